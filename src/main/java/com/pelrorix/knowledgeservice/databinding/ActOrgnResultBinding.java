/*
 * Declares the base binding for the act_orgn_result layout. It exposes that layout's EditText,
 * ImageView, LinearLayouts, RecyclerView, SmartRefreshLayout and TextViews as public final fields,
 * and holds one bindable OrgnReasultControl controller. The static inflate and bind methods obtain
 * a concrete binding for the layout through ViewDataBinding, and the subclass supplies setViewCtrl
 * and the actual view updates.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 组织机构
public abstract class ActOrgnResultBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout llKey;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final RecyclerView orRecyclerView;
    @NonNull
    public final SmartRefreshLayout orRefreshLayout;
    @NonNull
    public final TextView titleBarTv;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvOrNum;
    /**
     * Changed only through the subclass's setViewCtrl; it is null until then, and getViewCtrl
     * returns it as is.
     */
    @Bindable
    protected OrgnReasultControl mViewCtrl;

    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable slots the subclass may register.
     */
    protected ActOrgnResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etKey, ImageView ivClear, LinearLayout llKey, LinearLayout llResult
            , RecyclerView orRecyclerView, SmartRefreshLayout orRefreshLayout, TextView titleBarTv
            , TextView tvBack, TextView tvOrNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivClear = ivClear;
        this.llKey = llKey;
        this.llResult = llResult;
        this.orRecyclerView = orRecyclerView;
        this.orRefreshLayout = orRefreshLayout;
        this.titleBarTv = titleBarTv;
        this.tvBack = tvBack;
        this.tvOrNum = tvOrNum;
    }

    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_orgn_result and returns the binding created for it, cast to
        // this type.
        return (com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding) ViewDataBinding.inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.act_orgn_result, root, attachToRoot, component);
    }

    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and no layout params from a parent
        // apply.
        return (com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding) ViewDataBinding.inflateInternal(inflater, com.pelrorix.knowledgeservice.R.layout.act_orgn_result, null, false, component);
    }

    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding bind(@NonNull View view) {
        // Wraps a view already inflated from act_orgn_result instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an act_orgn_result layout.
        return (com.pelrorix.knowledgeservice.databinding.ActOrgnResultBinding)bind(component, view, com.pelrorix.knowledgeservice.R.layout.act_orgn_result);
    }

    /**
     * The subclass stores the controller, marks it dirty and schedules a rebind.
     */
    public abstract void setViewCtrl(@Nullable OrgnReasultControl viewCtrl);
    @Nullable
    public OrgnReasultControl getViewCtrl() {
        return mViewCtrl;
    }
}
