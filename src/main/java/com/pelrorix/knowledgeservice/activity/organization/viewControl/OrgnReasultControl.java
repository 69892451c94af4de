/*
 * Drives the organization search results screen in one of two modes fixed at construction: a
 * keyword search that pages through results, or a lookup of the organization matched to the
 * device's IP address. Each request posts a query to the app API. Its callback turns the reply
 * into OrganizationListBean rows and hands them to initAdapter, which builds the list once and
 * then replaces or appends rows depending on the page counter. Pull-to-refresh resets the counter
 * to 1 and reloads, the adapter's load-more hook increments it and reloads, and the total from the
 * last reply decides when load-more stops.
 */
package com.pelrorix.knowledgeservice.activity.organization.viewControl;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct;
import com.pelrorix.knowledgeservice.activity.organization.adapter.OrgnResultAdapter;
import com.pelrorix.knowledgeservice.activity.organization.bean.OrganizationList;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.IpReqData;
import com.pelrorix.knowledgeservice.model.OrganizationBean;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.util.LogUtil;

public class OrgnReasultControl implements OnRefreshLoadmoreListener {
    private Activity activity;
    private ActOrgnResultBinding binding;
    public ObservableField<String> key = new ObservableField<>("");
    private OrgnResultAdapter mAdapter;
    /**
     * 1-based page number sent with the keyword query; initAdapter reads it to choose between
     * replacing and appending rows.
     */
    private int index = 1;
    private int pageSize = 10;
    private boolean isIp = false;
    /**
     * Total result count from the latest reply; initAdapter ends load-more once the shown rows
     * reach it.
     */
    private int tatol = 0;

