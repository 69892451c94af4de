/*
 * Generic data-binding adapter that serves RecyclerView directly and, through ListAdapter,
 * ListView as well, from one copied list. Rows are inflated with DataBindingUtil from layoutId.
 * Binding sets the item as variable brId, flushes pending bindings, then calls the subclass hook
 * with the item. refresh, loadmore and remove change the copy and call notifyDataSetChanged.
 */
package com.pelrorix.knowledgeservice.baseAdapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DataBingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBingViewHolder> implements ListAdapter{
    private int brId;
    private int layoutId;
    private List<T> mDatas;

    public DataBingRecyclerAdapter(List<T> datas,int id,int id1) {
        super();
        // The caller's list is copied, so later changes to it are not seen; use refresh or
        // loadmore. A null list throws here.
        this.mDatas = new ArrayList<>(datas);
        this.layoutId = id;
        this.brId = id1;
    }

    @Override
    public DataBingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layoutId,parent,false);
        DataBingViewHolder viewHolder = new DataBingViewHolder(viewDataBinding.getRoot());
        // Replaces the binding the holder's constructor made with DataBindingUtil.bind with the
        // one just inflated.
        viewHolder.setBinding(viewDataBinding);
        return viewHolder;
    }

    @Override
    public View getView( int position, View convertView,ViewGroup parent) {

        DataBingViewHolder viewHolder = null;
        if(convertView!=null){
            viewHolder = (DataBingViewHolder)convertView.getTag();
        }else {
            viewHolder = onCreateViewHolder(parent,getItemViewType(position));
            convertView = viewHolder.itemView;
            convertView.setTag(viewHolder);
        }
        onBindViewHolder(viewHolder,position);
        return convertView;
    }

    protected abstract void onBindViewHolder(DataBingViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(DataBingViewHolder holder, int position) {
        holder.getBinding().setVariable(brId, mDatas.get(position));
        holder.getBinding().executePendingBindings();
        // The subclass hook runs after the binding variable is set and executed, so it can adjust
        // views that the layout expressions have already filled.
        onBindViewHolder(holder,position<mDatas.size()?mDatas.get(position):null,position);
    }

    /**
     * Replaces all items with the given collection and returns this for chaining.
     */
    public DataBingRecyclerAdapter<T> refresh(Collection<T> list){
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Removes by index; an index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public void remove(int postion){
        mDatas.remove(postion);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, keeping existing positions, and returns this for chaining.
     */
    public DataBingRecyclerAdapter<T> loadmore(Collection<T> list){
        mDatas.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * ListView expects at least 1 here; every row uses the single layout layoutId.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return mDatas.isEmpty();
    }

}
