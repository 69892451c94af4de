/*
 * Declares the item_buy_article row, with two views reachable by id, ivBuy and tvOtherRights, and
 * a bindable JournalCardData. The subclass implements setCardData, which stores mCardData and
 * keeps four private text views in step with it. getCardData returns the stored object. The
 * inflate overloads pass R.layout.item_buy_article to inflateInternal. The bind overloads wrap an
 * existing view from the same layout, and overloads without a component use DataBindingUtil's
 * default.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

/**
 * Binding for item_buy_article, one journal card offer bound to a JournalCardData.
 */
public abstract class ItemBuyArticleBinding extends ViewDataBinding {
  /**
   * Public final so code outside the binding can act on the image; executeBindings never writes to
   * it.
   */
  @NonNull
  public final android.widget.ImageView ivBuy;

  /**
   * Like ivBuy, it is reached through the binding but receives no bound value, so its text and
   * listeners are set by the holder.
   */
  @NonNull
  public final android.widget.TextView tvOtherRights;

  /**
   * Written only through setCardData, which also registers for the card's change notifications.
   */
  @Bindable
  protected com.pelrorix.knowledgeservice.model.JournalCardData mCardData;

  protected ItemBuyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBuy,
      android.widget.TextView tvOtherRights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuy = ivBuy;
    this.tvOtherRights = tvOtherRights;
  }

  public abstract void setCardData(@Nullable com.pelrorix.knowledgeservice.model.JournalCardData cardData);

  @Nullable
  public com.pelrorix.knowledgeservice.model.JournalCardData getCardData() {
    return mCardData;
  }

  @NonNull
  public static ItemBuyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through; when attachToRoot is false the parent only supplies
    // layout params.
    return ViewDataBinding.<ItemBuyArticleBinding>inflateInternal(inflater, R.layout.item_buy_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyArticleBinding>inflateInternal(inflater, R.layout.item_buy_article, null, false, component);
  }

  public static ItemBuyArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_buy_article, since the lookup is keyed by that layout id.
    return (ItemBuyArticleBinding)bind(component, view, R.layout.item_buy_article);
  }
}
