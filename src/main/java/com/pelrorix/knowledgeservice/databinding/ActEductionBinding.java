/*
 * Gives typed access to the views of the act_eduction layout and to one bindable variable, an
 * EductionControl. Every static inflate and bind factory resolves the layout through
 * R.layout.act_eduction and hands it to ViewDataBinding, which builds the concrete subclass. The
 * non-deprecated overloads only add DataBindingUtil's default component before forwarding. The
 * subclass resolves every view reference before calling the constructor here, and it implements
 * setViewCtrl, the only writer of mViewCtrl.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl;
import com.google.android.material.tabs.TabLayout;

public abstract class ActEductionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout MineFrameLayout;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClassMore;

  @NonNull
  public final TextView mesgTv;

  @NonNull
  public final TextView readerTv;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvNoDataOther;

  /**
   * Written only by setViewCtrl in the concrete subclass and read back by getViewCtrl; it stays
   * null until a control is set.
   */
  @Bindable
  protected EductionControl mViewCtrl;

  /**
   * The concrete subclass has already resolved each view from its bindings array, so they are
   * stored as given; _localFieldCount tells ViewDataBinding how many observable slots to reserve
   * for later updateRegistration calls.
   */
  protected ActEductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout MineFrameLayout, FrameLayout fl1, ImageView ivBack, ImageView ivClassMore,
      TextView mesgTv, TextView readerTv, RecyclerView searchRecyclerView,
      SwipeRefreshLayout srlContent, TextView textView2, TextView textView3,
      ConstraintLayout title, TextView titleBarTv, TabLayout tlType, TextView tvNoDataOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MineFrameLayout = MineFrameLayout;
    this.fl1 = fl1;
    this.ivBack = ivBack;
    this.ivClassMore = ivClassMore;
    this.mesgTv = mesgTv;
    this.readerTv = readerTv;
    this.searchRecyclerView = searchRecyclerView;
    this.srlContent = srlContent;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tlType = tlType;
    this.tvNoDataOther = tvNoDataOther;
  }

  /**
   * The concrete subclass implements this and also marks the bindings that depend on the control
   * as dirty, then schedules a rebind.
   */
  public abstract void setViewCtrl(@Nullable EductionControl viewCtrl);

  @Nullable
  public EductionControl getViewCtrl() {
    return mViewCtrl;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component, which is null
   * unless one was installed with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own component; root may be null, and with attachToRoot true the
   * inflated tree is added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEductionBinding>inflateInternal(inflater, R.layout.act_eduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against a container and the caller must add the view itself.
   */
  @NonNull
  public static ActEductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActEductionBinding>inflateInternal(inflater, R.layout.act_eduction, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from act_eduction instead of inflating a new one.
   */
  @NonNull
  public static ActEductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActEductionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id, so the cast relies on the view
    // coming from R.layout.act_eduction.
    return (ActEductionBinding)bind(component, view, R.layout.act_eduction);
  }
}
