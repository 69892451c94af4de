/*
 * Shows video topics in a RecyclerView, each row a screen-wide cover at a 16:9 ratio with a title
 * and an access badge. onCreateViewHolder stores the parent's context before it builds the holder.
 * The holder's constructor uses that context to size the cover and saves the size in width, which
 * onBindViewHolder then uses to request images. Clicks reach the OnItemClickLitener only if it was
 * set when the row was bound.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.VideoSPData;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 视频专题recycleview 适配器
 */

public class VideoSPRvAdapter extends RecyclerView.Adapter<VideoSPRvAdapter.ViewHolder> {

    private List<VideoSPData> items;
    private OnItemClickLitener onItemClickLitener;
    private int width;
    private Context context;
    public VideoSPRvAdapter(List<VideoSPData> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_video_sp, parent, false);
        // This must come before new ViewHolder, whose constructor reads context to get the screen
        // width.
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(items.get(position).getImgUrl())) {
            holder.iv_img.setPadding(0,0,0,0);
            // Requests the image at the holder's width and 9/16 of it, so 1080 gives 1080 by 607
            // because integer division drops the half; corners are rounded by 3dp converted to
            // pixels.
            ImageOptions option = new ImageOptions.Builder().setSize(width, width * 9 / 16).setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, context.getResources().getDisplayMetrics())).setLoadingDrawableId(R.mipmap.ic_video_ds_lv).setFailureDrawableId(R.mipmap.ic_video_ds_lv).setImageScaleType(ImageView.ScaleType.FIT_XY).build();
            x.image().bind(holder.iv_img, items.get(position).getImgUrl(), option);
        } else {
            holder.iv_img.setImageDrawable(null);
        }
        holder.tv_name.setText(items.get(position).getName());
        /**
         * 如果设置了回调，则设置点击事件
         */
        if (onItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // The badge is made visible and blank first so a recycled holder does not keep the last
        // row's badge.
        holder.iv_flag.setVisibility(View.VISIBLE);
        holder.tv_flag.setText("");
        // Club flag 1 wins over any fee flag; otherwise fee flag 2 shows purchased, fee flag 1
        // shows paid, and any other value hides the badge.
        if (items.get(position).getClubFlag() == 1) {//会员
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);
            holder.tv_flag.setText("会员");
        } else if (items.get(position).getFeeFlag() == 2) {//已购
            holder.iv_flag.setImageResource(R.drawable.icon_yigou);
            holder.tv_flag.setText("已购");
        } else if(items.get(position).getFeeFlag() == 1){//付费
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);
            holder.tv_flag.setText("付费");
        }else {
            holder.iv_flag.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img, iv_flag;
        TextView tv_name, tv_flag;
        TextView tv_favorite_flag;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
            tv_flag = (TextView) itemView.findViewById(R.id.tv_flag);
            tv_name = itemView.findViewById(R.id.tv_title);
            tv_favorite_flag =itemView.findViewById(R.id.tv_favorite_flag);
            // The favorite button in this layout is hidden for topics.
            tv_favorite_flag.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
            // The height is 9/16 of the screen width, so a screen 720 pixels wide gives 405.
            layoutParams.height = layoutParams.width * 9 / 16;
            iv_img.setLayoutParams(layoutParams);
            tv_name.setMaxWidth(layoutParams.width);
            width = layoutParams.width;//用于加载图片。根据图片宽度调整
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }


    /**
     * item点击回调
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
