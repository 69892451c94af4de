/*
 * Builds ActivityGuideLibTwoNewBinding from an inflated view tree and tracks pending rebinds. A
 * static table gives each of thirty view ids a slot from 1 to 30, and mapBindings fills a 31-slot
 * array with the root LinearLayout in slot 0. The private constructor casts each slot into the
 * parent's alphabetical argument list. The dirty-bit long is read and written only under the
 * instance lock. Because the layout has no variables or observed fields, executeBindings just
 * clears it.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class ActivityGuideLibTwoNewBindingImpl extends ActivityGuideLibTwoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // To add a view, give it an unused slot and raise the array size passed to mapBindings.
        // Thirty ids plus the root need 31 slots, so a new slot 31 would need a size of 32.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.title_bar_tv, 2);
        sViewsWithIds.put(R.id.bt_search, 3);
        sViewsWithIds.put(R.id.tab_type, 4);
        sViewsWithIds.put(R.id.tv_subject, 5);
        sViewsWithIds.put(R.id.ll_new, 6);
        sViewsWithIds.put(R.id.bt_new_live, 7);
        sViewsWithIds.put(R.id.iv_new_live, 8);
        sViewsWithIds.put(R.id.tv_new_live, 9);
        sViewsWithIds.put(R.id.bt_publish, 10);
        sViewsWithIds.put(R.id.iv_publish, 11);
        sViewsWithIds.put(R.id.tv_publish, 12);
        sViewsWithIds.put(R.id.ll_hot, 13);
        sViewsWithIds.put(R.id.bt_march, 14);
        sViewsWithIds.put(R.id.iv_march, 15);
        sViewsWithIds.put(R.id.tv_march, 16);
        sViewsWithIds.put(R.id.bt_june, 17);
        sViewsWithIds.put(R.id.iv_june, 18);
        sViewsWithIds.put(R.id.tv_june, 19);
        sViewsWithIds.put(R.id.bt_year, 20);
        sViewsWithIds.put(R.id.iv_year, 21);
        sViewsWithIds.put(R.id.tv_year, 22);
        sViewsWithIds.put(R.id.ll_other, 23);
        sViewsWithIds.put(R.id.bt_new, 24);
        sViewsWithIds.put(R.id.iv_new, 25);
        sViewsWithIds.put(R.id.tv_new, 26);
        sViewsWithIds.put(R.id.bt_hot, 27);
        sViewsWithIds.put(R.id.iv_hot, 28);
        sViewsWithIds.put(R.id.tv_hot, 29);
        sViewsWithIds.put(R.id.vp_recommend_content, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuideLibTwoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGuideLibTwoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type in the layout and its slot in the table. For
        // example, btHot is the first argument but comes from slot 27, tvSubject is an ImageView
        // from slot 5, and vpRecommendContent ends the list from slot 30.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (com.pelrorix.knowledgeservice.widget.CustomScrollViewPager) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker before setRootTag registers this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit, which is enough to mark
                // one pending rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty bits are reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
