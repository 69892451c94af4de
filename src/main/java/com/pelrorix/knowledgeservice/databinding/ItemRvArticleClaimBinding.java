/*
 * Holds references to the views of the item_rv_article_claim layout plus two bound variables, a
 * BeingArticleItemData and a BeingArticleAdapter.DataDealor, and provides the factory methods that
 * create the binding. The inflate overloads build the view tree from the layout; bind attaches to
 * an existing one. Both fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given. The setters are left to a subclass, while the getters only return the stored values.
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
import com.pelrorix.knowledgeservice.thought.adapter.BeingArticleAdapter;
import com.pelrorix.knowledgeservice.thought.model.BeingArticleItemData;

public abstract class ItemRvArticleClaimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvContendingTopic;

  @NonNull
  public final TextView tvIgnore;

  /**
   * Item shown in the row; null until setData, and getData returns it unchanged.
   */
  @Bindable
  protected BeingArticleItemData mData;

  /**
   * Helper bound alongside the item; stored separately so it can be replaced without replacing the
   * item.
   */
  @Bindable
  protected BeingArticleAdapter.DataDealor mDataDealor;

  /**
   * Only four views get public fields; other views that the subclass binds stay private to it.
   */
  protected ItemRvArticleClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvClaim, TextView tvContendingTopic, TextView tvIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvClaim = tvClaim;
    this.tvContendingTopic = tvContendingTopic;
    this.tvIgnore = tvIgnore;
  }

  /**
   * Left to a subclass, which stores the item in mData.
   */
  public abstract void setData(@Nullable BeingArticleItemData data);

  /**
   * Left to a subclass, which stores the helper in mDataDealor.
   */
  public abstract void setDataDealor(@Nullable BeingArticleAdapter.DataDealor dataDealor);

  @Nullable
  public BeingArticleItemData getData() {
    return mData;
  }

  @Nullable
  public BeingArticleAdapter.DataDealor getDataDealor() {
    return mDataDealor;
  }

  @NonNull
  public static ItemRvArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload uses item_rv_article_claim as the layout.
    return ViewDataBinding.<ItemRvArticleClaimBinding>inflateInternal(inflater, R.layout.item_rv_article_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvArticleClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a root that is not attached to any ViewGroup.
    return ViewDataBinding.<ItemRvArticleClaimBinding>inflateInternal(inflater, R.layout.item_rv_article_claim, null, false, component);
  }

  public static ItemRvArticleClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvArticleClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was built from item_rv_article_claim, the layout id passed to bind.
    return (ItemRvArticleClaimBinding)bind(component, view, R.layout.item_rv_article_claim);
  }
}
