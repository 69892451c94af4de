/*
 * Holds typed references to the views of the journal watch screen, along with the bindable
 * activity variable. The views are a title bar with a back button and text, a search bar, a
 * SmartRefreshLayout with a RecyclerView and a classic footer, and a no-data text. Each field is
 * assigned once in the constructor from the slots that the implementation class maps. The inflate
 * and bind overloads all target R.layout.activity_jouranl_watch, and those without a component
 * argument use DataBindingUtil's default component.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityJouranlWatchBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout actTsgNewRefreshLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CustomSearchBar csSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a TextView, not an image view.
   */
  @NonNull
  public final TextView ivNodata;

  /**
   * Holds whatever setActivity receives; the implementation only stores it and binds no view
   * expression to it.
   */
  @Bindable
  protected JournalWatchActivity mActivity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  /**
   * _localFieldCount arrives as 0 from the implementation, since no observable objects are
   * tracked.
   */
  protected ActivityJouranlWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout actTsgNewRefreshLayout, ClassicsFooter classicsFooter,
      CustomSearchBar csSearch, ImageView ivBack, TextView ivNodata, RecyclerView recyclerView,
      ConstraintLayout title, TextView titleBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTsgNewRefreshLayout = actTsgNewRefreshLayout;
    this.classicsFooter = classicsFooter;
    this.csSearch = csSearch;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBarTv = titleBarTv;
  }

  /**
   * Implemented by the subclass; callers can also reach it through setVariable with the matching
   * variable id.
   */
  public abstract void setActivity(@Nullable JournalWatchActivity activity);

  @Nullable
  public JournalWatchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityJouranlWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-deprecated entry point: parent supplies layout parameters, and attachToParent decides
    // whether the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJouranlWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityJouranlWatchBinding>inflateInternal(inflater, R.layout.activity_jouranl_watch, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityJouranlWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJouranlWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityJouranlWatchBinding>inflateInternal(inflater, R.layout.activity_jouranl_watch, null, false, component);
  }

  public static ActivityJouranlWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJouranlWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder lookup which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityJouranlWatchBinding)bind(component, view, R.layout.activity_jouranl_watch);
  }
}
