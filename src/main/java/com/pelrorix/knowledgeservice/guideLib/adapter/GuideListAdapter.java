/*
 * Binds one ArticleData row on each call to convert. The type fixed at construction and the item's
 * favoritesFlag together decide which favourite control is visible.
 */
package com.pelrorix.knowledgeservice.guideLib.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.ArticleData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

/**
 * Articles of the guide library (type 0) or the case library (type 1): title (greyed once read),
 * source and issue, date, and the favourite control. The guide library shows "收藏" or, when
 * saved, "取消收藏"; the case library shows a heart. Favourite taps go to the child click listener.
 */
public class GuideListAdapter extends MyBaseQuickAdapter<ArticleData, BaseViewHolder> {
    private static final int TYPE_CASE = 1;
    /**
     * Any value other than TYPE_CASE takes the guide-library branch.
     */
    private int type;

    public GuideListAdapter(Context context, int type) {
        super(R.layout.item_lv_guide_new);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleData item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        StringUtil.changeTextColor(tv_title, item.isReaded());
        // A null source or issue becomes empty text, and the issue gets a leading space only when
        // present; for example source "A" with issue "3" gives "A 3", and a null issue gives "A".
        String source = item.getSource() == null ? "" : item.getSource();
        String issue = item.getIssue() == null ? "" : " " + item.getIssue();
        // All three favourite views get a click listener every time, even the hidden ones, so the
        // click handler must tell them apart by view id.
        helper.setText(R.id.tv_source, source + issue)
                .setText(R.id.tv_date, item.getPostTime())
                .addOnClickListener(R.id.tv_favorite, R.id.tv_favorite_del, R.id.iv_heart);
        // Only a flag of exactly 1 counts as saved; any other value shows the unsaved control.
        boolean saved = item.getFavoritesFlag() == 1;
        if (type == TYPE_CASE) {
            helper.setGone(R.id.tv_favorite, false)
                    .setGone(R.id.tv_favorite_del, false)
                    .setGone(R.id.iv_heart, true);
            ImageView iv_heart = helper.getView(R.id.iv_heart);
            iv_heart.setImageResource(saved ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        } else {
            // setGone(id, true) shows the view, so tv_favorite shows when the item is not saved
            // and tv_favorite_del when it is.
            helper.setGone(R.id.iv_heart, false)
                    .setGone(R.id.tv_favorite, !saved)
                    .setGone(R.id.tv_favorite_del, saved);
        }
    }
}
