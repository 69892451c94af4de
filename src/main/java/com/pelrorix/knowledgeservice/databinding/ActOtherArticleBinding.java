/*
 * Declares the base binding for the act_other_article layout. It holds that layout's RecyclerView,
 * SmartRefreshLayout and four TextViews as public final fields, plus one bindable ArticleVM
 * variable. The static inflate and bind methods obtain a concrete binding for the layout through
 * ViewDataBinding, and the subclass must implement setItemArticleVM.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActOtherArticleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView actArticleRecycleView;
    @NonNull
    public final SmartRefreshLayout eductionRefreshLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView titleBarTv;
    @NonNull
    public final TextView tvBack;
    /**
     * Changed only through the subclass's setItemArticleVM; it is null until then, and
     * getItemArticleVM returns it unchanged.
     */
    @Bindable
    protected ArticleVM mItemArticleVM;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the subclass may register.
     */
    protected ActOtherArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView actArticleRecycleView, SmartRefreshLayout eductionRefreshLayout
            , TextView textView1, TextView textView2, TextView titleBarTv, TextView tvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actArticleRecycleView = actArticleRecycleView;
        this.eductionRefreshLayout = eductionRefreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.titleBarTv = titleBarTv;
        this.tvBack = tvBack;
    }

    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_other_article and returns its binding, cast to this type.
        return (com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding) ViewDataBinding.inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.act_other_article, root, attachToRoot, component);
    }

    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return (com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding) ViewDataBinding.inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.act_other_article, null, false, component);
    }

    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one; the view is expected to be the root of
        // an act_other_article layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.pelrorix.knowledgeservice.databinding.ActOtherArticleBinding)bind(component, view, com.pelrorix.knowledgeservice.R.layout.act_other_article);
    }

    /**
     * The subclass stores the view model it is given.
     */
    public abstract void setItemArticleVM(@Nullable ArticleVM itemArticleVM);
    @Nullable
    public ArticleVM getItemArticleVM() {
        return mItemArticleVM;
    }
}
