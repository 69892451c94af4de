/*
 * Declares typed references to the views of the activity_journal_watch_info layout plus one
 * bindable JournalInfo variable, and builds instances by inflating that layout or binding to an
 * existing tree. The subclass implements setJournalInfo to store the value, mark it dirty and
 * request a rebind. getJournalInfo only reads back whatever was last stored. Overloads without a
 * component argument delegate to their deprecated siblings with the default binding component.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityJournalWatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivMsg1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textYj;

  @NonNull
  public final TextView textZj;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView tvMsgCount1;

  /**
   * Shared with the subclass, which writes it in setJournalInfo and reads it once at the start of
   * each binding pass. It stays null until a value is set.
   */
  @Bindable
  protected JournalInfo mJournalInfo;

  /**
   * Views are passed in already located, and each final field is assigned once here.
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityJournalWatchInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCoverImg, ImageView ivMsg1,
      LinearLayout linearLayout4, TextView moreText, RecyclerView recyclerView,
      TextView textNoData, TextView textYj, TextView textZj, ConstraintLayout title,
      TextView titleBarTv, TextView tvMsgCount1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoverImg = ivCoverImg;
    this.ivMsg1 = ivMsg1;
    this.linearLayout4 = linearLayout4;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.textNoData = textNoData;
    this.textYj = textYj;
    this.textZj = textZj;
    this.title = title;
    this.titleBarTv = titleBarTv;
    this.tvMsgCount1 = tvMsgCount1;
  }

  /**
   * Implementations must store the value and schedule a rebind so the bound views pick up the new
   * data.
   */
  public abstract void setJournalInfo(@Nullable JournalInfo journalInfo);

  @Nullable
  public JournalInfo getJournalInfo() {
    // Returns the stored reference as is. It is null before any call to setJournalInfo, or after
    // that method was given null.
    return mJournalInfo;
  }

  @NonNull
  public static ActivityJournalWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityJournalWatchInfoBinding>inflateInternal(inflater, R.layout.activity_journal_watch_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalWatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJournalWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityJournalWatchInfoBinding>inflateInternal(inflater, R.layout.activity_journal_watch_info, null, false, component);
  }

  public static ActivityJournalWatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalWatchInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree inflated from this same layout and casts the result to this type.
    return (ActivityJournalWatchInfoBinding)bind(component, view, R.layout.activity_journal_watch_info);
  }
}
