/*
 * Shows a paged list of debate items of one type, with pull-to-refresh, load-more and two vote
 * buttons per item. onCreateView reads the type and calls initView, which wires the views and
 * adapter and then calls loadData for the first page. loadData posts the current page; its
 * callback appends the results and advances the page, or shows the empty hint when the first page
 * is empty. The datas list and the page counter are shared by refresh, load-more and voting. A
 * successful vote resets the page to 1 and reloads.
 */
package com.pelrorix.knowledgeservice.thought.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentContendingBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.thought.activity.ContendingDetailActivity;
import com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter;
import com.pelrorix.knowledgeservice.thought.model.ContendingItemData;
import com.pelrorix.knowledgeservice.thought.model.ContendingReqData;
import com.pelrorix.knowledgeservice.thought.model.ContendingRspData;
import com.pelrorix.knowledgeservice.thought.model.ContendingSupportReqData;
import com.pelrorix.knowledgeservice.thought.viewModel.ContendingControl;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

import java.util.ArrayList;
import java.util.List;

public class ContendingFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener {
    private FragmentContendingBinding binding;
    /**
     * Comes from the "type" argument and defaults to 0; it is sent to the server as a string,
     * picks the empty-state image, and only type 1 opens details when a row is tapped.
     */
    private int type;
    private ContendingAdapter adapter;
    /**
     * The adapter receives this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<ContendingItemData> datas = new ArrayList<>();
    /**
     * page is the 1-based page the next request asks for and moves on only after a non-empty
     * reply; each request asks for rowsPerPage (10) rows.
     */
    private int page = 1,rowsPerPage = 10;
    private ContendingControl control;
    public ContendingFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, type keeps its default of 0.
        if (arguments != null) {
            type = arguments.getInt("type",0);
        }
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_contending,null,false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Both branches set the same text; only the image differs between type 0 and the others.
        if (type == 0) {
            binding.llNoContentHint.ivHint.setImageResource(R.mipmap.pic_no_guide);
            binding.llNoContentHint.tvHint.setText("空空如也");
        } else {
            binding.llNoContentHint.ivHint.setImageResource(R.mipmap.pic_no_message);
            binding.llNoContentHint.tvHint.setText("空空如也");
        }
        binding.sfContainer.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        binding.sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh ends any pending load-more, empties the list and restarts at page 1. It
                // also shows the list container again, because an empty first page hides it.
                binding.cfContainer.loadMoreComplete();
                datas.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                binding.cfContainer.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // The SwipeRefreshLayout handles pull-down, so CanRefreshLayout is used only for load-more
        // at the bottom.
        binding.cfContainer.setRefreshEnabled(false);
        binding.cfContainer.setLoadMoreEnabled(true);
        binding.cfContainer.setOnLoadMoreListener(this);
        // 49: data binding variable id of the list item
        adapter = new ContendingAdapter<ContendingItemData>(datas,R.layout.item_rv_contending, 49);
        binding.canContentView.setAdapter(adapter);
        adapter.setPresenter(new ContendingAdapter.IBindPresenter() {
            // The blue button votes side "1" and the red button side "0".
            @Override
            public void onSupportBlue(Object data) {
                support((ContendingItemData) data, "1");
            }

            @Override
            public void onSupportRed(Object data) {
                support((ContendingItemData) data, "0");
            }

            @Override
            public void intentToDetail(Object itemData) {
                // The instanceof check keeps the cast from failing on other item types.
                if (itemData instanceof ContendingItemData) {
                    startActivity(new Intent(getActivity(),ContendingDetailActivity.class).putExtra("itemData",(ContendingItemData)itemData));
                }
            }
        });
        binding.canContentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap opens details only for type 1, and positions at or past the end of
                // datas are ignored.
                if (type == 1) {
                    if (position < datas.size()) {
                        startActivity(new Intent(getActivity(),ContendingDetailActivity.class).putExtra("itemData",datas.get(position)));
                    }
                }
            }
        });
        binding.canContentView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Swipe refresh is enabled only when the first row is shown with its top at 0, so
                // dragging down mid-list scrolls instead of refreshing. For example,
                // firstVisibleItem 0 with a child top of -20 disables it. A list with no children
                // leaves it enabled.
                boolean enable = true;
                if (binding.canContentView != null && binding.canContentView.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = firstVisibleItem == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = binding.canContentView.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                binding.sfContainer.setEnabled(enable);
            }
        });
        // The first load uses page 1.
        loadData();
    }

    /**
     * 获取争鸣列表
     */
    private void loadData() {
        HttpRequest sendRequest = new HttpRequest("http://app.service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        // The request carries the user id, the page, the page size and the type, sent under the
        // "getThoughContends" query type.
        reqData.setReqData(new ContendingReqData(ConstantValue.userId,page,rowsPerPage,String.valueOf(type)));
        reqData.setQueryType("getThoughContends");
        sendRequest.httpPostMethod(getActivity(), reqData,"", new HttpCallback(){
            @Override
            public void onFinished() {
                super.onFinished();
                // Both spinners are stopped here, so neither stays active once the request ends.
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                binding.cfContainer.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object dataResult = parser.parseResult(result, ContendingRspData.class);
                // A BaseContentData result is treated as a server message and shown as a toast. It
                // is tested first, so it wins if both instanceof tests would match.
                if (dataResult instanceof BaseContentData) {
                    ToastUtil.showToastShort(getActivity(),((BaseContentData) dataResult).getMsg());
                } else if (dataResult instanceof ContendingRspData) {
                    ContendingRspData rspData = (ContendingRspData) dataResult;
                    if (rspData.getResultList() != null && rspData.getResultList().size() > 0) {
                        // Page 1 replaces the list instead of appending, so after a refresh or a
                        // vote the old rows stay visible until the new rows arrive.
                        if (page == 1) {
                            datas.clear();
                        }
                        datas.addAll(rspData.getResultList());
                        adapter.notifyDataSetChanged();
                        // Moves to the next page only after data arrives; for example, 10 rows
                        // from page 2 set page to 3.
                        page ++;
                    } else {
                        // An empty first page hides the list and shows the hint. An empty later
                        // page only shows a toast and leaves page unchanged, so the next load-more
                        // asks for the same page again.
                        if (page == 1) {
                            binding.llNoContentHint.llNoContentHint.setVisibility(View.VISIBLE);
                            datas.clear();
                            binding.cfContainer.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToastShort(getActivity(),"没有更多的了");
                        }
                    }
                }
            }
        });
    }

    /**
     * 支持红方（"0"）或蓝方（"1"），再刷新列表
     */
    private void support(ContendingItemData itemData, String side) {
        // A user who is not logged in gets the login dialog and no request is sent.
        if (!ConstantValue.isLogin()) {
            new LoginHintDialogue(getActivity()).show(getActivity());
            return;
        }
        HttpRequest sendRequest = new HttpRequest("http://app.service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        // side is "0" for red or "1" for blue, as chosen by the presenter callbacks.
        reqData.setReqData(new ContendingSupportReqData(ConstantValue.userId, itemData.getContendingId(), side));
        reqData.setQueryType("supportThoughContend");
        sendRequest.httpPostMethod(getActivity(), reqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object dataResult = new ResultParser().parseResult(result, BaseContentData.class);
                if (dataResult instanceof BaseContentData) {
                    // On success the list reloads from page 1; on failure the server's message is
                    // shown.
                    if (((BaseContentData) dataResult).getSuccess()) {
                        page = 1;
                        loadData();
                    } else {
                        ToastUtil.showToastShort(getActivity(), ((BaseContentData) dataResult).getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Load-more just requests the page held in page, which the previous successful load
        // already advanced.
        loadData();
    }
}
