/*
 * Binds an observed TranslationBean to a card row with three TextViews: title, English title and
 * translator. setTranslation registers the bean in local slot 0, so each property change it
 * reports returns through onFieldChange and sets one dirty bit. executeBindings copies and clears
 * the bits under the lock, reads only the properties whose bits are set, and rewrites only those
 * views. A new bean or invalidateAll sets a bit that every view's mask contains, so all three
 * texts are redrawn.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ItemTranslationListBindingImpl extends ItemTranslationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout4 has no bound value, so it is found by id and placed in slot 4, after the
        // root card and the three tagged TextViews.
        sViewsWithIds.put(R.id.linearLayout4, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTranslationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card, three text views and linearLayout4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTranslationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the TranslationBean registration in setTranslation.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of all three view masks.
                mDirtyFlags = 0x10L;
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
        // Only id 106 is handled; other ids return false, and a value of another type throws
        // ClassCastException.
        if (106 == variableId) {
            setTranslation((com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslation(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean Translation) {
        // Registering before storing ties the bean's change callbacks to slot 0; a new bean
        // replaces the earlier registration in that slot.
        updateRegistration(0, Translation);
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTranslation((com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTranslation(com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean Translation, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1; ids 98, 35 and 107 set the title
        // bit 0x2, English-title bit 0x4 and translator bit 0x8. An unknown id returns false, so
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String javaLangStringTranslator = null;
        java.lang.String javaLangStringTitle = null;
        com.pelrorix.knowledgeservice.thought.viewModel.TranslationBean Translation = mTranslation;
        java.lang.String javaLangStringEnglishTitle = null;
        // 0x1f is the union of all five bits, so the reads are skipped at once when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x15 is 0x1 | 0x4 | 0x10; with a null bean the getter is skipped and the null
                // value clears the text.
                if ((dirtyFlags & 0x15L) != 0 && Translation != null) {
                    // read Translation.englishTitle
                    javaLangStringEnglishTitle = Translation.getEnglishTitle();
                }
                // 0x19 is 0x1 | 0x8 | 0x10.
                if ((dirtyFlags & 0x19L) != 0 && Translation != null) {
                    // read Translation.translator
                    javaLangStringTranslator = Translation.getTranslator();
                }
                // 0x13 is 0x1 | 0x2 | 0x10.
                if ((dirtyFlags & 0x13L) != 0 && Translation != null) {
                    // read Translation.title
                    javaLangStringTitle = Translation.getTitle();
                }
        }
        // Each view uses the same mask as its read above, so a view is written only when its value
        // was just read. Example: a translator change gives 0x8; only 0x8 & 0x19 is non-zero, so
        // only mboundView3 is set and the two titles keep their text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringEnglishTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringTranslator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Translation
        flag 1 (0x2L): Translation.title
        flag 2 (0x4L): Translation.englishTitle
        flag 3 (0x8L): Translation.translator
        flag 4 (0x10L): null
    flag mapping end*/
}
