/*
 * Gives typed access to the five id-bearing views of the activity_more_comment layout and declares
 * a bindable JournalInfo slot. The subclass fills that slot through setJournalInfo, and
 * getJournalInfo reads it back. Static inflate and bind overloads wrap ViewDataBinding's entry
 * points with this layout's id. Versions without a component argument delegate to the deprecated
 * ones using DataBindingUtil's default component. Instances come from these factories, since the
 * constructor is protected and takes views already found in the hierarchy.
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
import com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMoreCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout actTsgNewRefreshLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  /**
   * Holds the journalInfo variable as last stored by the subclass setter; it is null until set.
   */
  @Bindable
  protected JournalInfo mJournalInfo;

  /**
   * Stores each located view in a final field. _localFieldCount is forwarded so the base class can
   * size its observable-field slots.
   */
  protected ActivityMoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout actTsgNewRefreshLayout, ImageView ivBack, RecyclerView recyclerView,
      ConstraintLayout title, TextView titleBarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTsgNewRefreshLayout = actTsgNewRefreshLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBarTv = titleBarTv;
  }

  public abstract void setJournalInfo(@Nullable JournalInfo JournalInfo);

  @Nullable
  public JournalInfo getJournalInfo() {
    return mJournalInfo;
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only contributes layout parameters. With true, the
    // inflated tree is added to it.
    return (ActivityMoreCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root view.
    return (ActivityMoreCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_comment, null, false, component);
  }

  public static ActivityMoreCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_more_comment rather than inflating again.
    return (ActivityMoreCommentBinding)bind(component, view, R.layout.activity_more_comment);
  }
}
