/*
 * Declares the typed binding for the item_soliciting_list layout: it exposes one LinearLayout and
 * holds a SolicitingBean variable whose setter a subclass supplies. The static inflate overloads
 * create the view tree from that layout and the bind overloads attach to an existing one, all
 * through ViewDataBinding, using the default component unless one is passed.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean;

public abstract class ItemSolicitingListBinding extends ViewDataBinding {
    /**
     * A view in the layout with an id but no bound value, exposed for callers.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Set only by the subclass setter; getSoliciting returns it as is, null before the first set.
     */
    @Bindable
    protected SolicitingBean mSoliciting;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected ItemSolicitingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout4 = linearLayout4;
    }
    /**
     * Implementations register for the bean's changes, store it and schedule a rebind.
     */
    public abstract void setSoliciting(@Nullable SolicitingBean soliciting);

    @Nullable
    public SolicitingBean getSoliciting() {
        return mSoliciting;
    }

    @NonNull
    public static ItemSolicitingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSolicitingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSolicitingListBinding>inflateInternal(inflater, R.layout.item_soliciting_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static ItemSolicitingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSolicitingListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSolicitingListBinding>inflateInternal(inflater, R.layout.item_soliciting_list, null, false, component);
    }
    /**
     * Expects a view inflated from item_soliciting_list.
     */
    public static ItemSolicitingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSolicitingListBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ItemSolicitingListBinding)bind(component, view, R.layout.item_soliciting_list));
    }
}