    public OrgnReasultControl(ActOrgnResultBinding binding, Activity activity, String key, Boolean isIp) {
        this.binding = binding;
        this.activity = activity;
        this.key.set(key);
        this.isIp = isIp;
        binding.orRefreshLayout.setOnRefreshListener(this);
        // Releasing Enter in the search box starts an animated refresh, which ends in onRefresh
        // and so reloads from page 1.
        binding.etKey.setOnKeyListener(((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                binding.orRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        }));
        binding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)) {
                    binding.ivClear.setVisibility(View.GONE);
                }else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Emptying the text also fires onTextChanged, which hides this button again.
        binding.ivClear.setOnClickListener(v -> binding.etKey.setText(""));
        // IP mode hides the keyword bar and queries at once; keyword mode queries only when a
        // non-empty key was passed in, and otherwise waits for a search.
        if(isIp){
            binding.llKey.setVisibility(View.GONE);
            binding.titleBarTv.setText("IP定位机构");
            getJiGou();
        }else {
            binding.llKey.setVisibility(View.VISIBLE);
            binding.titleBarTv.setText("检索机构");
            if(!TextUtils.isEmpty(key)){
                getOrganizationListByName();
            }
        }

    }

    public void onIvSearch(View view) {
        binding.orRefreshLayout.autoRefresh();
    }
    /**
     * Requests the page given by index for the current key; the reply's count becomes the total
     * and its list goes to initAdapter.
     */
    private void getOrganizationListByName(){
        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setPage(String.valueOf(index));
        contentByPage.setPageSize(String.valueOf(pageSize));
        contentByPage.setKeyword(this.key.get());
        HttpRequest request = new HttpRequest("http://app.example/api/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getOrganizationListByName");
        reqData.setReqData(contentByPage);
        request.httpPost(reqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                OrganizationList organizationList = GsonUtil.GsonToBean(result, OrganizationList.class);
                tatol = organizationList.getCount();
                // Any ".0" is stripped from the displayed text, so a count rendered as "12.0"
                // shows as "12".
                binding.tvOrNum.setText(String.valueOf(organizationList.getCount()).replace(".0", ""));
                initAdapter(organizationList.getOrganizationList());
                binding.llResult.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Looks up the organization linked to the device IP and shows only the first entry of the
     * reply, as a single-row list with a count of 1.
     */
    public void getJiGou(){
        LogUtils.e("getJiGou: ");
        HttpRequest request = new HttpRequest("http://app.example/api/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getOrgUserIdByIp");
        reqData.setReqData(new IpReqData(ConstantValue.userId, NetUtils.getIpAddress(false)));
        request.httpPost(reqData, activity, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // An empty body or "[]" means no organization matched. The list and count are
                // cleared, the refresh is finished, and the method returns early.
                if(TextUtils.isEmpty(result) || "[]".equals(result)){
                    LogUtils.e("getJiGou: 未查询到机构" + result);
                    tatol = 0;
                    binding.tvOrNum.setText("0");
                    initAdapter(new ArrayList<>());
                    return;
                }
                List<OrganizationBean> beans = null;
                try {
                    beans = GsonUtil.fromJsonList(result, OrganizationBean.class);
                    // Only the first organization is kept; its fields are copied onto a list row,
                    // with groupflowType becoming the row state.
                    OrganizationBean b = beans.get(0);
                    OrganizationList organizationList = new OrganizationList();
                    organizationList.setCount(1);
                    List<OrganizationListBean> beans1 = new ArrayList<>();
                    OrganizationListBean bean = new OrganizationListBean();
                    bean.setOrganizationEmail(b.getEmail());
                    bean.setOrganizationName(b.getName());
                    bean.setOrganizationId(b.getId());
                    bean.setOrganizationTelephone(b.getPhone());
                    bean.setState(b.getGroupflowType());
                    beans1.add(bean);
                    organizationList.setOrganizationList(beans1);
                    // With a total of 1 and one row on page 1, initAdapter marks load-more as
                    // ended.
                    tatol = organizationList.getCount();
                    binding.tvOrNum.setText(String.valueOf(organizationList.getCount()).replace(".0", ""));
                    initAdapter(organizationList.getOrganizationList());
                    binding.llResult.setVisibility(View.VISIBLE);
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("数据错误");
                }
            }
        });
    }
    /**
     * The first call configures the RecyclerView and creates the adapter; later calls reuse it.
     */
    private void initAdapter(List<OrganizationListBean> list) {
        if(mAdapter == null){
            binding.orRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            binding.orRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.orRecyclerView.setNestedScrollingEnabled(false);
            mAdapter = new OrgnResultAdapter();
            // Passes the same ObservableField instance, so the adapter sees later changes to the
            // key.
            mAdapter.setKey(key);
            // Load-more advances the page and repeats the request of the current mode; the reply
            // then lands in the append branch below.
            mAdapter.setOnLoadMoreListener(() -> {
                index++;
                if(isIp){
                    getJiGou();
                }else {
                    getOrganizationListByName();
                }
            }, binding.orRecyclerView);
            mAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Opens the binding-info screen with the tapped row's name and its id as text.
                OrganizationBingInfoAct.OrganizationBingInfoAct(activity, mAdapter.getData().get(i).getOrganizationName(), String.valueOf(mAdapter.getData().get(i).getOrganizationId()).replace(".0", ""));
            });
            binding.orRecyclerView.setAdapter(mAdapter);
        }
        // Page 1 replaces all rows and finishes the pull-to-refresh animation; later pages append.
        if(index == 1) {
            mAdapter.setNewData(list);
            binding.orRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(list);
        }
        // Example: with a total of 23 and pages of 10, the first two pages leave 10 and 20 rows,
        // below the total, so load-more stays on; after the third page 23 rows reach 23 and
        // load-more ends.
        if (mAdapter.getItemCount() >= tatol) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    /**
     * Resets to page 1 before reloading so initAdapter replaces the rows instead of appending.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        index = 1;
        if(isIp){
            getJiGou();
        }else {
            getOrganizationListByName();
        }
    }
    /**
     * Returns the start index of the count-th match of expression in string. For "a,b,c" with ","
     * and count 2, the second comma is found at index 3. If fewer than count matches exist, or
     * count is below 1, the loop ends on a failed find and start() throws IllegalStateException.
     */
    public static int getCharacterPosition(String string, String expression, int count) {
        // 正则表达式规则
        Pattern pattern = Pattern.compile(expression);
        // 进行正则匹配
        Matcher matcher = pattern.matcher(string);
        int bb = 0;
        while (matcher.find()) {
            // 只要有匹配，计数器就+1
            bb++;
            // 第count次匹配到时停止
            if (bb == count) {
                break;
            }
        }
        // matcher.start()是匹配到的字符位置，也就是从0数起，数到第几个字符了
        return matcher.start();
    }
}
