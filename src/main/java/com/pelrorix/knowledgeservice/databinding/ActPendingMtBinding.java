/*
 * Declares the view references for the act_pending_mt layout and the static entry points that
 * inflate it or attach to an existing view. The constructor only stores the views that the
 * subclass finds. Each overload that takes no component passes the library's default component to
 * the overload that takes a component. The layout binds no variables, so this type has no getters
 * or setters for model data.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public abstract class ActPendingMtBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView actMineMtRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout actMineMtRefreshLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivNodata;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout title;
    @NonNull
    public final android.widget.TextView titleBarTv;
    @NonNull
    public final android.widget.TextView tvCont;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; it is handed straight
     * to ViewDataBinding along with the views.
     */
    protected ActPendingMtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView actMineMtRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout actMineMtRefreshLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivNodata
        , androidx.constraintlayout.widget.ConstraintLayout title
        , android.widget.TextView titleBarTv
        , android.widget.TextView tvCont
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actMineMtRecyclerView = actMineMtRecyclerView;
        this.actMineMtRefreshLayout = actMineMtRefreshLayout;
        this.ivBack = ivBack;
        this.ivNodata = ivNodata;
        this.title = title;
        this.titleBarTv = titleBarTv;
        this.tvCont = tvCont;
    }

    @NonNull
    public static ActPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.act_pending_mt fixes which layout is inflated, and inflateInternal returns the
        // binding type picked for that layout.
        return androidx.databinding.ViewDataBinding.<ActPendingMtBinding>inflateInternal(inflater, R.layout.act_pending_mt, root, attachToRoot, component);
    }
    @NonNull
    public static ActPendingMtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActPendingMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the new view tree is not attached to anything, so
        // the caller must add binding.getRoot() itself.
        return androidx.databinding.ViewDataBinding.<ActPendingMtBinding>inflateInternal(inflater, R.layout.act_pending_mt, null, false, component);
    }
    public static ActPendingMtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActPendingMtBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an act_pending_mt layout; bind looks up the binding by that
        // layout id and casts the result to this type.
        return (ActPendingMtBinding)bind(component, view, R.layout.act_pending_mt);
    }
}
