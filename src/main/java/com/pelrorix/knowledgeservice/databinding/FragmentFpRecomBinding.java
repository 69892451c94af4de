/*
 * Declares the recommendation-page binding type, which exposes a RecyclerView and a plain View and
 * has no bindable variables. The static inflate overloads create it from the fragment_fp_recom
 * layout, and the bind overloads wrap a view that is already inflated. Both kinds of overload end
 * in the ViewDataBinding helpers. The concrete lookup of the two views is left to a subclass.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

public abstract class FragmentFpRecomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  /**
   * Typed only as View, so callers need a cast to reach anything more specific.
   */
  @NonNull
  public final View mainKdkd;

  protected FragmentFpRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, View mainKdkd) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.mainKdkd = mainKdkd;
  }

  @NonNull
  public static FragmentFpRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters and also becomes the parent when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFpRecomBinding>inflateInternal(inflater, R.layout.fragment_fp_recom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentFpRecomBinding>inflateInternal(inflater, R.layout.fragment_fp_recom, null, false, component);
  }

  public static FragmentFpRecomBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFpRecomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFpRecomBinding)bind(component, view, R.layout.fragment_fp_recom);
  }
}
