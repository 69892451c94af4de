/*
 * Declares the abstract binding for the item_or_search layout. It holds four public TextViews
 * handed in by the subclass constructor, the bindable OrganizationListBean, and static inflate and
 * bind factories for R.layout.item_or_search. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind through
 * the base class and cast the result. The subclass implements setItemSearch.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean;

public abstract class ItemOrSearchBinding extends ViewDataBinding {
    /**
     * Final and non-null: assigned once by the constructor and never replaced.
     */
    @NonNull
    public final TextView itemSearchOrganizationName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Kept by the subclass setter and returned as is by getItemSearch.
     */
    @Bindable
    protected OrganizationListBean mItemSearch;

    /**
     * The subclass passes the four views it found in the inflated tree in parameter order;
     * swapping two of these same-typed arguments would still compile but put data in the wrong
     * view.
     */
    protected ItemOrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemSearchOrganizationName, TextView tvEmail, TextView tvName, TextView tvPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSearchOrganizationName = itemSearchOrganizationName;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    public abstract void setItemSearch(@Nullable OrganizationListBean ItemSearch);

    public OrganizationListBean getItemSearch() {
        return mItemSearch;
    }

    @NonNull
    public static ItemOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOrSearchBinding) ViewDataBinding.<ItemOrSearchBinding>inflateInternal(inflater, R.layout.item_or_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller attaches the root view itself.
        return (ItemOrSearchBinding) ViewDataBinding.<ItemOrSearchBinding>inflateInternal(inflater, R.layout.item_or_search, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOrSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated item_or_search view tree instead of inflating a new one.
        return (ItemOrSearchBinding)bind(bindingComponent, view, R.layout.item_or_search);
    }
}
