/*
 * Shows a paged, searchable list of editor recommendations fetched from a remote API. Every load
 * goes through getEditorRecommendations, which posts the current page, the page size, the user id
 * and the search box text, then hands the parsed list to initAdapter. The page field and the swipe
 * layout's refreshing flag are the shared state between them. Search and swipe refresh reset page
 * to 1 with refreshing on, so their results replace the list. Load-more increments page with
 * refreshing off, so its results are appended.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.RecommondTitleAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.firstPage.model.EditRecommendReqData;
import com.pelrorix.knowledgeservice.firstPage.model.EditRecommendRspData;
import com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.MySwipeRefreshLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class RecommondTitleActivity extends BaseActivity {
    ImageView ivBack;
    RecyclerView rvEditorRecommend;
    private RecommondTitleAdapter editorRecommendAdpter;
    private MySwipeRefreshLayout sfContainer;
    /**
     * page is 1-based and is reset to 1 before every fresh load; pageSize is both the requested
     * count and the threshold below which a reply counts as the last page.
     */
    private int page = 1, pageSize = 10;
    private RelativeLayout rlSearch;
    private ImageView btTop;
    private EditText editSearch;
    private ShapeTextView btSearch;
    private ImageView ivClear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recommond_title);
        ivBack = this.findViewById(R.id.iv_back);
        sfContainer = this.findViewById(R.id.sf_container);
        rvEditorRecommend = this.findViewById(R.id.rv_editor_recommend);
        rlSearch = this.findViewById(R.id.rl_search);
        btTop = this.findViewById(R.id.bt_top);
        editSearch = this.findViewById(R.id.edit_search);
        btSearch = this.findViewById(R.id.bt_search);
        ivClear = this.findViewById(R.id.iv_clear);
        ivBack.setOnClickListener(view -> finish());
        btSearch.setOnClickListener(view -> {
            page = 1;
            sfContainer.setRefreshing(true);
            getEditorRecommendations();
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same reset-and-reload path as the search
                // button. Returning false leaves the event unconsumed, so the default editor
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btSearch.performClick();
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the box has text; INVISIBLE keeps its space in
                // the layout so the row does not shift.
                if (TextUtils.isEmpty(charSequence)){
                    ivClear.setVisibility(View.INVISIBLE);
                }else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        ivClear.setOnClickListener(view -> {
           // Clearing only empties the box and does not reload; the next request sends an empty
           // title.
           editSearch.setText("");
        });
        rvEditorRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rvEditorRecommend.setItemAnimator(new DefaultItemAnimator());
        rvEditorRecommend.setNestedScrollingEnabled(true);
        sfContainer.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getEditorRecommendations();
            }
        });
        btTop.setOnClickListener(view -> {
            // The scroll is posted so it runs from the view's message queue after any pending
            // layout.
            rvEditorRecommend.post(new Runnable() {
                @Override
                public void run() {
                    rvEditorRecommend.scrollToPosition(0);
                }
            });
        });
        // The blocking dialog covers only the first load. initAdapter or the message branch of the
        // callback dismisses it.
        showDialog("");
        getEditorRecommendations();
    }

    private void getEditorRecommendations(){
        HttpRequest httpRequest = new HttpRequest("https://www.knowledge.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        // The current search text goes out with every request, including load-more, so later pages
        // stay within the same search.
        String title = editSearch.getText().toString();
        detailReqData.setReqData(new EditRecommendReqData(page, pageSize,false, ConstantValue.userId,title));
        detailReqData.setQueryType("getEditorsRecommendation");
        httpRequest.httpPostMethod(detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void callback(String json) {
                ResultParser resultParser = new ResultParser();
                if (!TextUtils.isEmpty(json)){
                    Object object = resultParser.parseResult(json, EditRecommendRspData.class);
                    // A BaseContentData result carries a message to show rather than list data.
                    // It stops the spinner, dismisses the dialog and ends any load-more.
                    if (object instanceof BaseContentData){
                        ToastUtil.showToastShort(RecommondTitleActivity.this,((BaseContentData) object).getMsg());
                        sfContainer.setRefreshing(false);
                        dismissDialog();
                        if (editorRecommendAdpter != null) {
                            editorRecommendAdpter.loadMoreEnd(false);
                        }
                    }else if (object instanceof EditRecommendRspData){
                        EditRecommendRspData data = (EditRecommendRspData) object;
                        // A null or empty result list becomes an empty list, so initAdapter still
                        // clears stale rows on refresh and still ends load-more.
                        if (data.getResultList() != null && data.getResultList().size() > 0){
                            initAdapter(data.getResultList());
                        }else {
                            initAdapter(new ArrayList<>());
                        }
                    }
                }else {
                    // An empty response body is treated as "no data": the spinner is stopped
                    // and load-more is marked ended.
                    ToastUtil.showToastShort(RecommondTitleActivity.this,"暂未搜索到数据，请重新搜索");
                    sfContainer.setRefreshing(false);
                    if (editorRecommendAdpter != null) {
                        editorRecommendAdpter.loadMoreEnd(false);
                    }
                }

            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void initAdapter(List<EditorRecommendItemData> list) {
        // The first reply creates the adapter and registers load-more. Later replies reuse it and
        // are told apart by the refreshing flag.
        if (editorRecommendAdpter == null) {
            editorRecommendAdpter = new RecommondTitleAdapter();
            rvEditorRecommend.setAdapter(editorRecommendAdpter);
            editorRecommendAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is bumped before the request, so the reply is page n+1 and is
                    // appended in the branch below.
                    page ++;
                    getEditorRecommendations();
                }
            },rvEditorRecommend);
            editorRecommendAdpter.setNewData(list);
            sfContainer.setRefreshing(false);
            // With pageSize 10, a first reply of 7 items ends load-more at once, so reaching the
            // bottom never requests page 2.
            if (list.size() < pageSize){
                editorRecommendAdpter.loadMoreEnd(false);
            }
        }else {
            // Refreshing is on only for a page-1 reload from search or swipe, so the list is
            // replaced. Otherwise the reply answers a load-more and is appended.
            if (sfContainer.isRefreshing()){
                editorRecommendAdpter.setNewData(list);
                sfContainer.setRefreshing(false);
                if (list.size() < pageSize){
                    editorRecommendAdpter.loadMoreEnd(false);
                }
            }else {
                editorRecommendAdpter.addData(list);
                // loadMoreComplete readies the footer for another page. The check below overrides
                // it when this page was short: for example, 10 items and then 4 ends paging after
                // 14 rows.
                editorRecommendAdpter.loadMoreComplete();

                // 不足一页时没有更多数据
                if (list.size() < pageSize){
                    editorRecommendAdpter.loadMoreEnd(false);
                }
            }
        }
        // Reached whenever list data arrived, including an empty list.
        dismissDialog();
    }
}
