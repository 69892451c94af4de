/*
 * Shows paged keyword search results for videos in a ListView under a header that reports the
 * total hit count. The keyword arrives as the "keyword" extra and is searched 50 ms after initView
 * runs. A new search from the bar clears the list and restarts at page 1. loadDatas fetches
 * rowsPerPage results per call, and CanRefreshLayout's load-more calls it again for the next page,
 * with page and datas shared between both paths. An empty first page swaps the list for an
 * empty-state view.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.CoomVideoAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData2;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CoomVideoListReqData;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.model.VideoSearchListData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import java.util.ArrayList;
import java.util.List;

public class VideoSearchResultActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {

    ListView can_content_view;
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    CanRefreshLayout cf_container;
    TextView tv_empty_list;
    TextView tv_title;
    CustomSearchBar csb_search;


    private CoomVideoAdapter adapter;

    /**
     * Never reassigned, so the search is narrowed only by the keyword, not by channel.
     */
    private String subjectId = "";
    private String subCodeList = "";
    /**
     * Next page to fetch; set to 1 before each new search and raised only when a page returns
     * items.
     */
    private int page = 1;
    private int rowsPerPage = 10;

    private String keyword = "";
    /**
     * Shared with the adapter and read by the click handler at position - 1, so it is always
     * changed in place.
     */
    private List<VideoBaseData> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_search_result);
    }

    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // A missing extra or key leaves keyword empty, and then the delayed initial search
            // does not run.
            keyword = extras.getString("keyword","");
        }
        iv_empty_list.setImageResource(R.mipmap.pic_no_act);
        tv_empty_list.setText("没有找到您想要的内容");
        // Only pull-up load-more is enabled; pull-to-refresh is switched off.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new CoomVideoAdapter(datas,false);

        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_video_search, null);
        tvCount =(TextView) headerView.findViewById(R.id.tv_count);
        can_content_view.addHeaderView(headerView);

        can_content_view.setAdapter(adapter);

        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if(position!=0){
                // Subtracting 1 skips the header, so list position 3 maps to datas index 2.
                intentTo(new Intent(mContext, VideoDetailActivity_.class).putExtra("id",datas.get(position-1).getId()));
                }

            }
        });

        tv_title.setText("视频检索结果");

        csb_search.setOnSearchClickListener(keyword -> {
            hideSoftKeyboard();
            // Stored in the field so that loadDatas and the header text use the new term.
            this.keyword = keyword;
            // Old rows are cleared before the request, so they disappear even if the new search
            // fails.
            datas.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadDatas();
        });

        // The initial search runs 50 ms later on the main thread and first puts the keyword into
        // the search bar.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(keyword)){
                    csb_search.setKeyWord(keyword);
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    loadDatas();
                }
            }
        }, 50);
    }

    public void onclickBack() {
        finish();
    }

    private void loadDatas() {
        HttpRequest httpRequest = new HttpRequest("http://movietest.example/app/appApi.do");
        DetailReqData2 detailReqData = new DetailReqData2();
        detailReqData.setReqData(new CoomVideoListReqData(ConstantValue.userId,
                keyword, subjectId, subCodeList, page, rowsPerPage));

        detailReqData.setQueryType("getVideosInVideoDb");
        // The context is passed only for page 1; later pages pass null.
        httpRequest.httpPostMethod(page > 1 ? null : mContext, detailReqData, "", new HttpCallback() {

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends the load-more indicator once the request finishes, whichever result
                // arrived.
                cf_container.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object resultData = parser.parseResult(result, VideoSearchListData.class);
                if (resultData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) resultData).getMsg());
                } else if (resultData instanceof VideoSearchListData) {
                    VideoSearchListData data = (VideoSearchListData) resultData;
                    // The count is updated whenever a total is present, even if the list part is
                    // empty; the keyword is HTML-escaped because it is placed inside markup passed
                    // to Html.fromHtml.
                    if(data.getVideoList() != null && data.getVideoList().getTotal()!=null){
                        tvCount.setText(Html.fromHtml("共检索到<font color=\"#9B3C36\">"+data.getVideoList().getTotal()+"</font>条视频，包含“<font color=\"#9B3C36\">"+TextUtils.htmlEncode(keyword)+"</font>”"));
                    }
                    if (data.getVideoList() != null && data.getVideoList().getList() != null && data.getVideoList().getList().size() > 0) {
                        // Page 1 replaces any earlier rows; later pages append.
                        if (page == 1) {
                            datas.clear();
                        }
                        datas.addAll(data.getVideoList().getList());
                        adapter.notifyDataSetChanged();
                        page++;
                        ll_empty_list.setVisibility(View.GONE);
                        cf_container.setVisibility(View.VISIBLE);
                    } else {
                        // An empty first page shows the empty-state view and hides the list; an
                        // empty later page only toasts, and page stays the same, so the next pull
                        // requests that page again.
                        if (page == 1) {
                            ll_empty_list.setVisibility(View.VISIBLE);
                            datas.clear();
                            cf_container.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToastShort(mContext, "没有更多的了");
                        }

                    }
                }
            }
        });
    }
    /**
     * Assigned in initView when the header is inflated; loadDatas writes to it, so initView must
     * run before any load.
     */
    private TextView tvCount;

    @Override
    public void onLoadMore() {
        // Requests the page held in the page field, which already points past the last loaded
        // page.
        loadDatas();
    }
}
