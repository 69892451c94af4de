/*
 * Drives the translation list screen by fetching two things from the same API endpoint: a
 * call-for-papers detail, made of journal info and soliciting entries, and a paged list of
 * translated articles. Each result goes into its own RecyclerView adapter. The constructor
 * registers this object as the refresh and load-more listener and starts both requests.
 * Pull-to-refresh resets the page to 1 and reissues both requests, while load-more advances the
 * page and fetches only articles. The page counter and the refresh layout's current state
 * (refreshing or loading) are shared by the callbacks. Together they decide whether a reply
 * replaces or appends the article list, and when paging ends.
 */
package com.pelrorix.knowledgeservice.thought.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityTranslationListBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.BaseSelectPageReqData;
import com.pelrorix.knowledgeservice.thought.activity.SolicitingWebviewActivity;
import com.pelrorix.knowledgeservice.thought.viewModel.GetBestTranslationArticalsRspData;
import com.pelrorix.knowledgeservice.thought.viewModel.GetTranslationDetailRspData;
import com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean;
import com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean;
import com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshLoadmoreListener so the refresh layout calls back into onRefresh and
 * onLoadmore below.
 */
public class TranslationListControl implements OnRefreshLoadmoreListener {
    private Activity activity;
    private ActivityTranslationListBinding binding;
    private DataBingRecyclerAdapter baseRecyclerAdapter, solicitingRecyclerAdapter;

    public ObservableField<String> key = new ObservableField<>("");

    /**
     * 1-based page number sent with each article request. It is raised before a load-more request
     * and lowered again if that request returns an error message, so the next load-more asks for
     * the same page.
     */
    private int index = 1; //选取的页码
    /**
     * Rows requested per article page. A reply with fewer rows than this is treated as the last
     * page.
     */
    private int pageSize = 5; //每页加载的数据条数

    JournalInfoBean journalInfo;
    /**
     * Filled only from a successful detail reply and handed to the soliciting adapter.
     */
    private List<SolicitingBean> solicitingBeanList = new ArrayList<>();
    GetTranslationDetailRspData getTranslationDetailRspData;

    private RefreshLayout refreshLayout;

    public TranslationListControl(ActivityTranslationListBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;

        binding.translationRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Must be assigned before the two requests below, because both response callbacks read
        // refreshLayout.
        refreshLayout = binding.translationRefreshLayout;
        getTranslationDetail();

        getBestTranslationArticals();
    }

    public JournalInfoBean getJournalInfo() {
        return journalInfo;
    }

    public void setJournalInfo(JournalInfoBean journalInfo){
        this.journalInfo = journalInfo;
    }

