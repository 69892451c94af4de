/*
 * Shows a horizontal strip of special topics above a paged list of videos for one subject, using
 * VideoActivity's keyword and the subjectId and subCodeList arguments. The two parts load
 * independently: loadSpData replaces spDatas in one request, while loadVideoData appends one page
 * of rowsPerPage (5) videos to datas. page is advanced before a page is requested, in onLoadMore,
 * and the callback steps it back when the server returns an error message or an empty list.
 * lazyLoad and onResume clear the lists and reset page to 1 before reloading both parts.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.VideoActivity;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;
import com.pelrorix.knowledgeservice.adapter.CoomVideoAdapter;
import com.pelrorix.knowledgeservice.adapter.VideoSPRvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.LazyLoadFragment;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CoomVideoListReqData;
import com.pelrorix.knowledgeservice.model.CoomVideoReqData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsInVideoDbRsp;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.model.VideosInVideoDbRsp;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CoomVideoFragment extends LazyLoadFragment implements CanRefreshLayout.OnLoadMoreListener {
    RecyclerView rv_recommond;

    CanRefreshLayout cf_container;
    ListView lv_content_view;
    LinearLayout ll_no_content_hint;

    private CoomVideoAdapter adapter;
    private VideoSPRvAdapter recommendAdapter;
    /**
     * Both lists are held by reference by their adapters, so they are cleared and filled in place,
     * each followed by notifyDataSetChanged.
     */
    private List<VideoSPData> spDatas = new ArrayList<>();
    private List<VideoBaseData> datas = new ArrayList<>();

    private String subjectId = "";
    private String subCodeList = "";
    private int page = 1;
    private int rowsPerPage = 5;
    private String keyword = "";

    @Override
    protected void lazyLoad() {
        if (ll_no_content_hint.getVisibility() == View.GONE) {
            // Reloads when the activity's keyword changed or no videos are loaded yet; the video
            // list is cleared first because loadVideoData only appends.
            if (!keyword.equals(((VideoActivity)getActivity()).keyword) || datas.size() == 0) {
                keyword = ((VideoActivity) getActivity()).keyword;
                page = 1;
                datas.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    loadSpData();
                    loadVideoData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // && binds tighter than ||, so this reads as (spDatas has items) or (datas has items).
        // After the first successful load, every resume refetches both parts from page 1 with the
        // activity's current keyword.
        if (spDatas!=null&&spDatas.size()>0||datas!=null&&datas.size()>0){
            keyword = ((VideoActivity)getActivity()).keyword;
            page = 1;
            datas.clear();
            spDatas.clear();
            if (adapter != null&&recommendAdapter!=null) {
                adapter.notifyDataSetChanged();
                recommendAdapter.notifyDataSetChanged();
                loadSpData();
                loadVideoData();
            }
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            subjectId = getArguments().getString("subjectId", "");
            subCodeList = getArguments().getString("subCodeList", "");
        }

        rv_recommond = (RecyclerView) findViewById(R.id.rv_recommond);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(linearLayoutManager);
        int height = getResources().getDisplayMetrics().widthPixels / 2 * 9 / 16;
        recommendAdapter = new VideoSPRvAdapter(spDatas);
        recommendAdapter.setOnItemClickLitener(new VideoSPRvAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Topics with an empty id are not opened; the id is passed to
                // VideoSpecialTopicActivity_ as a Serializable extra "id".
                if (!TextUtils.isEmpty(spDatas.get(position).getId())) {
                    Intent intent = new Intent(HttpRequest.mContext, VideoSpecialTopicActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", spDatas.get(position).getId());
                    intent.putExtras(bundle);
                    ((BaseFragmentActivity)getActivity()).intentTo(intent);
                }
            }
        });
        rv_recommond.setAdapter(recommendAdapter);

        cf_container = (CanRefreshLayout) view.findViewById(R.id.cf_container);
        lv_content_view = (ListView) view.findViewById(R.id.lv_content_view);
        ll_no_content_hint = (LinearLayout) view.findViewById(R.id.ll_no_content_hint);

        // Pull-down is disabled; the layout is used only for load-more, which calls onLoadMore.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        adapter = new CoomVideoAdapter(datas, false);
        lv_content_view.setAdapter(adapter);

        lv_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((BaseFragmentActivity)getActivity()).intentTo(new Intent(getActivity(), VideoDetailActivity_.class)
                    .putExtra("id", datas.get(position).getId()));
            }
        });

    }

    private void loadSpData() {
        HttpRequest request = new HttpRequest("https://video.service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        CoomVideoReqData rData = new CoomVideoReqData(ConstantValue.userId, keyword, subjectId, subCodeList);
        reqData.setReqData(rData);
        reqData.setQueryType("getSpecialTopicsInVideoDb");

        // Always passes the context, unlike the first-page-only rule used for the video list.
        request.httpPostMethod(getContext(), reqData, "", new HttpCallback() {

            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, SpecialTopicsInVideoDbRsp.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(HttpRequest.mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof SpecialTopicsInVideoDbRsp) {
                    // The topic list is not paged: each response replaces it entirely.
                    spDatas.clear();
                    spDatas.addAll(((SpecialTopicsInVideoDbRsp) object).getSpecialTopicList());
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadVideoData() {
        HttpRequest request = new HttpRequest("https://video.service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        CoomVideoListReqData rData = new CoomVideoListReqData(ConstantValue.userId, keyword, subjectId, subCodeList, page, rowsPerPage);
        reqData.setReqData(rData);
        reqData.setQueryType("getVideosInVideoDb");

        // no loading dialog when loading further pages
        Context context = getContext();
        // onLoadMore has already incremented page, so for example a second page (page 2) passes
        // null, while a reload from page 1 passes the context.
        if (page>1) {
            context=null;
        }

        request.httpPostMethod(context, reqData, "", new HttpCallback() {

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends the load-more state of cf_container once this request finishes.
                cf_container.loadMoreComplete();

            }

            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, VideosInVideoDbRsp.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData)object).getMsg());
                    // Rolls back the increment from onLoadMore so the next load-more asks for the
                    // same page again; for example, a failure on page 3 leaves page at 2, and
                    // onLoadMore will request 3 again.
                    if (page > 1) {
                        page--;
                    }
                } else if (object instanceof VideosInVideoDbRsp) {
                    VideosInVideoDbRsp rspData = ((VideosInVideoDbRsp)object);
                    // An empty page also undoes the increment, so page keeps pointing at the last
                    // page that returned videos.
                    if (rspData.getVideoList().size() <= 0) {
                        ToastUtil.showToastShort(getContext(), "没有更多的了");
                        page--;
                    } else {
                        // Results are only appended; callers clear datas before requesting page 1.
                        datas.addAll(rspData.getVideoList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_coom_video;
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the request, and the callback decrements it again on an error
        // or an empty result.
        page++;
        loadVideoData();
    }


}
