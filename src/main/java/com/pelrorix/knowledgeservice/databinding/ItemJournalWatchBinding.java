/*
 * Declares the binding for a journal-watch item made of a frame, a cover image, a linear layout
 * and a title, with one JournalWatch variable. The constructor stores the views once in final
 * fields, and a subclass provides the setter and the update logic. The static inflate and bind
 * overloads all use the item_journal_watch layout, with the default binding component unless a
 * component is passed.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.journal.bean.JournalWatch;

public abstract class ItemJournalWatchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCoverImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Set by whichever subclass implements setJournalWatch; getJournalWatch returns it and gives
   * null before any set.
   */
  @Bindable
  protected JournalWatch mJournalWatch;

  protected ItemJournalWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivCoverImg, LinearLayout linearLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivCoverImg = ivCoverImg;
    this.linearLayout = linearLayout;
    this.textTitle = textTitle;
  }

  public abstract void setJournalWatch(@Nullable JournalWatch journalWatch);

  @Nullable
  public JournalWatch getJournalWatch() {
    return mJournalWatch;
  }

  @NonNull
  public static ItemJournalWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the deprecated four-argument form, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJournalWatchBinding>inflateInternal(inflater, R.layout.item_journal_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless form below, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; attaching the root view to a container is left to the caller.
    return ViewDataBinding.<ItemJournalWatchBinding>inflateInternal(inflater, R.layout.item_journal_watch, null, false, component);
  }

  public static ItemJournalWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the base binding returned by the shared
    // helper to this type.
    return (ItemJournalWatchBinding)bind(component, view, R.layout.item_journal_watch);
  }
}
