/*
 * Binds video topic items into item_lv_video_zhuanti rows through a quick-adapter base, whose
 * convert is called for each bound row with its holder and item. It loads a rounded cover, hides
 * cl_sp on the first row, and sets the title, organizer label and speaker. It also derives a badge
 * icon and text from the fee and club flags.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class VideoZhuanTiAdapter extends MyBaseQuickAdapter<VideoSPData, BaseViewHolder> {


    public VideoZhuanTiAdapter(List<VideoSPData> data) {
        super(R.layout.item_lv_video_zhuanti, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoSPData item) {
        //封面
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            // setRadius(15) rounds the cover's corners; loading and failure both show the same
            // placeholder.
            ImageOptions options = new ImageOptions.Builder()
                    .setRadius(15)
                    //设置加载过程中的图片
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_lv)
                    .setFailureDrawableId(R.mipmap.ic_video_ds_lv)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            x.image().bind(((ImageView) helper.getView(R.id.iv_cover_img)), item.getImgUrl(), options);
        } else {
            ((ImageView) helper.getView(R.id.iv_cover_img)).setImageDrawable(null);
        }
        // Only the row at adapter position 0 has cl_sp hidden; every later row shows it.
        helper.setVisible(R.id.cl_sp,helper.getAdapterPosition()==0?false:true);
        //标题
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(2131297971, Html.fromHtml(item.getName(), new CustomerImageGetter(((TextView) helper.getView(2131297971))), null));
        } else {
            // An empty name clears the title so a recycled row does not keep the previous one.
            helper.setText(2131297971, "");
        }

        // Any specialTopicType other than 0 shows 会议主办方.
        if (item.getSpecialTopicType() == 0) {
            helper.setText(R.id.tv_company, "学术策划");
        } else {
            helper.setText(R.id.tv_company, "会议主办方");
        }
        //讲者
        helper.setText(R.id.tv_writer, item.getWriter());

        //标志
        helper.getView(R.id.iv_flag).setVisibility(View.VISIBLE);
        // The flag was made visible just above, so each branch that hides it must hide it again.
        // Order: feeFlag 0 hides it; otherwise clubFlag 1 wins and shows 会员; then feeFlag 2 shows
        // 已购 and 1 shows 付费; any other value hides it. For example, feeFlag 2 with clubFlag 1
        // shows 会员, not 已购.
        if (item.getFeeFlag() == 0) {

            helper.getView(R.id.iv_flag).setVisibility(View.GONE);
            helper.setText(R.id.tv_flag, "");
        } else {
            if (item.getClubFlag() == 1) {
                helper.setImageDrawable(R.id.iv_flag, mContext.getResources().getDrawable(R.drawable.icon_subject_member));
                helper.setText(R.id.tv_flag, "会员");
            } else {
                if (item.getFeeFlag() == 2) {
                    //已购
                    helper.setImageDrawable(R.id.iv_flag, mContext.getResources().getDrawable(R.drawable.icon_yigou));
                    helper.setText(R.id.tv_flag, "已购");
                }  else {
                    if (item.getFeeFlag() == 1) {
                        helper.setImageDrawable(R.id.iv_flag, mContext.getResources().getDrawable(R.drawable.icon_subject_member));
                        helper.setText(R.id.tv_flag, "付费");
                    } else {
                        helper.getView(R.id.iv_flag).setVisibility(View.GONE);
                        helper.setText(R.id.tv_flag, "");
                    }
                }


            }


        }
        // The favorite marker is hidden on every row regardless of the item.
        helper.getView(R.id.tv_favorite_flag).setVisibility(View.GONE);
    }
}
