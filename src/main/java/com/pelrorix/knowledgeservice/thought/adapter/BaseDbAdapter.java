/*
 * Backs ListView or GridView rows with data binding, so subclasses only supply extra variables.
 * getView reuses a recycled row's binding, sets the item on it, and lets onBind add more
 * variables. It then runs the bindings at once so the row shows the new values immediately.
 */
package com.pelrorix.knowledgeservice.thought.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * List/grid adapter for data-binding rows: each row is inflated from layoutId and its item is set
 * on the variable variableId. The caller's list is used as is, so notifyDataSetChanged shows its
 * changes.
 */
public class BaseDbAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> datas;
    private int layoutId;
    private int variableId;

    /**
     * context may be null; getView then inflates with the parent's context, which
     * ContendingAdapter relies on.
     */
    public BaseDbAdapter(Context context, List<T> datas, int layoutId, int variableId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView still need a list whenever they are
        // called.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        // A recycled view already carries its binding, so only new rows are inflated.
        if (convertView == null) {
            Context ctx = context != null ? context : parent.getContext();
            binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), layoutId, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(variableId, datas.get(position));
        // Called after the item is set and before the bindings run, so variables set there apply
        // in the same pass.
        onBind(binding, datas.get(position), position);
        // Runs the bindings now rather than on the next frame, so a recycled row never shows the
        // previous item's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Sets further variables of a row before it is bound.
     */
    protected void onBind(ViewDataBinding binding, T item, int position) {
    }
}
