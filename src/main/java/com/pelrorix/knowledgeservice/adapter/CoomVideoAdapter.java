/*
 * Binds VideoBaseData items to item_lv_video rows and reuses them through a tag-stored ViewHolder.
 * Every bind sets each changing view (separator, cover, title, duration, fee badge, play count,
 * favourite label), so a recycled row does not show the previous item's state. isShowFavor comes
 * from the constructor and isShowPlayNum from a setter; both are read at bind time, so a change
 * shows once rows are redrawn. A favourite click builds a FavorData with ConstantValue.userId and
 * biz type 6 and hands it, with the position, to the IFavorAction set through setiFavorAction. The
 * adapter never changes the item's favourite flag itself.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IFavorAction;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CoomVideoAdapter extends BaseAdapter {

    /**
     * May be null; getCount then reports an empty list, so getView is not reached.
     */
    private List<VideoBaseData> datas;

    private boolean isShowFavor = true;
    private boolean isShowShikan =false;
    private boolean isShowPlayNum = true;
    /**
     * Optional. Without it, favourite clicks do nothing.
     */
    private IFavorAction iFavorAction;

    public CoomVideoAdapter(List<VideoBaseData> datas){
        this.datas = datas;
    }

    /**
     * Lets the caller hide the favourite label for every row from the start.
     */
    public CoomVideoAdapter(List<VideoBaseData> datas, boolean isShowFavor){
        this.datas = datas;
        this.isShowFavor = isShowFavor;
    }

    public void setShowShikan(boolean showShikan) {
        isShowShikan = showShikan;
    }

    /**
     * Read during each getView, so rows already on screen change only when they are bound again.
     */
    public void setShowPlayNum(boolean showPlayNum) {
        isShowPlayNum = showPlayNum;
    }

    public void setiFavorAction(IFavorAction iFavorAction) {
        this.iFavorAction = iFavorAction;
    }

    @Override
    public int getCount() {
        if(datas != null ){
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent's context, which is also used later for the favourite
            // label's colours and backgrounds.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_video, null);
            holder = new ViewHolder();
            holder.iv_cover_img =  (ImageView) convertView.findViewById(R.id.iv_cover_img);
            holder.cl_sp = (ConstraintLayout) convertView.findViewById(R.id.cl_sp);
            holder.iv_flag =  (ImageView) convertView.findViewById(R.id.iv_flag);
            holder.tv_flag =  (TextView) convertView.findViewById(R.id.tv_flag);
            holder.tv_title =  (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_writer =  (TextView) convertView.findViewById(R.id.tv_writer);
            holder.tv_company =  (TextView) convertView.findViewById(R.id.tv_company);
            holder.tv_duration =  (TextView) convertView.findViewById(R.id.tv_duration);
            holder.rl_cover_img = (RelativeLayout) convertView.findViewById(R.id.rl_cover_img);
            holder.tv_favorite_flag = (TextView) convertView.findViewById(R.id.tv_favorite_flag);
            holder.ll_favorite_flag = (LinearLayout) convertView.findViewById(R.id.ll_favorite_flag);
            holder.tv_play_number = (TextView) convertView.findViewById(R.id.tv_play_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first row hides cl_sp and every other row shows it. Both cases are set because views
        // are recycled.
        if (position == 0) {
            holder.cl_sp.setVisibility(View.GONE);
        } else {
            holder.cl_sp.setVisibility(View.VISIBLE);
        }

        // With no image URL the cover is cleared, so a recycled row does not keep the previous
        // item's cover.
        if(!TextUtils.isEmpty(datas.get(position).getImageUrl())){
            // The same drawable serves as the placeholder while loading and on failure. Corners
            // are rounded with radius 15 and the image is stretched to fill the view.
            ImageOptions options = new ImageOptions.Builder()
                    .setRadius(15)
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_lv)
                    .setFailureDrawableId(R.mipmap.ic_video_ds_lv)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            x.image().bind(holder.iv_cover_img
                    ,datas.get(position).getImageUrl()
                    ,options);
        }else{
            holder.iv_cover_img.setImageDrawable(null);
        }
        if(!TextUtils.isEmpty(datas.get(position).getTitle())){
            // Every 'red' is swapped for "#9B3C36" before HTML parsing, so <font
            // color='red'>AI</font> becomes <font color="#9B3C36">AI</font>. Inline images are
            // resolved by a CustomerImageGetter tied to the title view.
            holder.tv_title.setText(Html.fromHtml(datas.get(position).getTitle().replace("'red'","\"#9B3C36\"")
                    ,new CustomerImageGetter(holder.tv_title)
                    ,null));
        }else{
            holder.tv_title.setText("");
        }
        holder.tv_writer.setText(datas.get(position).getWriter());
        holder.tv_company.setText(datas.get(position).getCompany());
        // Empty durations hide the view instead of leaving blank space.
        if(!TextUtils.isEmpty(datas.get(position).getDuration())){
            holder.tv_duration.setVisibility(View.VISIBLE);
            holder.tv_duration.setText(datas.get(position).getDuration());
        }else{
            holder.tv_duration.setVisibility(View.GONE);
        }
        // Concatenating with "" turns the count into text, so setText shows it rather than
        // treating an int as a resource id.
        holder.tv_play_number.setText(datas.get(position).getPlayCount()+"");
        // The badge is reset to visible with a blank label before the checks, so a recycled row
        // starts clean.
        holder.iv_flag.setVisibility(View.VISIBLE);
        holder.tv_flag.setText("");
        // The order matters: feeFlag 0 always hides the badge, and clubFlag 1 then wins over the
        // other fee values. For example, feeFlag 2 with clubFlag 1 shows 会员, not 已购. feeFlag 2
        // shows 已购, feeFlag 1 shows 试看, and any other value hides the icon.
        if(datas.get(position).getFeeFlag()==0){
            holder.iv_flag.setVisibility(View.GONE);
        } else if(datas.get(position).getClubFlag()==1){
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);//会员
            holder.tv_flag.setText("会员");
        } else if(datas.get(position).getFeeFlag()==2){//已购
            holder.iv_flag.setImageResource(R.drawable.icon_yigou);
            holder.tv_flag.setText("已购");
        }else if(datas.get(position).getFeeFlag()==1){//试看
            holder.iv_flag.setImageResource(R.drawable.icon_subject_member);//会员
            holder.tv_flag.setText("试看");
        }else{
            holder.iv_flag.setVisibility(View.GONE);
        }

        // Set on every bind so the flag applies to recycled rows too.
        holder.tv_play_number.setVisibility(isShowPlayNum ? View.VISIBLE : View.GONE);
        if(isShowFavor) {
            holder.tv_favorite_flag.setVisibility(View.VISIBLE);
            // favoritesFlag 1 gives the filled style with in_favor text; any other value gives the
            // outline style with favor text.
            if (datas.get(position).getFavoritesFlag() == 1) {
                holder.tv_favorite_flag.setTextColor(Color.WHITE);
                holder.tv_favorite_flag.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
                holder.tv_favorite_flag.setText(R.string.in_favor);
                // The click target is the enclosing ll_favorite_flag, not the label. Its listener
                // is replaced on every bind and reads datas at click time through the captured
                // position.
                holder.ll_favorite_flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iFavorAction != null) {
                            // Removing a favourite needs only the user id, biz type 6 and the
                            // video id.
                            FavorData data = new FavorData(ConstantValue.userId);
                            data.setBizType(6);
                            data.setBizId(datas.get(position).getId());
                            iFavorAction.unDoFavor(data, position);
                        }
                    }
                });
            } else {
                holder.tv_favorite_flag.setTextColor(parent.getContext().getResources().getColor(R.color.colorOrange));
                holder.tv_favorite_flag.setBackground(parent.getContext().getResources().getDrawable(R.drawable.shape_rrect_oragne));
                holder.tv_favorite_flag.setText(R.string.favor);
                // Adding a favourite sends a full record to doFavor: title, web URL, writer,
                // company, post time and cover URL.
                holder.ll_favorite_flag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iFavorAction != null) {
                            FavorData data = new FavorData(ConstantValue.userId);
                            data.setBizType(6);
                            VideoBaseData videoBaseData = datas.get(position);
                            data.setBizId(videoBaseData.getId());
                            data.setBizTitle(videoBaseData.getTitle());
                            data.setBizUrl(videoBaseData.getWebUrl());
                            data.setAuthor(videoBaseData.getWriter());
                            data.setSource(videoBaseData.getCompany());
                            data.setReleaseTime(videoBaseData.getPostTime());
                            data.setThumbImg(videoBaseData.getImageUrl());
                            iFavorAction.doFavor(data, position);
                        }
                    }
                });
            }
        }else{
            // With favourites off, only the label is hidden.
            holder.tv_favorite_flag.setVisibility(View.GONE);
        }
        return convertView;
    }

    public static class ViewHolder {
        ImageView iv_flag;
        TextView tv_flag;
        LinearLayout ll_favorite_flag;
        TextView tv_favorite_flag;
        TextView tv_play_number;
        ImageView iv_cover_img;
        ConstraintLayout cl_sp;
        RelativeLayout rl_cover_img;
        TextView tv_title;
        TextView tv_writer;
        TextView tv_company;
        TextView tv_duration;
    }

}
