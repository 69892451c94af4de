/*
 * Keeps four text views of a journal card offer in step with a JournalCardData: name, rights,
 * price and original price. setCardData registers the card under local field 0, stores it, sets
 * dirty bit 0x1 and queues a rebind. After that, the card's own property notifications reach
 * onFieldChange and set the same bit. executeBindings takes a snapshot of the mask, reads the four
 * getters once and adds a fixed prefix to each price. The other-rights text and the buy image are
 * found by id only and are never written here.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * Journal card offer: name, rights, price and original price from cardData; the activity wires
 * the other-rights and buy views.
 */
public class ItemBuyArticleBindingImpl extends ItemBuyArticleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have no binding expression, so mapBindings places them by resource id,
        // at slots 5 and 6 after the bound text views in slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.tv_otherRights, 5);
        sViewsWithIds.put(com.pelrorix.knowledgeservice.R.id.iv_buy, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 stay private because only executeBindings writes them: 1 is the name, 2 the
     * rights, 3 the price and 4 the original price.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBuyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 4 for the bound text views, 5 for tvOtherRights and 6
        // for ivBuy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBuyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the registration slot that setCardData fills as id 0; ivBuy
        // comes from slot 6 and tvOtherRights from slot 5, in the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and bound views; slots 5 and 6 were found by id and
        // carry no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the refresh bit 0x2, which
                // executeBindings handles the same way as a card change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still due; this is true right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 12 matches the one setCardData sends to notifyPropertyChanged; any other id
        // returns false.
        if (12 == variableId) {
            setCardData((com.pelrorix.knowledgeservice.model.JournalCardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable com.pelrorix.knowledgeservice.model.JournalCardData CardData) {
        // Registration comes first, so any previous card stops reporting to this binding and the
        // new one starts; passing null only drops the previous listener.
        updateRegistration(0, CardData);
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new card before the rebind is queued; the views
        // change on the next pass, not during this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card registered in setCardData; no other field is registered, so
        // any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCardData((com.pelrorix.knowledgeservice.model.JournalCardData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardData(com.pelrorix.knowledgeservice.model.JournalCardData CardData, int fieldId) {
        // BR._all and the three named properties all set the same bit, because one pass rewrites
        // all four views anyway; returning true tells the base class a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.journalCardName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.payMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.originalMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id returns false, so that notification alone does not queue a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed together under the lock, so a notification that
            // arrives mid-pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cardDataJournalCardRights = null;
        java.lang.String cardDataJournalCardName = null;
        java.lang.String javaLangStringCardDataPayMoney = null;
        java.lang.String cardDataPayMoney = null;
        java.lang.String cardDataOriginalMoney = null;
        java.lang.String javaLangStringCardDataOriginalMoney = null;
        // Read once into a local, so every getter in this pass works on the same card even if
        // setCardData runs meanwhile.
        com.pelrorix.knowledgeservice.model.JournalCardData cardData = mCardData;

        // Both bits fall under mask 0x3, so either a refresh or a card change rebuilds all four
        // strings. For example, payMoney "29.9" becomes "¥29.9", and a null originalMoney yields
        // the fixed prefix with nothing after it.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, all four raw values stay null, so the name and rights views
                // receive null text.
                if (cardData != null) {
                    // read cardData.journalCardRights
                    cardDataJournalCardRights = cardData.getJournalCardRights();
                    // read cardData.journalCardName
                    cardDataJournalCardName = cardData.getJournalCardName();
                    // read cardData.payMoney
                    cardDataPayMoney = cardData.getPayMoney();
                    // read cardData.originalMoney
                    cardDataOriginalMoney = cardData.getOriginalMoney();
                }

                // read ("¥") + (cardData.payMoney)
                javaLangStringCardDataPayMoney = ("¥") + (cardDataPayMoney);
                // read ("原价 ¥") + (cardData.originalMoney ?? "")
                javaLangStringCardDataOriginalMoney = ("原价 ¥") + (((cardDataOriginalMoney) != (null)) ? (cardDataOriginalMoney) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardDataJournalCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardDataJournalCardRights);
            // Slots 3 and 4 get the prefixed price strings, while slots 1 and 2 above get the raw
            // name and rights.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringCardDataPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringCardDataOriginalMoney);
        }

    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): cardData
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
