/*
 * Gives typed access to the seven views of the activity_thought_pub layout and creates that
 * binding either by inflating the layout or by wrapping a view that already holds it. The
 * constructor only stores the views it receives, and the class declares no bindable variable, so
 * it keeps no data of its own. Each inflate and bind overload that lacks a component argument
 * passes DataBindingUtil.getDefaultComponent() to the sibling that takes one, and that sibling
 * calls ViewDataBinding with R.layout.activity_thought_pub.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

public abstract class ActivityThoughtPubBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ConstraintLayout inTitle;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Subclasses pass in views already located in the inflated hierarchy, in the same order as the
   * fields above; each is stored once in a final field, so the references stay fixed for the life
   * of the binding.
   */
  protected ActivityThoughtPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, ConstraintLayout inTitle, RecyclerView rvPic, TextView tvBack,
      TextView tvDeleteText, TextView tvSubmit, TextView tvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.inTitle = inTitle;
    this.rvPic = rvPic;
    this.tvBack = tvBack;
    this.tvDeleteText = tvDeleteText;
    this.tvSubmit = tvSubmit;
    this.tvTitleBar = tvTitleBar;
  }

  @NonNull
  public static ActivityThoughtPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_thought_pub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityThoughtPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThoughtPubBinding>inflateInternal(inflater, R.layout.activity_thought_pub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_thought_pub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityThoughtPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a container itself.
    return ViewDataBinding.<ActivityThoughtPubBinding>inflateInternal(inflater, R.layout.activity_thought_pub, null, false, component);
  }

  public static ActivityThoughtPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityThoughtPubBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id and casts the result to this type.
    return (ActivityThoughtPubBinding)bind(component, view, R.layout.activity_thought_pub);
  }
}
