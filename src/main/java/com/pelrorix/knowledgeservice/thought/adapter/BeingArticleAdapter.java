/*
 * Binds each claimable article to its row through two layout variables: the item as data, and the
 * shared dealor as dataDealor. Because the layout gets the writers line by calling the dealor,
 * setting a new dealor refreshes every row. Until setDataDealor is called, that variable is null.
 */
package com.pelrorix.knowledgeservice.thought.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData;

import java.util.List;

/**
 * Articles that can be claimed (item_rv_article_claim): title, source, a check box bound to the
 * item's checked flag, and the writers line the DataDealor makes for each item. The caller's list
 * is used as is.
 */
public class BeingArticleAdapter extends RecyclerView.Adapter<DataBingViewHolder> {
    /**
     * The same list object the caller holds; the caller must notify this adapter after editing it.
     */
    private List<BeingArticleItemData> datas;
    private DataDealor dataDealor;

    public BeingArticleAdapter(List<BeingArticleItemData> datas) {
        this.datas = datas;
    }

    public void setDataDealor(DataDealor dataDealor) {
        this.dataDealor = dataDealor;
        // Rebinds every row, since each row's writers text depends on the dealor.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_article_claim, parent, false);
        // The binding is stored on the holder so onBindViewHolder can set variables without
        // inflating again.
        DataBingViewHolder holder = new DataBingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.data, datas.get(position));
        holder.getBinding().setVariable(BR.dataDealor, dataDealor);
        // Applies the variables now so a recycled row doesn't briefly show the previous article.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface DataDealor {
        /**
         * Returns the writers text shown for one article.
         */
        String getWrites(BeingArticleItemData data);
    }
}
