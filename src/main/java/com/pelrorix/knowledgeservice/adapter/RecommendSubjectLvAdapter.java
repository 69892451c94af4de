/*
 * Feeds a ListView with recommendation rows built from a list of RecommendSubjectData, choosing a
 * row layout by each item's type value. When no recycled view is given, getView inflates a layout
 * and keeps its child views in a holder stored as the view tag; otherwise it reads that holder
 * back from the tag. It then binds the title, writers and source, plus price, image or free marker
 * depending on the type. Each row's dismiss icon toggles a hint view, and tapping that hint passes
 * the row's item to the IActionTrans callback set through setOnActionTrans.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.RecommendSubjectData;

import java.util.List;

import org.xutils.x;

/**
 * Marked deprecated, so the compiler warns at each use of this adapter.
 */
@Deprecated
public class RecommendSubjectLvAdapter extends BaseAdapter {

    /**
     * These values are compared with each item's getType(); they run from 0 to 3, so each one is a
     * valid view type below TYPE_COUNT, as BaseAdapter requires for recycling.
     */
    public static final int TYPE_ARTICAL = 0;
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_SPECIAL_TOPIC = 3;
    /**
     * Number of view types reported to the list; the list keeps a separate recycle pool for each
     * type, so this must be greater than every value getType() can return.
     */
    private final int TYPE_COUNT = 4;


    /**
     * Held by reference, not copied; getCount, getItem and each bind read it directly, so after
     * changing it the caller needs notifyDataSetChanged for the list to follow.
     */
    private List<RecommendSubjectData> datas;
    /**
     * Stays null until setOnActionTrans is called; until then, taps on the hint do nothing.
     */
    private IActionTrans onActionTrans = null;

    public RecommendSubjectLvAdapter(List<RecommendSubjectData> data){
        datas = data;
    }

