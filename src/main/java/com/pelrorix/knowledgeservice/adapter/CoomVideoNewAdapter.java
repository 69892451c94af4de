/*
 * Fills item_lv_video rows from VideoBaseData for a quick adapter built on BaseViewHolder. It uses
 * the same cover, title, duration, separator and fee-badge rules as CoomVideoAdapter's getView.
 * Unlike CoomVideoAdapter, it has no favourite handling and no 'red' colour swap in titles, and
 * the feeFlag 1 badge reads 付费 instead of 试看.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CoomVideoNewAdapter extends MyBaseQuickAdapter<VideoBaseData, BaseViewHolder> {
    public CoomVideoNewAdapter(List<VideoBaseData> data) {
        // The row layout is fixed and the given list is passed to the base adapter.
        super(R.layout.item_lv_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBaseData item) {
        // With no image URL the cover view is cleared, so a reused holder does not keep the
        // previous cover.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            // Rounded, stretched cover, with one drawable used both while loading and on failure.
            ImageOptions options = new ImageOptions.Builder()
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_lv)
                    .setFailureDrawableId(R.mipmap.ic_video_ds_lv)
                    .setRadius(15)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            // xUtils loads the image into the cover view, applying the options above.
            x.image().bind((ImageView) helper.getView(R.id.iv_cover_img), item.getImageUrl(), options);

        } else {
            ((ImageView) helper.getView(R.id.iv_cover_img)).setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            // The title is parsed as HTML as it stands, and inline images are loaded through a
            // CustomerImageGetter bound to the title view.
            helper.setText(R.id.tv_title, Html.fromHtml(item.getTitle(), new CustomerImageGetter((TextView) helper.getView(R.id.tv_title)), null));
        } else {
            helper.setText(R.id.tv_title, "");
        }
        // The duration text is always set, but the chain ends by hiding its view when the duration
        // is empty.
        helper.setText(R.id.tv_writer, item.getWriter())
                .setText(R.id.tv_company, item.getCompany())
                .setText(R.id.tv_duration, item.getDuration())
                .setText(R.id.tv_play_number, item.getPlayCount() + "")
                .setVisible(R.id.tv_duration, !TextUtils.isEmpty(item.getDuration()));
        // Only the holder at adapter position 0 hides the cl_sp separator.
        helper.setVisible(R.id.cl_sp, helper.getAdapterPosition() != 0);
        // The badge is reset to visible with a blank label before the checks, so a reused holder
        // starts clean.
        helper.getView(R.id.iv_flag).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_flag, "");
        // feeFlag 0 always hides the badge. clubFlag 1 wins over feeFlag 2 or 1, and any other
        // value hides the icon.
        if (item.getFeeFlag() == 0) {
            helper.getView(R.id.iv_flag).setVisibility(View.GONE);
        } else if (item.getClubFlag() == 1) {
            helper.setImageResource(R.id.iv_flag, R.drawable.icon_subject_member).setText(R.id.tv_flag, "会员");//会员
        } else if (item.getFeeFlag() == 2) {
            helper.setImageResource(R.id.iv_flag, R.drawable.icon_yigou).setText(R.id.tv_flag, "已购");//已购
        } else if (item.getFeeFlag() == 1) {
            helper.setImageResource(R.id.iv_flag, R.drawable.icon_subject_member).setText(R.id.tv_flag, "付费");
        } else {
            helper.getView(R.id.iv_flag).setVisibility(View.GONE);
        }
    }
}
