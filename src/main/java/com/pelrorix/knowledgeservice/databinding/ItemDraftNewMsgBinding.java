/*
 * Declares the view references and the single bindable model for the draft new-message list item,
 * plus the static factories that inflate or bind its layout. Every factory ends in inflateInternal
 * or the base bind with the item_draft_new_msg layout id. The non-deprecated factories supply
 * DataBindingUtil's default component. A concrete subclass fills in the view fields and implements
 * the model setter.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean;

public abstract class ItemDraftNewMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDraftTitle;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setNewMessageListBean in the subclass, which also registers the bean for
   * change callbacks. The getter returns it as is, and returns null before the first set.
   */
  @Bindable
  protected NewMessageListBean mNewMessageListBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * six views arrive already located by the subclass's slot mapping and are stored unchanged.
   */
  protected ItemDraftNewMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout4, TextView tvCode, TextView tvDraftTitle, TextView tvNew,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout4 = linearLayout4;
    this.tvCode = tvCode;
    this.tvDraftTitle = tvDraftTitle;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setNewMessageListBean(@Nullable NewMessageListBean newMessageListBean);

  @Nullable
  public NewMessageListBean getNewMessageListBean() {
    return mNewMessageListBean;
  }

  @NonNull
  public static ItemDraftNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDraftNewMsgBinding>inflateInternal(inflater, R.layout.item_draft_new_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDraftNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDraftNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDraftNewMsgBinding>inflateInternal(inflater, R.layout.item_draft_new_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_draft_new_msg layout, since that layout id
   * decides which binding is created for it.
   */
  public static ItemDraftNewMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftNewMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDraftNewMsgBinding)bind(component, view, R.layout.item_draft_new_msg);
  }
}
