/*
 * Declares the view references for the act_three_step_info layout, whose views include three
 * LinearLayout state rows, a FrameLayout content area, a title bar, and a number, line and text
 * for the first state. It also declares an ApproveMineControl variable named viewCtrl that the
 * concrete subclass sets through setViewCtrl. The constructor copies the ten views it is given
 * into final fields for direct access. The static inflate and bind methods resolve the default
 * component and call the library with the act_three_step_info layout id, so the result is always
 * the binding type registered for that layout.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrorix.knowledgeservice.R;

public abstract class ActThreeStepInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llState1;
    @NonNull
    public final android.widget.LinearLayout llState2;
    @NonNull
    public final android.widget.LinearLayout llState3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout title;
    @NonNull
    public final android.widget.TextView titleBarTv;
    @NonNull
    public final android.widget.TextView tvState1Bottom;
    /**
     * A plain View rather than a TextView, despite the "tv" prefix, so only View methods apply to
     * it.
     */
    @NonNull
    public final android.view.View tvState1Line;
    @NonNull
    public final android.widget.TextView tvState1Num;
    @Bindable
    protected com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl mViewCtrl;

    protected ActThreeStepInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llState1
        , android.widget.LinearLayout llState2
        , android.widget.LinearLayout llState3
        , androidx.constraintlayout.widget.ConstraintLayout title
        , android.widget.TextView titleBarTv
        , android.widget.TextView tvState1Bottom
        , android.view.View tvState1Line
        , android.widget.TextView tvState1Num
    ) {
        // The views come in the same order as the parameters, and _localFieldCount tells
        // ViewDataBinding how many observable slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.llState1 = llState1;
        this.llState2 = llState2;
        this.llState3 = llState3;
        this.title = title;
        this.titleBarTv = titleBarTv;
        this.tvState1Bottom = tvState1Bottom;
        this.tvState1Line = tvState1Line;
        this.tvState1Num = tvState1Num;
    }
    /**
     * Left abstract so that the layout-specific subclass can decide whether storing the controller
     * marks views dirty.
     */
    public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl viewCtrl);
    @Nullable
    public com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static ActThreeStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActThreeStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; root may be null only
        // when attachToRoot is false.
        return androidx.databinding.ViewDataBinding.<ActThreeStepInfoBinding>inflateInternal(inflater, R.layout.act_three_step_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActThreeStepInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActThreeStepInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent and left unattached, so the caller adds getRoot()
        // where it is needed.
        return androidx.databinding.ViewDataBinding.<ActThreeStepInfoBinding>inflateInternal(inflater, R.layout.act_three_step_info, null, false, component);
    }
    public static ActThreeStepInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActThreeStepInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from act_three_step_info; bind picks the binding class from that
        // layout id, and the cast assumes that match.
        return (ActThreeStepInfoBinding)bind(component, view, R.layout.act_three_step_info);
    }
}
