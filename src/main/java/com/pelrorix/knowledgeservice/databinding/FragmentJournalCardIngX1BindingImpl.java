/*
 * Concrete binding for fragment_journal_card_ing_x1: at construction it locates all 27 mapped
 * views and hands them to the parent's final fields. sViewsWithIds assigns slots 2 through 26 by
 * view id. Slot 0, the root NestedScrollView, and slot 1, a LinearLayout held privately, are
 * filled by mapBindings without the table. No variables or observables exist, so binding passes do
 * no view work; mDirtyFlags, guarded by this object's lock, only records whether a pass is
 * pending.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

public class FragmentJournalCardIngX1BindingImpl extends FragmentJournalCardIngX1Binding  {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. For example, R.id.tv_qdh maps to 7,
        // and the private constructor casts bindings[7] to TextView and passes it as tvQdh. Slots
        // 0 and 1 are left out on purpose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_not_have_list_ing, 2);
        sViewsWithIds.put(R.id.cl_sp, 3);
        sViewsWithIds.put(R.id.v_x1, 4);
        sViewsWithIds.put(R.id.v_x2, 5);
        sViewsWithIds.put(R.id.tv_qgm, 6);
        sViewsWithIds.put(R.id.tv_qdh, 7);
        sViewsWithIds.put(R.id.ll_have_list, 8);
        sViewsWithIds.put(R.id.lv_journal_card_ing, 9);
        sViewsWithIds.put(R.id.tv_seeover, 10);
        sViewsWithIds.put(R.id.ll_see_over, 11);
        sViewsWithIds.put(R.id.ll_not_have_list_not, 12);
        sViewsWithIds.put(R.id.ll_have_list_not, 13);
        sViewsWithIds.put(R.id.can_content_view_not, 14);
        sViewsWithIds.put(R.id.ll_jn_not_member, 15);
        sViewsWithIds.put(R.id.tv_rule, 16);
        sViewsWithIds.put(R.id.et_code, 17);
        sViewsWithIds.put(R.id.slide_to_unlock, 18);
        sViewsWithIds.put(R.id.ll_image_code, 19);
        sViewsWithIds.put(R.id.et_image_code, 20);
        sViewsWithIds.put(R.id.iv_image_code, 21);
        sViewsWithIds.put(R.id.ll_jn_member, 22);
        sViewsWithIds.put(R.id.et_search_key, 23);
        sViewsWithIds.put(R.id.iv_search, 24);
        sViewsWithIds.put(R.id.tv_no_can_buy_list, 25);
        sViewsWithIds.put(R.id.can_content_view, 26);
    }
    /**
     * Slot 1 of the bindings array, with no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentJournalCardIngX1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 27 is the highest slot, 26, plus one. Adding a view at slot 27 without
        // raising this size would put it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentJournalCardIngX1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // canContentView comes first but reads slot 26. The 0 means there are no observable fields
        // to track.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelrorix.knowledgeservice.widget.ListViewInScrollView) bindings[9]
            , (com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only possible after super() returns, since subclass fields are set after the parent
        // constructor.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, now that the field holds it.
        this.mboundView1.setTag(null);
        // The root is held in svContext, so its lookup tag is cleared too.
        this.svContext.setTag(null);
        // Records this binding on the root view, so that later lookups on that view find this
        // instance.
        setRootTag(root);
        // Lowers mDirtyFlags from the all-ones initial value to 0x1, leaving one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the lock so that the write cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending: 0x1 after invalidateAll gives true, and 0 after
            // executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: any id and value are accepted and ignored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized after super() and before the constructor body, so invalidateAll replaces this
     * all-ones value with 0x1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
