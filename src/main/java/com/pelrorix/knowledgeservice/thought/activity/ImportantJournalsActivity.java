/*
 * Shows a paged list of important-journal items fetched from the app API, ten per request.
 * loadData posts the current page and keyword, and its callback either shows the server's message
 * or replaces or extends datas and advances page. Swiping down in sfContainer calls refresh, which
 * restarts from page 1, while reaching the end of cfContainer calls onLoadMore to fetch the next
 * page. Both indicators are stopped in onFinished, and tapping a row opens
 * ImportantJournalsDetailActivity with that item.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityImportentJournalsBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.thought.model.BaseKeywordReqData;
import com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData;
import com.pelrorix.knowledgeservice.thought.model.ImportantJournalsRspData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 重点号征稿
 */
public class ImportantJournalsActivity extends BaseActivity
        implements CanRefreshLayout.OnLoadMoreListener {

    private DataBingRecyclerAdapter adapter;
    private String keyword;
    /**
     * Backing list shared with the adapter; every loaded page is appended here.
     */
    private List<ImportantJournalsItemData> datas = new ArrayList<>();
    /**
     * page is the next page to request; it starts at 1 and advances only after a non-empty page
     * arrives.
     */
    private int page = 1, rowsPerPage = 10;
    private ActivityImportentJournalsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_importent_journals);
        initView();
    }

    /**
     * init
     */
    private void initView() {
        binding.inTitle.tvTitleBar.setText("重点号征稿");
        binding.inTitle.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.sfContainer.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        binding.sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // cfContainer handles only load-more, while pull-to-refresh belongs to sfContainer, so the
        // two gestures do not overlap.
        binding.cfContainer.setRefreshEnabled(false);
        binding.cfContainer.setLoadMoreEnabled(true);
        binding.cfContainer.setOnLoadMoreListener(this);

        adapter = new DataBingRecyclerAdapter<ImportantJournalsItemData>(datas, R.layout.item_rv_important_journals, 49) {
            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, final ImportantJournalsItemData model, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole item is passed as the "itemData" extra; the detail screen
                        // reads it back with getSerializable.
                        intentTo(new Intent(mContext, ImportantJournalsDetailActivity.class).putExtra("itemData", model));
                    }
                });
            }
        };
        binding.canContentView.setLayoutManager(new LinearLayoutManager(this));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        binding.canContentView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        HttpRequest httpRequest = new HttpRequest("http://service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(new BaseKeywordReqData(ConstantValue.userId, keyword, page, rowsPerPage));
        reqData.setQueryType("getImportentJournals");
        httpRequest.httpPostMethod(mContext, reqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Stops whichever indicator started this request: the swipe spinner if it is
                // refreshing, and the load-more footer in every case.
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                binding.cfContainer.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object object = parser.parseResult(result, ImportantJournalsRspData.class);
                // A plain BaseContentData result is treated as a failure, and only its message is
                // shown.
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) object).getMsg());
                } else if (object instanceof ImportantJournalsRspData) {
                    ImportantJournalsRspData rspData = (ImportantJournalsRspData) object;
                    if (rspData.getJournalList() != null && rspData.getJournalList().size() > 0) {
                        // A first page replaces the list and later pages append to it. For
                        // example, page 1 brings 10 items and page becomes 2; a load-more then
                        // brings 10 more, giving 20 items, and page becomes 3.
                        if (page == 1)
                            datas.clear();
                        datas.addAll(rspData.getJournalList());
                        adapter.refresh(datas);
                        page++;
                    } else {
                        // An empty first page empties the list. An empty later page means there is
                        // nothing more, so page stays put and the next load-more asks for the same
                        // page again.
                        if (page == 1) {
                            datas.clear();
                        } else {
                            ToastUtil.showToastShort(getApplicationContext(), "没有更多的了");
                        }
                    }

                }
            }
        });
    }


    private void refresh() {
        // Ends any pending load-more, then clears the rows at once so stale items vanish before
        // the first page arrives.
        binding.cfContainer.loadMoreComplete();
        datas.clear();
        adapter.notifyDataSetChanged();
        // Reset before loadData, which reads page when it builds the request.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the current value of page, which already points one past the last page that
        // returned items.
        loadData();
    }
}
