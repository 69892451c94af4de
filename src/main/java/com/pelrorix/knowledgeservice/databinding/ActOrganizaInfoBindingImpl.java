/*
 * Keeps the five EditText fields of an organisation-info screen in step with an OrganizationBingIn
 * model in both directions. A change on the model arrives through onFieldChange, which turns each
 * property id into a dirty bit. executeBindings later takes and clears those bits under the object
 * lock and rewrites only the fields whose bits are set. User edits flow the other way: on a full
 * rebind each EditText gets a text watcher whose InverseBindingListener pushes the current text
 * into the matching model setter. setOrganizationBingIn must run before edits can reach a model,
 * because each of the five listeners drops the text while no model is bound.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct;
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationBingIn;

// 组织机构编辑Databinding
public class ActOrganizaInfoBindingImpl extends ActOrganizaInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots 7 to 13 of the bindings
     * array, so mapBindings can place them after the bound views at 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout, taken from slot 0; the constructor clears its tag like those of the other bound
     * views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slots 2 to 6 hold, in order, organization name, name, departments, phone and email, matching
     * dirty bits 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    /**
     * Runs when mboundView2's text changes once the watcher is in place, and copies that text into
     * the model's organizationName.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of organizationBingIn.organizationName
            //         is organizationBingIn.setOrganizationName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // organizationBingIn
            OrganizationBingIn organizationBingIn = mOrganizationBingIn;
            // organizationBingIn != null
            boolean organizationBingInJavaLangObjectNull = false;



            // The null test and the setter use the same local copy, so a model cleared by
            // setOrganizationBingIn in between cannot cause a NullPointerException; with no model
            // bound, the typed text is not stored anywhere.
            organizationBingInJavaLangObjectNull = (organizationBingIn) != (null);
            if (organizationBingInJavaLangObjectNull) {



                // If this setter raises a property change, onChangeOrganizationBingIn marks bit
                // 0x4 and the next pass writes the same text back; TextViewBindingAdapter.setText
                // leaves a view alone when its text already matches, so this does not loop.
                organizationBingIn.setOrganizationName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the listener above, feeding mboundView3's text into setName.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of organizationBingIn.name
            //         is organizationBingIn.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // organizationBingIn != null
            boolean organizationBingInJavaLangObjectNull = false;
            // organizationBingIn
            OrganizationBingIn organizationBingIn = mOrganizationBingIn;



            organizationBingInJavaLangObjectNull = (organizationBingIn) != (null);
            if (organizationBingInJavaLangObjectNull) {



                organizationBingIn.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding mboundView4's text into setDepartments.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of organizationBingIn.departments
            //         is organizationBingIn.setDepartments((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // organizationBingIn
            OrganizationBingIn organizationBingIn = mOrganizationBingIn;
            // organizationBingIn != null
            boolean organizationBingInJavaLangObjectNull = false;



            organizationBingInJavaLangObjectNull = (organizationBingIn) != (null);
            if (organizationBingInJavaLangObjectNull) {



                organizationBingIn.setDepartments(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding mboundView5's text into setPhone.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of organizationBingIn.phone
            //         is organizationBingIn.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // organizationBingIn != null
            boolean organizationBingInJavaLangObjectNull = false;
            // organizationBingIn
            OrganizationBingIn organizationBingIn = mOrganizationBingIn;



            organizationBingInJavaLangObjectNull = (organizationBingIn) != (null);
            if (organizationBingInJavaLangObjectNull) {



                organizationBingIn.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, feeding mboundView6's text into setEmail.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of organizationBingIn.email
            //         is organizationBingIn.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // organizationBingIn != null
            boolean organizationBingInJavaLangObjectNull = false;
            // organizationBingIn
            OrganizationBingIn organizationBingIn = mOrganizationBingIn;



            organizationBingInJavaLangObjectNull = (organizationBingIn) != (null);
            if (organizationBingInJavaLangObjectNull) {



                organizationBingIn.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty bits: 0x1 organizationBingIn, 0x4 organizationName, 0x8 name, 0x10 departments,
    // 0x20 phone, 0x40 email, 0x80 full rebind
    private long mDirtyFlags = -1L;

    static {
        // No included layouts are bound by this class.
        sIncludes = null;
        // The constructor hands slots 7 to 13 to the base class as its public LinearLayout and
        // TextView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(R.id.title_bar_tv, 8);
        sViewsWithIds.put(R.id.ll_organizationName, 9);
        sViewsWithIds.put(R.id.ll_name, 10);
        sViewsWithIds.put(R.id.ll_departments, 11);
        sViewsWithIds.put(R.id.ll_phone, 12);
        sViewsWithIds.put(R.id.ll_email, 13);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array, one slot per view
     * counted here; the private constructor then unpacks it.
     */
    public ActOrganizaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActOrganizaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local slots: only slot 0, which updateRegistration
        // uses for the model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, so the tag holds nothing once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than OR-ing it in, because every read mask in executeBindings
            // includes 0x80; the next pass therefore reads all five fields and installs the text
            // watchers, which covers any bits set earlier.
            mDirtyFlags = 0x80L;
        }
        // Only schedules an executeBindings pass; the views do not change during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the initial value -1, which has
            // every bit set; executeBindings zeroes the flags when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 72 selects the model and id 110 the view controller; any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // its cast with ClassCastException.
        if (72 == variableId) {
            setOrganizationBingIn((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationBingIn) variable);
        } else if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBingInfoAct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrganizationBingIn(@Nullable OrganizationBingIn OrganizationBingIn) {
        // Runs first so that slot 0 stops observing the previous model and observes the new one,
        // or nothing when it is null; property changes on the model then reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, OrganizationBingIn);
        this.mOrganizationBingIn = OrganizationBingIn;
        synchronized (this) {
            // Bit 0x1 appears in every field's read mask, so replacing the model rereads all five
            // values.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 72 changed; requestRebind then schedules
        // the view refresh.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setViewCtrl(@Nullable OrganizationBingInfoAct ViewCtrl) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mViewCtrl = ViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model registered in setOrganizationBingIn, is the only observed slot; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeOrganizationBingIn((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationBingIn) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrganizationBingIn(OrganizationBingIn OrganizationBingIn, int fieldId) {
        // Turns a property id into a dirty bit and returns true so the base class schedules a
        // rebind; unknown ids return false and change nothing. fieldId 0 is the id for a change to
        // the whole object and marks 0x1, which rereads every field. For example, fieldId 81 sets
        // 0x20, the bit for phone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null when the model is null or its bit is clear; a null value reaches
        // setText only when its own mask matched, and then it blanks the field.
        java.lang.String organizationBingInNameGet = null;
        // organizationBingIn
        OrganizationBingIn organizationBingIn = mOrganizationBingIn;
        java.lang.String organizationBingInEmailGet = null;
        java.lang.String organizationBingInOrganizationNameGet = null;
        java.lang.String organizationBingInPhoneGet = null;
        java.lang.String organizationBingInDepartmentsGet = null;

        // 0xfd is every bit except 0x2; nothing here sets 0x2, so in practice all reads are
        // skipped only when no bit is set.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each field's mask is 0x80 for a full rebind, plus 0x1 for a replaced model, plus the
            // field's own bit, here 0x10 for departments, giving 0x91.
            if ((dirtyFlags & 0x91L) != 0 && organizationBingIn != null) {
                // read organizationBingIn.departments
                organizationBingInDepartmentsGet = organizationBingIn.getDepartments();
            }
            if ((dirtyFlags & 0xc1L) != 0 && organizationBingIn != null) {
                // read organizationBingIn.email
                organizationBingInEmailGet = organizationBingIn.getEmail();
            }
            // Example: a phone change alone gives dirtyFlags 0x20. 0x20 & 0xa1 is nonzero, so only
            // phone is read, while 0x91, 0xc1, 0x89 and 0x85 each AND to zero and leave their
            // fields untouched.
            if ((dirtyFlags & 0xa1L) != 0 && organizationBingIn != null) {
                // read organizationBingIn.phone
                organizationBingInPhoneGet = organizationBingIn.getPhone();
            }
            if ((dirtyFlags & 0x89L) != 0 && organizationBingIn != null) {
                // read organizationBingIn.name
                organizationBingInNameGet = organizationBingIn.getName();
            }
            if ((dirtyFlags & 0x85L) != 0 && organizationBingIn != null) {
                // read organizationBingIn.organizationName
                organizationBingInOrganizationNameGet = organizationBingIn.getOrganizationName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, organizationBingInOrganizationNameGet);
        }
        // Watchers are installed only on a full rebind; setTextWatcher replaces any watcher it
        // installed before, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, organizationBingInNameGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, organizationBingInDepartmentsGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, organizationBingInPhoneGet);
        }
        // Email's mask 0xc1 is 0x80 and 0x1 plus its own bit 0x40.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, organizationBingInEmailGet);
        }
    }
}
