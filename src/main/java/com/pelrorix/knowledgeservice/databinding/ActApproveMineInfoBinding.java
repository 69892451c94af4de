/*
 * Typed handle for the act_approve_mine_info layout. It holds the form's views (the name and code
 * inputs, hint texts, title bar, close and back images, and the next and submit buttons) plus one
 * bindable variable, the ApproveMineControl view controller. That variable is stored in mViewCtrl,
 * written only through the abstract setViewCtrl that the implementation subclass provides, and
 * read back through getViewCtrl. The static inflate and bind overloads all resolve to the
 * data-binding library with this layout's id, and the overloads without a component use the
 * default DataBindingComponent.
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

/**
 * Binding for act_approve_mine_info: the real-name form with its views and the ApproveMineControl
 * variable.
 */
public abstract class ActApproveMineInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.TextView btnTijiao;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;

  @NonNull
  public final android.widget.TextView titleBarTv;

  @NonNull
  public final android.widget.TextView tvTishi;

  @NonNull
  public final android.widget.TextView tvTishi1;

  /**
   * Holds the controller last passed to setViewCtrl; it is null until that first call, because the
   * constructor never assigns it.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl mViewCtrl;

  /**
   * The view arguments arrive from the implementation subclass in this fixed order and are only
   * stored. _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected ActApproveMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnNext,
      android.widget.TextView btnTijiao,
      android.widget.EditText etCode,
      android.widget.EditText etName,
      android.widget.ImageView imageView,
      android.widget.ImageView backImg,
      android.widget.ImageView ivClose,
      android.widget.TextView textView,
      android.widget.TextView textView1,
      androidx.constraintlayout.widget.ConstraintLayout title,
      android.widget.TextView titleBarTv,
      android.widget.TextView tvTishi,
      android.widget.TextView tvTishi1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnTijiao = btnTijiao;
    this.etCode = etCode;
    this.etName = etName;
    this.imageView = imageView;
    this.backImg = backImg;
    this.ivClose = ivClose;
    this.textView = textView;
    this.textView1 = textView1;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvTishi = tvTishi;
    this.tvTishi1 = tvTishi1;
  }

  /**
   * Generated subclass supplies the body; callers set the controller here rather than writing
   * mViewCtrl directly.
   */
  public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl viewCtrl);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static ActApproveMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApproveMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated form is added to root.
    return ViewDataBinding.<ActApproveMineInfoBinding>inflateInternal(inflater, R.layout.act_approve_mine_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActApproveMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActApproveMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActApproveMineInfoBinding>inflateInternal(inflater, R.layout.act_approve_mine_info, null, false, component);
  }

  public static ActApproveMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActApproveMineInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_approve_mine_info layout for this cast to hold.
    return (ActApproveMineInfoBinding)bind(component, view, R.layout.act_approve_mine_info);
  }
}
