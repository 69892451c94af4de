/*
 * Gives typed access to the views of the act_message_mt_info layout and to one bindable
 * ManuscriptInfoVM. The static inflate and bind factories resolve the layout through
 * R.layout.act_message_mt_info and let ViewDataBinding build the concrete subclass. That subclass
 * supplies every view to the constructor and implements setManuscriptInfoVM, the only writer of
 * mManuscriptInfoVM.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM;

public abstract class ActMessageMtInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView actMtWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTishi;

  /**
   * Typed as a RadioButton, so it carries a checked state in addition to its text.
   */
  @NonNull
  public final RadioButton tvYijian;

  /**
   * Written only by the subclass's setManuscriptInfoVM and read back by getManuscriptInfoVM; it
   * stays null until a model is set.
   */
  @Bindable
  protected ManuscriptInfoVM mManuscriptInfoVM;

  /**
   * The concrete subclass has already resolved each view, so they are stored as given;
   * _localFieldCount sizes the observable slots in ViewDataBinding.
   */
  protected ActMessageMtInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actMtWebView, ImageView ivBack, ConstraintLayout title, TextView titleBarTv,
      TextView tvTime, TextView tvTishi, RadioButton tvYijian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMtWebView = actMtWebView;
    this.ivBack = ivBack;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvTime = tvTime;
    this.tvTishi = tvTishi;
    this.tvYijian = tvYijian;
  }

  public abstract void setManuscriptInfoVM(@Nullable ManuscriptInfoVM manuscriptInfoVM);

  @Nullable
  public ManuscriptInfoVM getManuscriptInfoVM() {
    return mManuscriptInfoVM;
  }

  /**
   * Passes the parent and attachToRoot through unchanged and adds the default component, null
   * unless one was installed with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActMessageMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMessageMtInfoBinding>inflateInternal(inflater, R.layout.act_message_mt_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root view itself.
   */
  @NonNull
  public static ActMessageMtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageMtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMessageMtInfoBinding>inflateInternal(inflater, R.layout.act_message_mt_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from act_message_mt_info; ViewDataBinding chooses the
   * binding from that layout id, and the cast relies on it.
   */
  @NonNull
  public static ActMessageMtInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMessageMtInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMessageMtInfoBinding)bind(component, view, R.layout.act_message_mt_info);
  }
}
