/*
 * Binds journal cards to a quick-adapter list in one of two modes chosen by type. convert fetches
 * the row's views from the holder and styles the cover, counters and buttons for the mode. It then
 * fills in the name, end date and remaining count. Rights-button taps are registered as child
 * clicks, so the host receives them through the base adapter's child-click listener rather than a
 * callback on this class.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

public class JournalCardHadLvNewQAdapter extends MyBaseQuickAdapter<JournalCardData, BaseViewHolder> {

	private Context context;
	/**
	 * 1 selects the active style and 2 the grey style; any other value leaves the styling as
	 * inflated or as last set on the reused holder.
	 */
	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public JournalCardHadLvNewQAdapter(Context context) {
		super(R.layout.item_lv_journal_card_over);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, JournalCardData model) {
		// Registered on each bind so the rights button of every row is routed to the base
		// adapter's child-click handling.
		helper.addOnClickListener(R.id.tv_journalCardRights);

		ImageView ivCoverImg = helper.getView(R.id.iv_cover_img);
		LinearLayout llTop = helper.getView(R.id.ll_top);
		TextView tvJournalCardName = helper.getView(R.id.tv_journalCardName);
		TextView tvValidTime = helper.getView(R.id.tv_valid_time);
		TextView tvArticalSurplus = helper.getView(R.id.tv_articalSurplus);
		TextView tvJournalCardRights = helper.getView(R.id.tv_journalCardRights);
		TextView tvRenew = helper.getView(R.id.tv_renew);
		TextView tvCount = helper.getView(R.id.tv_count);

		JournalCardData data = model;
		if (type == 1) {
			ivCoverImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_jc_pic));
			tvArticalSurplus.setTextColor(context.getResources().getColor(R.color.or_style_color));
			tvCount.setTextColor(context.getResources().getColor(R.color.or_style_color));
			// Renewal is offered only when the card can be renewed
			if (model.getCanRenew() == 0) {
				tvRenew.setVisibility(View.VISIBLE);

			} else {
				tvRenew.setVisibility(View.GONE);
			}
		} else if (type == 2) {
			ivCoverImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_journal_card_picture_gray));
			tvRenew.setVisibility(View.GONE);
			tvJournalCardRights.setVisibility(View.GONE);
		}
		tvJournalCardName.setText(data.getJournalCardName());
		// Hyphens in the end time become slashes; an empty or null end time leaves only the label.
		tvValidTime.setText("截止日期：" + (TextUtils.isEmpty(data.getEndTime()) ? "" : data.getEndTime().replace("-", "/")));
		tvArticalSurplus.setText(String.valueOf(data.getArticalSurplus()));

	}
}
