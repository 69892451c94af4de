/*
 * Declares typed references to the twelve views of the activity_translation_list layout, among
 * them two RecyclerViews and a SmartRefreshLayout, plus one bindable JournalInfoBean variable. The
 * subclass implements setJournalInfo and fills the protected mJournalInfo field, which
 * getJournalInfo only reads back. The static inflate and bind overloads all resolve against
 * R.layout.activity_translation_list, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating to the ones that take it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.thought.viewModel.JournalInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTranslationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actSolicitationLately;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RecyclerView rvSolicitingRecyclerView;

  @NonNull
  public final RecyclerView rvTranslationRecyclerView;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final SmartRefreshLayout translationRefreshLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublicInfo;

  /**
   * Written by the subclass's setJournalInfo and read back by getJournalInfo; it stays null until
   * a value is set.
   */
  @Bindable
  protected JournalInfoBean mJournalInfo;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments follow the same order as the fields above, and each is stored once.
   */
  protected ActivityTranslationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actSolicitationLately, ImageView ivCoverImg, ImageView ivFlag,
      RecyclerView rvSolicitingRecyclerView, RecyclerView rvTranslationRecyclerView,
      TextView titleBarTv, SmartRefreshLayout translationRefreshLayout, TextView tvBack,
      TextView tvEmptyList, TextView tvIssue, TextView tvName, TextView tvPublicInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSolicitationLately = actSolicitationLately;
    this.ivCoverImg = ivCoverImg;
    this.ivFlag = ivFlag;
    this.rvSolicitingRecyclerView = rvSolicitingRecyclerView;
    this.rvTranslationRecyclerView = rvTranslationRecyclerView;
    this.titleBarTv = titleBarTv;
    this.translationRefreshLayout = translationRefreshLayout;
    this.tvBack = tvBack;
    this.tvEmptyList = tvEmptyList;
    this.tvIssue = tvIssue;
    this.tvName = tvName;
    this.tvPublicInfo = tvPublicInfo;
  }

  /**
   * The implementation must store the value in mJournalInfo so that getJournalInfo sees it; a null
   * argument is accepted.
   */
  public abstract void setJournalInfo(@Nullable JournalInfoBean JournalInfo);

  @Nullable
  public JournalInfoBean getJournalInfo() {
    // Returns whatever was last set and triggers no rebinding.
    return mJournalInfo;
  }

  @NonNull
  public static ActivityTranslationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. attachToRoot decides whether the new hierarchy is added
    // to root, or whether root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_translation_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTranslationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslationListBinding>inflateInternal(inflater, R.layout.activity_translation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_translation_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTranslationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view for the caller to place.
    return ViewDataBinding.<ActivityTranslationListBinding>inflateInternal(inflater, R.layout.activity_translation_list, null, false, component);
  }

  public static ActivityTranslationListBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTranslationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id and casts the result.
    return (ActivityTranslationListBinding)bind(component, view, R.layout.activity_translation_list);
  }
}
