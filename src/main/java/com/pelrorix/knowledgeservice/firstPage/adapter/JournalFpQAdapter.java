/*
 * Fills rows of the first-page journal grid, three journals per row. convert reuses or creates the
 * row's data binding, pushes the group item and runs pending bindings, then sends each of the
 * three slots through bindJournal. bindJournal hides empty slots, shows either a built-in image or
 * a Glide-loaded cover with an unread badge, and sets a click listener. A click opens the journal
 * library for the built-in image tile, or the journal's issues screen with the item passed as a
 * Serializable extra.
 */
package com.pelrorix.knowledgeservice.firstPage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.databinding.ItemFpJournalBinding;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalGroupItemData;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalItemData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

/**
 * Followed journals, three covers a row, each with its unread count. A cover opens the journal's
 * issues; the add tile (an item with an image resource id) opens the journal library.
 */
public class JournalFpQAdapter extends MyBaseQuickAdapter<FpJournalGroupItemData, BaseViewHolder> {
    /**
     * Used both as the Glide lifecycle owner and as the context that starts the next screens.
     */
    private Activity activity;

    public JournalFpQAdapter(Activity activity) {
        super(R.layout.item_fp_journal);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, FpJournalGroupItemData item) {
        // A recycled row already carries its binding on the view; only the first time a view is
        // seen is a new one bound.
        ItemFpJournalBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) {
            binding = DataBindingUtil.bind(helper.itemView);
        }
        binding.setItemGroupData(item);
        // Runs the layout's expressions now, before the manual view writes below, so a rebind on a
        // later frame cannot overwrite them.
        binding.executePendingBindings();
        bindJournal(binding.ivCoverImg, binding.tvNotRead, item.getItemDataLeft());
        bindJournal(binding.ivCoverImg1, binding.tvNotRead1, item.getItemDataCenter());
        bindJournal(binding.ivCoverImg2, binding.tvNotRead2, item.getItemDataRight());
    }

    private void bindJournal(ImageView cover, TextView notRead, final FpJournalItemData data) {
        // A row can have fewer than three journals; the empty slot turns INVISIBLE rather than
        // GONE, so the other covers keep their columns.
        if (data == null) {
            cover.setVisibility(View.INVISIBLE);
            notRead.setVisibility(View.INVISIBLE);
            // Clears any listener left from a recycled row so that the hidden slot opens nothing.
            cover.setOnClickListener(null);
            return;
        }
        cover.setVisibility(View.VISIBLE);
        // A nonzero resource id marks the add tile: it shows a local drawable and never an unread
        // badge.
        if (data.getImgResourceId() != 0) {
            cover.setImageResource(data.getImgResourceId());
            notRead.setVisibility(View.INVISIBLE);
        } else {
            // The same placeholder shows while loading and when the load fails, for example on a
            // null or broken URL.
            Glide.with(activity)
                    .load(data.getImgUrl())
                    .error(R.mipmap.ic_qkk_null)
                    .placeholder(R.mipmap.ic_qkk_null)
                    .into(cover);
            // The badge shows only for a non-empty count other than "0": "3" shows it, while "",
            // null and "0" hide it.
            boolean hasUnread = !TextUtils.isEmpty(data.getUnReadCount()) && !"0".equals(data.getUnReadCount());
            notRead.setVisibility(hasUnread ? View.VISIBLE : View.INVISIBLE);
        }
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks for which ClickEventDealor.isSingleClickEvent returns false are dropped,
                // so repeated taps start only one screen.
                if (!ClickEventDealor.isSingleClickEvent()) {
                    return;
                }
                if (data.getImgResourceId() != 0) {
                    activity.startActivity(new Intent(activity, JournalLibActivity_.class));
                } else {
                    Intent intent = new Intent(activity, JournalIssuesActivity_.class);
                    Bundle bundle = new Bundle();
                    // The whole item travels under the key baseJournalInfo; putSerializable
                    // compiles only because FpJournalItemData is Serializable.
                    bundle.putSerializable("baseJournalInfo", data);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
    }
}
