/*
 * Concrete binding for fragment_journal_card_ing: it finds the layout's views once, at
 * construction, and hands them to the parent's fields. A static table maps view ids to slots in a
 * 17-entry array that mapBindings fills. Slot 0 is the root scroll view, and slot 1 is a
 * LinearLayout the table does not list, kept privately. The layout declares no variables or
 * observables, so setVariable, onFieldChange and executeBindings touch no views. The only mutable
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under this object's lock.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;

public class FragmentJournalCardIngBindingImpl extends FragmentJournalCardIngBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array. For example,
        // R.id.can_content_view maps to 16, and the private constructor casts bindings[16] to
        // RecyclerView as canContentView. Slots 0 and 1 are absent because mapBindings fills them
        // from the root and from layout tags rather than from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_not_have_list, 2);
        sViewsWithIds.put(R.id.ll_have_list, 3);
        sViewsWithIds.put(R.id.lv_journal_card_ing, 4);
        sViewsWithIds.put(R.id.ll_jn_not_member, 5);
        sViewsWithIds.put(R.id.tv_rule, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.slide_to_unlock, 8);
        sViewsWithIds.put(R.id.ll_image_code, 9);
        sViewsWithIds.put(R.id.et_image_code, 10);
        sViewsWithIds.put(R.id.iv_image_code, 11);
        sViewsWithIds.put(R.id.ll_jn_member, 12);
        sViewsWithIds.put(R.id.et_search_key, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tv_no_can_buy_list, 15);
        sViewsWithIds.put(R.id.can_content_view, 16);
    }
    /**
     * The LinearLayout in slot 1; it has no public field, so only this class refers to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentJournalCardIngBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the highest slot 16 plus one; a smaller size would leave no room
        // for slot 16. The view tree is walked once here, and the result goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJournalCardIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit in the position of the matching parent parameter. The 0 means no
        // observable fields are tracked, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelrorix.knowledgeservice.widget.ListViewInScrollView) bindings[4]
            , (com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Assigned after super(), since subclass fields can only be set once the parent
        // constructor has returned.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView1.setTag(null);
        this.svContext.setTag(null);
        // Stores this binding on the root view, so that binding lookups on that view return this
        // instance instead of building a new one.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call lowers it to
        // 0x1, which is still nonzero, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. For example, 0x1 after invalidateAll gives true,
            // and 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: the id and value are neither checked nor stored, and
        // the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields nothing is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a binding pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after super() and before the rest of the constructor body. The
     * flags are therefore all ones only until invalidateAll in the constructor sets them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
