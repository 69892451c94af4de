/*
 * Implements the detail layout's binding. It maps a root LinearLayout with two included layouts, a
 * title bar and a journal item row, plus a RecyclerView, and forwards the item data variable into
 * the row. setItemData, or setVariable with the matching id, marks a dirty bit and requests a
 * rebind. executeBindings then copies the bits under the lock, pushes the item data into the row
 * when its bit or the full-refresh bit is set, and finally runs both included bindings' pending
 * work. Changes inside either include come back through onFieldChange as separate bits, which
 * cause a pass but no push of item data.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImportentJournalsDetailBindingImpl extends ActivityImportentJournalsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar binding, 2 the journal item row
        // binding and 3 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly under the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"coom_titlebar_new", "item_rv_important_journals"},
            new int[] {1, 2},
            new int[] {com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new, com.pelrorix.knowledgeservice.R.layout.item_rv_important_journals});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.can_content_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImportentJournalsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImportentJournalsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes the title bar and field 1 the journal row,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelrorix.knowledgeservice.databinding.ItemRvImportantJournalsBinding) bindings[2]
            , (com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) bindings[1]
            );
        // Both includes become contained bindings so that their change notifications reach this
        // binding.
        setContainedBinding(this.inJournalInfo);
        setContainedBinding(this.inTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; combined with the 0xc test in executeBindings, it
                // makes the first pass push item data even if setItemData was never called.
                mDirtyFlags = 0x8L;
        }
        inTitle.invalidateAll();
        inJournalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        if (inJournalInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable is not handled here.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x4 alone is enough for executeBindings to forward the value, since 0x4 & 0xc is
            // nonzero.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding with id 49, the same id that setVariable
        // accepts.
        notifyPropertyChanged(49);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // pass collapse into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
        inJournalInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding) object, fieldId);
            case 1 :
                return onChangeInJournalInfo((com.pelrorix.knowledgeservice.databinding.ItemRvImportantJournalsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBinding InTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInJournalInfo(com.pelrorix.knowledgeservice.databinding.ItemRvImportantJournalsBinding InJournalInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 records a change in the journal row; it lies outside 0xc, so it
                        // does not resend the item data.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means work requested during the pass sets new bits for
            // a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData itemData = mItemData;
        // Example: after setItemData, dirtyFlags is 0x4 and 0x4 & 0xc is 0x4, so the row gets the
        // value; after only a title bar change it is 0x1 and 0x1 & 0xc is 0, so the row keeps what
        // it had. A null item data is passed through as null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inJournalInfo.setItemData(itemData);
        }
        // The included bindings run after their inputs are set, so the row rebinds with the item
        // data assigned just above.
        executeBindingsOn(inTitle);
        executeBindingsOn(inJournalInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): inJournalInfo
        flag 2 (0x4L): itemData
        flag 3 (0x8L): null
    flag mapping end*/
}