    /**
     * Click listeners read this field when clicked, not when bound, so setting it later also
     * affects rows already on screen.
     */
    public void setOnActionTrans(IActionTrans trans){
        onActionTrans = trans;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the row's place in the list rather than
        // the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The list recycles convertView only within the same type, which lets getView cast the tag
        // to that type's holder class.
        return datas.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // All three holders start null, and only the one matching the type is set and used below.
        final int type = getItemViewType(position);
        ViewHolderVideo holderVideo = null;
        ViewHolderNews holderNews = null;
        ViewHolderArtical holderArtical = null;

        // Inflate and look up children only when no recycled view exists, so later binds of the
        // same view skip findViewById.
        if(null == convertView ){
            // 创建视图
            switch (type){
                case TYPE_VIDEO:
                // Special topic rows share the video layout and holder when inflated.
                case TYPE_SPECIAL_TOPIC:
                    // special topics use the video layout
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_video,parent,false);
                    holderVideo = new ViewHolderVideo();
                    holderVideo.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderVideo.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderVideo.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderVideo.tv_free = (TextView) convertView.findViewById(R.id.tv_free);
                    holderVideo.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    holderVideo.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    holderVideo.iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag);
                    holderVideo.tv_uninterest_hint = (TextView) convertView.findViewById(R.id.tv_uninterest_hint);
                    convertView.setTag(holderVideo);
                    break;
                case TYPE_NEWS:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_news,parent,false);
                    holderNews = new ViewHolderNews();
                    holderNews.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderNews.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderNews.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderNews.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    holderNews.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    holderNews.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    holderNews.tv_uninterest_hint = (TextView) convertView.findViewById(R.id.tv_uninterest_hint);
                    convertView.setTag(holderNews);
                    break;
                case TYPE_ARTICAL:
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_artical,parent,false);
                    holderArtical = new ViewHolderArtical();
                    holderArtical.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderArtical.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderArtical.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderArtical.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    holderArtical.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    holderArtical.tv_uninterest_hint = (TextView) convertView.findViewById(R.id.tv_uninterest_hint);
                    convertView.setTag(holderArtical);
                    break;
            }
        }else{
            // A recycled view comes from the same type's pool, so its tag holds that type's
            // holder.
            switch (type){
                case TYPE_VIDEO:
                    holderVideo = (ViewHolderVideo) convertView.getTag();
                    break;
                case TYPE_NEWS:
                    holderNews = (ViewHolderNews) convertView.getTag();
                    break;
                case TYPE_ARTICAL:
                    holderArtical = (ViewHolderArtical) convertView.getTag();
                    break;
                // No holder is fetched for special topic rows, since nothing is bound for them
                // below.
                case TYPE_SPECIAL_TOPIC:
                    break;
            }
        }


        // 绑定数据
        switch (type){
            case TYPE_VIDEO:
                // A final copy lets the anonymous listeners below capture the holder.
                final ViewHolderVideo finalHolderVideo = holderVideo;
                holderVideo.tv_title.setText(datas.get(position).getTitle());
                holderVideo.tv_writers.setText(datas.get(position).getWriters());
                holderVideo.tv_source.setText(datas.get(position).getSource());
                // Listeners are set again on every bind, replacing those from the view's earlier
                // position, so a recycled row acts for its current item.
                holderVideo.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap on the dismiss icon flips the hint; for example, a first tap on
                        // a gone hint shows it and a second tap hides it.
                        if (finalHolderVideo.tv_uninterest_hint.getVisibility() == View.VISIBLE) {
                            finalHolderVideo.tv_uninterest_hint.setVisibility(View.GONE);
                        } else {
                            finalHolderVideo.tv_uninterest_hint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Tapping the hint sends this row's item, taken through getItem(position), to the
                // callback if one is set.
                holderVideo.tv_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != onActionTrans)
                            onActionTrans.onUninterest((RecommendSubjectData) getItem(position));
                    }
                });

                // 设置图片
                if(!TextUtils.isEmpty(datas.get(position).getImgUrl()))
                    x.image().bind(holderVideo.iv_img,datas.get(position).getImgUrl());
                else
                    holderVideo.iv_img.setImageDrawable(null);
                // 是否免费
                if(datas.get(position).getFlag() == 0){
                    // Flag 0 shows the free label and hides the flag icon; any other value, for
                    // example 1, does the reverse.
                    holderVideo.tv_free.setVisibility(View.VISIBLE);
                    holderVideo.iv_flag.setVisibility(View.GONE);
                }else{
                    holderVideo.tv_free.setVisibility(View.GONE);
                    holderVideo.iv_flag.setVisibility(View.VISIBLE);
                }

                break;
            // News rows bind like video rows but have no free marker.
            case TYPE_NEWS:
                // The image is loaded through xUtils from getImgUrl; TextUtils.isEmpty is true for
                // both null and empty, and in that case the drawable is cleared so a recycled row
                // does not keep the previous item's picture.
                final ViewHolderNews finalHolderNews = holderNews;
                holderNews.tv_title.setText(datas.get(position).getTitle());
                holderNews.tv_writers.setText(datas.get(position).getWriters());
                holderNews.tv_source.setText(datas.get(position).getSource());
                holderNews.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalHolderNews.tv_uninterest_hint.getVisibility() == View.VISIBLE) {
                            finalHolderNews.tv_uninterest_hint.setVisibility(View.GONE);
                        } else {
                            finalHolderNews.tv_uninterest_hint.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The hint tap reports the item through the same callback as the other types.
                holderNews.tv_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != onActionTrans)
                            onActionTrans.onUninterest((RecommendSubjectData) getItem(position));
                    }
                });
                // 设置图片
                if(!TextUtils.isEmpty(datas.get(position).getImgUrl()))
                    x.image().bind(holderNews.iv_img,datas.get(position).getImgUrl());
                else
                    holderNews.iv_img.setImageDrawable(null);
                break;
            // Article rows have no image view; they are the only type whose price text is set.
            case TYPE_ARTICAL:
                final ViewHolderArtical finalHolderArtical = holderArtical;
                holderArtical.tv_title.setText(datas.get(position).getTitle());
                holderArtical.tv_writers.setText(datas.get(position).getWriters());
                holderArtical.tv_source.setText(datas.get(position).getSource());
                holderArtical.tv_price.setText(datas.get(position).getPrice());
                holderArtical.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalHolderArtical.tv_uninterest_hint.getVisibility() == View.VISIBLE) {
                            finalHolderArtical.tv_uninterest_hint.setVisibility(View.GONE);
                        } else {
                            finalHolderArtical.tv_uninterest_hint.setVisibility(View.VISIBLE);
                        }
                    }
                });

                holderArtical.tv_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != onActionTrans)
                            onActionTrans.onUninterest((RecommendSubjectData) getItem(position));
                    }
                });
                break;
            // Special topic rows get no binding in this switch.
            case TYPE_SPECIAL_TOPIC:
                break;
        }

        return convertView;
    }

    /**
     * Caches the article layout's children; it has no image view.
     */
    public static class ViewHolderArtical {
        public TextView tv_title;
        public TextView tv_writers;
        public TextView tv_source;
        public TextView tv_price;
        public TextView tv_uninterest_hint;
        public ImageView iv_uninterest;
    }

    /**
     * Caches the news layout's children, including the image view that the bind fills from the
     * item's URL.
     */
    public static class ViewHolderNews {
        public TextView tv_title;
        public TextView tv_writers;
        public TextView tv_source;
        public TextView tv_price;
        public TextView tv_uninterest_hint;
        public ImageView iv_uninterest;
        public ImageView iv_img;
    }

    /**
     * Caches the video layout's children, which special topic rows also use; tv_free and iv_flag
     * are toggled by the item's flag.
     */
    public static class ViewHolderVideo {
        public TextView tv_title;
        public TextView tv_writers;
        public TextView tv_source;
        public TextView tv_free;
        public TextView tv_uninterest_hint;
        public ImageView iv_uninterest;
        public ImageView iv_img;
        public ImageView iv_flag;
    }

    /**
     * Receives the item whose hint was tapped; the adapter itself does not remove it from the
     * list.
     */
    public interface IActionTrans{
        void onUninterest(RecommendSubjectData data);
    }
}
