/*
 * Declares the typed binding for the item_translation_list layout: it exposes one LinearLayout and
 * holds a TranslationBean variable whose setter a subclass supplies. The static inflate overloads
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
import com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean;

public abstract class ItemTranslationListBinding extends ViewDataBinding {
    /**
     * A view in the layout with an id but no bound value, exposed for callers.
     */
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Set only by the subclass setter; getTranslation returns it as is, null before the first set.
     */
    @Bindable
    protected TranslationBean mTranslation;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected ItemTranslationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout4 = linearLayout4;
    }
    /**
     * Implementations register for the bean's changes, store it and schedule a rebind.
     */
    public abstract void setTranslation(@Nullable TranslationBean translation);

    @Nullable
    public TranslationBean getTranslation() {
        return mTranslation;
    }

    @NonNull
    public static ItemTranslationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTranslationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTranslationListBinding>inflateInternal(inflater, R.layout.item_translation_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is returned detached.
     */
    @NonNull
    public static ItemTranslationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTranslationListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTranslationListBinding>inflateInternal(inflater, R.layout.item_translation_list, null, false, component);
    }
    /**
     * Expects a view inflated from item_translation_list.
     */
    public static ItemTranslationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTranslationListBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ItemTranslationListBinding)bind(component, view, R.layout.item_translation_list));
    }
}
