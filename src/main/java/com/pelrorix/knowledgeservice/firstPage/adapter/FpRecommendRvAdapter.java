/*
 * Plain RecyclerView adapter for the home recommendation list of RecommendItemData.
 * getItemViewType reads each item's type, onCreateViewHolder inflates a data-binding layout for
 * it, and onBindViewHolder recovers that binding from the item view to fill it. Row clicks and the
 * "not interested" controls are wired again on every bind and forwarded to the InteractionHandler
 * with the bound position.
 */
package com.pelrorix.knowledgeservice.firstPage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendArticalBinding;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendNewsBinding;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendVideoBinding;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 首页推荐
 */
public class FpRecommendRvAdapter extends RecyclerView.Adapter<FpRecommendRvAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * show after a notify call.
     */
    private List<RecommendItemData> datas = new ArrayList<>();
    private InteractionHandler interactionHandler;

    public final static int TYPE_ARTICAL = 0;
    public final static int TYPE_NEWS = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_AD = 3;

    public FpRecommendRvAdapter(List<RecommendItemData> datas) {
        this.datas = datas;
    }

    /**
     * 设置交互处理器
     *
     * @param interactionHandler
     */
    public void setInteractionHandler(InteractionHandler interactionHandler) {
        this.interactionHandler = interactionHandler;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return datas.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The article layout is the default, so a type matching no case still inflates a layout.
        int layout = R.layout.item_recommend_artical;

        switch (viewType) {
            case TYPE_ARTICAL:
                layout = R.layout.item_recommend_artical;
                break;
            // Ad rows share the video layout, so they are later filled by the video branch,
            // because the binding class decides which branch runs.
            case TYPE_AD:
            case TYPE_VIDEO:
                layout = R.layout.item_recommend_video;
                break;
            case TYPE_NEWS:
                layout = R.layout.item_recommend_news;
                break;
        }

        // Inflating through DataBindingUtil attaches the binding to the root view so findBinding
        // can recover it in onBindViewHolder. attachToParent is false because RecyclerView adds
        // the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layout, viewGroup, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The binding is recovered from the view rather than kept in the holder, and its class
        // picks the fill branch below.
        Object binding1 = DataBindingUtil.findBinding(viewHolder.itemView);
        // 初始化不感兴趣布局
        viewHolder.itemView.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        viewHolder.itemView.findViewById(R.id.cv_uninterest_hint).setVisibility(View.GONE);
        //改变标题颜色
        RecommendItemData bean = datas.get(i);
        TextView tvTitle = (TextView) viewHolder.itemView.findViewById(R.id.tv_title);

        if (bean.getType() == TYPE_NEWS || bean.getType() == TYPE_ARTICAL) {
            // 设置内容标题颜色
            StringUtil.changeTextColorNew(tvTitle, bean.getReadStatus());
        } else {
            // 设置内容标题颜色
            StringUtil.changeTextColorNew(tvTitle, false);
        }
        //点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != interactionHandler) {
                    interactionHandler.onItemClick(datas.get(i), i);
                }


            }


        });


        //不感兴趣图标
        viewHolder.itemView.findViewById(R.id.iv_uninterest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.itemView.findViewById(R.id.iv_arrow).getVisibility() == View.GONE) {
                    viewHolder.itemView.findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
                    viewHolder.itemView.findViewById(R.id.cv_uninterest_hint).setVisibility(View.VISIBLE);
                }
            }
        });

        //设置不感兴趣按钮
        viewHolder.itemView.findViewById(R.id.tv_uninterest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.itemView.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                viewHolder.itemView.findViewById(R.id.cv_uninterest_hint).setVisibility(View.GONE);
                // There is no null check here, so a handler must be set before a user can tap
                // dismiss.
                interactionHandler.onUninterest(datas.get(i), i);
            }
        });

        //设置关闭不感兴趣布局的按钮
        viewHolder.itemView.findViewById(R.id.iv_uninterest_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.itemView.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
                viewHolder.itemView.findViewById(R.id.cv_uninterest_hint).setVisibility(View.GONE);
            }
        });

        if (binding1 instanceof ItemRecommendArticalBinding) {
            ((ItemRecommendArticalBinding) binding1).setItemData(datas.get(i));
            // Only the first row hides the article top spacer. Below, the source is cut at its
            // first double space and the writers' commas become double spaces with no suffix, e.g.
            // "A,B" gives "A  B".
            if(i==0){
                ((ItemRecommendArticalBinding) binding1).vTopSpace.setVisibility(View.GONE);
            }else {
                ((ItemRecommendArticalBinding) binding1).vTopSpace.setVisibility(View.VISIBLE);
            }
            ((ItemRecommendArticalBinding) binding1).tvSource.setText(datas.get(i).getSource().split("  ")[0]+"    "+datas.get(i).getWriters().replaceAll(",","  "));
        } else if (binding1 instanceof ItemRecommendNewsBinding) {
            ((ItemRecommendNewsBinding) binding1).setItemData(datas.get(i));
            // The divider turns INVISIBLE, keeping its space, when the next row is an article; i <
            // size - 1 keeps the last row in bounds.
            if ((i < datas.size() - 1) && datas.get(i + 1).getType() == TYPE_ARTICAL) {
                ((ItemRecommendNewsBinding) binding1).llDivider.setVisibility(View.INVISIBLE);
            } else {
                ((ItemRecommendNewsBinding) binding1).llDivider.setVisibility(View.VISIBLE);
            }
            // With no image URL, bind is skipped and the default image is shown instead.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                ImageOptions options = new ImageOptions.Builder()
                        .setRadius((int) viewHolder.itemView.getContext().getResources()
                                .getDimension(R.dimen.img_loading_corner))
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setFailureDrawableId(R.mipmap.ic_bg_fp_recommend)
                        .build();
                x.image().bind(((ItemRecommendNewsBinding) binding1).ivIcon, bean.getImgUrl(), options);
            } else {
                ((ItemRecommendNewsBinding) binding1).ivIcon.setImageResource(R.mipmap.ic_bg_fp_recommend);
            }
        } else if (binding1 instanceof ItemRecommendVideoBinding) {
            ((ItemRecommendVideoBinding) binding1).setItemData(datas.get(i));
            if ((i < datas.size() - 1) && datas.get(i + 1).getType() == TYPE_ARTICAL) {
                ((ItemRecommendVideoBinding) binding1).llDivider.setVisibility(View.INVISIBLE);
            } else {
                ((ItemRecommendVideoBinding) binding1).llDivider.setVisibility(View.VISIBLE);
            }

            // Video and ad rows fall back to the special-topic image both when the URL is empty
            // and when loading fails; news rows use the recommend background instead.
            if (!TextUtils.isEmpty(bean.getImgUrl())) {
                ImageOptions options = new ImageOptions.Builder()
                        .setRadius((int) viewHolder.itemView.getContext().getResources()
                                .getDimension(R.dimen.img_loading_corner))
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setFailureDrawableId(R.mipmap.ic_default_special_topic)
                        .build();
                x.image().bind(((ItemRecommendVideoBinding) binding1).ivIcon, bean.getImgUrl(), options);
            } else {
                ((ItemRecommendVideoBinding) binding1).ivIcon.setImageResource(R.mipmap.ic_default_special_topic);
            }

            // Only flag value 1 shows the pair of live markers.
            if (datas.get(i).getFlag() == 1) {
                //直播标志
                ((ItemRecommendVideoBinding) binding1).ivFlag.setVisibility(View.VISIBLE);
                ((ItemRecommendVideoBinding) binding1).tvFlag.setVisibility(View.VISIBLE);
            } else {
                //直播标志
                ((ItemRecommendVideoBinding) binding1).ivFlag.setVisibility(View.GONE);
                ((ItemRecommendVideoBinding) binding1).tvFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when the item moves.
        return position;
    }

    /**
     * 推荐界面与Adapter交互的接口
     */
    public interface InteractionHandler {
        /**
         * 点击事件
         */
        void onItemClick(RecommendItemData item, int position);

        /**
         * 不感兴趣
         */
        void onUninterest(RecommendItemData item, int position);
    }

    /**
     * The holder adds no fields; views are reached through itemView and its data binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
