/*
 * Shows a paged, load-more list of recommendation items under the home explore tab and opens a
 * detail screen chosen by each item's type. initView reads type and isRefresh from the arguments,
 * builds the adapter over the datas list and sets channelData, after which lazyLoad requests the
 * first page only while datas is empty. loadData posts a query whose queryType depends on type,
 * appends the results, advances page, and turns off further loading when a page comes back empty.
 * isLoading and nextLoadEnable are the shared state that keeps requests from overlapping or
 * continuing past the end. postUninterest drops an item locally when logged out, and otherwise
 * only after the server accepts it.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.NewsDetailNewActivity_;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.LazyLoadDbFragment;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.databinding.FragmentFpRecomBinding;
import com.pelrorix.knowledgeservice.firstPage.adapter.FpRecomBqmAdapter;
import com.pelrorix.knowledgeservice.firstPage.adapter.FpRecommendRvAdapter;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendRspData;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.IReadedInterface;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.RecommendSubjectReqData;
import com.pelrorix.knowledgeservice.model.UserFavouriteKeywordbean;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 首页->探索->精选、视频、文章等列表
 */
public class FpRecomFragment extends LazyLoadDbFragment {
    private FragmentFpRecomBinding binding;

    /**
     * The adapter is built over this same list, so every change here is followed by an adapter
     * notify call.
     */
    private List<RecommendItemData> datas = new ArrayList<>();
    private FpRecomBqmAdapter adapter;
    /**
     * 0 requests subject recommendations and any other value favour recommendations; it is read
     * from the arguments in initView.
     */
    private int type;

    /**
     * Next page to request, starting at 1; it advances only after a non-empty response.
     * rowsPerPage is the page size sent with it.
     */
    private int page = 1;
    private int rowsPerPage = 8;
    private MySubjectChannelData channelData = null;
    /**
     * Set when a request starts and cleared in its onFinished; lazyLoad will not start another
     * request while it is true.
     */
    private boolean isLoading = false;
    private boolean isRefresh = false;//是否下拉刷新
    /**
     * Cleared when a page returns no items, after which loadData returns at once until refreshData
     * or lazyLoad sets it again.
     */
    private boolean nextLoadEnable = true;//是否加载下一页

