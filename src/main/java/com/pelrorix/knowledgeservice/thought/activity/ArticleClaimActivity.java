/*
 * Lists the user's unclaimed articles page by page and posts the ids of the checked ones in one
 * claim request. Pull-to-refresh resets page to 1 and load-more asks for the current page. One
 * callback serves both: it uses page to decide whether to replace or append, and it advances page
 * only when rows came back. A successful claim removes the checked items from the same datas list
 * the adapter shows, then recomputes the empty state from it, so the list, claim bar and hint all
 * follow datas.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityArticleClaimBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.thought.adapter.BeingArticleAdapter;
import com.pelrorix.knowledgeservice.thought.model.BeingArtcileRspData;
import com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtReqData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 待认领文章: the articles that may be the user's own; the checked ones are claimed together.
 */
public class ArticleClaimActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {

    private ActivityArticleClaimBinding binding;
    private BeingArticleAdapter adapter;
    /**
     * Owned by this screen and shared with the adapter, so it is changed in place and never
     * replaced.
     */
    private List<BeingArticleItemData> datas = new ArrayList<>();
    /**
     * page is the next page to request, starting at 1; rowsPerPage asks for 10 rows per request.
     */
    private int page = 1, rowsPerPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_claim);
        initView();
    }

    private void initView() {
        binding.inTitle.tvTitleBar.setText("待认领");
        binding.inTitle.tvBack.setOnClickListener(v -> finish());
        binding.llNoContentHint.ivHint.setImageResource(R.mipmap.pic_no_guide);
        binding.llNoContentHint.tvHint.setText("空空如也");
        // The hint stays hidden until the first reply shows whether the list is empty.
        binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
        binding.sfContainer.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light);
        binding.sfContainer.setOnRefreshListener(this::refresh);
        // The swipe container handles refresh, so this container only loads more.
        binding.cfContainer.setRefreshEnabled(false);
        binding.cfContainer.setLoadMoreEnabled(true);
        binding.cfContainer.setOnLoadMoreListener(this);

        adapter = new BeingArticleAdapter(datas);
        // An article with empty writers shows no author line rather than a bare label.
        adapter.setDataDealor(data -> TextUtils.isEmpty(data.getWriters()) ? "" : "作者：" + data.getWriters());
        binding.canContentView.setLayoutManager(new LinearLayoutManager(this));
        binding.canContentView.setAdapter(adapter);

        TextView tvClaim = new TextView(this);
        tvClaim.setText("认领");
        tvClaim.setGravity(Gravity.CENTER);
        // 12dp converted to pixels with the screen density; at density 3 this gives 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tvClaim.setPadding(padding, padding, padding, padding);
        binding.llClaim.addView(tvClaim);
        binding.llClaim.setOnClickListener(v -> claim());
        loadData();
    }

    private void refresh() {
        // Clears the load-more indicator before restarting at page 1, since the refresh replaces
        // whatever was loaded.
        binding.cfContainer.loadMoreComplete();
        page = 1;
        loadData();
    }

    /**
     * 获取待认领文章
     */
    private void loadData() {
        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        // Asks for the current page; page moves on only in the callback, after rows arrive.
        detailReqData.setReqData(new ThoughtReqData(ConstantValue.userId, page, rowsPerPage));
        detailReqData.setQueryType("getBeingArticals");
        request.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Stops both the refresh spinner and the load-more indicator, whichever one
                // started this request.
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                binding.cfContainer.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, BeingArtcileRspData.class);
                // When the parser gives BaseContentData instead of the list type, only its message
                // is shown and the list stays as it was.
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof BeingArtcileRspData) {
                    List<BeingArticleItemData> list = ((BeingArtcileRspData) object).getArticalList();
                    // Page 1 replaces the list, as after a refresh; later pages append to it.
                    if (page == 1) {
                        datas.clear();
                    }
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        // Advanced only when rows came back, so an empty page is asked for again
                        // on the next load-more.
                        page++;
                    } else if (page > 1) {
                        ToastUtil.showToastShort(mContext, "没有更多的了");
                    }
                    adapter.notifyDataSetChanged();
                    showEmpty(datas.isEmpty());
                }
            }
        });
    }

    private void showEmpty(boolean empty) {
        binding.llNoContentHint.llNoContentHint.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.cfContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.llClaim.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * 认领选中的文章
     */
    private void claim() {
        // Joins the checked ids with commas and no trailing comma; ids 7 and 9 give 7,9.
        StringBuilder ids = new StringBuilder();
        for (BeingArticleItemData data : datas) {
            if (data.isChecked()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(data.getId());
            }
        }
        // With nothing checked, no request is sent.
        if (ids.length() == 0) {
            ToastUtil.showToastShort(mContext, "请选择要认领的文章");
            return;
        }
        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new ClaimReqData(ConstantValue.userId, ids.toString()));
        detailReqData.setQueryType("claimArticals");
        request.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, BaseContentData.class);
                if (object instanceof BaseContentData) {
                    BaseContentData data = (BaseContentData) object;
                    if (data.getSuccess()) {
                        ToastUtil.showToastShort(mContext, "认领成功");
                        // Removes the checked items through the iterator, because removing from
                        // datas inside a for-each loop would throw
                        // ConcurrentModificationException.
                        Iterator<BeingArticleItemData> it = datas.iterator();
                        while (it.hasNext()) {
                            if (it.next().isChecked()) {
                                it.remove();
                            }
                        }
                        // Recomputing the empty state hides the claim bar once the last article
                        // has been claimed.
                        adapter.notifyDataSetChanged();
                        showEmpty(datas.isEmpty());
                    } else {
                        ToastUtil.showToastShort(mContext, data.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one that returned rows.
        loadData();
    }

    /**
     * The claim request: the user and the ids of the articles, comma-separated.
     */
    static class ClaimReqData {
        private String userId;
        private String articalIds;

        /**
         * There are no setters or getters; both values are fixed at construction.
         */
        ClaimReqData(String userId, String articalIds) {
            this.userId = userId;
            this.articalIds = articalIds;
        }
    }
}
