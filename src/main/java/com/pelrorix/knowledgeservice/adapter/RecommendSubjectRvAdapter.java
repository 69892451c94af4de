/*
 * Binds a list of RecommendSubjectData items to a RecyclerView and picks one of five row layouts
 * from each item's getType() value: article, news, video, special-topic pair or ad.
 * getItemViewType passes that value to onCreateViewHolder, which inflates the matching layout and
 * builds a ViewHolder that fills only the matching sub-holder. onBindViewHolder switches on the
 * same value to fill that sub-holder from the item at the given position. Row taps go to an
 * optional OnItemClickLitener, which is checked at bind time, while the uninterest panels and the
 * special-topic images report through an optional IActionTrans, which is checked only when a tap
 * happens.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.BannerDetailData;
import com.pelrorix.knowledgeservice.model.RecommendSubjectData;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class RecommendSubjectRvAdapter extends RecyclerView.Adapter<RecommendSubjectRvAdapter.ViewHolder> {
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * The adapter stores the caller's list reference, not a copy, so every bind and getItemCount
     * read the caller's current contents, and changes need a notify call to show.
     */
    private List<RecommendSubjectData> datas;
    private IActionTrans onActionTrans = null;
    /**
     * View type codes. getItemViewType returns getType() unchanged, so these values must match
     * what the data model produces.
     */
    public static final int TYPE_ARTICAL = 0;
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_SPECIAL_TOPIC = 3;
    public static final int TYPE_AD = 4;
    private final int TYPE_COUNT = 5;

    public void setOnActionTrans(IActionTrans onActionTrans) {
        this.onActionTrans = onActionTrans;
    }

    public RecommendSubjectRvAdapter(List<RecommendSubjectData> datas) {
        this.datas = datas;
    }

    @Override
    public RecommendSubjectRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type outside 0..4 leaves view null, and the RecyclerView.ViewHolder superclass
        // constructor throws on a null itemView, so an unknown type fails here and not at bind.
        View view = null;
        switch (viewType) {
            case TYPE_ARTICAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_artical, parent, false);
                break;
            case TYPE_NEWS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_news, parent, false);
                break;
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_video, parent, false);
                break;
            case TYPE_SPECIAL_TOPIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_special_topics, parent, false);
                break;
            case TYPE_AD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lv_recommend_ad, parent, false);
                break;
        }
        // The view type is passed on so the holder looks up only the child views that exist in
        // this layout.
        ViewHolder holder = new ViewHolder(view, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecommendSubjectRvAdapter.ViewHolder holder, final int position) {
        //判断是否设置了监听器
        if(mOnItemClickLitener != null){
            // The listener captures the position at bind time and is attached again on every bind,
            // which replaces any listener the recycled holder carried.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
        // This is the value onCreateViewHolder received for this holder, so the sub-holder used in
        // each case is the one that was filled; the other four are null.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ARTICAL:
                holder.holderArtical.tv_title.setText(datas.get(position).getTitle());
                // The item's read flag is passed to StringUtil.changeTextColor along with the
                // title view.
                StringUtil.changeTextColor(holder.holderArtical.tv_title,datas.get(position).isReaded());
                // Only article rows pass the writers through StringUtil.formateAuthor; news and
                // video rows show getWriters() unchanged.
                holder.holderArtical.tv_writers.setText(StringUtil.formateAuthor(datas.get(position).getWriters()));
                holder.holderArtical.tv_source.setText(datas.get(position).getSource());
                // Free means an exact string match with "0.00", so a price of "0" or "0.0" counts
                // as priced, and a null price throws here.
                if (datas.get(position).getPrice().equals("0.00")) {
                    holder.holderArtical.tv_price.setText("免费");
                    holder.holderArtical.tv_price.setVisibility(View.VISIBLE);
                } else {
                    // The priced branch hides tv_price, and the free branch shows it again, so a
                    // recycled holder always matches the current item.
                    holder.holderArtical.tv_price.setVisibility(View.GONE);
                }
                // Final local so the anonymous listeners below can reach the article sub-holder.
                final RecommendSubjectRvAdapter.ViewHolderArtical articalHolder = holder.holderArtical;
                // The uninterest icon toggles the hint panel, and the next state depends only on
                // the panel's current visibility.
                holder.holderArtical.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (articalHolder.ll_uninterest_hint.getVisibility() == View.VISIBLE) {
                            articalHolder.ll_uninterest_hint.setVisibility(View.GONE);
                        } else {
                            articalHolder.ll_uninterest_hint.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Tapping the hint panel reports the item and its bind-time position. With no
                // IActionTrans set, the tap does nothing and the panel stays open.
                holder.holderArtical.ll_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onActionTrans != null) {
                            holder.holderArtical.ll_uninterest_hint.setVisibility(View.GONE);
                            onActionTrans.onUninterest(datas.get(position), position);

                        }
                    }
                });
                break;
            case TYPE_NEWS:
                holder.holderNews.tv_title.setText(datas.get(position).getTitle());
                StringUtil.changeTextColor(holder.holderNews.tv_title,datas.get(position).isReaded());
                holder.holderNews.tv_writers.setText(datas.get(position).getWriters());
                holder.holderNews.tv_source.setText(datas.get(position).getSource());

                final RecommendSubjectRvAdapter.ViewHolderNews newsHolder = holder.holderNews;

                // In news rows the hint panel and tv_price swap places: opening the hint hides
                // tv_price, and closing the hint shows tv_price again.
                holder.holderNews.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (newsHolder.ll_uninterest_hint.getVisibility() == View.VISIBLE) {
                            newsHolder.ll_uninterest_hint.setVisibility(View.GONE);
                            newsHolder.tv_price.setVisibility(View.VISIBLE);
                        } else {
                            newsHolder.ll_uninterest_hint.setVisibility(View.VISIBLE);
                            newsHolder.tv_price.setVisibility(View.GONE);

                        }
                    }
                });

                // Unlike the article row, the panel is hidden before the IActionTrans check, so it
                // closes even when no callback is set.
                holder.holderNews.ll_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.holderNews.ll_uninterest_hint.setVisibility(View.GONE);
                        if (onActionTrans != null) {
                            onActionTrans.onUninterest(datas.get(position), position);
                        }
                    }
                });

                // With no image URL, iv_img is cleared so a recycled holder does not keep the
                // previous item's picture.
                if (!TextUtils.isEmpty(datas.get(position).getImgUrl())) {
                    // FIT_XY stretches the picture to fill iv_img on both axes and does not keep
                    // its aspect ratio.
                    ImageOptions imageOptions = new ImageOptions.Builder()
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .build();

                    x.image().bind(holder.holderNews.iv_img, datas.get(position).getImgUrl(), imageOptions);
                } else {
                    holder.holderNews.iv_img.setImageDrawable(null);
                }
                break;
            case TYPE_VIDEO:
                holder.holderVideo.tv_title.setText(datas.get(position).getTitle());
                holder.holderVideo.tv_writers.setText(datas.get(position).getWriters());
                holder.holderVideo.tv_source.setText(datas.get(position).getSource());

                final RecommendSubjectRvAdapter.ViewHolderVideo videoHolder = holder.holderVideo;
                // The type label and hint panel are reset on every bind, so a recycled holder does
                // not show another item's open hint.
                videoHolder.tv_type.setVisibility(View.VISIBLE);
                videoHolder.ll_uninterest_hint.setVisibility(View.GONE);

                // Closing the hint restores tv_type and shows tv_free again only for free items,
                // which matches the badge rule applied at bind time below. Opening the hint hides
                // both.
                holder.holderVideo.iv_uninterest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoHolder.ll_uninterest_hint.getVisibility() == View.VISIBLE) {
                            videoHolder.ll_uninterest_hint.setVisibility(View.GONE);
                            videoHolder.tv_type.setVisibility(View.VISIBLE);
                            videoHolder.tv_free.setVisibility(View.GONE);
                            if (datas.get(position).getPrice().equals("0.00")) {
                                videoHolder.tv_free.setVisibility(View.VISIBLE);
                            }
                        } else {
                            videoHolder.ll_uninterest_hint.setVisibility(View.VISIBLE);
                            videoHolder.tv_type.setVisibility(View.GONE);
                            videoHolder.tv_free.setVisibility(View.GONE);
                        }
                    }
                });

                // As in news rows, the panel closes before the callback check.
                holder.holderVideo.ll_uninterest_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.holderVideo.ll_uninterest_hint.setVisibility(View.GONE);
                        if (onActionTrans != null) {
                            onActionTrans.onUninterest(datas.get(position), position);
                        }
                    }
                });

                if (!TextUtils.isEmpty(datas.get(position).getImgUrl())) {
                    ImageOptions imageOptions = new ImageOptions.Builder()
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .build();
                    x.image().bind(holder.holderVideo.iv_img, datas.get(position).getImgUrl(), imageOptions);
                } else {
                    holder.holderVideo.iv_img.setImageDrawable(null);
                }
                // Both badges are hidden first, and then at most one is shown: tv_free when the
                // price is "0.00", otherwise iv_flag when getFlag() is 1. For example, price
                // "9.90" with flag 1 shows only iv_flag, and price "0.00" with flag 1 shows only
                // tv_free.
                holder.holderVideo.tv_free.setVisibility(View.GONE);
                holder.holderVideo.iv_flag.setVisibility(View.GONE);
                if (datas.get(position).getPrice().equals("0.00")) {
                    holder.holderVideo.tv_free.setVisibility(View.VISIBLE);
                } else {
                    if (datas.get(position).getFlag() == 1) {
                        holder.holderVideo.iv_flag.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case TYPE_AD:
                holder.holderAd.tv_title.setText(datas.get(position).getTitle());

                final String adUrl = datas.get(position).getImgUrl();
                // The tag is set on every bind, even when the address is empty, so a holder
                // rebound to another item no longer matches a load that is still running for its
                // old item.
                holder.holderAd.iv_ad.setTag(adUrl);
                if (!TextUtils.isEmpty(datas.get(position).getImgUrl())) {
                    // The drawable is loaded asynchronously and applied only if the holder still
                    // shows the same image address when the load finishes.
                    x.image().loadDrawable(datas.get(position).getImgUrl(), null, new Callback.CommonCallback<Drawable>() {
                        @Override
                        public void onSuccess(Drawable img) {
                            if (!adUrl.equals(holder.holderAd.iv_ad.getTag())) {
                                return;
                            }
                            if (img instanceof BitmapDrawable) {
                                // The decoded bitmap's intrinsic size is used only for its
                                // width-to-height ratio.
                                int with = img.getIntrinsicWidth();
                                int height = img.getIntrinsicHeight();
                                ViewGroup.LayoutParams layoutParams = holder.holderAd.iv_ad.getLayoutParams();
                                // The target width is the screen width minus 20dp. For example, on
                                // a 1080px-wide screen where 20dp comes to 60px, the width is
                                // 1020, and a 600x300 image gets a height of 1020 * 300 / 600 =
                                // 510. Multiplying before dividing keeps the integer result exact
                                // to the pixel.
                                layoutParams.width = ScreenUtils.getScreenWidth(holder.holderAd.iv_ad.getContext()) - ScreenUtil.dip2px(holder.holderAd.iv_ad.getContext(), 20);
                                // keep the image's aspect ratio
                                layoutParams.height = layoutParams.width * height / with;
                                holder.holderAd.iv_ad.setLayoutParams(layoutParams);
                            }
                            // The drawable becomes the view's background, not its image source,
                            // for any drawable type; only a BitmapDrawable result resizes the view
                            // first.
                            holder.holderAd.iv_ad.setBackground(img);

                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException e) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });

                }
                // The description is set whether or not an image address exists.
                holder.holderAd.tv_desc.setText(datas.get(position).getDesc());

                break;
            case TYPE_SPECIAL_TOPIC:
                // Zero topics leave both images untouched. One topic fills only iv_left, two or
                // more fill both, and topics after the second are not shown.
                if (datas.get(position).getSpecialTopicList() != null && datas.get(position).getSpecialTopicList().size() > 0) {

                    x.image().bind(holder.holderSpecialTopics.iv_left, datas.get(position).getSpecialTopicList().get(0).getImgUrl());

                    // Each image stores its topic's page address as its tag, but a tap hands the
                    // whole BannerDetailData to intentTo.
                    holder.holderSpecialTopics.iv_left.setTag(datas.get(position).getSpecialTopicList().get(0).getUrl());
                    holder.holderSpecialTopics.iv_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onActionTrans != null) {
                                // At tap time the topic list is read again through the position
                                // captured at bind time.
                                onActionTrans.intentTo(datas.get(position).getSpecialTopicList().get(0));
                            }
                        }
                    });
                    if (datas.get(position).getSpecialTopicList().size() > 1) {
                        x.image().bind(holder.holderSpecialTopics.iv_right, datas.get(position).getSpecialTopicList().get(1).getImgUrl());
                        holder.holderSpecialTopics.iv_right.setTag(datas.get(position).getSpecialTopicList().get(1).getUrl());
                        holder.holderSpecialTopics.iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onActionTrans != null) {
                                    onActionTrans.intentTo(datas.get(position).getSpecialTopicList().get(1));
                                }
                            }
                        });
                    }
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the caller must notify the adapter after
        // changing that list.
        return datas.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    /**
     * Plain groups of view references, one per row layout, filled by the ViewHolder constructor.
     */
    public static class ViewHolderArtical {
        public TextView tv_title, tv_writers, tv_source, tv_price;
        public ImageView iv_uninterest;
        public LinearLayout ll_uninterest_hint;
    }

    /**
     * Same fields as the article group, plus the row image.
     */
    public static class ViewHolderNews {
        public TextView tv_title, tv_writers, tv_source, tv_price;
        public ImageView iv_uninterest;
        public LinearLayout ll_uninterest_hint;
        public ImageView iv_img;
    }

    /**
     * Has tv_type and tv_free in place of tv_price, plus the iv_flag badge.
     */
    public static class ViewHolderVideo {
        public TextView tv_title, tv_writers, tv_source, tv_type, tv_free;
        public ImageView iv_uninterest;
        public LinearLayout ll_uninterest_hint;
        public ImageView iv_img;
        public ImageView iv_flag;
    }

    public static class ViewHolderAd {
        public TextView tv_title, tv_desc;
        public ImageView iv_ad;
    }

    /**
     * Two image slots that show the first two topics of a special-topic item.
     */
    public static class ViewHolderSpecialTopics {
        public ImageView iv_left;
        public ImageView iv_right;
    }


    /**
     * Inner, non-static class that holds all five sub-holders, of which the constructor fills only
     * the one for its view type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolderArtical holderArtical = null;
        ViewHolderNews holderNews = null;
        ViewHolderVideo holderVideo = null;
        ViewHolderSpecialTopics holderSpecialTopics = null;
        ViewHolderAd holderAd = null;

        public ViewHolder(View convertView, int type) {
            super(convertView);
            switch (type) {
                case TYPE_ARTICAL:
                    holderArtical = new ViewHolderArtical();
                    // Each lookup relies on that id existing in the inflated layout; a layout
                    // without one of these ids leaves that field null.
                    holderArtical.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderArtical.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderArtical.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderArtical.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    holderArtical.ll_uninterest_hint = (LinearLayout) convertView.findViewById(R.id.ll_uninterest_hint);
                    holderArtical.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    break;
                case TYPE_NEWS:
                    holderNews = new ViewHolderNews();
                    holderNews.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderNews.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderNews.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderNews.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                    holderNews.ll_uninterest_hint = (LinearLayout) convertView.findViewById(R.id.ll_uninterest_hint);
                    holderNews.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    holderNews.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    break;
                case TYPE_VIDEO:
                    holderVideo = new ViewHolderVideo();
                    holderVideo.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderVideo.tv_writers = (TextView) convertView.findViewById(R.id.tv_writers);
                    holderVideo.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
                    holderVideo.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
                    holderVideo.tv_free = (TextView) convertView.findViewById(R.id.tv_free);
                    holderVideo.ll_uninterest_hint = (LinearLayout) convertView.findViewById(R.id.ll_uninterest_hint);
                    holderVideo.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
                    holderVideo.iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag);
                    holderVideo.iv_uninterest = (ImageView) convertView.findViewById(R.id.iv_uninterest);
                    break;
                case TYPE_SPECIAL_TOPIC:
                    holderSpecialTopics = new ViewHolderSpecialTopics();
                    holderSpecialTopics.iv_left = (ImageView) convertView.findViewById(R.id.iv_left);
                    holderSpecialTopics.iv_right = (ImageView) convertView.findViewById(R.id.iv_right);
                    break;
                case TYPE_AD:
                    holderAd = new ViewHolderAd();
                    holderAd.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                    holderAd.iv_ad = (ImageView) convertView.findViewById(R.id.iv_ad);
                    holderAd.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
                    break;

            }

        }

    }


    @Override
    public int getItemViewType(int position) {
        // The item's own code is returned with no range check, so it must be one of the five TYPE_
        // constants.
        return datas.get(position).getType();
    }

    /**
     * Callbacks through which rows hand user actions back to the host.
     */
    public interface IActionTrans {
        /**
         * Receives the item and the position it had when its row was last bound.
         */
        void onUninterest(RecommendSubjectData data, int position);

        void intentTo(BannerDetailData data);

        void intentToWebView(String url);

    }

    /**
     * Only rows bound after this call get the row click listener, because the check happens in
     * onBindViewHolder.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view,int position);
    }

}
