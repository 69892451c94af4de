/*
 * Shows journal covers in a RecyclerView, each over a background frame whose highlight depends on
 * a per-item superposition flag, with an optional selection tick and CME badge switched on by
 * setters. With a non-zero width and at most three items, each card gets equal side margins so the
 * cards spread evenly across that width. When selection is enabled and a listener is set, a card
 * tap reports its position and then rebinds the whole list so the selection marks refresh.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalItemData;

import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * JournalItemLvAdapter
 */

public class JournalItemLvAdapter extends RecyclerView.Adapter<JournalItemLvAdapter.ViewHolder>{
    private List<JournalItemData> items;
    /**
     * Installed on cards only when canSelect is true at bind time.
     */
    private  OnItemClickLitener mOnItemClickLitener;
    /**
     * width is the span across which up to three cards are spaced; 0, as set by the one-argument
     * constructor, turns the spacing off.
     */
    private int height,width;
    private Context context;
    /**
     * Read at bind time, so changing it only affects rows on screen after they are rebound.
     */
    private boolean canSelect;
    /**
     * When true, an item whose getIsSuperposition is 1 gets the highlighted background; when
     * false, every card gets the gray one.
     */
    private boolean openSuperposition = true;//是否打开叠加方式
    private boolean isShowCmeFalg = false;//期刊选择界面是否显示cme标志

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public JournalItemLvAdapter(List<JournalItemData> items){
        this.items = items;
        height = 0;
        width = 0;
    }

    public JournalItemLvAdapter(List<JournalItemData> items, int height, int width){
        this.items = items;
        this.height = height;
        this.width = width;
    }

    public boolean isOpenSuperposition() {
        return openSuperposition;
    }

    public void setOpenSuperposition(boolean openSuperposition) {
        this.openSuperposition = openSuperposition;
    }

    public void setShowCmeFalg(boolean showCmeFalg) {
        isShowCmeFalg = showCmeFalg;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * A mode switch, not a position: only the value 1 makes binding show or hide the tick from
     * each item's own selected flag.
     */
    private int isSelected;

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Cover requests are sized to 80 by 106 dp converted to pixels, use the same icon for
        // loading and failure, and are stretched to fill the view.
        ImageOptions options = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(80), DensityUtil.dip2px(106))
                        .setLoadingDrawableId(R.mipmap.ic_qkk_null)
                        .setFailureDrawableId(R.mipmap.ic_qkk_null)
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .build();
       // URLs starting with http are loaded as they are; anything else is treated as a relative
       // path and given a fixed host prefix.
       if (items.get(position).getImageUrl().startsWith("http")){
           x.image().bind(holder.iv_cover_img,items.get(position).getImageUrl(),options);
       }else {
           x.image().bind(holder.iv_cover_img,"https://images.example/"+items.get(position).getImageUrl(),options);
       }
        if (width != 0 ){
            if (items.size() <= 3){
                int size = items.size();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.rl_journalCard.getLayoutParams();
                // measure(0,0) passes UNSPECIFIED specs, so the card reports its natural width
                // before the margins are set.
                holder.rl_journalCard.measure(0,0);
                // Splits the leftover width equally on both sides of each card: with width 1080,
                // card width 300 and 3 cards, (1080 - 900) / 6 gives 30 px per side. A bound
                // position means size is at least 1, so the divisor is never 0.
                int margin = (width - (holder.rl_journalCard.getMeasuredWidth()*size))/(size*2);
                layoutParams.setMargins(margin,0,margin,0);
                holder.rl_journalCard.setLayoutParams(layoutParams);
            }
        }

        if (isSelected == 1){
            if (items.get(position).isSelected()){
                holder.iv_selected.setVisibility(View.VISIBLE);
            }else {
                holder.iv_selected.setVisibility(View.INVISIBLE);
            }
        }
        if (isShowCmeFalg){
            if (items.get(position).getJournalIsCme() == 1) {
                holder.iv_cme.setVisibility(View.VISIBLE);
            }else {
                holder.iv_cme.setVisibility(View.GONE);
            }
        }else {
            holder.iv_cme.setVisibility(View.GONE);
        }

        // The background is set in every branch, so a recycled holder never keeps an earlier
        // item's frame.
        if (openSuperposition){
            if (items.get(position).getIsSuperposition() == 1){
                holder.iv_cover_bg.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_journal_highlight));
            }else {
                holder.iv_cover_bg.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_journal_highlight_gray));
            }
        }else {
            holder.iv_cover_bg.setImageDrawable(context.getResources().getDrawable(R.mipmap.bg_journal_highlight_gray));
        }

        if (canSelect){
            if (mOnItemClickLitener != null){
                holder.rl_journalCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After the listener runs, notifyDataSetChanged rebinds every row, so tick
                        // visibility is recomputed from each item's flag.
                        mOnItemClickLitener.onItemClick(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        if(items != null){
            return  items.size();
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_journal_new,parent,false);
        // Context is taken from the parent here; a holder is always created before it is bound, so
        // the context is set before onBindViewHolder uses it for drawables.
        context = parent.getContext();
        return new ViewHolder(view);
    }


    /**
     * A non-static inner class, so each holder refers to its adapter; its views are looked up once
     * per created holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_cover_img;
        ImageView iv_selected;
        ImageView iv_cover_bg;
        LinearLayout rl_journalCard;
        ImageView iv_cme;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_cover_bg = (ImageView)itemView.findViewById(R.id.iv_cover_bg);
            iv_cover_img = (ImageView)itemView.findViewById(R.id.iv_cover_img);
            iv_selected = (ImageView)itemView.findViewById(R.id.iv_selected);
            iv_cme = (ImageView)itemView.findViewById(R.id.iv_cme);
            rl_journalCard = (LinearLayout)itemView.findViewById(R.id.rl_journalCard);

        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickLitener
    {
        void onItemClick(int position);
    }
}
