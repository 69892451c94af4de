/*
 * Abstract binding for the activity_article_claim screen: a RecyclerView inside the app's refresh
 * containers together with a SwipeRefreshLayout, a claim area, and two included layouts exposed as
 * their own bindings. It declares no variables, so it only provides typed access to views. The
 * static inflate and bind methods pass R.layout.activity_article_claim to the data binding
 * library.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

public abstract class ActivityArticleClaimBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final RotateRefreshView canRefreshFooter;

  @NonNull
  public final CanRefreshLayout cfContainer;

  /**
   * Included layouts appear as nested bindings, so their views are reached through inTitle rather
   * than as fields here.
   */
  @NonNull
  public final CoomTitlebarNewBinding inTitle;

  @NonNull
  public final LinearLayout llClaim;

  /**
   * This is also a nested binding for an included layout.
   */
  @NonNull
  public final LayoutNoContentHintDbBinding llNoContentHint;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  /**
   * The argument order must match the subclass's super call; each field is final and is assigned
   * once.
   */
  protected ActivityArticleClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, RotateRefreshView canRefreshFooter,
      CanRefreshLayout cfContainer, CoomTitlebarNewBinding inTitle, LinearLayout llClaim,
      LayoutNoContentHintDbBinding llNoContentHint, SwipeRefreshLayout sfContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canRefreshFooter = canRefreshFooter;
    this.cfContainer = cfContainer;
    this.inTitle = inTitle;
    this.llClaim = llClaim;
    this.llNoContentHint = llNoContentHint;
    this.sfContainer = sfContainer;
  }

  @NonNull
  public static ActivityArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the globally set DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityArticleClaimBinding>inflateInternal(inflater, R.layout.activity_article_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params are applied.
    return ViewDataBinding.<ActivityArticleClaimBinding>inflateInternal(inflater, R.layout.activity_article_claim, null, false, component);
  }

  public static ActivityArticleClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_article_claim layout for this cast to hold.
    return (ActivityArticleClaimBinding)bind(component, view, R.layout.activity_article_claim);
  }
}
