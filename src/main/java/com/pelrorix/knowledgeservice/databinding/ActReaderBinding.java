/*
 * Declares the view references for the act_reader layout, which holds a WebView, a confirm button
 * row and a title bar, plus a ReaderActivity variable named viewCtrl. The concrete subclass
 * supplies setViewCtrl; getViewCtrl returns whatever was last stored in mViewCtrl. The static
 * inflate and bind overloads resolve the default component and then delegate to the library with
 * the act_reader layout id.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.R;

public abstract class ActReaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btOk;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llOk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout title;
    @NonNull
    public final android.widget.TextView titleBarTv;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.pelrorix.knowledgeservice.activity.eduction.activity.ReaderActivity mViewCtrl;

    protected ActReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btOk
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llOk
        , androidx.constraintlayout.widget.ConstraintLayout title
        , android.widget.TextView titleBarTv
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.ivBack = ivBack;
        this.llOk = llOk;
        this.title = title;
        this.titleBarTv = titleBarTv;
        this.webView = webView;
    }
    /**
     * Left abstract so that the layout-specific subclass decides how storing the variable
     * interacts with dirty tracking.
     */
    public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.activity.ReaderActivity viewCtrl);
    @Nullable
    public com.pelrorix.knowledgeservice.activity.eduction.activity.ReaderActivity getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActReaderBinding>inflateInternal(inflater, R.layout.act_reader, root, attachToRoot, component);
    }
    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view tree is inflated without a parent, so layout parameters from a parent are not
        // applied and the caller attaches the root.
        return androidx.databinding.ViewDataBinding.<ActReaderBinding>inflateInternal(inflater, R.layout.act_reader, null, false, component);
    }
    public static ActReaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast depends on the view having been inflated from act_reader; bind selects the
        // binding class from that layout id.
        return (ActReaderBinding)bind(component, view, R.layout.act_reader);
    }
}
