/*
 * Lists journal cards under a search keyword, with pull-to-refresh and load-more paging, and opens
 * a rights screen or a payment screen from each row. The Keyword extra seeds an observable that is
 * bound to the layout and the search box. Search, refresh and load-more set page and call
 * getBuyJournalCardList. initAdapter uses the keyword and the refresh layout's state to decide
 * whether a result replaces or extends the list, and setOriginalMoney strikes through the original
 * price.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalCardRightsActivity_;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActBuyArticleBinding;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class BuyArticleActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    ActBuyArticleBinding binding;
    /**
     * Observable, so the bound layout updates when it is set; initAdapter compares it with
     * stringKey to detect a new search.
     */
    public ObservableField<String> Keyword = new ObservableField<>("");
    private DataBingRecyclerAdapter baseRecyclerAdapter;
    /**
     * 1-based page; search and refresh reset it, and load-more raises it.
     */
    private int page = 1;

    /**
     * The keyword the current list was loaded for; it starts empty.
     */
    private String stringKey = "";
    private RefreshLayout refreshLayout;
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_buy_article);
        getBuyJournalCardListReqData = new GetBuyJournalCardListReqData();
        // Null when the extra is missing, and stored as is.
        String keyStr = getIntent().getStringExtra("Keyword");
        Keyword.set(keyStr);
        binding.setActivity(this);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshLoadmoreListener(this);
        binding.csSearch.setKeyWord(Keyword.get());
        // The search box's text argument is ignored; search reloads from page 1 using Keyword.
        binding.csSearch.setOnSearchClickListener(s -> {
            search(null);
        });
        getBuyJournalCardList();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    public void clearTv(View view) {
        // Clears only the keyword field; the list is not reloaded until a search runs.
        Keyword.set("");
    }

    public void search(View view) {
        page = 1;
        getBuyJournalCardList();
    }

    private void getBuyJournalCardList() {

    }


    /**
     * The first call builds the adapter and the list view. Later calls replace the whole list when
     * the keyword differs from stringKey, and otherwise act on the refresh layout's state.
     */
    private void initAdapter(List<JournalCardData> list) {
        if (null == baseRecyclerAdapter) {
            // 12 为条目布局中数据绑定变量的 id
            baseRecyclerAdapter = new DataBingRecyclerAdapter<JournalCardData>(list, R.layout.item_buy_article, 12) {
                @Override
                protected void onBindViewHolder(DataBingViewHolder holder, final JournalCardData model, int position) {
                    // Listeners are set on every bind, so a recycled row opens the model it now
                    // shows.
                    holder.itemView.findViewById(R.id.tv_otherRights).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The rights screen opens with type 2, and the buy button below opens
                            // the other screen with payModeType 1; both pass the card as a
                            // Serializable.
                            bundle.putInt("type", 2);
                            bundle.putSerializable("journalCardData", model);
                            intentTo(JournalCardRightsActivity_.class, bundle, false);
                        }
                    });
                    holder.itemView.findViewById(R.id.iv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("payModeType", 1);
                            bundle.putSerializable("journalCardData", model);//Serializable序列化传值
                            intentTo(JournalCardRightActivity_.class, bundle, false);
                        }
                    });
                }
            };
            binding.actBuyArticleRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.actBuyArticleRecycleView.setItemAnimator(new DefaultItemAnimator());
            binding.actBuyArticleRecycleView.setNestedScrollingEnabled(false);
            binding.actBuyArticleRecycleView.setAdapter(baseRecyclerAdapter);
        } else {
            // A changed keyword replaces the list and records the new keyword, leaving the refresh
            // and load-more state as it is.
            if (!TextUtils.equals(Keyword.get(), stringKey)) {
                baseRecyclerAdapter.refresh(list);
                stringKey = Keyword.get();
            } else {
                // Pull-to-refresh replaces the list and clears any earlier no-more-data mark;
                // load-more appends; otherwise the list is replaced.
                if (refreshLayout.isRefreshing()) {//下拉刷新
                    refreshLayout.finishRefresh();//结束
                    baseRecyclerAdapter.refresh(list);
                    refreshLayout.resetNoMoreData();
                } else if (refreshLayout.isLoading()) {//上拉加载更多
                    refreshLayout.finishLoadmore();
                    baseRecyclerAdapter.loadmore(list);
                } else {
                    baseRecyclerAdapter.refresh(list);
                }
                // Fewer than 10 items means the last page, e.g. 7 results turn off further
                // load-more.
                if (list.size() < 10) {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }

        }
    }

    /**
     * Strikes through the entire price text, e.g. "99.00" gets a span from 0 to 5; null or empty
     * text leaves the view as it was.
     */
    @BindingAdapter({"setOriginalMoney"})
    public static void setOriginalMoney(TextView tvMsg, String state) {
        String Money = state;
        if (!TextUtils.isEmpty(Money)) {
            SpannableString spannableString = new SpannableString(Money);
            //添加删除线
            StrikethroughSpan span = new StrikethroughSpan();
            spannableString.setSpan(span, 0, Money.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMsg.setText(spannableString);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the next page; the reply is appended because the layout reports loading.
        page++;
        getBuyJournalCardList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starts again from page 1; the reply replaces the list because the layout reports
        // refreshing.
        page = 1;
        getBuyJournalCardList();
    }
}
