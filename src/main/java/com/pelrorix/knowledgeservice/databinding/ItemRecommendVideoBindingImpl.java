/*
 * Binds a RecommendItemData to the title and source text views of the recommend video item and
 * tracks what must be redrawn with a bit mask. setItemData and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * the flags in one locked step, then writes the text. Both bits lead to the same reads, so any
 * change rereads title and source together.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemRecommendVideoBindingImpl extends ItemRecommendVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; the numbers must match the casts in the
    // private constructor, e.g. cv_uninterest_hint at 10 becomes cvUninterestHint.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_divider, 3);
    sViewsWithIds.put(R.id.rl_cover_img, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.iv_flag, 6);
    sViewsWithIds.put(R.id.tv_flag, 7);
    sViewsWithIds.put(R.id.iv_uninterest, 8);
    sViewsWithIds.put(R.id.iv_arrow, 9);
    sViewsWithIds.put(R.id.cv_uninterest_hint, 10);
    sViewsWithIds.put(R.id.tv_uninterest, 11);
    sViewsWithIds.put(R.id.iv_uninterest_close, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemRecommendVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 13 slots: 0 is the root, 1 and 2 the bound text views, and 3 to 12 the ten
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemRecommendVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no observable object is registered; the array order decides
    // which view each parameter gets, e.g. bindings[1] is tvTitle and bindings[2] tvSource.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // These three views are the ones not listed in sViewsWithIds; their tags are cleared once they
    // are held in fields.
    this.mboundView0.setTag(null);
    this.tvSource.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so a later bind() on the same view can find it.
    setRootTag(root);
    // Leaves only bit 0x2 set, which is enough for executeBindings' 0x3 mask to write the initial,
    // possibly null, text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing pending bits; 0x2 alone still passes the 0x3 check,
        // so all text is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setItemData also passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (49 == variableId) {
      setItemData((com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData ItemData) {
    // Assigned before the flag is raised, so executeBindings, which reads mItemData after taking
    // the flags under the same lock, sees this value.
    this.mItemData = ItemData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Only tells listeners of this binding; the text views change later, when executeBindings
    // runs.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing in one locked step means a change that arrives during the rest of
        // this method sets fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData itemData = mItemData;
    java.lang.String stringItemDataSource = null;
    android.text.Spanned stringItemDataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, and null is what both text views are
                // given.
                if (itemData != null) {
                    // read itemData.source
                    stringItemDataSource = itemData.getSource();
                    // read itemData.title
                    stringItemDataTitle = itemData.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, stringItemDataSource);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringItemDataTitle);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
