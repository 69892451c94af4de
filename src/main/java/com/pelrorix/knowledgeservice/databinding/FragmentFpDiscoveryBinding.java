/*
 * Declares the discovery-page binding type. Its public final fields hold the 24 views it exposes,
 * and a nullable handler field is its only bindable variable. Callers obtain an instance through
 * the static inflate or bind overloads. The non-deprecated overloads add the default component and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers with the
 * fragment_fp_discovery layout. A subclass must supply setHandler, the lookup of each view and the
 * rebinding that attaches the handler to the views.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment;
import com.pelrorix.knowledgeservice.widget.CircleImageViewNoBorder;
import com.pelrorix.knowledgeservice.widget.FloatButtonLayout;
import com.pelrorix.knowledgeservice.widget.MySwipeRefreshLayout;
import com.pelrorix.knowledgeservice.widget.WholeScorllViewPager;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFpDiscoveryBinding extends ViewDataBinding {
  /**
   * Changed only through setHandler in the subclass, which also raises a dirty flag. Assigning
   * this field directly raises no flag, so the views' click listeners would not follow the new
   * value until something else triggers a rebind.
   */
  @Nullable
  @Bindable
  protected DiscoveryFPFragment.MyHandler mHandler;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final ConsecutiveScrollerLayout canContentView;

  @NonNull
  public final CircleImageViewNoBorder civFloat;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final FloatButtonLayout fblFloat;

  @NonNull
  public final LinearLayout floatButton;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivCloseFloat;

  @NonNull
  public final ImageView ivSpecialTopicLeft;

  @NonNull
  public final ImageView ivSpecialTopicRight;

  @NonNull
  public final LinearLayout llEditorRecommend;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvEditorRecommend;

  @NonNull
  public final MySwipeRefreshLayout sfContainer;

  @NonNull
  public final Space spaceRecommond;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvJournal;

  @NonNull
  public final TextView tvNotRead;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRecommondTitle;

  @NonNull
  public final WholeScorllViewPager vpRecommendContent;

  /**
   * Receives views the subclass has already located and cast; each parameter is stored in the
   * field of the same name. _localFieldCount sizes the base class's table of watched observables
   * and is 0 when nothing observable is bound.
   */
  protected FragmentFpDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btMore, ConsecutiveScrollerLayout canContentView, CircleImageViewNoBorder civFloat,
      ConvenientBanner convenientBanner, TextView editSearch, FloatButtonLayout fblFloat,
      LinearLayout floatButton, ImageView ivBannerBg, ImageView ivCloseFloat,
      ImageView ivSpecialTopicLeft, ImageView ivSpecialTopicRight, LinearLayout llEditorRecommend,
      RelativeLayout rlSearch, RecyclerView rvEditorRecommend, MySwipeRefreshLayout sfContainer,
      Space spaceRecommond, TabLayout tlType, TextView tvEducation, TextView tvGuide,
      TextView tvJournal, TextView tvNotRead, TextView tvPost, TextView tvRecommondTitle,
      WholeScorllViewPager vpRecommendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMore = btMore;
    this.canContentView = canContentView;
    this.civFloat = civFloat;
    this.convenientBanner = convenientBanner;
    this.editSearch = editSearch;
    this.fblFloat = fblFloat;
    this.floatButton = floatButton;
    this.ivBannerBg = ivBannerBg;
    this.ivCloseFloat = ivCloseFloat;
    this.ivSpecialTopicLeft = ivSpecialTopicLeft;
    this.ivSpecialTopicRight = ivSpecialTopicRight;
    this.llEditorRecommend = llEditorRecommend;
    this.rlSearch = rlSearch;
    this.rvEditorRecommend = rvEditorRecommend;
    this.sfContainer = sfContainer;
    this.spaceRecommond = spaceRecommond;
    this.tlType = tlType;
    this.tvEducation = tvEducation;
    this.tvGuide = tvGuide;
    this.tvJournal = tvJournal;
    this.tvNotRead = tvNotRead;
    this.tvPost = tvPost;
    this.tvRecommondTitle = tvRecommondTitle;
    this.vpRecommendContent = vpRecommendContent;
  }

  /**
   * The subclass's version stores the handler, sets its dirty bit, notifies property listeners and
   * requests a rebind. On the next binding pass, the click listeners of the bound views are
   * replaced.
   */
  public abstract void setHandler(@Nullable DiscoveryFPFragment.MyHandler handler);

  /**
   * Returns the last value given to setHandler, or null if it has never been called.
   */
  @Nullable
  public DiscoveryFPFragment.MyHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated view
   * is added to root; when false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentFpDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_fp_discovery and creates the binding for its root view. The
    // component argument is passed through unchanged.
    return ViewDataBinding.<FragmentFpDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_fp_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFpDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_fp_discovery, null, false, component);
  }

  public static FragmentFpDiscoveryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being given this layout's id, so the binding it returns
    // belongs to this type.
    return (FragmentFpDiscoveryBinding)bind(component, view, R.layout.fragment_fp_discovery);
  }
}
