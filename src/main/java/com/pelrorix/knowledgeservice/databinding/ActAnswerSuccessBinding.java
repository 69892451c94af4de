/*
 * Typed handle for the act_answer_success layout. It exposes the tv_context text view and offers
 * inflate and bind factories that all end in the data-binding library's inflateInternal or bind
 * with this layout's id. The overloads without a component pass the default DataBindingComponent,
 * and the generated implementation subclass does the actual view wiring.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for act_answer_success: the exam-passed page, with the text the activity fills.
 */
public abstract class ActAnswerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContext;

  protected ActAnswerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContext = tvContext;
  }

  @NonNull
  public static ActAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnswerSuccessBinding>inflateInternal(inflater, R.layout.act_answer_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the returned binding's root view
    // itself.
    return ViewDataBinding.<ActAnswerSuccessBinding>inflateInternal(inflater, R.layout.act_answer_success, null, false, component);
  }

  public static ActAnswerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnswerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_answer_success layout for this cast to hold.
    return (ActAnswerSuccessBinding)bind(component, view, R.layout.act_answer_success);
  }
}
