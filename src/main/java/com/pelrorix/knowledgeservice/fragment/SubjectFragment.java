/*
 * Shows a vertical list of subject rows for one channel, which it takes from the parent home
 * fragment by the "position" argument. initView sets up the list, divider, adapter and click
 * callbacks, then empties the list. lazyLoad runs only while the list is empty and a channel is
 * known; it posts a special-topics request and calls loadData. A successful special-topics reply
 * becomes a type 3 row that is put at index 3 or at the end. loadFiad builds a type 4 row on a
 * worker thread and appends it on the UI thread. All rows live in the single datas list that the
 * adapter renders.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.NewsDetailNewActivity_;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.adapter.RecommendSubjectRvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.LazyLoadFragment;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;
import com.pelrorix.knowledgeservice.model.BannerDetailData;
import com.pelrorix.knowledgeservice.model.IReadedInterface;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.RecommendSubjectData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsReqData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsRspData;
import com.pelrorix.knowledgeservice.util.AdDealor;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.DividerItemDecoration;
import com.veldavan.sdk.view.InfoFlowAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class SubjectFragment extends LazyLoadFragment implements CanRefreshLayout.OnLoadMoreListener{

    /**
     * The adapter holds this same list instance, so the list is changed in place and never
     * replaced. Changes show on screen after notifyDataSetChanged.
     */
    private List<RecommendSubjectData> datas = new ArrayList<>();

    /**
     * Stays null when there are no arguments or the parent has no channel at that position. While
     * it is null, lazyLoad does nothing.
     */
    private MySubjectChannelData channelData = null;
    /**
     * resetData sets this back to 1, and lazyLoad only clears the list while it is 1.
     */
    private int page = 1;
    private int rowsPerPage = 8;

    CanRefreshLayout cf_container;
    RecyclerView can_content_view;
    private RecommendSubjectRvAdapter adapter;


    @Override
    protected int setContentView() {
        return R.layout.fragment_subject;
    }

    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            int position = bundle.getInt("position", 0);
            // The channel is taken only when the parent is HomeNewFragment_ and its channel list
            // is long enough. For example, position 2 with two channels leaves channelData null.
            if (getParentFragment() instanceof HomeNewFragment_ && ((HomeNewFragment_) getParentFragment()).getSubjectChannels() != null && ((HomeNewFragment_) getParentFragment()).getSubjectChannels().size() > position) {
                channelData = ((HomeNewFragment_) getParentFragment()).getSubjectChannels().get(position);
            }

        }

        cf_container = view.findViewById(R.id.cf_container);
        can_content_view = view.findViewById(R.id.can_content_view);

        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);


        // Builds the divider with the context held by HttpRequest, not the fragment's own context.
        DividerItemDecoration divider = new DividerItemDecoration(
                HttpRequest.mContext,
                1,
                0.8f,
                getResources().getColor(R.color.colorDarkGrayD2));

        can_content_view.addItemDecoration(divider);

        can_content_view.setLayoutManager(manager);
        adapter = new RecommendSubjectRvAdapter(datas);
        can_content_view.setAdapter(adapter);
        adapter.setOnItemClickLitener(new RecommendSubjectRvAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {


                // Ignores rapid repeated taps, so one tap opens one screen.
                if (!ClickEventDealor.isSingleClickEvent()) {
                    return;
                }

                // The row is marked read and redrawn before navigation. The save casts the row to
                // AbstractReadableData, so any row that implements IReadedInterface must also be
                // of that type.
                if (datas.get(position) instanceof IReadedInterface) {
                    datas.get(position).setReadStatus();
                    adapter.notifyDataSetChanged();
                    ReadRecordDao.saveReadRecord((AbstractReadableData) datas.get(position));
                }
                // The row type picks the destination: 0 opens an article, 1 news detail, 2 a video
                // and 4 a web page by URL. Type 3 (special topics) and any other type do nothing
                // on tap.
                switch (datas.get(position).getType()) {
                    case 0: {
                        Intent it = new Intent(getActivity(), ArticleActivity_.class);
                        it.putExtra("articalId", datas.get(position).getId());
                        ((BaseFragmentActivity) getActivity()).intentTo(it);
                    }
                    break;
                    case 1: {
                        Intent it = new Intent(getActivity(), NewsDetailNewActivity_.class);
                        it.putExtra("newsId", datas.get(position).getId());
                        ((BaseFragmentActivity) getActivity()).intentTo(it);
                    }
                    break;
                    case 2: {
                        String videoid = datas.get(position).getId();
                        // A video screen opens only when the row has a non-empty id.
                        if (!TextUtils.isEmpty(videoid)) {
                            Intent it = new Intent(getActivity(), VideoDetailActivity_.class);
                            it.putExtra("id", videoid);
                            ((BaseFragmentActivity) getActivity()).intentTo(it);
                        }
                        break;
                    }
                    case 4: {
                        String url = datas.get(position).getUrl();

                        // A web page opens only for a non-empty URL.
                        if (!TextUtils.isEmpty(url)) {

                            ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), CoomWebviewActivity_.class).putExtra("url", datas.get(position).getUrl()));
                        }
                    }
                    break;

                    default:

                        break;
                }
            }
        });

        // Callbacks fired from inside rows: "not interested" passes the row and its index to
        // postUninterest. Links open in the web view activity, and banner data goes to AdDealor.
        adapter.setOnActionTrans(new RecommendSubjectRvAdapter.IActionTrans() {

            @Override
            public void onUninterest(RecommendSubjectData recommendSubjectData, int position) {
                postUninterest(recommendSubjectData, position);
            }

            @Override
            public void intentToWebView(String url) {
                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), CoomWebviewActivity_.class).putExtra("url", url));
            }

            @Override
            public void intentTo(BannerDetailData bannerDetailData) {
                new AdDealor((BaseFragmentActivity) getActivity()).dealWithIntent(getActivity(), bannerDetailData);
            }
        });

        // The fragment starts with an empty list on page 1; rows come later through lazyLoad.
        resetData();

    }

    private void resetData() {
        page = 1;
        if (datas != null) {
            datas.clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void lazyLoad() {
        // A list that already has rows is not requested again. A null channelData also skips
        // everything.
        if ((datas == null || datas.size() <= 0) && channelData != null) {
            // This request is asynchronous. Its callback inserts the topics row only if datas has
            // rows by the time the reply arrives.
            getSpecialTopics();

            if (page == 1) {
                datas.clear();
            }

            loadData();

        }

    }

    /**
     * These fields keep the most recently built ad row and special-topics row.
     */
    private RecommendSubjectData adData = null;
    private RecommendSubjectData specialTopicsData = null;

    /**
     * 专题
     */
    private void getSpecialTopics() {

        HttpRequest httpRequest = new HttpRequest("https://app.service.example/cmaapp/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        // Sends the channel id and its code list under the query type "getSpecialTopics".
        reqData.setReqData(new SpecialTopicsReqData(channelData.getId(), channelData.getCodeList()));
        reqData.setQueryType("getSpecialTopics");
        httpRequest.httpPostMethod(reqData, "", false, new HttpCallback() {
            @Override
            public void callback(String data) {
                ResultParser parser = new ResultParser();
                Object object = parser.parseResult(data, SpecialTopicsRspData.class);
                // A BaseContentData result is skipped. Only a SpecialTopicsRspData builds a row.
                if (!(object instanceof BaseContentData)) {
                    if (object instanceof SpecialTopicsRspData) {

                        specialTopicsData = new RecommendSubjectData();
                        specialTopicsData.setType(3);
                        specialTopicsData.setSpecialTopicList(((SpecialTopicsRspData) object).getSpecialTopicList());

                        // With 10 rows, the topics row goes in at index 3 unless the row there is
                        // already type 3. With 2 rows it is appended unless the last row is type
                        // 3. With no rows it is dropped.
                        if (datas!=null&&datas.size()>0) {

                            if (datas.size() > 3) {
                                if(datas.get(3).getType()!=3) {
                                    datas.add(3, specialTopicsData);
                                }
                            } else {
                                if(datas.get(datas.size() - 1).getType()!=3) {

                                    datas.add(specialTopicsData);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }


                }

            }

            // On error the list is left as it is.
            @Override
            public void onError() {
            }
        });
    }

    private void loadFiad() {


        // getInfos runs off the main thread. The row is added back on the UI thread because
        // RecyclerView data must be changed there.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Map<String, Object> infos =
                        new InfoFlowAdView()
                                .getInfos(getActivity(), "YOUR_AD_APP_ID", "OTAwN18xNjc1", "");

                // Only the first image URL is used. With no image URLs no ad row is built.
                List<String> str_list = (List<String>) infos.get("img_urls");
                if (str_list != null && str_list.size() > 0) {
                    adData = new RecommendSubjectData();
                    adData.setType(4);
                    adData.setTitle((String) infos.get("title"));
                    adData.setImgUrl(str_list.get(0));
                    adData.setDesc((String) infos.get("description"));
                    adData.setUrl((String) infos.get("aim_url"));
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The ad row is appended only to a non-empty list whose last row is
                            // not already type 4, so ads do not stack up at the end.
                            if (datas != null && datas.size() > 0 && datas.get(datas.size() - 1).getType() != 4) {

                                datas.add(adData);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

            }
        }).start();


    }


    /**
     * A load-more gesture from the refresh layout calls loadData.
     */
    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
    }

    private void postUninterest(RecommendSubjectData recommendSubjectData, final int position) {
    }
}
