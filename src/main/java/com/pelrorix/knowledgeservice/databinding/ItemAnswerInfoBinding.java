/*
 * Declares the typed view holder for the item_answer_info layout. Two LinearLayouts, a RadioGroup
 * and a RadioButton are exposed as final fields, along with an Answer variable for the layout to
 * bind. Instances come from the static inflate or bind factories. setAnswer is abstract, and
 * getAnswer returns whatever mAnswer holds.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer;

public abstract class ItemAnswerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLlOption;

  @NonNull
  public final RadioGroup answerRgOption;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RadioButton textViewTitle;

  /**
   * The bindable Answer that getAnswer returns; it is null unless something assigns it.
   */
  @Bindable
  protected Answer mAnswer;

  protected ItemAnswerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLlOption, RadioGroup answerRgOption, LinearLayout linearLayout4,
      RadioButton textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLlOption = answerLlOption;
    this.answerRgOption = answerRgOption;
    this.linearLayout4 = linearLayout4;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setAnswer(@Nullable Answer answer);

  @Nullable
  public Answer getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static ItemAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_answer_info; parent and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ItemAnswerInfoBinding>inflateInternal(inflater, R.layout.item_answer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout_ attributes from the XML are dropped and the view
    // starts detached.
    return ViewDataBinding.<ItemAnswerInfoBinding>inflateInternal(inflater, R.layout.item_answer_info, null, false, component);
  }

  @NonNull
  public static ItemAnswerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // item_answer_info.
    return (ItemAnswerInfoBinding)bind(component, view, R.layout.item_answer_info);
  }
}
