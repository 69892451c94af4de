/*
 * Binds an ArticleVM to a card item. The card shows the view model's journal name in one text
 * view, and the year and credit of the first element of its data list in two others. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock, then uses the masks 0xb and 0xe to refresh only the
 * affected views. Both the view model and its first data element are observed, and the element's
 * watch is re-registered on each pass that reads it.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.widget.LeanTextView;

import java.util.List;

public class ItemEducationListBindingImpl extends ItemEducationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two views get id mappings, landing in slots 5 and 6 of the bindings array; the
        // remaining views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_1, 5);
        sViewsWithIds.put(R.id.tv_onend, 6);
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ItemEducationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per mapped view, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEducationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LeanTextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the tags free once
        // binding is set up.
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvCredit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so it replaces the all-ones start value and marks
        // the layout dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks that executeBindings tests (0xb and 0xe), so every text
                // view is refreshed.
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
        // Variable id 9 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (9 == variableId) {
            setArticleVM((ArticleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleVM(@Nullable ArticleVM ArticleVM) {
        // Watches the new view model as local field 1, so its change notices reach onFieldChange
        // case 1; whatever was in that slot before is replaced.
        updateRegistration(1, ArticleVM);
        this.mArticleVM = ArticleVM;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new view model refreshes the title, year and
            // credit together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleVMData0((ArticleVM.DataBean) object, fieldId);
            case 1 :
                return onChangeArticleVM((ArticleVM) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with field id 0 from the watched first element sets 0x1; since 0x1 & 0xe is 0, only
     * year and credit are rebound and the title is left alone.
     */
    private boolean onChangeArticleVMData0(ArticleVM.DataBean ArticleVmData0, int fieldId) {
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
    private boolean onChangeArticleVM(ArticleVM ArticleVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field id 54 sets 0x4, which only the 0xe mask holds; 0x4 & 0xb is 0, so just the
            // title text is refreshed.
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged after this point sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleVmJournalName = null;
        ArticleVM articleVM = mArticleVM;
        java.lang.String articleVmYear = null;
        java.lang.String articleVmDataCredit = null;
        ArticleVM.DataBean articleVmData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (articleVM != null) {
                    // read articleVM.journalName
                    articleVmJournalName = articleVM.getJournalName();
                }
            }
        }
        // Example: flags 0x1 give 0x1 & 0xb = 0x1, so this block rereads the first element while
        // the title block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                List<ArticleVM.DataBean> articleVmData1 = null;
                if (articleVM != null) {
                    // read articleVM.data
                    articleVmData1 = articleVM.getData();
                }

                if (articleVmData1 != null) {
                    // read articleVM.data.get(0)
                    articleVmData = getFromList(articleVmData1, 0);
                }
            // Registering here, even with null, moves the watch onto whichever element is now
            // first, so a former first element stops marking this binding dirty.
            updateRegistration(0, articleVmData);

                if (articleVmData != null) {
                    // read articleVM.data.get(0).year
                    articleVmYear = articleVmData.getYear();
                    // read articleVM.data.get(0).credit
                    articleVmDataCredit = articleVmData.getCredit();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvCredit, articleVmDataCredit);
            TextViewBindingAdapter.setText(this.tvYear, articleVmYear);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, articleVmJournalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleVM.data.get(0)
        flag 1 (0x2L): articleVM
        flag 2 (0x4L): articleVM.journalName
        flag 3 (0x8L): null
    flag mapping end*/
}
