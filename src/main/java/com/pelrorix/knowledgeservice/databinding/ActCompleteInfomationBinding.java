/*
 * Declares view references and inflate and bind factories for the complete-information layout. It
 * also holds a bindable CompleteInformationControl that a concrete subclass sets through
 * setViewCtrl. Each factory resolves to R.layout.act_complete_infomation and casts the result to
 * this type. The constructor passes the component, root and observable slot count to
 * ViewDataBinding, then assigns the twenty view fields in order.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;

/**
 * Callers reach the form's inputs directly through these fields: the text fields, the four radio
 * buttons, the two radio groups and the header views.
 */
public abstract class ActCompleteInfomationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the inflated layout, so it is valid
   * for as long as the binding lives.
   */
  @NonNull
  public final android.widget.EditText etDanwei;
  @NonNull
  public final android.widget.EditText etDepartment;
  @NonNull
  public final android.widget.LinearLayout etErrorBackground;
  @NonNull
  public final android.widget.EditText etInputHospitalName;
  @NonNull
  public final android.widget.EditText etPost;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout phoneSmsCode;
  @NonNull
  public final android.widget.RadioButton rb1;
  @NonNull
  public final android.widget.RadioButton rb2;
  @NonNull
  public final android.widget.RadioButton rb3;
  @NonNull
  public final android.widget.RadioButton rb4;
  @NonNull
  public final android.widget.RadioGroup rgPoverty;
  @NonNull
  public final android.widget.RadioGroup rgWest;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;
  @NonNull
  public final android.widget.TextView titleBarTv;
  @NonNull
  public final android.widget.TextView tvDepartment;
  @NonNull
  public final android.widget.TextView tvEmailCode;
  @NonNull
  public final android.widget.TextView tvInputHospitalName;
  @NonNull
  public final android.widget.TextView tvPost;
  @NonNull
  public final android.widget.TextView tvSmsCode;
  /**
   * Stored by the subclass's setViewCtrl and returned by getViewCtrl; it stays null until a
   * controller is set.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl mViewCtrl;

  /**
   * Parameters arrive in a fixed order that the subclass must match; swapping two views of the
   * same type would compile but bind the wrong views.
   */
  protected ActCompleteInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.EditText etDanwei,
      android.widget.EditText etDepartment, android.widget.LinearLayout etErrorBackground,
      android.widget.EditText etInputHospitalName, android.widget.EditText etPost,
      android.widget.ImageView ivBack, android.widget.LinearLayout phoneSmsCode,
      android.widget.RadioButton rb1, android.widget.RadioButton rb2,
      android.widget.RadioButton rb3, android.widget.RadioButton rb4,
      android.widget.RadioGroup rgPoverty, android.widget.RadioGroup rgWest,
      androidx.constraintlayout.widget.ConstraintLayout title, android.widget.TextView titleBarTv,
      android.widget.TextView tvDepartment, android.widget.TextView tvEmailCode,
      android.widget.TextView tvInputHospitalName, android.widget.TextView tvPost,
      android.widget.TextView tvSmsCode) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDanwei = etDanwei;
    this.etDepartment = etDepartment;
    this.etErrorBackground = etErrorBackground;
    this.etInputHospitalName = etInputHospitalName;
    this.etPost = etPost;
    this.ivBack = ivBack;
    this.phoneSmsCode = phoneSmsCode;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgPoverty = rgPoverty;
    this.rgWest = rgWest;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvDepartment = tvDepartment;
    this.tvEmailCode = tvEmailCode;
    this.tvInputHospitalName = tvInputHospitalName;
    this.tvPost = tvPost;
    this.tvSmsCode = tvSmsCode;
  }

  /**
   * Implemented by the subclass, which decides how storing the controller affects pending
   * bindings.
   */
  public abstract void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl ViewCtrl);

  @Nullable
  public com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Uses the default binding component. attachToRoot controls whether the inflated views are added
   * to root.
   */
  @NonNull
  public static ActCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_complete_infomation and casts the result, which assumes the layout produces
    // this binding type.
    return (ActCompleteInfomationBinding)inflateInternal(inflater, R.layout.act_complete_infomation, root, attachToRoot, component);
  }
  @NonNull
  public static ActCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view still has to be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached during inflation.
    return (ActCompleteInfomationBinding)inflateInternal(inflater, R.layout.act_complete_infomation, null, false, component);
  }
  @NonNull
  public static ActCompleteInfomationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActCompleteInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view.
    return (ActCompleteInfomationBinding)bind(component, view, R.layout.act_complete_infomation);
  }
}
