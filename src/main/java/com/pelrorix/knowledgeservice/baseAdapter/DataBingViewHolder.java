/*
 * Holds the data binding for a row view and forwards clicks to an optional listener. When the row
 * has no background, the constructor applies the theme's selectableItemBackground for touch
 * feedback.
 */
package com.pelrorix.knowledgeservice.baseAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBingViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    private ViewDataBinding mBinding;

    private View.OnClickListener onClickListener;

    public DataBingViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Context context = itemView.getContext();
            Resources.Theme theme = context.getTheme();
            // Padding is saved first and restored after setBackgroundResource, since setting a
            // background drawable can replace the view's padding with the drawable's.
            int paddingtop = itemView.getPaddingTop();
            int paddingbom = itemView.getPaddingBottom();
            int paddingleft = itemView.getPaddingLeft();
            int paddingright = itemView.getPaddingRight();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                int selectedBackground = typedValue.resourceId;
                itemView.setBackgroundResource(selectedBackground);
            }
            itemView.setPadding(paddingleft,paddingtop,paddingright,paddingbom);
        }
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public void setBinding(ViewDataBinding mBinding) {
        this.mBinding = mBinding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    /**
     * Forwards to the listener set through setOnClickListener; with none set, the click is
     * ignored.
     */
    @Override
    public void onClick(View v) {
        if (onClickListener != null) onClickListener.onClick(v);
    }
}
