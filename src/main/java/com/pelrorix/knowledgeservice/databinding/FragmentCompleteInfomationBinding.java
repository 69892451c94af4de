/*
 * Binds the fragment_complete_infomation layout to typed references for its edit fields, radio
 * buttons and groups, city and label TextViews and title views. It also carries one bindable
 * variable, mViewCtrl, of type CompleteInformationControlFragment. The constructor only stores the
 * views it is handed; setViewCtrl is abstract, and getViewCtrl reads the protected field back. The
 * static factories inflate the layout or bind an existing view, passing the default binding
 * component unless one is given.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment;

public abstract class FragmentCompleteInfomationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDanwei;

  @NonNull
  public final EditText etDepartment;

  /**
   * Typed as a LinearLayout, unlike the EditText fields around it.
   */
  @NonNull
  public final LinearLayout etErrorBackground;

  @NonNull
  public final EditText etInputHospitalName;

  @NonNull
  public final EditText etPost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout phoneSmsCode;

  /**
   * rb1 to rb4 are stored separately from rgPoverty and rgWest; nothing here records which group
   * each button sits in.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgPoverty;

  @NonNull
  public final RadioGroup rgWest;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmailCode;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvInputHospitalName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvZhic;

  @Bindable
  protected CompleteInformationControlFragment mViewCtrl;

  /**
   * Twenty-six views are assigned in parameter order. Many share a type, such as the TextViews and
   * EditTexts, so passing two of them in swapped positions still compiles but wires the wrong
   * views.
   */
  protected FragmentCompleteInfomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDanwei, EditText etDepartment, LinearLayout etErrorBackground,
      EditText etInputHospitalName, EditText etPost, ImageView ivBack, LinearLayout phoneSmsCode,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rgPoverty,
      RadioGroup rgWest, ConstraintLayout title, TextView titleBarTv, TextView tvCity1,
      TextView tvCity2, TextView tvCity3, TextView tvDepartment, TextView tvEmailCode,
      TextView tvErrorHint, TextView tvInputHospitalName, TextView tvPost, TextView tvSave,
      TextView tvSmsCode, TextView tvZhic) {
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
    this.tvCity1 = tvCity1;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
    this.tvDepartment = tvDepartment;
    this.tvEmailCode = tvEmailCode;
    this.tvErrorHint = tvErrorHint;
    this.tvInputHospitalName = tvInputHospitalName;
    this.tvPost = tvPost;
    this.tvSave = tvSave;
    this.tvSmsCode = tvSmsCode;
    this.tvZhic = tvZhic;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers are left to the concrete
   * subclass; the annotation allows null.
   */
  public abstract void setViewCtrl(@Nullable CompleteInformationControlFragment viewCtrl);

  @Nullable
  public CompleteInformationControlFragment getViewCtrl() {
    return mViewCtrl;
  }

  @NonNull
  public static FragmentCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-root variant below, both keyed on
    // R.layout.fragment_complete_infomation.
    return ViewDataBinding.<FragmentCompleteInfomationBinding>inflateInternal(inflater, R.layout.fragment_complete_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view is returned detached, and its top-level layout_ attributes are
    // ignored.
    return ViewDataBinding.<FragmentCompleteInfomationBinding>inflateInternal(inflater, R.layout.fragment_complete_infomation, null, false, component);
  }

  public static FragmentCompleteInfomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteInfomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_complete_infomation.
    return (FragmentCompleteInfomationBinding)bind(component, view, R.layout.fragment_complete_infomation);
  }
}
