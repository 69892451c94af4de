/*
 * Adds the presenter variable to every row that BaseDbAdapter binds, so the row's buttons call
 * back into whoever set it.
 */
package com.pelrorix.knowledgeservice.thought.adapter;

import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.BR;

import java.util.List;

/**
 * Debate rows (item_rv_contending): each row gets its item and the presenter, whose methods the
 * row's buttons call.
 */
public class ContendingAdapter<T> extends BaseDbAdapter<T> {
    private IBindPresenter presenter;

    public ContendingAdapter(List<T> datas, int layoutId, int variableId) {
        // No context is kept; rows inflate with the parent's context.
        super(null, datas, layoutId, variableId);
    }

    public void setPresenter(IBindPresenter presenter) {
        this.presenter = presenter;
        // Redraws all rows so those already on screen receive the new presenter.
        notifyDataSetChanged();
    }

    @Override
    protected void onBind(ViewDataBinding binding, T item, int position) {
        binding.setVariable(BR.presenter, presenter);
    }

    /**
     * Callbacks receive the row item as Object, so an implementer casts it to its own type.
     */
    public interface IBindPresenter {
        void onSupportBlue(Object data);

        void onSupportRed(Object data);

        void intentToDetail(Object itemData);
    }
}
