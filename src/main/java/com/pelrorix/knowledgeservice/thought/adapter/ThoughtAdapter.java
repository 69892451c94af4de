/*
 * Shows the mixed thought feed in one RecyclerView, with the layout chosen per item type. The
 * adapter listens to the ObservableList it is given and turns each change into the matching notify
 * call, so callers only edit the list. Recommend rows are filled by bindRecommend. The two content
 * layouts share bindContent, which fills the avatar, the time, the praise and comment counts and
 * the fold-out action menu.
 */
package com.pelrorix.knowledgeservice.thought.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.databinding.ItemRvDynamicBinding;
import com.pelrorix.knowledgeservice.databinding.ItemRvRecommandBinding;
import com.pelrorix.knowledgeservice.databinding.ItemRvThoghtBinding;
import com.pelrorix.knowledgeservice.thought.model.ThoughtContentData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtItemData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtRecomendData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtRecomendItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The thought feed. ThoughtItemData.type picks the row: 0 a post (item_rv_thoght), 1 a shared
 * article (item_rv_dynamic), 2 two recommended authors (item_rv_recommand). The list is watched,
 * so rows follow its changes.
 */
public class ThoughtAdapter extends RecyclerView.Adapter<DataBingViewHolder> {
    /**
     * Matched against each item's getType; any other value falls back to the post layout.
     */
    public static final int TYPE_THOUGHT = 0;
    public static final int TYPE_DYNAMIC = 1;
    public static final int TYPE_RECOMMEND = 2;
    /**
     * The ObservableList passed in, held as a plain List because this class only reads it.
     */
    private final List<ThoughtItemData> datas;

