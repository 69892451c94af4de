/*
 * Binds an ArticleVM and the first DataBean of its data list to the views of an education list
 * item. It drives the visibility of two containers from isComplete, and fills in counts, year,
 * credit text, new and end markers and the journal name. Setters and change listeners only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose masks they hit. Slot 0 observes the ArticleVM and
 * slot 1 observes whichever DataBean is first in getData() at the last pass. invalidateAll sets
 * bit 0x40, which every mask includes.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.widget.TCTextView;

import java.util.List;

/**
 * Views found only through binding tags are kept as private fields here; the views passed to the
 * super constructor become fields of the base class.
 */
public class ItemMineEductionBindingImpl extends ItemMineEductionBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create and hasPendingBindings
     * only needs to look at this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag, each mapped to its slot
        // in the bindings array; slots 19 to 21 are the last of the 22 allocated in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_3, 19);
        sViewsWithIds.put(R.id.textView1, 20);
        sViewsWithIds.put(R.id.linearLayout3, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.TCTextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.LeanTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final com.pelrorix.knowledgeservice.widget.LeanTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemMineEductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-slot array, slot 0 being the
        // root LinearLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMineEductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to keep two observable slots: 0 for the ArticleVM and 1 for
        // the first DataBean of its list.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[12]
            , (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[10]
            , (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[11]
            , (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the view's plain tag free.
        this.linearLayout4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.pelrorix.knowledgeservice.widget.TCTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.pelrorix.knowledgeservice.widget.LeanTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelrorix.knowledgeservice.widget.LeanTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.tvTitle1.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every mask in
                // executeBindings contains it, so any narrower pending bits are superseded.
                mDirtyFlags = 0x40L;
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
        // 48 is the only id this layout accepts; for any other id nothing is stored and false
        // reports that the id is not a variable here.
        if (48 == variableId) {
            setItemArticleVM((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemArticleVM(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM ItemArticleVM) {
        // Moves the slot-0 listener to the new model, or drops it for null, before storing it, so
        // changes on the previous model stop marking this binding dirty.
        updateRegistration(0, ItemArticleVM);
        this.mItemArticleVM = ItemArticleVM;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 48 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed object fired; a true result makes the base class
        // schedule a rebind for the bits just set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemArticleVM((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM) object, fieldId);
            case 1 :
                return onChangeItemArticleVMData0((com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemArticleVM(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM ItemArticleVM, int fieldId) {
        // Field 0 means all properties changed, so it sets the same 0x1 bit as replacing the
        // model. Field 21 sets 0x4, which among the view masks only the isComplete mask 0x45
        // contains. Field 54 sets 0x8, which only the journal-name mask 0x49 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id of the model affects no view here and causes no rebind.
        return false;
    }
    private boolean onChangeItemArticleVMData0(com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean ItemArticleVMData0, int fieldId) {
        // Field 71 sets 0x10, which among the view masks only the isOnNew mask 0x53 contains.
        // Field 70 sets 0x20, which only the isOnEnd mask 0x63 contains. Count, credit and year
        // text (mask 0x43) refresh only on field 0, a model swap or invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null and keep those values when the model or its first item
        // is null, so the views show those defaults.
        int ItemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = 0;
        boolean itemArticleVMIsComplete = false;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM itemArticleVM = mItemArticleVM;
        int itemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewGONEViewVISIBLE = 0;
        List<ArticleVM.DataBean> itemArticleVMData = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM.DataBean itemArticleVMData0 = null;
        java.lang.String itemArticleVMData0HasCount = null;
        int itemArticleVMData0Browse = 0;
        java.lang.String itemArticleVMData0Credit = null;
        int itemArticleVMData0NoExamCount = 0;
        java.lang.String itemArticleVMData0Year = null;
        int itemArticleVMData0ExamCount = 0;
        int itemArticleVMData0ExamingCount = 0;
        java.lang.String itemArticleVMData0BrowseString = null;
        java.lang.String itemArticleVMData0CreditFormat = null;
        java.lang.String itemArticleVMData0NoExamCountString = null;
        java.lang.String itemArticleVMData0ExamCountString = null;
        java.lang.String itemArticleVMData0ExamingCountString = null;
        java.lang.String fenString = null;
        boolean itemArticleVMIsOnNew = false;
        int ItemArticleVMIsOnNewJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = 0;
        boolean ItemArticleVMIsOnEnd = false;
        int itemArticleVMIsOnEnd1 = 0;
        int itemArticleVMIsOnEndJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = 0;
        int itemArticleVMIsOnEndViewINVISIBLEViewVISIBLE = 0;
        java.lang.String journalName = null;

        // 0x7f is the union of every bit a setter, listener or invalidateAll can set; if none is
        // set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: field 21 firing leaves dirtyFlags at 0x4; 0x4 & 0x45 is non-zero, so
            // isComplete is read again, while 0x4 & 0x43 is zero and the count text is left alone.
            if ((dirtyFlags & 0x45L) != 0) {

                    // A null model leaves isComplete false, which shows mboundView1 and hides
                    // mboundView5.
                    if (itemArticleVM != null) {
                        // read itemArticleVM.isComplete()
                        itemArticleVMIsComplete = itemArticleVM.isComplete();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(itemArticleVMIsComplete) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read itemArticleVM.isComplete()? View.VISIBLE: View.GONE
                    ItemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = ((itemArticleVMIsComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read itemArticleVM.isComplete()? View.GONE: View.VISIBLE
                    itemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewGONEViewVISIBLE = ((itemArticleVMIsComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // The list and its first element are read whenever any of the three DataBean-dependent
            // blocks below needs them.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (itemArticleVM != null) {
                        // read itemArticleVM.getData()
                        itemArticleVMData = itemArticleVM.getData();
                    }
                    // getFromList returns null for an empty list instead of throwing, so an empty
                    // data list behaves like a missing first item.
                    if (itemArticleVMData != null) {
                        // read itemArticleVM.getData().get(0)
                        itemArticleVMData0 = getFromList(itemArticleVMData, 0);
                    }
                    // Re-points slot 1 at the current first element on each pass that reads the
                    // list, so a replaced first item stops notifying and the new one starts; null
                    // just drops the listener.
                    updateRegistration(1, itemArticleVMData0);


                // With no first item the counts stay 0 and become the text "0", while hasCount,
                // year and credit stay null.
                if ((dirtyFlags & 0x43L) != 0) {


                        if (itemArticleVMData0 != null) {
                            // read itemArticleVMData0.getHasCount()
                            itemArticleVMData0HasCount = itemArticleVMData0.getHasCount();
                            // read itemArticleVMData0.getBrowse()
                            itemArticleVMData0Browse = itemArticleVMData0.getBrowse();
                            // read itemArticleVMData0.getCredit()
                            itemArticleVMData0Credit = itemArticleVMData0.getCredit();
                            // read itemArticleVMData0.getNoExamCount()
                            itemArticleVMData0NoExamCount = itemArticleVMData0.getNoExamCount();
                            // read itemArticleVMData0.getYear()
                            itemArticleVMData0Year = itemArticleVMData0.getYear();
                            // read itemArticleVMData0.getExamCount()
                            itemArticleVMData0ExamCount = itemArticleVMData0.getExamCount();
                            // read itemArticleVMData0.getExamingCount()
                            itemArticleVMData0ExamingCount = itemArticleVMData0.getExamingCount();
                        }


                        // read String.valueOf(itemArticleVMData0Browse)
                        itemArticleVMData0BrowseString = java.lang.String.valueOf(itemArticleVMData0Browse);
                        // read itemArticleVMData0Credit, as plain text
                        itemArticleVMData0CreditFormat = itemArticleVMData0Credit;
                        // read String.valueOf(itemArticleVMData0NoExamCount)
                        itemArticleVMData0NoExamCountString = java.lang.String.valueOf(itemArticleVMData0NoExamCount);
                        // read String.valueOf(itemArticleVMData0ExamCount)
                        itemArticleVMData0ExamCountString = java.lang.String.valueOf(itemArticleVMData0ExamCount);
                        // read String.valueOf(itemArticleVMData0ExamingCount)
                        itemArticleVMData0ExamingCountString = java.lang.String.valueOf(itemArticleVMData0ExamingCount);
                        // read TextView.getResources().getString(@string/fen, String.format(itemArticleVMData0Credit))
                        fenString = mboundView17.getResources().getString(R.string.fen, itemArticleVMData0CreditFormat);
                }


                // isOnNew false, including when there is no first item, hides mboundView8 with
                // GONE.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (itemArticleVMData0 != null) {
                            // read itemArticleVMData0.isOnNew()
                            itemArticleVMIsOnNew = itemArticleVMData0.isOnNew();
                        }
                    if((dirtyFlags & 0x53L) != 0) {
                        if(itemArticleVMIsOnNew) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read itemArticleVMIsOnNew? View.VISIBLE: View.GONE
                        ItemArticleVMIsOnNewJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = ((itemArticleVMIsOnNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Example: isOnEnd true makes mboundView14 and mboundView18 VISIBLE, mboundView15
                // GONE and mboundView17 INVISIBLE, so mboundView17 keeps its layout space. False
                // makes 14 and 18 GONE and makes 15 and 17 VISIBLE.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (itemArticleVMData0 != null) {
                            // read itemArticleVMData0.isOnEnd()
                            ItemArticleVMIsOnEnd = itemArticleVMData0.isOnEnd();
                        }
                    if((dirtyFlags & 0x63L) != 0) {
                        if(ItemArticleVMIsOnEnd) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read itemArticleVMIsOnEnd? View.VISIBLE: View.GONE
                        itemArticleVMIsOnEnd1 = ((ItemArticleVMIsOnEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read itemArticleVMIsOnEnd? View.GONE: View.VISIBLE
                        itemArticleVMIsOnEndJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE = ((ItemArticleVMIsOnEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read itemArticleVMIsOnEnd? View.INVISIBLE: View.VISIBLE
                        itemArticleVMIsOnEndViewINVISIBLEViewVISIBLE = ((ItemArticleVMIsOnEnd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }


            // The journal name depends only on the model itself, so it refreshes on a model swap,
            // field 0, field 54 or invalidateAll.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (itemArticleVM != null) {
                        // read itemArticleVM.getJournalName()
                        journalName = itemArticleVM.getJournalName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // Exactly one of the two containers is visible: mboundView1 when not complete,
            // mboundView5 when complete.
            this.mboundView1.setVisibility(itemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(ItemArticleVMIsCompleteJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE);
        }
        // The same hasCount and year values go to two views each, and the credit reaches
        // mboundView17 only through the fen string resource.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, itemArticleVMData0HasCount);
            TCTextView.secondText(this.mboundView17, fenString);
            TextViewBindingAdapter.setText(this.mboundView2, itemArticleVMData0Year);
            TextViewBindingAdapter.setText(this.mboundView4, itemArticleVMData0HasCount);
            TextViewBindingAdapter.setText(this.mboundView6, itemArticleVMData0Year);
            TCTextView.secondText(this.textView3, itemArticleVMData0NoExamCountString);
            TCTextView.secondText(this.textView5, itemArticleVMData0ExamingCountString);
            TCTextView.secondText(this.textView6, itemArticleVMData0BrowseString);
            TCTextView.secondText(this.textView7, itemArticleVMData0ExamCountString);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.mboundView14.setVisibility(itemArticleVMIsOnEnd1);
            this.mboundView15.setVisibility(itemArticleVMIsOnEndJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(itemArticleVMIsOnEndViewINVISIBLEViewVISIBLE);
            this.mboundView18.setVisibility(itemArticleVMIsOnEnd1);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.mboundView8.setVisibility(ItemArticleVMIsOnNewJavaLangObjectNullBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both title views show the same journal name.
            TextViewBindingAdapter.setText(this.textView2, journalName);
            TextViewBindingAdapter.setText(this.tvTitle1, journalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
