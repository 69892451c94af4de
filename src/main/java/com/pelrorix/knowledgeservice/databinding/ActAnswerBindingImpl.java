/*
 * Concrete binding for act_answer, which binds no expressions. A static table maps each view id to
 * a slot index, mapBindings fills a six-slot array from the inflated tree, slots 1 to 5 go to the
 * parent constructor and slot 0 is kept as the root LinearLayout. A dirty-flag word records
 * pending work under the object's lock. Because nothing is bound, executeBindings only clears that
 * word.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;

public class ActAnswerBindingImpl extends ActAnswerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The values are slot indexes into the bindings array, not view ids; slot 0 has no entry
    // because it is the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.title_bar_tv, 3);
    sViewsWithIds.put(R.id.act_answer_rlv, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are registered, which is why onFieldChange
    // can always return false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag so that setRootTag can attach this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 48 is handled; any other id returns false so the caller knows this binding
    // did not take it.
    if (48 == variableId) {
      setItemArticleVM((ArticleVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemArticleVM(@Nullable ArticleVM ItemArticleVM) {
    // No expression in act_answer reads the article, so it is only stored.
    this.mItemArticleVM = ItemArticleVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions need evaluating, so clearing the flags is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
