/*
 * Abstract binding for the act_tou_sg layout. It exposes the title bar, two text views, a radio
 * group and a frame layout as final fields, plus a bindable TouSGControl. The static inflate and
 * bind methods pass R.layout.act_tou_sg to the data binding library, which builds the binding for
 * that layout. The subclass fills the fields through the protected constructor and implements
 * setViewCtrl.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewControl.TouSGControl;

public abstract class ActTouSgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actTousgFrameLayout;

  @NonNull
  public final RadioGroup actTousgRadioGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @Bindable
  protected TouSGControl mViewCtrl;

  /**
   * _localFieldCount is the number of observable slots the binding may register;
   * ActTouSgBindingImpl passes 1. The order of the view arguments must match the subclass's super
   * call.
   */
  protected ActTouSgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actTousgFrameLayout, RadioGroup actTousgRadioGroup, ImageView ivBack,
      TextView textView1, TextView textView2, ConstraintLayout title, TextView titleBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTousgFrameLayout = actTousgFrameLayout;
    this.actTousgRadioGroup = actTousgRadioGroup;
    this.ivBack = ivBack;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.title = title;
    this.titleBarTv = titleBarTv;
  }

  /**
   * ActTouSgBindingImpl stores the control, marks it dirty and requests a rebind.
   */
  public abstract void setViewCtrl(@Nullable TouSGControl viewCtrl);

  @Nullable
  public TouSGControl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActTouSgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the globally set DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTouSgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActTouSgBinding>inflateInternal(inflater, R.layout.act_tou_sg, root, attachToRoot, component);
  }

  @NonNull
  public static ActTouSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTouSgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout params are taken from a container; the caller attaches the root
    // view itself.
    return ViewDataBinding.<ActTouSgBinding>inflateInternal(inflater, R.layout.act_tou_sg, null, false, component);
  }

  public static ActTouSgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTouSgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_tou_sg layout for this cast to hold.
    return (ActTouSgBinding)bind(component, view, R.layout.act_tou_sg);
  }
}
