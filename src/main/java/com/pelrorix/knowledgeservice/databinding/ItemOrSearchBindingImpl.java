/*
 * Concrete binding that shows one institution record and keeps it current. setItemSearch registers
 * the bean as observable field 0, sets dirty bit 0x1 and requests a rebind. Later property changes
 * arrive through onFieldChange and set the same bit. executeBindings then copies four strings into
 * the text views. invalidateAll forces the same pass with bit 0x2. Every access to mDirtyFlags
 * happens under the instance lock.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.BR;

/**
 * One institution search result: name, contact person, phone and e-mail from the bound
 * OrganizationListBean.
 */
public class ItemOrSearchBindingImpl extends ItemOrSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds the five views only through the tags the
        // layout gives views that carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOrSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the listener slot that updateRegistration(0, ...) uses
        // for the bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find each view now that the binding holds the views
        // directly.
        this.itemSearchOrganizationName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the mask 0x3, so either bit
                // causes the bean to be read again.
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
        // Only id 51 is accepted, and it is cast to OrganizationListBean, which throws
        // ClassCastException for any other type. Every other id returns false.
        if (51 == variableId) {
            setItemSearch((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSearch(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean ItemSearch) {
        // Moves listener slot 0 to the new bean, so only the current bean's changes reach
        // onFieldChange. Passing null removes the listener.
        updateRegistration(0, ItemSearch);
        this.mItemSearch = ItemSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of this binding itself, then schedules the pass that
        // reads the new values.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other local field id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSearch((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSearch(com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean ItemSearch, int fieldId) {
        // BR._all and the four displayed properties each set bit 0x1 and return true, which asks
        // for a rebind. A change to any other property of the bean returns false, and the row
        // stays as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.organizationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.organizationPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.organizationTelephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.organizationEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSearchOrganizationTelephone = null;
        java.lang.String itemSearchOrganizationName = null;
        java.lang.String itemSearchOrganizationEmail = null;
        java.lang.String itemSearchOrganizationPerson = null;
        com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean itemSearch = mItemSearch;

        // Worked case: after setItemSearch, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run. With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four strings null, and the views below receive null.
                if (itemSearch != null) {
                    // read itemSearch.organizationTelephone
                    itemSearchOrganizationTelephone = itemSearch.getOrganizationTelephone();
                    // read itemSearch.organizationName
                    itemSearchOrganizationName = itemSearch.getOrganizationName();
                    // read itemSearch.organizationEmail
                    itemSearchOrganizationEmail = itemSearch.getOrganizationEmail();
                    // read itemSearch.organizationPerson
                    itemSearchOrganizationPerson = itemSearch.getOrganizationPerson();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchOrganizationName, itemSearchOrganizationName);
            // The setText calls run under the same 0x3 test as the reads, so a view is written
            // only in a pass that also re-read the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, itemSearchOrganizationEmail);
            // tvName shows the contact person. The institution name goes to
            // itemSearchOrganizationName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemSearchOrganizationPerson);
            // tvPhone receives the telephone string unchanged. No formatting is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemSearchOrganizationTelephone);
        }

    }
    // Listener Stub Implementations
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): itemSearch
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
