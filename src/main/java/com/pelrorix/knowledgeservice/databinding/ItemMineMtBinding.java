/*
 * Declares the abstract binding for the item_mine_mt layout: it holds the bindable ManuscriptVM
 * and offers static inflate and bind factories. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads have the base
 * class inflate or bind R.layout.item_mine_mt and cast the result; the concrete subclass supplies
 * setMmanuscriptVM.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptVM;

public abstract class ItemMineMtBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setter; getMmanuscriptVM returns it as is, null when nothing has been
     * set.
     */
    @Bindable
    protected ManuscriptVM mMmanuscriptVM;

    /**
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected ItemMineMtBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMmanuscriptVM(@Nullable ManuscriptVM MmanuscriptVM);

    public ManuscriptVM getMmanuscriptVM() {
        return mMmanuscriptVM;
    }

    @NonNull
    public static ItemMineMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is added to root.
        return (ItemMineMtBinding) ViewDataBinding.<ItemMineMtBinding>inflateInternal(inflater, R.layout.item_mine_mt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineMtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return (ItemMineMtBinding) ViewDataBinding.<ItemMineMtBinding>inflateInternal(inflater, R.layout.item_mine_mt, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMineMtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineMtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_mine_mt view tree instead of inflating a new one.
        return (ItemMineMtBinding)bind(bindingComponent, view, R.layout.item_mine_mt);
    }
}