    /**
     * 获取征稿信息
     */
    public void getTranslationDetail() {
        // The detail request carries only the user id and is not paged.
        BaseReqData baseReqData = new BaseReqData();
        baseReqData.setUserId(ConstantValue.userId);

        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getTranslationDetail");
        detailReqData.setReqData(baseReqData);

        request.httpPostMethod(activity, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String s) {
                ResultParser resultParser = new ResultParser();
                // The parser yields either a BaseContentData carrying a server message, which is
                // shown as a toast, or an instance of the requested reply class.
                Object object = resultParser.parseResult(s, GetTranslationDetailRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(activity, ((BaseContentData) object).getMsg());
                } else if (object instanceof GetTranslationDetailRspData) {
                    getTranslationDetailRspData = (GetTranslationDetailRspData) object;
                    // An empty result list shows the empty-state text and hides the soliciting
                    // list. In that case journalInfo and the header binding are left as they were.
                    if (getTranslationDetailRspData.getResultList().size() == 0) {
                        binding.tvEmptyList.setVisibility(View.VISIBLE);
                        binding.rvSolicitingRecyclerView.setVisibility(View.GONE);
                    } else {
                        journalInfo = getTranslationDetailRspData.getJournalInfo();
                        binding.tvEmptyList.setVisibility(View.GONE);
                        binding.rvSolicitingRecyclerView.setVisibility(View.VISIBLE);
                        binding.setJournalInfo(journalInfo);
                        // Clears before adding, so a pull-to-refresh shows only the entries of the
                        // latest reply instead of appending to the old ones.
                        solicitingBeanList.clear();
                        solicitingBeanList.addAll(getTranslationDetailRspData.getResultList());
                        initSolicitingAdapter(solicitingBeanList);
                    }
                }
            }
        });
    }

    /**
     * 加载征稿列表数据
     */
    private void initSolicitingAdapter(List<SolicitingBean> solicitingBeanList) {
        // The first call builds the adapter and configures the RecyclerView once. Later calls only
        // pass the new list to refresh.
        if (solicitingRecyclerAdapter == null) {
            solicitingRecyclerAdapter = new DataBingRecyclerAdapter<SolicitingBean>(solicitingBeanList, R.layout.item_soliciting_list, 91) {
                @Override
                protected void onBindViewHolder(DataBingViewHolder holder, final SolicitingBean model, int position) {
                    // The row at position 0 hides its linearLayout4 view.
                    if (position == 0) {
                        holder.getBinding().getRoot().findViewById(R.id.linearLayout4).setVisibility(View.GONE);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(activity, SolicitingWebviewActivity.class);
                            // Sends the whole SolicitingBean as an extra, which this putExtra call
                            // accepts only for a Serializable or Parcelable type.
                            intent.putExtra("solicitingBean", model);
                            activity.startActivity(intent);
                        }
                    });
                }
            };
            binding.rvSolicitingRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            binding.rvSolicitingRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Keeps the RecyclerView out of nested scrolling with its parent.
            binding.rvSolicitingRecyclerView.setNestedScrollingEnabled(false);
            binding.rvSolicitingRecyclerView.setAdapter(solicitingRecyclerAdapter);
        } else {
            solicitingRecyclerAdapter.refresh(solicitingBeanList);
        }
    }

    /**
     * 获取翻译文章列表数据
     */
    private void getBestTranslationArticals() {
        // Asks for the current page at pageSize rows. For example, after two load-mores index is
        // 3, so page 3 of 5-row pages is requested.
        BaseSelectPageReqData baseReqData = new BaseSelectPageReqData();
        baseReqData.setUserId(ConstantValue.userId);
        baseReqData.setPage(index);
        baseReqData.setRowsPerPage(pageSize);

        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getBestTranslationArticals");
        detailReqData.setReqData(baseReqData);

        request.httpPostMethod(activity, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String s) {
                ResultParser resultParser = new ResultParser();
                Object object = resultParser.parseResult(s, GetBestTranslationArticalsRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(activity, ((BaseContentData) object).getMsg());
                    // On an error reply, ends whichever gesture is active. For a load-more, index
                    // is rolled back: a failed request for page 3 returns index to 2, so the next
                    // load-more retries page 3.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    } else if (refreshLayout.isLoading()) {
                        index--;
                        refreshLayout.finishLoadmore();
                    }
                } else if (object instanceof GetBestTranslationArticalsRspData) {
                    GetBestTranslationArticalsRspData getBestTranslationArticalsRspData = (GetBestTranslationArticalsRspData) object;
                    // A successful reply goes to initAdapter, which uses the refresh layout's
                    // state to choose between replacing and appending.
                    initAdapter(getBestTranslationArticalsRspData.getArticalList());
                }
            }
        });
    }


    /**
     * 加载文章列表列表数据
     */
    private void initAdapter(List<TranslationBean> translationBeanList) {
        // The first reply creates the adapter from its list and sets up the RecyclerView. The
        // refresh and load-more branches below apply only to later replies.
        if (baseRecyclerAdapter == null) {
            baseRecyclerAdapter = new DataBingRecyclerAdapter<TranslationBean>(translationBeanList, R.layout.item_translation_list, 106) {
                @Override
                protected void onBindViewHolder(DataBingViewHolder holder, final TranslationBean model, int position) {
                    if (position == 0) {
                        holder.getBinding().getRoot().findViewById(R.id.linearLayout4).setVisibility(View.GONE);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("articalId", model.getId());

                            // The intent is built with HttpRequest.mContext but started from this
                            // activity. The article id travels in a Bundle under "articalId".
                            Intent intent = new Intent(HttpRequest.mContext, ArticleActivity_.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    });
                }
            };
            binding.rvTranslationRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            binding.rvTranslationRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.rvTranslationRecyclerView.setNestedScrollingEnabled(false);
            binding.rvTranslationRecyclerView.setAdapter(baseRecyclerAdapter);
        } else {
            // During a refresh the new page goes to refresh, and resetNoMoreData clears any
            // earlier last-page state so load-more works again. During a load-more the page goes
            // to loadmore.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
                baseRecyclerAdapter.refresh(translationBeanList);
                refreshLayout.resetNoMoreData();
            } else if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadmore();
                baseRecyclerAdapter.loadmore(translationBeanList);
            }
            // A short page disables further load-more. With pageSize 5, a reply of 3 rows stops
            // paging. If the last page holds exactly 5 rows, one more request is made, and its
            // 0-row reply then stops paging. This check also runs after a refresh, overriding the
            // reset above when the first page is short.
            if (translationBeanList.size() < pageSize) {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request and undone in the callback if the server returns an error
        // message.
        index++;
        getBestTranslationArticals();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 and reloading both sections. The callbacks see isRefreshing() and
        // take the replace branch.
        index = 1;
        getTranslationDetail();
        getBestTranslationArticals();
    }
}
