/*
 * Binds a SolicitingBean to a card row, showing its title in one TextView and a fixed label
 * followed by its deadline in another. Unlike the image and thought rows, the bean is observed:
 * setSoliciting registers it in local slot 0, so a property change the bean reports comes back
 * through onFieldChange and dirties only the matching view. Each dirty bit stands for one source
 * (whole bean, title, deadline, full refresh), and executeBindings rewrites a view only when one
 * of its bits is set.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemSolicitingListBindingImpl extends ItemSolicitingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout4 has no bound value, so it is found by id and placed in slot 3, after the
        // root card and the two tagged TextViews.
        sViewsWithIds.put(R.id.linearLayout4, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSolicitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card, two text views and linearLayout4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSolicitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the SolicitingBean registration in setSoliciting.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is part of both view masks, so both texts are
                // redrawn.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 91 is handled; other ids return false, and a value of another type throws
        // ClassCastException.
        if (91 == variableId) {
            setSoliciting((com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoliciting(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean Soliciting) {
        // Registering before storing ties the bean's change callbacks to slot 0; a new bean
        // replaces the earlier registration in that slot.
        updateRegistration(0, Soliciting);
        this.mSoliciting = Soliciting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSoliciting((com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoliciting(com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean Soliciting, int fieldId) {
        // Field id 0 means the whole bean changed, so bit 0x1 redraws both views; field ids 98 and
        // 26 set only the title bit 0x2 or the deadline bit 0x4. An unknown id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDeadLineInSolicitingDe = null;
        java.lang.String solicitingTitle = null;
        com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean Soliciting = mSoliciting;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: a new bean, a deadline change or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {
                // read ("截稿日期：") + (Soliciting.deadLine)
                javaLangStringDeadLineInSolicitingDe = ("截稿日期：") + (Soliciting != null ? Soliciting.getDeadLine() : null);
            }
            // 0xb is 0x1 | 0x2 | 0x8; a null bean leaves the title null, which clears the text.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Soliciting != null) {
                    // read Soliciting.title
                    solicitingTitle = Soliciting.getTitle();
                }
            }
        }
        // Example: a title-only change gives flags 0x2; 0x2 & 0xb is non-zero so the title is set,
        // while 0x2 & 0xd is 0 so the deadline text is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, solicitingTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringDeadLineInSolicitingDe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Soliciting
        flag 1 (0x2L): Soliciting.title
        flag 2 (0x4L): Soliciting.deadLine
        flag 3 (0x8L): null
    flag mapping end*/
}
