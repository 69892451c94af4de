/*
 * Pages Journal Watch digests, six at a time, from one POST endpoint into a RecyclerView. loadData
 * is the only fetch: a pull-down or a new search goes through refresh, which restarts at page 1,
 * while loading more calls loadData directly. isLoading keeps a single request in flight, and
 * requestSeq lets a refresh drop the replies of the request it replaced. Each reply clears the
 * list on page 1, appends the rows, moves page on only when rows came back, and closes loading
 * more when fewer than rowsPerPage arrived.
 */
package com.pelrorix.knowledgeservice.activity.journal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityJouranlWatchBinding;
import com.pelrorix.knowledgeservice.databinding.ItemJournalWatchBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseSelectPageReqData;
import com.pelrorix.knowledgeservice.model.GetArticalsInJwDbRspData;
import com.pelrorix.knowledgeservice.model.JournalWatchArticalData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Journal Watch: the digests, searchable by keyword, paged as the list is pulled; a digest opens
 * in JournalWatchInfoActivity.
 */
public class JournalWatchActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    private ActivityJouranlWatchBinding binding;
    /**
     * Backing list of the adapter; it is cleared only when a page-1 reply lands, so old rows stay
     * on screen during a refresh.
     */
    private final List<JournalWatchArticalData> datas = new ArrayList<>();
    private JournalWatchAdapter adapter;
    private String keyword = "";
    /**
     * Next page to ask for; it starts at 1 and moves on only after a non-empty reply.
     */
    private int page = 1;
    private int rowsPerPage = 6;
    private boolean isLoading = false;
    /**
     * Raised by every refresh; a callback holding an older value does nothing at all.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jouranl_watch);
        binding.setActivity(this);
        initView();
    }

    private void initView() {
        binding.titleBarTv.setText("Journal Watch");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivNodata.setText("还没有JournalWatch");
        binding.ivNodata.setVisibility(View.GONE);
        binding.csSearch.setHintStr("搜索JournalWatch");
        binding.csSearch.setOnSearchClickListener(pkey -> {
            keyword = pkey == null ? "" : pkey.trim();
            refresh();
        });
        binding.actTsgNewRefreshLayout.setOnRefreshLoadmoreListener(this);
        adapter = new JournalWatchAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Example: a search while page 3 is loading raises requestSeq from 0 to 1 and clears
     * isLoading, so the page-1 request starts at once. When the old reply lands, its seq of 0 no
     * longer matches and it is dropped.
     */
    private void refresh() {
        page = 1;
        requestSeq++;
        isLoading = false;
        // Reopens loading more, which an earlier short page may have closed.
        binding.actTsgNewRefreshLayout.resetNoMoreData();
        loadData();
    }

    /**
     * 获取Journal Watch列表
     */
    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        final int seq = requestSeq;
        BaseSelectPageReqData reqData = new BaseSelectPageReqData();
        reqData.setUserId(ConstantValue.userId);
        reqData.setKeyword(keyword);
        reqData.setPage(page);
        reqData.setRowsPerPage(rowsPerPage);
        HttpRequest httpRequest = new HttpRequest("http://app.service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getArticalsInJwDb");
        detailReqData.setReqData(reqData);
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // A replaced request must not clear isLoading or stop the spinners, since the
                // newer request owns them.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                binding.actTsgNewRefreshLayout.finishRefresh();
                binding.actTsgNewRefreshLayout.finishLoadmore();
            }

            @Override
            public void callback(String result) {
                if (seq != requestSeq) {
                    return;
                }
                Object obj = new ResultParser().parseResult(result, GetArticalsInJwDbRspData.class);
                // A BaseContentData result carries a message, which is shown as a toast, and
                // leaves the list as it was.
                if (obj instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) obj).getMsg());
                } else if (obj instanceof GetArticalsInJwDbRspData) {
                    List<JournalWatchArticalData> list = ((GetArticalsInJwDbRspData) obj).getArticalList();
                    if (page == 1) {
                        datas.clear();
                    }
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        // An empty page leaves page as it is, so the next load asks for the same
                        // page again.
                        page++;
                    }
                    // Example with rowsPerPage 6: when page 2 returns 4 rows, they are appended,
                    // page becomes 3, and loading more is closed; 6 rows would leave it open.
                    if (list == null || list.size() < rowsPerPage) {
                        binding.actTsgNewRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                    // The empty hint shows only when no rows remain after this reply.
                    binding.ivNodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Calls loadData directly, so it is skipped while another request is out, and it asks for
        // the page the last reply already moved on to.
        loadData();
    }

    /**
     * Journal covers and comment avatars.
     */
    @BindingAdapter("imageUrl")
    public static void setImageView(ImageView imageView, String url) {
        // A null url or a failed load shows ic_qkk_null, the same image shown while loading.
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_qkk_null).error(R.mipmap.ic_qkk_null))
                .into(imageView);
    }

    /**
     * The writer's head picture.
     */
    @BindingAdapter("headImageUrl")
    public static void setHeadImageView(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.touxiang_false).error(R.mipmap.touxiang_false))
                .into(imageView);
    }

    private class JournalWatchAdapter extends RecyclerView.Adapter<DataBingViewHolder> {

        @NonNull
        @Override
        public DataBingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemJournalWatchBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_journal_watch, parent, false);
            DataBingViewHolder holder = new DataBingViewHolder(itemBinding.getRoot());
            holder.setBinding(itemBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull DataBingViewHolder holder, int position) {
            final JournalWatchArticalData data = datas.get(position);
            ItemJournalWatchBinding itemBinding = (ItemJournalWatchBinding) holder.getBinding();
            itemBinding.textTitle.setText(data.getTitle());
            // The static binding adapter is called by hand so covers get the same placeholder and
            // error image as bound views.
            setImageView(itemBinding.ivCoverImg, data.getImagUrl());
            holder.itemView.setOnClickListener(v -> {
                // Nothing opens when isSingleClickEvent returns false or the row has no id.
                if (ClickEventDealor.isSingleClickEvent() && !TextUtils.isEmpty(data.getId())) {
                    startActivity(new Intent(mContext, JournalWatchInfoActivity.class).putExtra("articalId", data.getId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