    @Override
    protected View setContentView(ViewGroup container) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_fp_recom, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Loads only while the list is empty, so returning to this fragment keeps the items
        // already shown.
        if (datas == null || datas.size() <= 0) { // 已经请求过数据，开始不需要重新请求
            if (channelData != null) {
                if (page == 1) datas.clear();
                if (!isLoading) {
                    nextLoadEnable = true;
                    loadData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity reports a login change and a list is already shown, the list reloads
        // from page one, since requests carry the userId.
        if (((BaseFragmentActivity) getActivity()).isLoginStateChange && datas.size() != 0) {
            refreshData();
            return;
        }
    }//用户登录状态改变 刷新列表

    public void refreshData() {
        // Resets paging and clears the list before loading, so page one replaces the old items;
        // nextLoadEnable is set again in case an earlier empty page cleared it.
        page = 1;
        datas.clear();
        adapter.notifyDataSetChanged();
        nextLoadEnable = true;
        loadData();
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            isRefresh = getArguments().getBoolean("isRefresh", false);
        }
        // With isRefresh, a fragment that still holds old items restarts from page one.
        if (isRefresh && datas != null && datas.size() > 0) {
            page = 1;
            datas.clear();//需要下拉刷新的时候，第一次切换到fragment的时候也会进入，datas此时时空，所以先判断datas.size()
            isLoading = false;
        }
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FpRecomBqmAdapter(datas);
        // Taps are debounced by ClickEventDealor; readable items are marked read, redrawn and
        // saved to the read-record store before navigation.
        adapter.setInteractionHandler(new FpRecommendRvAdapter.InteractionHandler() {
            @Override
            public void onItemClick(RecommendItemData item, int position) {
                if (ClickEventDealor.isSingleClickEvent()) {
                    if (datas.get(position) instanceof IReadedInterface) {
                        datas.get(position).setReadStatus();
                        adapter.notifyDataSetChanged();
                        ReadRecordDao.saveReadRecord((AbstractReadableData) datas.get(position));
                    }

                    // Item type picks the target: 0 opens an article by id, 1 news by id, 2 a
                    // video when the id is non-empty, 3 a web page when the url is non-empty;
                    // other values open nothing.
                    switch (datas.get(position).getType()) {
                        case 0://文章
                            Intent intent = new Intent(getActivity(), ArticleActivity_.class);
                            intent.putExtra("articalId", datas.get(position).getId());
                            ((BaseFragmentActivity) getActivity()).intentTo(intent);
                            break;
                        case 1:
                            Intent it = new Intent(getActivity(), NewsDetailNewActivity_.class);
                            it.putExtra("newsId", datas.get(position).getId());
                            ((BaseFragmentActivity) getActivity()).intentTo(it);
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(datas.get(position).getId())) {
                                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), VideoDetailActivity_.class).putExtra("id", datas.get(position).getId()));
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(datas.get(position).getUrl())) {
                                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), CoomWebviewActivity_.class)
                                        .putExtra("url", datas.get(position).getUrl()));
                            }
                            break;

                    }

                }
            }

            @Override
            public void onUninterest(RecommendItemData item, int position) {
                postUninterest(item, position);
            }
        });
        // Load-more calls loadData directly; nextLoadEnable stops it once the last page has been
        // reached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, binding.canContentView);
        binding.canContentView.setAdapter(adapter);
        // Built from the subscribed channel ids and codes; loadData does not send it, but lazyLoad
        // only loads once it is non-null.
        channelData = new MySubjectChannelData();
        channelData.setId(SubjectChannelManager.getInstance().getMySujectChannelIds());
        channelData.setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());
    }

    private void getSubject() {

        // Fetches the user's favourite keywords and stores the comma-separated string in
        // ConstantValue.MySubject, which loadData sends as the subject filter; a non-zero status
        // shows the server message instead.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserFavouriteKeywordList(ConstantValue.userId, 1));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getStatus() == 0) {
                    LogUtil.e("学科data  -->  " + new Gson().toJson(baseContentDataObject.getData()));
                    if (baseContentDataObject.getData() != null) {
                        // data arrives as a generic object, so it is serialised back to JSON and
                        // parsed into the typed bean.
                        UserFavouriteKeywordbean userFavouriteKeywordbean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), UserFavouriteKeywordbean.class);
                        if (userFavouriteKeywordbean.getUserFavourite() != null) {
                            String[] strings = userFavouriteKeywordbean.getUserFavourite().split(",");
                            ConstantValue.MySubject = userFavouriteKeywordbean.getUserFavourite();
                        }
                    }

                } else {
                    ToastUtil.showToastShort(HttpRequest.mContext, baseContentDataObject.getMessage());

                }
            }
        });
    }

    private void loadData() {
        loadData(false);
    }

    private void loadData(Boolean IsgetSubject) {
        // Returns at once after the last page; otherwise it marks isLoading and posts userId,
        // MySubject, page and rowsPerPage.
        if (!nextLoadEnable) return;
        isLoading = true;
        HttpRequest httpRequest = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        RecommendSubjectReqData recommendSubjectReqData = new RecommendSubjectReqData(ConstantValue.userId, ConstantValue.MySubject, page, rowsPerPage);
        detailReqData.setReqData(recommendSubjectReqData);
        if (type == 0) {
            detailReqData.setQueryType("getSubjectRecommendations");
        } else {
            detailReqData.setQueryType("getFavorRecommendations");
        }
        if (!isHidden()) {
            if (page == 1) {
                getContext();
            }
        }

        httpRequest.httpPostMethod(null, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                // Runs after both success and error, so isLoading is cleared and the loading view
                // hidden here.
                super.onFinished();
                isLoading = false;
                binding.mainKdkd.setVisibility(View.GONE);

            }

            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                Object parseResult = resultParser.parseResult(result, RecommendRspData.class);
                // A BaseContentData result is treated as an error reply and its message shown; a
                // RecommendRspData carries the items.
                if (parseResult instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) parseResult).getMsg());
                } else if (parseResult instanceof RecommendRspData) {
                    RecommendRspData data = (RecommendRspData) parseResult;
                    if (data.getRecommendationList() != null && data.getRecommendationList().size() > 0) {
                        // Page one replaces the list and later pages append. For example, 8 new
                        // items on a list of 8 give positionStart 8, an inserted range of 8, and
                        // page going from 2 to 3.
                        if (page == 1) datas.clear();
                        int positionStart = datas.size();
                        // Read records are looked up for the new items before they are added to
                        // the list.
                        ReadRecordDao.getReadRecords(data.getRecommendationList());
                        datas.addAll(data.getRecommendationList());

                        adapter.notifyItemRangeInserted(positionStart, datas.size() - positionStart);
                        page++;
                        adapter.loadMoreComplete();

                    } else {
                        // An empty or missing list ends paging: the adapter shows its end state
                        // and nextLoadEnable blocks further calls.
                        adapter.loadMoreEnd();
                        nextLoadEnable = false;
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // page is left unchanged on failure, so the next load-more asks for the same page
                // again.
                adapter.loadMoreFail();
            }


        });
    }

    /**
     * 首页取消关注相关精选
     *
     * @param item
     * @param position
     */
    private void postUninterest(final RecommendItemData item, int position) {
        // When logged out, the item is only removed locally, by position, and no request is sent.
        if (!ConstantValue.isLogin()) {
            datas.remove(position);
            adapter.notifyDataSetChanged();
            return;
        }
        HttpRequest httpRequest = new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/save");
        // The behaviour record carries the user, the item id and a fixed operateType; productType
        // is set only for type 0 items.
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productId = item.getId();
        if (item.getType() == 0) {
            followBean.productType = "1010104";
        }
        followBean.operateType = 26;
        httpRequest.httpPostJson(HttpRequest.mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getStatus() == 0) {
                    // The item itself is removed rather than the tapped position, since removals
                    // between the tap and the reply can shift positions.
                    datas.remove(item);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a non-zero status the item stays in the list and the server message is
                    // shown.
                    ToastUtil.showToastShort(getContext(), baseContentDataObject.getMessage());

                }
            }
        });

    }
}
