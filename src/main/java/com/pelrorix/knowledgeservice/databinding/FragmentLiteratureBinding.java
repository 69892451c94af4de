/*
 * Gives typed access to fifteen parts of layout fragment_literature: four LinearLayouts, four
 * TextViews, three ShapeViews, a RecyclerView, a SwipeRefreshLayout, a CustomSearchBar and
 * llNoContent. llNoContent is a nested LayoutNoContentHintDbBinding rather than a view. Static
 * inflate overloads create the layout and bind overloads wrap a tree that is already inflated. All
 * of them end in ViewDataBinding with R.layout.fragment_literature, and those without a component
 * use DataBindingUtil's default. The concrete subclass supplies the views and keeps the nested
 * binding in step with this one.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.hjq.shape.view.ShapeView;

public abstract class FragmentLiteratureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btCase;

  @NonNull
  public final LinearLayout btGuide;

  @NonNull
  public final LinearLayout btOther;

  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final CustomSearchBar csSearch;

  /**
   * Binding of an included layout, not a View; reach its views through its own fields and its root
   * view through getRoot().
   */
  @NonNull
  public final LayoutNoContentHintDbBinding llNoContent;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final SwipeRefreshLayout sfContainer;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ShapeView type1;

  @NonNull
  public final ShapeView type2;

  @NonNull
  public final ShapeView type3;

  /**
   * Gets every view and the nested binding from the subclass in one call. Several arguments share
   * a type, such as the four LinearLayouts and the four TextViews, so a wrong order would compile
   * and silently put views in the wrong fields.
   */
  protected FragmentLiteratureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btCase, LinearLayout btGuide, LinearLayout btOther, RecyclerView canContentView,
      CustomSearchBar csSearch, LayoutNoContentHintDbBinding llNoContent, LinearLayout llTotal,
      SwipeRefreshLayout sfContainer, TextView tvCase, TextView tvGuide, TextView tvOther,
      TextView tvTotal, ShapeView type1, ShapeView type2, ShapeView type3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCase = btCase;
    this.btGuide = btGuide;
    this.btOther = btOther;
    this.canContentView = canContentView;
    this.csSearch = csSearch;
    this.llNoContent = llNoContent;
    this.llTotal = llTotal;
    this.sfContainer = sfContainer;
    this.tvCase = tvCase;
    this.tvGuide = tvGuide;
    this.tvOther = tvOther;
    this.tvTotal = tvTotal;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @NonNull
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Needs the layout to be fragment_literature; attachToRoot true adds the inflated root to root
    // before returning.
    return ViewDataBinding.<FragmentLiteratureBinding>inflateInternal(inflater, R.layout.fragment_literature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiteratureBinding>inflateInternal(inflater, R.layout.fragment_literature, null, false, component);
  }

  @NonNull
  public static FragmentLiteratureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLiteratureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_literature; the returned binding's fields
    // point into that existing tree.
    return (FragmentLiteratureBinding)bind(component, view, R.layout.fragment_literature);
  }
}
