/*
 * Lists expert viewpoint articles in a ListView, loaded four at a time through load-more, with
 * pull-to-refresh turned off. loadData posts a "getExpertViewpoint" query for the current page,
 * and ResultParser turns the reply into either an error object or a page of articles. Each page is
 * appended to the shared datas list that backs the adapter. Tapping an item marks it read, saves a
 * read record and opens the article screen with that item's id.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.ExpertViewLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;
import com.pelrorix.knowledgeservice.model.ExpertArticleItemData;
import com.pelrorix.knowledgeservice.model.ExpertViewReqData;
import com.pelrorix.knowledgeservice.model.ExpertViewRspData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ExpertViewActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.cf_container)
    CanRefreshLayout cf_container;
    @BindView(R.id.content_view)
    ListView can_content_view;

    private ExpertViewLvAdapter adapter;

    /**
     * Backing list shared with the adapter; it only grows, because loadData appends pages and
     * nothing clears it.
     */
    private List<ExpertArticleItemData> datas = new ArrayList<>();

    /**
     * One-based page to request next; with rowsPerPage 4, page 1 covers the first four articles
     * and page 2 the next four.
     */
    private int page = 1;
    private int rowsPerPage = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_view);
    }

    public void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertViewActivity.this.finish();
            }
        });

        String title = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title", "");

        }

        tv_title.setText(title);


        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new ExpertViewLvAdapter(this, datas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guarded by ClickEventDealor.isSingleClickEvent, so a tap rejected by that check
                // neither marks the item nor opens a screen.
                if (ClickEventDealor.isSingleClickEvent()) {
                    datas.get(position).setReadStatus();
                    adapter.notifyDataSetChanged();
                    // The item is cast to AbstractReadableData for saving, so every entry in datas
                    // must be of that type or this cast throws.
                    ReadRecordDao.saveReadRecord((AbstractReadableData) datas.get(position));

                    Intent intent = new Intent(mContext, ArticleActivity_.class);
                    // The receiving screen reads the id under the key "articalId", spelled as
                    // written.
                    intent.putExtra("articalId", datas.get(position).getId());
                    startActivity(intent);
                }


            }
        });

        loadData();
    }

    private void loadData() {
        HttpRequest httpRequest = new HttpRequest("http://api.portal.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        ExpertViewReqData expertViewReqData = new ExpertViewReqData(ConstantValue.userId, page, rowsPerPage);
        detailReqData.setReqData(expertViewReqData);
        detailReqData.setQueryType("getExpertViewpoint");
        // The context is passed only while page is 1 and null for later pages, so the first load
        // and later loads differ only in that argument.
        httpRequest.httpPostMethod((page > 1) ? null : mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // ResultParser returns a BaseContentData on failure and an ExpertViewRspData on
                // success; any other result is ignored.
                Object data = new ResultParser().parseResult(result, ExpertViewRspData.class);

                //失败
                if (data instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData) data;
                    ToastUtil.showToastShort(mContext, baseContentData.getMsg());
                } else if (data instanceof ExpertViewRspData) {//成功
                    ExpertViewRspData expertViewRspData = (ExpertViewRspData) data;
                    if (expertViewRspData.getArticalList() != null && expertViewRspData.getArticalList().size() > 0) {
                        // The new articles go through ReadRecordDao.getReadRecords before they are
                        // appended and shown.
                        ReadRecordDao.getReadRecords(expertViewRspData.getArticalList());
                        datas.addAll(expertViewRspData.getArticalList());
                        adapter.notifyDataSetChanged();
                        // page advances only when articles arrive, so after an error or an empty
                        // reply the next load-more asks for the same page again.
                        page++;
                    } else {
                        ToastUtil.showToastShort(mContext, "没有更多的了");
                    }
                }
            }
        });
    }


    @Override
    public void onLoadMore() {
        // loadMoreComplete is called right after the request is started, not in its callback, so
        // the load-more footer does not wait for the response.
        loadData();
        cf_container.loadMoreComplete();
    }
}
