/*
 * Declares the binding type for the act_article_context layout. It exposes the layout's eight
 * id-carrying views as public final fields and holds one bindable ArticleContextActivity variable.
 * The static inflate and bind factories all resolve through ViewDataBinding against
 * R.layout.act_article_context, and ActArticleContextBindingImpl supplies setItemArticleVM and
 * fills the view fields.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ArticleContextActivity;

public abstract class ActArticleContextBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTxtTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView titleBarTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final Button tvTwo;

  /**
   * Holds the activity set through setItemArticleVM. It stays null until a value is set, so
   * getItemArticleVM may return null.
   */
  @Bindable
  protected ArticleContextActivity mItemArticleVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already looked up and are only assigned here.
   */
  protected ActArticleContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTxtTv, TextView dateTv, TextView descriptionTv, TextView nameTv,
      TextView titleBarTv, TextView titleTv, TextView tvBack, Button tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTxtTv = contentTxtTv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.nameTv = nameTv;
    this.titleBarTv = titleBarTv;
    this.titleTv = titleTv;
    this.tvBack = tvBack;
    this.tvTwo = tvTwo;
  }

  @Nullable
  public ArticleContextActivity getItemArticleVM() {
    return mItemArticleVM;
  }

  /**
   * The subclass decides whether storing the activity also schedules a rebind.
   */
  public abstract void setItemArticleVM(@Nullable ArticleContextActivity itemArticleVM);

  @NonNull
  public static ActArticleContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActArticleContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActArticleContextBinding>inflateInternal(inflater, R.layout.act_article_context, root, attachToRoot, component);
  }

  @NonNull
  public static ActArticleContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActArticleContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActArticleContextBinding>inflateInternal(inflater, R.layout.act_article_context, null, false, component);
  }

  public static ActArticleContextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActArticleContextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast is needed because the base bind
    // returns a plain ViewDataBinding.
    return (ActArticleContextBinding)bind(component, view, R.layout.act_article_context);
  }
}
