/*
 * Declares the typed view fields for the my-manuscripts layout and the static entry points that
 * inflate or bind that layout. Each entry point delegates to the ViewDataBinding helpers with
 * R.layout.act_mine_manuscript, so the concrete subclass that maps the views is picked by layout
 * id. Every field is final and filled once in the constructor.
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
 * Binding for act_mine_manuscript: my manuscripts, with their count, the range filter and the
 * refreshable list.
 */
public abstract class ActMineManuscriptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actMineMtRecyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout actMineMtRefreshLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivNodata;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout title;

  @NonNull
  public final android.widget.TextView titleBarTv;

  @NonNull
  public final android.widget.TextView tvCont;

  /**
   * A subclass passes the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as ivBack and ivNodata, would still compile but would point the fields at the
   * wrong views.
   */
  protected ActMineManuscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView actMineMtRecyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout actMineMtRefreshLayout,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivNodata,
      android.widget.TextView textView,
      androidx.constraintlayout.widget.ConstraintLayout title,
      android.widget.TextView titleBarTv,
      android.widget.TextView tvCont) {
    // _localFieldCount is the number of observable slots the base class reserves. The subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actMineMtRecyclerView = actMineMtRecyclerView;
    this.actMineMtRefreshLayout = actMineMtRefreshLayout;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.textView = textView;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvCont = tvCont;
  }

  @NonNull
  public static ActMineManuscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineManuscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActMineManuscriptBinding>inflateInternal(inflater, R.layout.act_mine_manuscript, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineManuscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, which suits a tree that becomes an activity's content or is attached
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineManuscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the layout's root parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActMineManuscriptBinding>inflateInternal(inflater, R.layout.act_mine_manuscript, null, false, component);
  }

  public static ActMineManuscriptBinding bind(@NonNull View view) {
    // Binds a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineManuscriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the act_mine_manuscript layout id, and the result is cast to this
    // type.
    return (ActMineManuscriptBinding)bind(component, view, R.layout.act_mine_manuscript);
  }
}
