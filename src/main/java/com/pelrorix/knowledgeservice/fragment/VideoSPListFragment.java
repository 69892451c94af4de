/*
 * Shows a paged, pull-to-refresh list of special topics for one subject, requested from the video
 * API with the stored subjectId and subjectCode at ten rows per page. onCreateView reads the
 * arguments, builds the adapter and starts a first refresh. refreshData resets the page to 1, and
 * getData sends a request only while the fragment is marked visible to the user. The response
 * callback replaces the list on page 1, appends on later pages, advances mPage and sets
 * isNeedMore, which gates load-more requests. Becoming visible with an empty adapter triggers a
 * new load, which covers a first refresh skipped while the fragment was hidden.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;
import com.pelrorix.knowledgeservice.adapter.VideoZhuanTiAdapter;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData2;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CoomVideoListReqData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsInVideoDbRsp;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoSPListFragment extends Fragment{

    /**
     * Sent with every list request; filled from the arguments in initData or replaced through
     * setData.
     */
    private String subjectId;
    private String subjectCode;
    private SwipeRefreshLayout srlContent;
    private RecyclerView rvContent;

    /**
     * Handed to the adapter at construction; click handling reads items through mAdapter.getData()
     * rather than this field.
     */
    private List<VideoSPData> spDatas=new ArrayList<>();
    private VideoZhuanTiAdapter mAdapter;
    /**
     * 1-based page of the next request; it advances only after a non-empty page arrives and is
     * reset to 1 by refreshData.
     */
    private int mPage=1;

    /**
     * True after a non-empty page and false after an error or empty page, so scrolling to the end
     * only fetches while more pages may exist.
     */
    private boolean isNeedMore=false;
    /**
     * Mirrors setUserVisibleHint; while it is false, getData sends nothing.
     */
    private boolean isVisibleToUser=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_video, container, false);
        srlContent = view.findViewById(R.id.srl_content);
        rvContent = view.findViewById(R.id.rv_content);
        // initData must run before initView, because initView's refreshData already sends
        // subjectId and subjectCode.
        initData();
        initView();
        return view;
    }

    private void initView(){
        srlContent.setColorSchemeResources(R.color.loading_1,R.color.loading_2,R.color.loading_3,R.color.loading_4);
        srlContent.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mAdapter=new VideoZhuanTiAdapter(spDatas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Topics without an id do not open; the id travels to the detail screen as a
                // Serializable extra under "id".
                if (!TextUtils.isEmpty(mAdapter.getData().get(position).getId())){
                    Intent intent=new Intent(getActivity(), VideoSpecialTopicActivity_.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("id",mAdapter.getData().get(position).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isNeedMore){
                    getData();
                }
            }
        },rvContent);

        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(mAdapter);
        // First load; if the fragment is not yet visible nothing is sent, and setUserVisibleHint
        // loads once it becomes visible with an empty list.
        refreshData();
    }

    private void refreshData(){
        mPage=1;
        getData();
    }

    private void initData(){
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // here.
        subjectId = getArguments().getString("subjectId");
        subjectCode = getArguments().getString("subjectCode");
    }

    /**
     * Only changes the values used by the next request; no reload is triggered.
     */
    public void setData(String subjectId,String subjectCode){
        this.subjectId = subjectId;
        this.subjectCode = subjectCode;
    }

    private void getData() {
        if (isVisibleToUser){
            loadSpData();
        }
    }

    private void loadSpData(){
        HttpRequest req = new HttpRequest("http://video-api.example/app/appApi.do");
        DetailReqData2 requetData = new DetailReqData2();
        // Requests page mPage with 10 rows.
        requetData.setReqData(new CoomVideoListReqData(ConstantValue.userId, "", subjectId, subjectCode, mPage,10));
        requetData.setQueryType("getSpecialTopicsInVideoDb");
        req.httpPostMethod(null, requetData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void callback(String rspStr) {
                // The refresh spinner stops for every parsed response, whether data or message.
                srlContent.setRefreshing(false);
                Object rsp = new ResultParser().parseResult(rspStr, SpecialTopicsInVideoDbRsp.class);
                // A BaseContentData result is a message response; its text is shown only for page
                // 1, and either way load-more ends.
                if (rsp instanceof BaseContentData) {
                    if (mPage==1){
                        ToastUtil.showToastShort(getActivity(), ((BaseContentData) rsp).getMsg() );
                    }
                    mAdapter.loadMoreEnd();
                    isNeedMore=false;
                } else if (rsp instanceof SpecialTopicsInVideoDbRsp) {
                    List<VideoSPData> videoData = ((SpecialTopicsInVideoDbRsp) rsp).getSpecialTopicList();
                    // Example: page 1 returns 10 topics, so the list is replaced, mPage becomes 2
                    // and isNeedMore is true; the next load-more requests page 2.
                    if (videoData != null && videoData.size() != 0) {
                        if (mPage==1){
                            mAdapter.setNewData(videoData);
                        }else {
                            mAdapter.addData(videoData);
                        }
                        mPage++;
                        mAdapter.loadMoreComplete();
                        isNeedMore=true;
                    }else {
                        // An empty first page still resets the adapter and shows a toast; an empty
                        // later page only ends load-more and keeps the loaded items.
                        if (mPage==1){
                            mAdapter.setNewData(videoData);
                            ToastUtil.showToastShort(getContext(),"当前没有数据");
                        }
                        mAdapter.loadMoreEnd();
                        isNeedMore=false;
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        if (isVisibleToUser){
            // mAdapter is null before onCreateView, so a visibility change that early only records
            // the flag.
            if (mAdapter!=null&&mAdapter.getData().size()<1){
                refreshData();
            }
        }
    }
}
