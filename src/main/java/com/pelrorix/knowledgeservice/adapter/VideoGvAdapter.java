/*
 * Fills a grid of videos below the player and reuses row views through a ViewHolder kept in each
 * row's tag. Each bind sets the cover and title, a badge for free, member, purchased or trial
 * access, the duration, and a favorite button. A click on the button builds a favor record and
 * passes it, with the position, to the IFavorAction set by the caller, and does nothing without
 * it. The adapter never changes the favorite flag itself, so the button's look changes only after
 * the list is updated and the grid refreshed.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IFavorAction;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.VideoBaseData;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 影视播放器下面的item
 */
public class VideoGvAdapter extends BaseAdapter {
    private List<VideoBaseData> items;
  private boolean isShowShikan= false;
  private IFavorAction iFavorAction;

    public void setShowShikan(boolean showShikan) {
        isShowShikan = showShikan;
    }

    public void setiFavorAction(IFavorAction iFavorAction) {
        this.iFavorAction = iFavorAction;
    }

    public VideoGvAdapter(List<VideoBaseData> items) {
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no rows.
        if(null!=items)
        return items.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A reused view already carries the holder that was tagged onto it when it was first
        // inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            holder = new ViewHolder();
            // The context is taken from the parent the first time a row is inflated.
            context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rv_video_sp_new, null);
            holder.iv_img = convertView.findViewById(R.id.iv_img);
            holder.iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_flag = (TextView) convertView.findViewById(R.id.tv_flag);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            holder.tv_favorite_flag =  convertView.findViewById(R.id.tv_favorite_flag);
            convertView.setTag(holder);

        }
        holder.ll_container.setPadding(0,0,0,0);
        if (!TextUtils.isEmpty(items.get(position).getImageUrl())) {
            holder.iv_img.setPadding(0,0,0,0);
            ImageOptions options = new ImageOptions.Builder().setRadius(15).setLoadingDrawableId(R.mipmap.ic_video_ds_lv).setFailureDrawableId(R.mipmap.ic_video_ds_lv).setImageScaleType(ImageView.ScaleType.FIT_XY).build();
            x.image().bind(holder.iv_img, items.get(position).getImageUrl(), options);

        } else {
            // Clearing the image keeps a reused row from showing the previous video's cover.
            holder.iv_img.setImageDrawable(null);
        }
        holder.tv_name.setEllipsize(TextUtils.TruncateAt.END);
        holder.tv_name.setText(items.get(position).getTitle());
        // The badge starts visible and blank on every bind because a reused row keeps the last
        // row's badge; each branch below then sets or hides it.
        holder.iv_flag.setVisibility(View.VISIBLE);
        holder.tv_flag.setText("");
        // The checks run in order: fee flag 0 hides the badge first, then club flag 1 wins over
        // fee flags 2 and 1. For example, fee flag 2 with club flag 1 shows the member badge, and
        // fee flag 3 with club flag 0 hides it.
        if (items.get(position).getFeeFlag() == 0) {//免费
            holder.iv_flag.setVisibility(View.GONE);
        } else if (items.get(position).getClubFlag() == 1) {//会员
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);
            holder.tv_flag.setText("会员");
        } else if (items.get(position).getFeeFlag() == 2) {//已购
            holder.iv_flag.setImageResource(R.drawable.icon_yigou);
            holder.tv_flag.setText("已购");
        } else if(items.get(position).getFeeFlag() == 1){//试看
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);
            holder.tv_flag.setText("试看");
        }else{
            holder.iv_flag.setVisibility(View.GONE);
        }

        // The duration label is hidden when the item has no duration text.
        if (!TextUtils.isEmpty(items.get(position).getDuration())) {
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(items.get(position).getDuration());
        } else {
            holder.tv_time.setVisibility(View.GONE);
        }

        // Favorite flag 1 shows the filled orange button, whose click asks to remove the favorite;
        // any other value shows the outlined button, whose click asks to add one.
        if (items.get(position).getFavoritesFlag() == 1) {
            holder.tv_favorite_flag.setTextColor(Color.WHITE);
            holder.tv_favorite_flag.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
            holder.tv_favorite_flag.setText(R.string.in_favor);
            // Listeners are replaced on every bind and capture the position, so a click acts on
            // the item the row shows now.
            holder.tv_favorite_flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFavorAction != null) {
                        // Removal sends only the user, business type 6 and the video id.
                        FavorData favorData = new FavorData(ConstantValue.userId);
                        favorData.setBizType(6);
                        favorData.setBizId(items.get(position).getId());
                        iFavorAction.unDoFavor(favorData, position);

                    }
                }
            });
        } else {
            holder.tv_favorite_flag.setTextColor(parent.getContext().getResources().getColor(R.color.colorOrange));
            holder.tv_favorite_flag.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_rrect_oragne));
            holder.tv_favorite_flag.setText(R.string.favor);
            holder.tv_favorite_flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iFavorAction != null) {
                        FavorData favorData = new FavorData(ConstantValue.userId);
                        favorData.setBizType(6);
                        VideoBaseData data = items.get(position);
                        // Adding fills the record from the current item: its title, web link,
                        // writer, company, cover and post time.
                        favorData.setBizId(data.getId());
                        favorData.setBizTitle(data.getTitle());
                        favorData.setBizUrl(data.getWebUrl());
                        favorData.setAuthor(data.getWriter());
                        favorData.setSource(data.getCompany());
                        favorData.setThumbImg(data.getImageUrl());
                        favorData.setReleaseTime(data.getPostTime());
                        iFavorAction.doFavor(favorData, position);
                    }

                }
            });
        }

        return convertView;
    }

    /**
     * Caches the row's subviews so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        ImageView iv_img, iv_flag;
        TextView tv_name, tv_time, tv_flag;
        LinearLayout ll_container;
        TextView tv_favorite_flag;
    }

    private Context context;
}
