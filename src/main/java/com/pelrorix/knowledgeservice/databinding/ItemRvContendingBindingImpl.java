/*
 * Binds one contending-topic list row. A ContendingItemData fills the topic, the red and blue
 * views and counts, the comment count and a support progress bar, and a
 * ContendingAdapter.IBindPresenter receives the row's clicks. setItemData and setPresenter store
 * their value, raise a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views that the set bits
 * cover. Three click listeners are attached whenever a full rebind runs, and they route through
 * _internalCallbackOnClick, which reads the presenter and item current at click time.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each click wrapper below can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemRvContendingBindingImpl extends ItemRvContendingBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array;
        // every other slot from 0 to 15 is found by the tag the layout gives it.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is passed to the base class as the RelativeLayout argument.
        sViewsWithIds.put(R.id.rl_comment, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The private views from here on have no id-named field in the base class and are reached only
     * through their slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrappers: mCallback1 serves tvSupportRed, mCallback2 serves tvSupportBlue and
     * mCallback3 serves mboundView15.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated row into a 17-entry array (slots 0–16) using the tag and id
     * tables above.
     */
    public ItemRvContendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRvContendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local field slots because this binding observes no fields; each later argument
        // is cast from its fixed slot in the bindings array.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each bound view after it has been collected, leaving the root tag free
        // for setRootTag.
        this.llNotSupport.setTag(null);
        this.llSupported.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbSupport.setTag(null);
        this.tvBlueView.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContendingTopic.setTag(null);
        this.tvRedView.setTag(null);
        this.tvSupportBlue.setTag(null);
        this.tvSupportRed.setTag(null);
        // Stores this binding on the root view. The three wrappers that follow each carry the id
        // that the switch in _internalCallbackOnClick tests.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelrorix.knowledgeservice.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.pelrorix.knowledgeservice.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelrorix.knowledgeservice.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x4 alone already selects both the view-update block (mask
            // 0x5) and the listener block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, whether from a setter or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 selects itemData and 85 selects presenter. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (49 == variableId) {
            setItemData((com.pelrorix.knowledgeservice.thought.model.ContendingItemData) variable);
        }
        else if (85 == variableId) {
            setPresenter((com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter.IBindPresenter) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false so the caller can tell
            // the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.pelrorix.knowledgeservice.thought.model.ContendingItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every itemData getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter.IBindPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 alone falls outside the 0x5 and 0x4 masks, so changing the presenter redraws
            // nothing; clicks pick up the new presenter because they read mPresenter when they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields and has nothing to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A setter that runs
            // during this pass raises its bit again and triggers another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCommentNumItemDataCommentNumTvCommentCountResourcesGetStringRcommentText = null;
        java.lang.String itemDataCommentNum = null;
        boolean itemDataMySideNotNull = false;
        boolean itemDataMySideNull = false;
        int itemDataMySideNotNullViewVISIBLEViewGONE = 0;
        int itemDataMySideNullViewVISIBLEViewGONE = 0;
        boolean itemDataRedSupporterNumNull = false;
        // Local copies of mItemData and mPresenter keep one pass consistent even if a setter swaps
        // them midway.
        com.pelrorix.knowledgeservice.thought.model.ContendingItemData itemData = mItemData;
        java.lang.String itemDataRedSupporterNum = null;
        java.lang.String itemDataMySide = null;
        int redSupporterPercent = 0;
        int pbSupportProgress = 0;
        java.lang.String itemDataBlueSupporterNum = null;
        java.lang.String itemDataBlueView = null;
        com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter.IBindPresenter presenter = mPresenter;
        java.lang.String itemDataContendingTopic = null;
        java.lang.String itemDataRedView = null;
        java.lang.String itemDataParticipantsNum = null;

        // Mask 0x5 means itemData changed (0x1) or a full rebind (0x4) is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // When itemData is null, every string stays null, so both null checks below come
                // out true.
                if (itemData != null) {
                    // read itemData.commentNum
                    itemDataCommentNum = itemData.getCommentNum();
                    // read itemData.blueSupporterNum
                    itemDataBlueSupporterNum = itemData.getBlueSupporterNum();
                    // read itemData.blueView
                    itemDataBlueView = itemData.getBlueView();
                    // read itemData.contendingTopic
                    itemDataContendingTopic = itemData.getContendingTopic();
                    // read itemData.redSupporterNum
                    itemDataRedSupporterNum = itemData.getRedSupporterNum();
                    // read itemData.redView
                    itemDataRedView = itemData.getRedView();
                    // read itemData.mySide
                    itemDataMySide = itemData.getMySide();
                    // read itemData.participantsNum
                    itemDataParticipantsNum = itemData.getParticipantsNum();
                }


                // read itemData.commentNum + @string/comment_text
                itemDataCommentNumItemDataCommentNumTvCommentCountResourcesGetStringRcommentText = itemDataCommentNum + tvCommentCount.getResources().getString(R.string.comment_text);
                // read itemData.redSupporterNum == null
                itemDataRedSupporterNumNull = (itemDataRedSupporterNum) == (null);
                // read itemData.mySide != null
                itemDataMySideNotNull = (itemDataMySide) != (null);
                // read itemData.mySide == null
                itemDataMySideNull = (itemDataMySide) == (null);
            // The extra bits are written only into the local dirtyFlags. They record which branch
            // was taken, and 0x20 (redSupporterNum present) later gates the percentage step.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataRedSupporterNumNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataMySideNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataMySideNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (itemData.mySide != null) ? View.VISIBLE : View.GONE
                itemDataMySideNotNullViewVISIBLEViewGONE = ((itemDataMySideNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (itemData.mySide == null) ? View.VISIBLE : View.GONE
                itemDataMySideNullViewVISIBLEViewGONE = ((itemDataMySideNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // read Integer.valueOf(itemData.redSupporterNum) * 100 / Integer.valueOf(itemData.participantsNum)
                int participantsNum = ViewDataBinding.safeUnbox(Integer.valueOf(itemDataParticipantsNum));
                // Runs only when redSupporterNum is non-null. Both strings must hold decimal
                // integers, or Integer.valueOf throws NumberFormatException. Example: red "30" of
                // participants "120" gives 3000 / 120 = 25; integer division truncates, so "1" of
                // "3" gives 33.
                int redSupporterNum = ViewDataBinding.safeUnbox(Integer.valueOf(itemDataRedSupporterNum));
                // without participants the bar stays at an even split
                redSupporterPercent = participantsNum != 0 ? redSupporterNum * 100 / participantsNum : 50;
        }

        // A missing redSupporterNum shows 50, an even split. Otherwise the bar shows the red share
        // computed above, so a red count of 30 out of 120 participants sets the progress to 25.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (itemData.redSupporterNum == null) ? 50 : red supporter percentage
                pbSupportProgress = ((itemDataRedSupporterNumNull) ? (50) : (redSupporterPercent));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Because the two visibilities come from opposite tests on mySide, exactly one of
            // llNotSupport and llSupported is visible and the other is GONE.
            llNotSupport.setVisibility(itemDataMySideNullViewVISIBLEViewGONE);
            llSupported.setVisibility(itemDataMySideNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView10, itemDataRedSupporterNum);
            TextViewBindingAdapter.setText(this.mboundView12, itemDataBlueSupporterNum);
            TextViewBindingAdapter.setText(this.mboundView13, itemDataParticipantsNum);
            // mboundView8 and mboundView13 both show participantsNum, so the count appears in both
            // support states.
            TextViewBindingAdapter.setText(this.mboundView8, itemDataParticipantsNum);
            pbSupport.setProgress(pbSupportProgress);
            TextViewBindingAdapter.setText(this.tvBlueView, itemDataBlueView);
            TextViewBindingAdapter.setText(this.tvCommentCount, itemDataCommentNumItemDataCommentNumTvCommentCountResourcesGetStringRcommentText);
            TextViewBindingAdapter.setText(this.tvContendingTopic, itemDataContendingTopic);
            TextViewBindingAdapter.setText(this.tvRedView, itemDataRedView);
        }
        // Listeners are attached only on a full rebind; later itemData or presenter changes keep
        // the same wrapper objects.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView15.setOnClickListener(mCallback3);
            this.tvSupportBlue.setOnClickListener(mCallback2);
                this.tvSupportRed.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pelrorix.knowledgeservice.thought.adapter.ContendingAdapter.IBindPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemData
        com.pelrorix.knowledgeservice.thought.model.ContendingItemData itemData = mItemData;



        // The sourceId values 1, 2 and 3 match those given to the wrappers in the constructor. A
        // null presenter makes the click do nothing, and itemData is passed on even when it is
        // null.
        switch(sourceId) {
            // Id 2 comes from tvSupportBlue.
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSupportBlue(itemData);
                }
                break;
            }
            // Id 3 comes from mboundView15 and opens the detail through the presenter.
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.intentToDetail(itemData);
                }
                break;
            }
            // Id 1 comes from tvSupportRed.
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSupportRed(itemData);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.mySide != null == false
        flag 4 (0x10L): itemData.mySide != null == true
        flag 5 (0x20L): itemData.redSupporterNum == null == false
        flag 6 (0x40L): itemData.redSupporterNum == null == true
        flag 7 (0x80L): itemData.mySide == null == false
        flag 8 (0x100L): itemData.mySide == null == true
    flag mapping end*/
}