    public ThoughtAdapter(ObservableList<ThoughtItemData> datas) {
        this.datas = datas;
        // Each list change is mapped to the closest notify call; moves fall back to a full
        // refresh.
        datas.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ThoughtItemData>>() {
            @Override
            public void onChanged(ObservableList<ThoughtItemData> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ThoughtItemData> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ThoughtItemData> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ThoughtItemData> sender, int fromPosition, int toPosition, int itemCount) {
                // A moved range is redrawn in full, since notifyItemMoved moves only one item at a
                // time.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ThoughtItemData> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so onCreateViewHolder receives it directly.
        return datas.get(position).getType();
    }

    @NonNull
    @Override
    public DataBingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_RECOMMEND) {
            layoutId = R.layout.item_rv_recommand;
        } else if (viewType == TYPE_DYNAMIC) {
            layoutId = R.layout.item_rv_dynamic;
        } else {
            layoutId = R.layout.item_rv_thoght;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        DataBingViewHolder holder = new DataBingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBingViewHolder holder, int position) {
        ThoughtItemData item = datas.get(position);
        ViewDataBinding binding = holder.getBinding();
        // The binding's class shows which layout the holder was inflated with, and that layout
        // follows from the view type.
        if (binding instanceof ItemRvRecommandBinding) {
            bindRecommend((ItemRvRecommandBinding) binding, item.getThoughtRecomendData());
            return;
        }
        ThoughtContentData content = item.getContent();
        // Null content is still set so the row clears its fields; the steps below need content and
        // are skipped.
        binding.setVariable(BR.itemData, content);
        binding.executePendingBindings();
        if (content == null) {
            return;
        }
        if (binding instanceof ItemRvThoghtBinding) {
            ItemRvThoghtBinding b = (ItemRvThoghtBinding) binding;
            // Deleting a post has no server call here, so the action is not offered.
            b.tvDelete.setVisibility(View.GONE);
            bindContent(content, b.ivIcon, b.tvPostTime, b.ivMore, b.llMoreAction, b.tvPraise, b.tvComment,
                    b.flPraise, b.rvComment, b.tvMoreComment);
        } else if (binding instanceof ItemRvDynamicBinding) {
            ItemRvDynamicBinding b = (ItemRvDynamicBinding) binding;
            bindContent(content, b.ivIcon, b.tvPostTime, b.ivMore, b.llMoreAction, b.tvPraise, b.tvComment,
                    b.flPraise, b.rvComment, b.tvMoreComment);
        }
    }

    private void bindContent(ThoughtContentData content, ImageView ivIcon, TextView tvPostTime, ImageView ivMore,
                             final View llMoreAction, TextView tvPraise, TextView tvComment, View flPraise,
                             RecyclerView rvComment, TextView tvMoreComment) {
        loadIcon(ivIcon, content.getIcon());
        tvPostTime.setText(content.getCreateTimeStr());
        // The menu starts folded on every bind, so a recycled row never opens with another item's
        // menu.
        llMoreAction.setVisibility(View.GONE);
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the menu between visible and gone.
                llMoreAction.setVisibility(llMoreAction.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // A null praise list counts as zero, and the praise area hides when the count is zero.
        int praiseCount = content.getPraiseList() == null ? 0 : content.getPraiseList().size();
        tvPraise.setText(String.valueOf(praiseCount));
        flPraise.setVisibility(praiseCount > 0 ? View.VISIBLE : View.GONE);

        // Only the number of comments is shown: their record type is private to the model package.
        List<?> comments = content.getCommentList();
        tvComment.setText(String.valueOf(comments == null ? 0 : comments.size()));
        rvComment.setVisibility(View.GONE);
        tvMoreComment.setVisibility(View.GONE);
    }

    /**
     * Fills a recommend row with authors two at a time, starting with the first pair; the change
     * button steps through the rest.
     */
    private void bindRecommend(final ItemRvRecommandBinding b, final ThoughtRecomendData data) {
        // Missing data or a missing list becomes an empty list, so no card is filled and the
        // change button hides.
        final List<ThoughtRecomendItemData> list = data == null || data.getResultList() == null
                ? new ArrayList<ThoughtRecomendItemData>() : data.getResultList();
        showRecommendPair(b, list, 0);
        // Change is offered only when a further pair exists, that is, with more than two authors.
        b.tvChange.setVisibility(list.size() > 2 ? View.VISIBLE : View.GONE);
        b.tvChange.setOnClickListener(new View.OnClickListener() {
            // The start index lives in this listener, and each bind creates a new one, so
            // rebinding resets the row to the first pair.
            int start = 0;

            @Override
            public void onClick(View v) {
                // Steps two ahead and wraps to 0 when no author is left: with 5 authors the pairs
                // start at 0, 2, 4 and then 0 again, and at 4 only one card shows.
                start = start + 2 < list.size() ? start + 2 : 0;
                showRecommendPair(b, list, start);
            }
        });
    }

    /**
     * Shows the two recommendations from start on; a missing second one hides its card.
     */
    private void showRecommendPair(ItemRvRecommandBinding b, List<ThoughtRecomendItemData> list, int start) {
        // The first card is filled only when an author exists at start.
        if (start < list.size()) {
            ThoughtRecomendItemData first = list.get(start);
            loadIcon(b.ivIcon, first.getIcon());
            b.tvName.setText(first.getName());
            b.tvAritcle.setText(String.valueOf(first.getArticleNum()));
            b.tvFans.setText(String.valueOf(first.getFansNum()));
        }
        if (start + 1 < list.size()) {
            ThoughtRecomendItemData second = list.get(start + 1);
            b.clRecommend2.setVisibility(View.VISIBLE);
            loadIcon(b.ivIcon2, second.getIcon());
            b.tvName2.setText(second.getName());
            b.tvAritcle2.setText(String.valueOf(second.getArticleNum()));
            b.tvFans2.setText(String.valueOf(second.getFansNum()));
        } else {
            b.clRecommend2.setVisibility(View.GONE);
        }
    }

    /**
     * An empty URL shows the default avatar at once; otherwise that avatar is the placeholder
     * while Glide loads.
     */
    private void loadIcon(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.touxiang);
        } else {
            Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.touxiang).into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
