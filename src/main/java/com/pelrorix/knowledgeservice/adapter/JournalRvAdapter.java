/*
 * RecyclerView adapter that shows JournalInfo covers at a fixed size, given to each ViewHolder's
 * cover ImageView when it is created. A cover comes from its image URL through xUtils, or failing
 * that from a local drawable resource set as the background. For logged-in users, items without a
 * local resource get a badge for subscription or attention. An optional listener receives item
 * clicks with the bound position.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.model.JournalInfo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class JournalRvAdapter extends RecyclerView.Adapter<JournalRvAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<JournalInfo> items;

    /**
     * Must be set before rows are bound, because onBindViewHolder attaches a click handler only
     * when a listener exists.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    private Context context;
    private int height;
    private int width;

    /**
     * Both sizes default to WRAP_CONTENT. The same values go to the cover's layout params and to
     * the xUtils ImageOptions.setSize call.
     */
    public JournalRvAdapter(List<JournalInfo> data) {
        this.items = data;
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public JournalRvAdapter(List<JournalInfo> data, int height, int width) {
        this.items = data;
        this.height = height;
        this.width = width;
    }

    @Override
    public JournalRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_journal, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        // The context is captured at view creation and read in onBindViewHolder to resolve
        // drawable resources.
        context = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JournalRvAdapter.ViewHolder holder, final int position) {
        // A non-empty URL wins over a resource id; the padding is zeroed so the loaded image fills
        // the view.
        if (!TextUtils.isEmpty(items.get(position).getImgUrl())) {
            holder.iv_cover_img.setPadding(0, 0, 0, 0);
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setSize(width, height)
                    .setLoadingDrawableId(R.mipmap.ic_qkk_null)
                    .build();
            x.image().bind(holder.iv_cover_img, items.get(position).getImgUrl(), imageOptions);
        } else if (items.get(position).getImgResourceId() != -1) {
            // An empty ShapeDrawable replaces any earlier foreground image, and the resource is
            // shown as the background.
            ShapeDrawable shapeDrawable = new ShapeDrawable();
            shapeDrawable.setAlpha(255);
            holder.iv_cover_img.setImageDrawable(shapeDrawable);
            holder.iv_cover_img.setBackground(context.getResources().getDrawable(items.get(position).getImgResourceId()));
        }

        // Items with a local resource (id not -1) and logged-out users never get a badge.
        // Subscription "1" takes precedence over attention "1", and with neither the badge is
        // hidden.
        if (ConstantValue.isLogin() && items.get(position).getImgResourceId() == -1) {
            holder.iv_flag.setVisibility(View.VISIBLE);
            if (items.get(position).getSubscriptionFlag() != null && items.get(position).getSubscriptionFlag().equals("1")) {
                holder.iv_flag.setImageResource(R.mipmap.ic_exclusive_new);
            } else if (items.get(position).getAttentionFlag().equals("1")) {
                holder.iv_flag.setImageResource(R.mipmap.ic_attention);
            } else {
                holder.iv_flag.setVisibility(View.GONE);
            }
        } else {
            holder.iv_flag.setVisibility(View.GONE);
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time, not a position looked up at
                    // click time.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Declared as an inner class, not static, so its constructor can read the adapter's height and
     * width.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_cover_img;
        ImageView iv_flag;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_cover_img = (ImageView) itemView.findViewById(R.id.iv_cover_img);

            // Every holder's cover is forced to the adapter's fixed size, whatever size the layout
            // file declares.
            ViewGroup.LayoutParams layoutParams = iv_cover_img.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            iv_cover_img.setLayoutParams(layoutParams);
            iv_flag = (ImageView) itemView.findViewById(R.id.iv_flag);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
