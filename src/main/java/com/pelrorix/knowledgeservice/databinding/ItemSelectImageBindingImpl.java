/*
 * Connects a PhotoModel to the select-image item: when a model is set or the binding is
 * invalidated, it reads the model's original path and hands it, with the ImageView, to
 * ImageSelectActivity.setSelectImage. The model is not observed, so only a new setPhotoModel call
 * or invalidateAll triggers a refresh. Dirty bits are set by the setters and read and reset under
 * the instance lock in executeBindings.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectImageBindingImpl extends ItemSelectImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so both tables are null and mapBindings finds the two
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSelectImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imageSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; executeBindings tests 0x3, so it redraws just as
                // for a new model.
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
        // Only variable id 83 is handled; other ids return false, and a value that is not a
        // PhotoModel throws ClassCastException.
        if (83 == variableId) {
            setPhotoModel((com.pelrorix.knowledgeservice.activity.eduction.imagepicker.PhotoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoModel(@Nullable com.pelrorix.knowledgeservice.activity.eduction.imagepicker.PhotoModel PhotoModel) {
        this.mPhotoModel = PhotoModel;
        synchronized(this) {
            // ORed in under the lock, so a pass running in executeBindings cannot wipe the new
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoModelOriginalPath = null;
        com.pelrorix.knowledgeservice.activity.eduction.imagepicker.PhotoModel photoModel = mPhotoModel;
        // A null model leaves the path null, and that null is still passed on to setSelectImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (photoModel != null) {
                    // read photoModel.originalPath
                    photoModelOriginalPath = photoModel.getOriginalPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 is set; for example, after invalidateAll the flags are
            // 0x2, 0x2 & 0x3 is non-zero, so the image is set again.
            com.pelrorix.knowledgeservice.activity.eduction.activity.ImageSelectActivity.setSelectImage(this.imageSelect, photoModelOriginalPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
