/*
 * Binds one comment record to a row made of a circular image and three text views, using the
 * Android data binding library. The constructor maps the five tagged views, clears their tags and
 * marks everything dirty. setCommentItemData stores the record and sets a dirty bit. Later,
 * executeBindings copies and clears the bits under the lock and pushes the record's icon, user
 * name, creation time and content into the views. Changes made inside a record that is already set
 * are not observed, so the record must be set again to refresh the row.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.activity.journal.JournalWatchActivity;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds all five views through their binding tags
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of binding slots: slot 0 is the root layout and slots 1 to 4 are the
        // image and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelrorix.knowledgeservice.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs even if no record is ever set, in which
        // case the views receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x2 alone forces every view to update,
                // because executeBindings tests against mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id assigned to the commentItemData variable. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (16 == variableId) {
            setCommentItemData((com.pelrorix.knowledgeservice.model.CommentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentItemData(@Nullable com.pelrorix.knowledgeservice.model.CommentItemData CommentItemData) {
        this.mCommentItemData = CommentItemData;
        synchronized(this) {
            // Example: from clean flags 0 this leaves 0x1, and 0x1 & 0x3 is non-zero, so the next
            // executeBindings refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setter calls in a row lead to a single update.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.model.CommentItemData commentItemData = mCommentItemData;
        java.lang.String commentItemDataIcon = null;
        java.lang.String commentItemDataYcCreateTimeStr = null;
        java.lang.String commentItemDataYcUserName = null;
        java.lang.String commentItemDataYcContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves all four values null, which clears the three texts and
                // passes null to the image setter.
                if (commentItemData != null) {
                    commentItemDataIcon = commentItemData.getIcon();
                    commentItemDataYcCreateTimeStr = commentItemData.getYcCreateTimeStr();
                    commentItemDataYcUserName = commentItemData.getYcUserName();
                    commentItemDataYcContent = commentItemData.getYcContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            JournalWatchActivity.setImageView(this.mboundView1, commentItemDataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, commentItemDataYcUserName);
            TextViewBindingAdapter.setText(this.mboundView3, commentItemDataYcCreateTimeStr);
            TextViewBindingAdapter.setText(this.mboundView4, commentItemDataYcContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
