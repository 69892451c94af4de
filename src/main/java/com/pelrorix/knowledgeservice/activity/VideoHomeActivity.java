/*
 * Builds the video home screen: a horizontal strip of special topics and a vertically paged video
 * list, both filtered by the subject channels held in SubjectChannelManager. initView wires the
 * views and starts the first loads. A RESULT_OK from SubjectChannelActivity_, or a REFRESH event
 * from the listener that onResume registers, resets page to 1 and isNeedMore to false and reloads
 * both lists. loadVideoData fetches rowsPerPage videos per call. The page and isNeedMore fields
 * are shared between loadVideoData and the adapter's load-more listener, so a further page is
 * requested only after a non-empty page has arrived.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.CoomVideoNewAdapter;
import com.pelrorix.knowledgeservice.adapter.VideoSPRvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData2;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CoomVideoListReqData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsInVideoDbRsp;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.model.VideoSearchListData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeActivity extends BaseFragmentActivity {
    /**
     * Request code passed to intentToForResult; onActivityResult matches on it to tell a
     * channel-settings result from any other result.
     */
    private static final int SUBJECT_CHANGE = 0;
    public ImageView iv_back;
    public TextView tv_all_subject;
    public RecyclerView rv_recommond;
    public TextView tv_set_class;
    public RecyclerView lv_content_view;
    CustomSearchBar cs_search;

    private CoomVideoNewAdapter adapter;
    private VideoSPRvAdapter recommendAdapter;
    /**
     * The topic click listener indexes this list by adapter position, so it must stay in step with
     * what recommendAdapter shows; loadSpData clears and refills it in place rather than replacing
     * it.
     */
    private List<VideoSPData> spDatas = new ArrayList<>();
    /**
     * Channel ids and codes sent with each video-list request; they are re-read only in initView
     * and after a channel-change result.
     */
    private String subjectId = "";
    private String subCodeList = "";
    /**
     * 1-based page for the next video request; loadVideoData raises it only after a non-empty
     * page, and every reload path sets it back to 1.
     */
    private int page = 1;
    private int rowsPerPage = 5;
    /**
     * Never assigned in this class, so the home list is filtered only by channel; typed searches
     * go to VideoSearchResultActivity_ instead.
     */
    private String keyword = "";
    /**
     * Load-more gate: it becomes true only after a non-empty page and false on an error, an empty
     * page or a reset, so reaching the list end does not re-request past the last page.
     */
    private boolean isNeedMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video2);
        iv_back = findViewById(R.id.iv_back);
        tv_all_subject = findViewById(R.id.tv_all_subject);
        rv_recommond = findViewById(R.id.rv_recommond);
        tv_set_class = findViewById(R.id.tv_set_class);
        lv_content_view = findViewById(R.id.lv_content_view);
        cs_search = findViewById(R.id.cs_search);
        initView();
    }

    private void initView() {
        // Ids and codes are read here and again after a channel change, while loadSpData reads
        // the manager fresh on each call.
        subjectId = SubjectChannelManager.getInstance().getMySujectChannelIds();
        subCodeList = SubjectChannelManager.getInstance().getMySujectChannelCodes();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_all_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoHomeActivity.this, AllSubjectActivity_.class);
                startActivity(intent);
            }
        });
        // Both adapters are created here, before loadVideoData and loadSpData run below, because
        // the callbacks of those loads write into the adapters.
        initRv();
        initFavoriteList();
        tv_set_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentToForResult(SubjectChannelActivity_.class, SUBJECT_CHANGE);
            }
        });
        //设置搜索功能
        cs_search.setOnSearchClickListener((keyword -> {
            startActivity(new Intent(mContext, VideoSearchResultActivity_.class).putExtra("keyword", keyword));
            new Handler().postDelayed(() -> {
                hideSoftKeyboard();
            },500);
        }));
        page = 1;
        isNeedMore = false;
        loadVideoData();
        loadSpData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the channel screen triggers a reload; any other result leaves the
        // lists and the page untouched.
        if (requestCode == SUBJECT_CHANGE && resultCode == RESULT_OK) {
            // Re-read the channels so the next video request uses the new selection; loadSpData
            // reads the manager itself.
            subjectId = SubjectChannelManager.getInstance().getMySujectChannelIds();
            subCodeList = SubjectChannelManager.getInstance().getMySujectChannelCodes();
            page = 1;
            isNeedMore = false;
            loadVideoData();
            loadSpData();
        }

    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(BaseApplication.getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommond.setLayoutManager(manager);
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        int height = width * 9 / 16;

        recommendAdapter = new VideoSPRvAdapter(spDatas);
        recommendAdapter.setOnItemClickLitener(new VideoSPRvAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Topics with an empty or null id are ignored, so tapping them opens nothing.
                if (!TextUtils.isEmpty(spDatas.get(position).getId())) {
                    Intent intent = new Intent(mContext, VideoSpecialTopicActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", spDatas.get(position).getId());
                    intent.putExtras(bundle);
                    intentTo(intent);
                }
            }
        });
        rv_recommond.setAdapter(recommendAdapter);
    }

    private void loadSpData() {
        // Always asks for page 1 with 10 rows and an empty keyword for the current channels,
        // whatever page the video list is on.
        HttpRequest httpRequest = new HttpRequest("http://movietest.example/app/appApi.do");
        DetailReqData2 detailReqData = new DetailReqData2();
        detailReqData.setReqData(new CoomVideoListReqData(ConstantValue.userId,
                "", SubjectChannelManager.getInstance().getMySujectChannelIds(),
                SubjectChannelManager.getInstance().getMySujectChannelCodes(), 1, 10));
        detailReqData.setQueryType("getSpecialTopicsInVideoDb");

        httpRequest.httpPostMethod(this, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object resultData = parser.parseResult(result, SpecialTopicsInVideoDbRsp.class);

                // When parsing yields a BaseContentData, its message is toasted and the strip
                // keeps its old items.
                if (resultData instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) resultData).getMsg());
                } else if (resultData instanceof SpecialTopicsInVideoDbRsp) {
                    spDatas.clear();
                    spDatas.addAll(((SpecialTopicsInVideoDbRsp) resultData).getSpecialTopicList());
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    public void initFavoriteList() {
        // Starts with no data; page 1 is later installed by loadVideoData through setNewData.
        adapter = new CoomVideoNewAdapter(null);
        lv_content_view.setLayoutManager(new LinearLayoutManager(this));
        lv_content_view.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The adapter item is cast to VideoBaseData, and its id is passed on as the "id"
                // extra.
                intentTo(new Intent(VideoHomeActivity.this, VideoDetailActivity_.class).putExtra("id", ((VideoBaseData) adapter.getData().get(position)).getId()));
            }
        });
        // Bound to lv_content_view, this listener is invoked when the list reaches its end; it
        // requests data only while isNeedMore holds.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isNeedMore) {
                    loadVideoData();
                }
            }
        }, lv_content_view);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The REFRESH handler resets paging and reloads both lists the way a channel change does,
        // but it keeps the subjectId and subCodeList read earlier.
        postRefreshTool.onNotifiedToRefresh(event->{
            if(event.getEventType()== EventType.REFRESH){
                page = 1;
                isNeedMore = false;
                loadVideoData();
                loadSpData();
            }
        });

    }

    /**
     * Fetches the page in the page field with the current keyword and channel filters, then either
     * replaces or appends adapter data and updates page and isNeedMore for the load-more listener.
     */
    private void loadVideoData() {
        HttpRequest httpRequest = new HttpRequest("http://movietest.example/app/appApi.do");
        DetailReqData2 detailReqData = new DetailReqData2();
        detailReqData.setReqData(new CoomVideoListReqData(ConstantValue.userId,
                keyword, subjectId, subCodeList, page, rowsPerPage));
        detailReqData.setQueryType("getVideosInVideoDb");

        httpRequest.httpPostMethod(null, detailReqData, "", new HttpCallback() {

            @Override
            public void onFinished() {
                super.onFinished();

            }

            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object resultData = parser.parseResult(result, VideoSearchListData.class);
                if (resultData instanceof BaseContentData) {
                    ToastUtil.showToastShort(BaseApplication.getContext(), ((BaseContentData) resultData).getMsg());
                    // An error response ends load-more, and it stays off until the next reset.
                    adapter.loadMoreEnd();
                    isNeedMore = false;
                } else if (resultData instanceof VideoSearchListData) {
                    // A missing videoList is handled the same as an empty page.
                    List<VideoBaseData> mList = ((VideoSearchListData) resultData).getVideoList() == null
                            ? null : ((VideoSearchListData) resultData).getVideoList().getList();
                    if (mList == null || mList.size() == 0) {
                        // An empty page 1 replaces whatever was shown and toasts a no-data
                        // message; on a later page the shown items stay and only load-more ends.
                        if (page == 1) {
                            adapter.setNewData(mList);
                            ToastUtil.showToastShort(BaseApplication.getContext(), "当前没有数据");
                        }
                        adapter.loadMoreEnd();
                        isNeedMore = false;
                    } else {
                        // Example with rowsPerPage 5: page 1 returns 5 items, which setNewData
                        // installs, and page becomes 2. Page 2 returns 3 items, which addData
                        // appends, and page becomes 3. Page 3 returns none, so loadMoreEnd is
                        // called and isNeedMore becomes false.
                        if (page == 1) {
                            adapter.setNewData(mList);
                        } else {
                            adapter.addData(mList);
                        }
                        page++;
                        adapter.loadMoreComplete();
                        isNeedMore = true;

                    }

                }
            }
        });
    }

}
