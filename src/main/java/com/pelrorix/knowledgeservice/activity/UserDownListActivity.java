/*
 * Shows the articles the current user has downloaded, read from a local DAO and filtered by the
 * search bar's keyword. initView sets up empty-state views, pull-to-refresh, the list adapter and
 * the search listener, then runs the first load. getData rebuilds collectionItemDatas, which the
 * adapter shares, from the DAO and switches between the list and the empty view. The adapter calls
 * back into toDeleteArtical, which removes the database record and the files before reloading, and
 * toContent, which opens the article.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.ArticalLvSwipeAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.dao.LocalArticalDao;
import com.pelrorix.knowledgeservice.db.LocalArtical;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Rows of ArticalLvSwipeAdapter report delete and open taps to this activity through the two
 * interface methods below.
 */
public class UserDownListActivity extends BaseActivity implements ArticalLvSwipeAdapter.ItoDoArtical {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.cs_search)
    CustomSearchBar cs_search;

    @BindView(R.id.tv_search_number)
    TextView tv_search_number;


    @BindView(R.id.ll_empty_list)
    LinearLayout ll_empty_list;

    @BindView(R.id.iv_empty_list)
    ImageView iv_empty_list;

    @BindView(R.id.tv_empty_list)
    TextView tv_empty_list;

    @BindView(R.id.can_content_view)
    ListView can_content_view;

    @BindView(R.id.sf_container)
    SwipeRefreshLayout sf_container;


    ArticalLvSwipeAdapter adapter;
    /**
     * Shared with the adapter, so every change here is followed by notifyDataSetChanged.
     */
    List<CollectionItemData> collectionItemDatas = new ArrayList<>();

    private LayoutInflater mInflater;
    /**
     * Footer view, null until the first non-empty result and added to the list only once.
     */
    private View view;

    @OnClick(R.id.iv_back)
    void toBack(){
        this.finish();
    }




    public void initView() {
        tv_title.setText("我的下载");
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.pic_no_note));
        tv_empty_list.setText("您还没有下载过文章");

        ll_empty_list.setVisibility(View.GONE);

        //下拉效果
        sf_container.setColorSchemeResources(R.color.loading_1,
                R.color.loading_2, R.color.loading_3,
                R.color.loading_4);
        // Clears the list before reloading so the old rows are not shown while the query runs.
        sf_container.setOnRefreshListener(() -> {
            collectionItemDatas.clear();
            adapter.notifyDataSetChanged();
            loadDatas();
        });

        adapter = new ArticalLvSwipeAdapter(mContext, collectionItemDatas);
        adapter.setItoDoArtical(this);
        can_content_view.setAdapter(adapter);

        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh is only allowed when the list is scrolled to its very top (or has no children)
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    boolean firstItemVisible = firstVisibleItem == 0;
                    // A partly scrolled first row has a negative top, so refresh stays off until
                    // the row is flush with the top again.
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                sf_container.setEnabled(enable);

            }
        });

        // A search calls getData directly, skipping the refresh-spinner handling in loadDatas.
        cs_search.setOnSearchClickListener(text -> getData());
        loadDatas();

    }

    /**
     * 获取数据
     */
    private void getData(){
        // The keyword is passed to the DAO as is, so one query both lists and filters.
        String content = cs_search.getKeyWord();
        collectionItemDatas.clear();
        adapter.notifyDataSetChanged();
        List<LocalArtical> list = LocalArticalDao.getDownLoadArticals(ConstantValue.userId, content);

        if (list != null && list.size() > 0 ){

            for (LocalArtical localArtical : list) {
                collectionItemDatas.add(new CollectionItemData(localArtical));
            }

            // The count shown is the number of rows just added, in a highlighted colour.
            tv_search_number.setText(Html.fromHtml("为您检索到" + "<font color=\"#9B3C36\">" + collectionItemDatas.size() + "</font>" + "个结果"));

            adapter.notifyDataSetChanged();
            ll_empty_list.setVisibility(View.GONE);
            can_content_view.setVisibility(View.VISIBLE);

            if (view == null){
                view = getLayoutInflater().inflate(R.layout.load_more_view, null);
                // The footer's loading text and error views are hidden, so it adds only spacing
                // under the last row.
                view.findViewById(R.id.loading_tv).setVisibility(View.GONE);
                view.findViewById(R.id.loading_err).setVisibility(View.GONE);


                can_content_view.addFooterView(view);
            }
        }else{
            tv_search_number.setText(Html.fromHtml("为您检索到" + "<font color=\"#9B3C36\">0</font>" + "个结果"));

            ll_empty_list.setVisibility(View.VISIBLE);
            can_content_view.setVisibility(View.GONE);

            // With a keyword the empty text becomes the not-found message; without one it keeps
            // the text set in initView.
            if (!TextUtils.isEmpty(cs_search.getKeyWord())) {
                tv_empty_list.setText("没有找到您想要的文章");
            }
        }
    }
    /**
     * 下拉刷新加载数据
     */
    private void loadDatas() {
        // The query below is synchronous, so the spinner is stopped first and the list is rebuilt
        // without waiting.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getData();
    }

    @Override
    public void toDeleteArtical(int position) {
        LocalArticalDao.deleteArtical(ConstantValue.userId, collectionItemDatas.get(position).getId());
        // Either type is stored as the article's folder named by id (a PDF as "<id>/<id>.pdf"),
        // under a per-user directory.
        FileUtil.deleteFolder(ConstantValue.LOCAL_ARTICAL_LOAD_DIR + File.separator + ConstantValue.userId + File.separator + collectionItemDatas.get(position).getId());
        // The row is removed at once and the list is then re-queried through loadDatas, so the
        // final content comes from the database.
        collectionItemDatas.remove(position);
        adapter.notifyDataSetChanged();

        // The empty view is shown at once when the last row goes; getData would show it again
        // after its query.
        if (collectionItemDatas.size() == 0) {
            ll_empty_list.setVisibility(View.VISIBLE);
            can_content_view.setVisibility(View.GONE);
        }
        loadDatas();

    }

    @Override
    public void toContent(int position) {
        Bundle bundle = new Bundle();
        // The opened screen gets the article's id, its type and a flag saying it is a local copy;
        // it starts with request code 900.
        bundle.putString("articalId", collectionItemDatas.get(position).getId());
        bundle.putBoolean("isDownloaded", true);
        bundle.putInt("articleType", collectionItemDatas.get(position).getType());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(mContext, ArticleActivity_.class);
        this.startActivityForResult(intent, 900);
    }
}
