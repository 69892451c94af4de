/*
 * Shows a vertical list of recommendation items: tapping one opens an article, news, video or web
 * page screen by the item's type, and the "uninterest" action drops it. setContentView inflates
 * the layout and runs initView, which wires the list, the load-more listener and the adapter, and
 * builds channelData from SubjectChannelManager. lazyLoad then calls loadData only once
 * channelData exists and the list is empty. The datas list is shared with the adapter, so every
 * change to it is followed by notifyDataSetChanged. The page counter and the isLoading flag gate
 * loading, and refreshData, or a login change seen in onResume, restarts from page 1.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.pelrorix.knowledgeservice.databinding.FragmentFpRecommendBinding;
import com.pelrorix.knowledgeservice.firstPage.adapter.FpRecommendRvAdapter;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AbstractReadableData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.IReadedInterface;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own load-more listener, so pulling past the end of the list calls loadData.
 */
public class FpRecommendFragment extends LazyLoadDbFragment implements CanRefreshLayout.OnLoadMoreListener {
    private int type;
    /**
     * The adapter holds this same instance, so the list is only changed in place and never
     * reassigned.
     */
    private List<RecommendItemData> datas = new ArrayList<>();
    /**
     * page starts at 1 and is set back to 1 whenever the list is reset; rowsPerPage is a fixed
     * page size.
     */
    private int page = 1, rowsPerPage = 8;
    private FragmentFpRecommendBinding binding;
    private FpRecommendRvAdapter adapter;
    /**
     * Stays null until initView builds it, and lazyLoad loads nothing while it is null.
     */
    private MySubjectChannelData channelData = null;
    private boolean isLoading = false;
    private boolean isRefresh = false;

    @Override
    protected View setContentView(ViewGroup container) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_fp_recommend, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the list is empty, channelData has been built and no load is running, so
        // a fragment that already holds items is not reloaded when shown again.
        if (datas == null || datas.size() <= 0) {
            if (channelData != null) {
                if (page == 1) {
                    datas.clear();
                }
                if (!isLoading) {
                    loadData();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the host activity reports a login change and items are already shown;
        // an empty list is left to lazyLoad.
        if (((BaseFragmentActivity) getActivity()).isLoginStateChange && datas.size() != 0) {
            refreshData();
        }

    }

    public void refreshData() {
        page = 1;
        // The list is cleared and the adapter notified before loading, so old items disappear at
        // once and the reload starts at page 1.
        datas.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    protected void initView() {
        // Both arguments are optional: without them type stays 0 and isRefresh stays false.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            isRefresh = getArguments().getBoolean("isRefresh", false);
        }
        // With isRefresh set, items kept from an earlier view are dropped and the flags reset, so
        // lazyLoad will start from page 1 again.
        if (isRefresh && datas != null && datas.size() > 0) {
            page = 1;
            datas.clear();
            isLoading = false;
        }
        binding.cfContainer.setLoadMoreEnabled(true);

        binding.cfContainer.setOnLoadMoreListener(this);
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the same list instance, so later edits to datas appear after a notify
        // call.
        adapter = new FpRecommendRvAdapter(datas);
        adapter.setInteractionHandler(new FpRecommendRvAdapter.InteractionHandler() {
            @Override
            public void onItemClick(RecommendItemData item, int position) {
                // Taps that ClickEventDealor does not accept as a single click are ignored.
                if (ClickEventDealor.isSingleClickEvent()) {
                    // Readable items are marked read, redrawn and saved to the read record before
                    // navigating.
                    if (datas.get(position) instanceof IReadedInterface) {
                        ((RecommendItemData) datas.get(position)).setReadStatus();
                        adapter.notifyDataSetChanged();
                        ReadRecordDao.saveReadRecord((AbstractReadableData) datas.get(position));
                    }
                    // Type 0 opens an article and type 1 a news detail by id; type 2 opens a video
                    // only with a non-empty id, and type 3 a web view only with a non-empty URL;
                    // any other type only gets the read marking.
                    switch (datas.get(position).getType()) {
                        case 0:
                            Intent intent = new Intent(FpRecommendFragment.this.getActivity(), ArticleActivity_.class);
                            intent.putExtra("articalId", datas.get(position).getId());
                            ((BaseFragmentActivity) getActivity()).intentTo(intent);
                            break;
                        case 1:
                            Intent intent1 = new Intent(FpRecommendFragment.this.getActivity(), NewsDetailNewActivity_.class);
                            intent1.putExtra("newsId", datas.get(position).getId());
                            ((BaseFragmentActivity) getActivity()).intentTo(intent1);
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(datas.get(position).getId())) {
                                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(FpRecommendFragment.this.getActivity(), VideoDetailActivity_.class)
                                        .putExtra("id", datas.get(position).getId()));
                            }

                            break;
                        case 3:
                            if (!TextUtils.isEmpty(datas.get(position).getUrl())) {
                                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(FpRecommendFragment.this.getActivity(), CoomWebviewActivity_.class)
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
        binding.canContentView.setAdapter(adapter);

        // Built after the adapter is set, from the user's subject channel ids and codes; lazyLoad
        // waits for this object.
        channelData = new MySubjectChannelData();
        channelData.setId(SubjectChannelManager.getInstance().getMySujectChannelIds());
        channelData.setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());

    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void postUninterest(final RecommendItemData item, final int position) {

        //未登陆情况
        if (!ConstantValue.isLogin()) {
            // Logged-out users lose the item at once by its tapped position, with no request sent.
            datas.remove(position);
            adapter.notifyDataSetChanged();
            return;
        }


        HttpRequest httpRequest = new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/save");
        // For logged-in users the behaviour record is posted first, and the item is removed only
        // after the reply.
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productId = item.getId();

        followBean.operateType = 26;
        // The request body is FollowBean serialised by Gson, carrying the user id and the item's
        // id as productId.
        httpRequest.httpPostJson(HttpRequest.mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseVO = new Gson().fromJson(result, BaseContentDataObject.class);
                // Any status other than 0 leaves the list untouched and shows the server's message
                // as a toast.
                if (baseVO.getStatus() == 0) {
                    // The item itself is removed rather than the tapped position, since removals
                    // between the tap and the reply can shift positions.
                    datas.remove(item);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToastShort(FpRecommendFragment.this.getContext(), baseVO.getMsg());
                }
            }
        });
    }

    private void loadData() {
    }


}
