/*
 * Binds a form layout to a CompleteInformationControl through the androidx data binding library,
 * pushing the controller's UserDetails strings, an attestation string and four Boolean
 * ObservableFields into views, and writing edited text back into UserDetails. Changes arrive
 * through setViewCtrl or through onFieldChange, which the library calls for the six observables
 * registered by slot number; each sets bits in the shared mDirtyFlags under this object's lock and
 * asks for a rebind. executeBindings then takes and clears those bits, reads only the values whose
 * masks match, and applies them to the views. The InverseBindingListener fields run the other way,
 * copying a view's text into the matching UserDetails setter. The constructor must end with
 * invalidateAll so the first pass fills every view and installs the text-change listeners.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl;

/**
 * Keeps references to the bound views that the superclass does not already expose by name, each
 * field named after its slot number in the bindings array built by mapBindings.
 */
public class ActCompleteInfomationBindingImpl extends ActCompleteInfomationBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; mapBindings uses this table to put
     * each one at the given slot of the bindings array, so the superclass can still receive them
     * by cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots in this table run from 26 to 36, so the array size of 37 passed to mapBindings
        // in the public constructor must stay above the highest index here, or the put would fall
        // outside the array.
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.title_bar_tv, 28);
        sViewsWithIds.put(R.id.tv_sms_code, 29);
        sViewsWithIds.put(R.id.tv_email_code, 30);
        sViewsWithIds.put(R.id.rg_west, 31);
        sViewsWithIds.put(R.id.rb_1, 32);
        sViewsWithIds.put(R.id.rb_2, 33);
        sViewsWithIds.put(R.id.rg_poverty, 34);
        sViewsWithIds.put(R.id.rb_3, 35);
        sViewsWithIds.put(R.id.rb_4, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array; all are final and assigned
     * once in the private constructor, so they stay non-null for the life of the binding.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final FrameLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final EditText mboundView24;
    @NonNull
    private final EditText mboundView25;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Public entry point: mapBindings walks the view tree under root into a 37-element array,
     * using sViewsWithIds for id-only views, and the private constructor then casts each slot into
     * a typed field. For example, the view put at slot 27 by R.id.iv_back reaches the superclass
     * as an ImageView.
     */
    public ActCompleteInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActCompleteInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable slots to track, matching localFieldId 0
        // through 5 in onFieldChange and the updateRegistration calls in executeBindings. Each
        // cast must match the view type at that slot in the layout, or a ClassCastException is
        // thrown while the binding is built.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so a view's
        // tag does not still hold that marker once binding is done; the superclass fields are
        // already assigned by the super call above.
        this.etDanwei.setTag(null);
        this.etDepartment.setTag(null);
        this.etErrorBackground.setTag(null);
        this.etInputHospitalName.setTag(null);
        this.etPost.setTag(null);
        // Views the superclass does not hold are cast into this class's own final fields, and
        // their tags are cleared the same way right after each assignment.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneSmsCode.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvInputHospitalName.setTag(null);
        this.tvPost.setTag(null);
        // Links the root view to this binding, so the library can later look up the binding from
        // the root view.
        setRootTag(root);
        // Starts the first full pass: invalidateAll sets bit 22, which appears in every mask of
        // executeBindings, so every view gets its value and the two-way listeners are installed.
        // The field initializers for the listener objects and for mDirtyFlags have already run by
        // now, because Java runs them before the constructor body, so the all-ones starting value
        // is replaced here.
        invalidateAll();
    }

    /**
     * Forces a full refresh, used by the constructor and by any caller that needs every view bound
     * again from scratch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by bit 22
                // alone; nothing is lost, because every mask in executeBindings contains 0x400000
                // and the next pass therefore rereads and rewrites everything.
                mDirtyFlags = 0x400000L;
        }
        // requestRebind asks the library to run executeBindings; the lock above is already
        // released when it is called, and the bit set above tells that pass to cover all views.
        requestRebind();
    }

    /**
     * Reports true from the moment any change notice, setViewCtrl or invalidateAll sets a bit
     * until executeBindings takes and clears the flags; it looks only at this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread by
            // onFieldChange or setViewCtrl is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The library calls this with a numeric variable id; id 110 is routed to setViewCtrl, the same
     * id that setViewCtrl passes to notifyPropertyChanged. Any other id leaves state untouched and
     * returns false. For id 110 the cast throws ClassCastException if the object is not a
     * CompleteInformationControl, while null passes through and clears the controller.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setViewCtrl((CompleteInformationControl) variable);
        }
        else {
            // Returning false signals that this binding has no variable with the given id, so the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller and sets bit 6 (0x40). Every read mask in executeBindings except the
     * bare 0x400000 one contains this bit, so the next pass rereads userDetails, the four Boolean
     * fields, attestation and both watchers from the new controller and moves its listener
     * registrations onto them. The two-way text listeners, guarded by bit 22 alone, are not
     * reinstalled.
     */
    public void setViewCtrl(@Nullable CompleteInformationControl ViewCtrl) {
        // The field is written outside the lock while the flag is set inside it; executeBindings
        // and the inverse listeners each copy mViewCtrl into a local once and use that copy
        // throughout.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Example: with no other pending bits the flags become 0x40; then 0x40 & 0x7fffc1 and
            // 0x40 & 0x400042 are both nonzero, so the userDetails block and the phone block both
            // run on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers registered on this binding itself that variable 110 changed, separate
        // from the view refresh requested on the next line.
        notifyPropertyChanged(110);
        // Same call as requestRebind in invalidateAll; it schedules the pass that consumes bit 6.
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered by updateRegistration fires;
     * localFieldId is the slot number given there, so slot 0 is always the UserDetails object and
     * slots 1 to 5 are the controller's ObservableFields. A true result makes the library request
     * a rebind; an unknown slot falls through to false and nothing is refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are safe only as long as the slot numbers here match those in the
        // updateRegistration calls of executeBindings; changing one without the other would send a
        // value to the wrong handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlUserDetails((com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails) object, fieldId);
            case 1 :
                return onChangeViewCtrlPhone((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewCtrlEmailEt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewCtrlAttestation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCtrlPhoneEt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewCtrlEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is the property id carried by the notice. Id 0 means the whole object changed and
     * sets bit 0, which every UserDetails mask includes, so all fifteen properties are reread;
     * each listed id sets a single bit from 7 to 21, as the flag mapping at the end of the class
     * lists.
     */
    private boolean onChangeViewCtrlUserDetails(com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails ViewCtrlUserDetails, int fieldId) {
        // Id 0 is the whole-object notice, so it sets bit 0 rather than a per-property bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName
        else if (fieldId == 108) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // phone
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // phoneCode
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // email
        else if (fieldId == 33) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // emailCode
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // companyProvince
        else if (fieldId == 20) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // companyCity
        else if (fieldId == 18) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // companyCountrytown
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // vocHospital
        else if (fieldId == 111) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // inputHospitalName
        else if (fieldId == 46) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // department
        else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // vocTitleName
        else if (fieldId == 113) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // vocPost
        else if (fieldId == 112) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // zipCode
        else if (fieldId == 115) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // areaCode
        else if (fieldId == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // An id that is not listed, such as one for a property no view shows, returns false and
        // causes no rebind.
        return false;
    }
    /**
     * Same pattern for each ObservableField slot: only fieldId 0, the notice an ObservableField
     * sends when set, is acted on, setting this slot's bit (0x2 for phone), and any other id is
     * ignored.
     */
    private boolean onChangeViewCtrlPhone(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which only the email_et mask 0x400044 tests, so a change here
     * touches just mboundView9's visibility.
     */
    private boolean onChangeViewCtrlEmailEt(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlEmailEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8), tested by the attestation mask 0x400048, so only mboundView2's text
     * is refreshed.
     */
    private boolean onChangeViewCtrlAttestation(androidx.databinding.ObservableField<java.lang.String> ViewCtrlAttestation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10), tested by the phone_et mask 0x400050, so only etErrorBackground's
     * visibility is refreshed.
     */
    private boolean onChangeViewCtrlPhoneEt(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlPhoneEt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), tested by the email mask 0x400060, which drives the visibility of
     * mboundView10 and mboundView12 and the focusability of mboundView8.
     */
    private boolean onChangeViewCtrlEmail(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost. It then reads values in one block
     * and writes views in a second, each step guarded by a mask made of the value's own bit, the
     * bits of the objects it is read through, and bit 22.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Once mDirtyFlags is zero here, hasPendingBindings reports false even though the views
        // below are not yet written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one controller, even if setViewCtrl
        // swaps it while the pass runs.
        com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
        // Each local starts as null or false, which is what reaches the views when the controller
        // or userDetails is null: null text, and the false case of each Boolean for visibility and
        // focusability.
        android.text.TextWatcher viewCtrlEmailTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlPhoneEt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlEmailEt = null;
        androidx.databinding.ObservableField<java.lang.String> viewCtrlAttestation = null;
        boolean viewCtrlEmailAndroidXDatabindingObservableFieldGetX = false;
        boolean viewCtrlEmailEtAndroidXDatabindingObservableFieldGetX = false;
        com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlPhone = null;
        boolean viewCtrlPhoneEtAndroidXDatabindingObservableFieldGetX = false;
        boolean viewCtrlPhoneAndroidXDatabindingObservableFieldGetX = false;
        java.lang.String viewCtrlUserDetailsDepartment = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlEmail = null;
        android.text.TextWatcher viewCtrlTextWatcher = null;
        int viewCtrlPhoneEtViewGONEViewVISIBLE = 0;
        java.lang.String viewCtrlUserDetailsVocHospital = null;
        java.lang.String viewCtrlAttestationAndroidXDatabindingObservableFieldGet = null;
        java.lang.String viewCtrlUserDetailsCompanyCity = null;
        java.lang.String viewCtrlUserDetailsInputHospitalName = null;
        java.lang.String viewCtrlUserDetailsPhone = null;
        java.lang.String viewCtrlUserDetailsCompanyCountrytown = null;
        java.lang.String viewCtrlUserDetailsAreaCode = null;
        int viewCtrlEmailEtAndroidXDatabindingObservableFieldGetViewGONEViewVISIBLE = 0;
        java.lang.String viewCtrlUserDetailsEmail = null;
        java.lang.String viewCtrlUserDetailsZipCode = null;
        java.lang.String viewCtrlUserDetailsVocTitleName = null;
        java.lang.String viewCtrlUserDetailsPhoneCode = null;
        java.lang.String viewCtrlUserDetailsCompanyProvince = null;
        int viewCtrlPhoneAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE = 0;
        java.lang.String viewCtrlUserDetailsVocPost = null;
        java.lang.String viewCtrlUserDetailsEmailCode = null;
        java.lang.String viewCtrlUserDetailsUserName = null;
        int viewCtrlEmailAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE = 0;

        // 0x7fffc1 covers bit 0, bits 6 through 21 and bit 22: the UserDetails object, the
        // controller, each of the fifteen UserDetails properties and invalidateAll; any of them
        // means userDetails must be fetched again.
        if ((dirtyFlags & 0x7fffc1L) != 0) {



                // With a null controller viewCtrlUserDetails stays null, so the registration below
                // drops any listener on the previous UserDetails and every property read in this
                // block is skipped, leaving null text.
                if (viewCtrl != null) {
                    // read viewCtrl.userDetails
                    viewCtrlUserDetails = viewCtrl.getUserDetails();
                }
                // Registers this binding on the current UserDetails in slot 0, moving the
                // registration if the object changed, so its later property notices reach
                // onFieldChange as localFieldId 0.
                updateRegistration(0, viewCtrlUserDetails);


                // Each property mask is that property's own bit plus bit 0 (whole object), bit 6
                // (controller) and bit 22 (invalidateAll). Example: 0x401041 is 0x1000 for
                // companyProvince plus 0x1, 0x40 and 0x400000.
                if ((dirtyFlags & 0x401041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.companyProvince
                            viewCtrlUserDetailsCompanyProvince = viewCtrlUserDetails.getCompanyProvince();
                        }
                }
                // Department is read once here and written to two views later, etDepartment and
                // tvDepartment.
                if ((dirtyFlags & 0x420041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.department
                            viewCtrlUserDetailsDepartment = viewCtrlUserDetails.getDepartment();
                        }
                }
                if ((dirtyFlags & 0x400141L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.phone
                            viewCtrlUserDetailsPhone = viewCtrlUserDetails.getPhone();
                        }
                }
                if ((dirtyFlags & 0x404041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.companyCountrytown
                            viewCtrlUserDetailsCompanyCountrytown = viewCtrlUserDetails.getCompanyCountrytown();
                        }
                }
                if ((dirtyFlags & 0x400241L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.phoneCode
                            viewCtrlUserDetailsPhoneCode = viewCtrlUserDetails.getPhoneCode();
                        }
                }
                if ((dirtyFlags & 0x410041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.inputHospitalName
                            viewCtrlUserDetailsInputHospitalName = viewCtrlUserDetails.getInputHospitalName();
                        }
                }
                // 0x600041 pairs the areaCode bit 0x200000 with invalidateAll's 0x400000; the
                // remaining bits are the usual 0x40 and 0x1.
                if ((dirtyFlags & 0x600041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.areaCode
                            viewCtrlUserDetailsAreaCode = viewCtrlUserDetails.getAreaCode();
                        }
                }
                if ((dirtyFlags & 0x402041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.companyCity
                            viewCtrlUserDetailsCompanyCity = viewCtrlUserDetails.getCompanyCity();
                        }
                }
                if ((dirtyFlags & 0x400841L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.emailCode
                            viewCtrlUserDetailsEmailCode = viewCtrlUserDetails.getEmailCode();
                        }
                }
                if ((dirtyFlags & 0x400441L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.email
                            viewCtrlUserDetailsEmail = viewCtrlUserDetails.getEmail();
                        }
                }
                if ((dirtyFlags & 0x408041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.vocHospital
                            viewCtrlUserDetailsVocHospital = viewCtrlUserDetails.getVocHospital();
                        }
                }
                if ((dirtyFlags & 0x500041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.zipCode
                            viewCtrlUserDetailsZipCode = viewCtrlUserDetails.getZipCode();
                        }
                }
                if ((dirtyFlags & 0x440041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.vocTitleName
                            viewCtrlUserDetailsVocTitleName = viewCtrlUserDetails.getVocTitleName();
                        }
                }
                // The userName mask 0x4000c1 differs from the others only in its own bit, 0x80,
                // since 0x80 plus 0x40 gives the c in the low byte.
                if ((dirtyFlags & 0x4000c1L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.userName
                            viewCtrlUserDetailsUserName = viewCtrlUserDetails.getUserName();
                        }
                }
                if ((dirtyFlags & 0x480041L) != 0) {

                        if (viewCtrlUserDetails != null) {
                            // read viewCtrl.userDetails.vocPost
                            viewCtrlUserDetailsVocPost = viewCtrlUserDetails.getVocPost();
                        }
                }
        }
        // 0x400042 is bit 1 for the phone field, bit 6 for the controller and bit 22; bit 0 is
        // absent, because a UserDetails change does not affect this field.
        if ((dirtyFlags & 0x400042L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.phone
                    viewCtrlPhone = viewCtrl.phone;
                }
                // Slot 1 registration follows the field object itself, so replacing
                // controller.phone with a new ObservableField is only noticed after setViewCtrl or
                // invalidateAll.
                updateRegistration(1, viewCtrlPhone);


                // safeUnbox turns a null Boolean into false, so an unset field gives View.GONE for
                // mboundView7 and phoneSmsCode and makes mboundView3 not focusable.
                if (viewCtrlPhone != null) {
                    // read viewCtrl.phone.get()
                    viewCtrlPhoneAndroidXDatabindingObservableFieldGetX = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlPhone.get());
                }
            // Repeats the outer test and records the branch taken in bit 29 or 30; these bits go
            // only to the local copy, never back into mDirtyFlags, so they do not make
            // hasPendingBindings true.
            if((dirtyFlags & 0x400042L) != 0) {
                if(viewCtrlPhoneAndroidXDatabindingObservableFieldGetX) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read viewCtrl.phone.get() ? View.VISIBLE : View.GONE
                viewCtrlPhoneAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE = ((viewCtrlPhoneAndroidXDatabindingObservableFieldGetX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // email_et is the inverse of phone: true gives View.GONE and false or null gives
        // View.VISIBLE. Example: email_et.get() returning true hides mboundView9.
        if ((dirtyFlags & 0x400044L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.email_et
                    viewCtrlEmailEt = viewCtrl.email_et;
                }
                updateRegistration(2, viewCtrlEmailEt);


                if (viewCtrlEmailEt != null) {
                    // read viewCtrl.email_et.get()
                    viewCtrlEmailEtAndroidXDatabindingObservableFieldGetX = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlEmailEt.get());
                }
            // Bits 25 and 26 record the email_et branch in the local copy only, in the same way as
            // bits 29 and 30 for phone.
            if((dirtyFlags & 0x400044L) != 0) {
                if(viewCtrlEmailEtAndroidXDatabindingObservableFieldGetX) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewCtrl.email_et.get() ? View.GONE : View.VISIBLE
                viewCtrlEmailEtAndroidXDatabindingObservableFieldGetViewGONEViewVISIBLE = ((viewCtrlEmailEtAndroidXDatabindingObservableFieldGetX) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // attestation holds a String, so no unboxing is needed; a null field or a null value both
        // reach mboundView2 as null text.
        if ((dirtyFlags & 0x400048L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.attestation
                    viewCtrlAttestation = viewCtrl.attestation;
                }
                updateRegistration(3, viewCtrlAttestation);


                if (viewCtrlAttestation != null) {
                    // read viewCtrl.attestation.get()
                    viewCtrlAttestationAndroidXDatabindingObservableFieldGet = viewCtrlAttestation.get();
                }
        }
        // phone_et also maps true to View.GONE, applied later to etErrorBackground, so that view
        // shows only while phone_et is false or unset.
        if ((dirtyFlags & 0x400050L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.phone_et
                    viewCtrlPhoneEt = viewCtrl.phone_et;
                }
                updateRegistration(4, viewCtrlPhoneEt);


                if (viewCtrlPhoneEt != null) {
                    // read viewCtrl.phone_et.get()
                    viewCtrlPhoneEtAndroidXDatabindingObservableFieldGetX = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlPhoneEt.get());
                }
            if((dirtyFlags & 0x400050L) != 0) {
                if(viewCtrlPhoneEtAndroidXDatabindingObservableFieldGetX) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read viewCtrl.phone_et.get() ? View.GONE : View.VISIBLE
                viewCtrlPhoneEtViewGONEViewVISIBLE = ((viewCtrlPhoneEtAndroidXDatabindingObservableFieldGetX) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The email Boolean drives three views at once: true shows mboundView10 and mboundView12
        // and makes mboundView8 focusable; false or null hides both and leaves mboundView8 not
        // focusable.
        if ((dirtyFlags & 0x400060L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.email
                    viewCtrlEmail = viewCtrl.email;
                }
                updateRegistration(5, viewCtrlEmail);


                if (viewCtrlEmail != null) {
                    // read viewCtrl.email.get()
                    viewCtrlEmailAndroidXDatabindingObservableFieldGetX = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlEmail.get());
                }
            if((dirtyFlags & 0x400060L) != 0) {
                if(viewCtrlEmailAndroidXDatabindingObservableFieldGetX) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewCtrl.email.get() ? View.VISIBLE : View.GONE
                viewCtrlEmailAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE = ((viewCtrlEmailAndroidXDatabindingObservableFieldGetX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two watchers have no ObservableField of their own, so they are reread only when the
        // controller changes or on invalidateAll; assigning a new watcher into the controller's
        // field is not seen until then.
        if ((dirtyFlags & 0x400040L) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.textWatcher
                    viewCtrlTextWatcher = viewCtrl.textWatcher;
                    // read viewCtrl.email_textWatcher
                    viewCtrlEmailTextWatcher = viewCtrl.email_textWatcher;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400048L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, which keeps the cursor in place when a two-way edit comes back as
            // the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlAttestationAndroidXDatabindingObservableFieldGet);
        }
        // vocHospital is shown in etDanwei, and etDanweiandroidTextAttrChanged writes edits of
        // that view back into the same property.
        if ((dirtyFlags & 0x408041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDanwei, viewCtrlUserDetailsVocHospital);
        }
        // Only bit 22 reaches this block, so the two-way listeners are attached on the
        // constructor's pass and after any invalidateAll, never on an ordinary change;
        // setTextWatcher replaces the watcher it installed before on the same view instead of
        // stacking another.
        if ((dirtyFlags & 0x400000L) != 0) {

            // Only the after-change callback is given: each view's InverseBindingListener field
            // runs once after the view's text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDanwei, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDanweiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputHospitalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputHospitalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputHospitalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInputHospitalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPostandroidTextAttrChanged);
        }
        // The same department value is written into both etDepartment and tvDepartment, and each
        // view has its own listener writing back to setDepartment, so whichever of the two changes
        // last sets the stored value.
        if ((dirtyFlags & 0x420041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDepartment, viewCtrlUserDetailsDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, viewCtrlUserDetailsDepartment);
        }
        // etErrorBackground takes the GONE-when-true value computed from phone_et.
        if ((dirtyFlags & 0x400050L) != 0) {

            this.etErrorBackground.setVisibility(viewCtrlPhoneEtViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x410041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputHospitalName, viewCtrlUserDetailsInputHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputHospitalName, viewCtrlUserDetailsInputHospitalName);
        }
        if ((dirtyFlags & 0x480041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPost, viewCtrlUserDetailsVocPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPost, viewCtrlUserDetailsVocPost);
        }
        // userName reaches mboundView1 only when 0x80, 0x40, 0x1 or 0x400000 is set, as in the
        // example traced in onChangeViewCtrlUserDetails.
        if ((dirtyFlags & 0x4000c1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlUserDetailsUserName);
        }
        // The same email mask guards all three writes, so the visibility of mboundView10 and
        // mboundView12 and the focusability of mboundView8 always change together.
        if ((dirtyFlags & 0x400060L) != 0) {

            this.mboundView10.setVisibility(viewCtrlEmailAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewCtrlEmailAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE);
            // setFocusable takes the unboxed Boolean directly, so a null email field leaves
            // mboundView8 not focusable.
            this.mboundView8.setFocusable(viewCtrlEmailAndroidXDatabindingObservableFieldGetX);
        }
        if ((dirtyFlags & 0x400841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewCtrlUserDetailsEmailCode);
        }
        // Adds the controller's own watchers to mboundView11 and mboundView6 whenever the
        // controller changes or invalidateAll runs; both views also carry a two-way listener from
        // the bit-22 block, so one edit reaches both.
        if ((dirtyFlags & 0x400040L) != 0) {

            this.mboundView11.addTextChangedListener(viewCtrlEmailTextWatcher);
            this.mboundView6.addTextChangedListener(viewCtrlTextWatcher);
        }
        if ((dirtyFlags & 0x401041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewCtrlUserDetailsCompanyProvince);
        }
        if ((dirtyFlags & 0x402041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewCtrlUserDetailsCompanyCity);
        }
        if ((dirtyFlags & 0x404041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewCtrlUserDetailsCompanyCountrytown);
        }
        if ((dirtyFlags & 0x440041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewCtrlUserDetailsVocTitleName);
        }
        if ((dirtyFlags & 0x500041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewCtrlUserDetailsZipCode);
        }
        if ((dirtyFlags & 0x600041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewCtrlUserDetailsAreaCode);
        }
        // The phone Boolean drives three writes: focusability of mboundView3, and visibility of
        // mboundView7 and phoneSmsCode, both VISIBLE when true.
        if ((dirtyFlags & 0x400042L) != 0) {

            this.mboundView3.setFocusable(viewCtrlPhoneAndroidXDatabindingObservableFieldGetX);
            this.mboundView7.setVisibility(viewCtrlPhoneAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE);
            this.phoneSmsCode.setVisibility(viewCtrlPhoneAndroidXDatabindingObservableFieldGetViewVISIBLEViewGONE);
        }
        // mboundView3 receives the phone text here, while the phone Boolean above decides whether
        // it can take focus.
        if ((dirtyFlags & 0x400141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCtrlUserDetailsPhone);
        }
        if ((dirtyFlags & 0x400241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewCtrlUserDetailsPhoneCode);
        }
        if ((dirtyFlags & 0x400441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewCtrlUserDetailsEmail);
        }
        // mboundView9 takes the GONE-when-true value computed from email_et.
        if ((dirtyFlags & 0x400044L) != 0) {

            this.mboundView9.setVisibility(viewCtrlEmailEtAndroidXDatabindingObservableFieldGetViewGONEViewVISIBLE);
        }
    }
    /**
     * Two-way listener for etDanwei: reads the view's current text and passes it to
     * setVocHospital. Any text change fires it, including the setText call in executeBindings, so
     * a programmatic update is also written back into UserDetails. It copies mViewCtrl into a
     * local once, as executeBindings does.
     */
    private androidx.databinding.InverseBindingListener etDanweiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.vocHospital.get()
            //         is viewCtrl.userDetails.vocHospital.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDanwei);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            // With no controller or no UserDetails the typed text is not stored anywhere, while
            // the view itself keeps showing it.
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    // If setVocHospital notifies property id 111, onChangeViewCtrlUserDetails sets
                    // 0x8000 and the next pass writes the same text back into etDanwei, where
                    // setText sees no change and leaves the view alone.
                    viewCtrlUserDetails.setVocHospital(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for etDepartment writing into setDepartment;
     * tvDepartmentandroidTextAttrChanged writes into the same property from the other view.
     */
    private androidx.databinding.InverseBindingListener etDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.department.get()
            //         is viewCtrl.userDetails.department.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDepartment);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setDepartment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for etInputHospitalName writing into setInputHospitalName, paired with the
     * one for tvInputHospitalName, which targets the same property.
     */
    private androidx.databinding.InverseBindingListener etInputHospitalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.inputHospitalName.get()
            //         is viewCtrl.userDetails.inputHospitalName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputHospitalName);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setInputHospitalName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for etPost writing into setVocPost; tvPost feeds the same setter through
     * its own listener.
     */
    private androidx.databinding.InverseBindingListener etPostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.vocPost.get()
            //         is viewCtrl.userDetails.vocPost.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPost);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setVocPost(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView1 writing into setUserName, with the same null guards as the
     * others.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.userName.get()
            //         is viewCtrl.userDetails.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView11 writing into setEmailCode; the controller's email watcher
     * on the same view sees the same edit.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.emailCode.get()
            //         is viewCtrl.userDetails.emailCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setEmailCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView13 writing into setCompanyProvince. mboundView14 and
     * mboundView15, which show the city and the country town, get no such listener, so text set on
     * them stays one-way.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.companyProvince.get()
            //         is viewCtrl.userDetails.companyProvince.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setCompanyProvince(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView24 writing into setZipCode, with the same null guards as the
     * others.
     */
    private androidx.databinding.InverseBindingListener mboundView24androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.zipCode.get()
            //         is viewCtrl.userDetails.zipCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setZipCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView25 writing into setAreaCode, with the same null guards as the
     * others.
     */
    private androidx.databinding.InverseBindingListener mboundView25androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.areaCode.get()
            //         is viewCtrl.userDetails.areaCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setAreaCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView3 writing into setPhone; this works whether or not the phone
     * Boolean has left the view focusable.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.phone.get()
            //         is viewCtrl.userDetails.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView6 writing into setPhoneCode; the controller's textWatcher
     * added to the same view also sees each edit.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.phoneCode.get()
            //         is viewCtrl.userDetails.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setPhoneCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView8 writing into setEmail, with the same null guards as the
     * others.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.email.get()
            //         is viewCtrl.userDetails.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for tvDepartment writing into setDepartment, the same setter used by
     * etDepartment's listener.
     */
    private androidx.databinding.InverseBindingListener tvDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.department.get()
            //         is viewCtrl.userDetails.department.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDepartment);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setDepartment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for tvInputHospitalName writing into setInputHospitalName, shared with
     * etInputHospitalName.
     */
    private androidx.databinding.InverseBindingListener tvInputHospitalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.inputHospitalName.get()
            //         is viewCtrl.userDetails.inputHospitalName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputHospitalName);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setInputHospitalName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for tvPost writing into setVocPost, shared with etPost, so the last of the
     * two views to change sets the stored value.
     */
    private androidx.databinding.InverseBindingListener tvPostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userDetails.vocPost.get()
            //         is viewCtrl.userDetails.vocPost.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPost);
            // localize variables for thread safety
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControl viewCtrl = mViewCtrl;
            // viewCtrl.userDetails
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlUserDetails = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {
                // viewCtrl.userDetails
                viewCtrlUserDetails = viewCtrl.getUserDetails();

                // viewCtrl.userDetails != null
                boolean viewCtrlUserDetailsJavaLangObjectNull = false;
                // viewCtrl.userDetails != null
                viewCtrlUserDetailsJavaLangObjectNull = (viewCtrlUserDetails) != (null);
                if (viewCtrlUserDetailsJavaLangObjectNull) {




                    viewCtrlUserDetails.setVocPost(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.userDetails
        flag 1 (0x2L): viewCtrl.phone
        flag 2 (0x4L): viewCtrl.email_et
        flag 3 (0x8L): viewCtrl.attestation
        flag 4 (0x10L): viewCtrl.phone_et
        flag 5 (0x20L): viewCtrl.email
        flag 6 (0x40L): viewCtrl
        flag 7 (0x80L): viewCtrl.userDetails.userName
        flag 8 (0x100L): viewCtrl.userDetails.phone
        flag 9 (0x200L): viewCtrl.userDetails.phoneCode
        flag 10 (0x400L): viewCtrl.userDetails.email
        flag 11 (0x800L): viewCtrl.userDetails.emailCode
        flag 12 (0x1000L): viewCtrl.userDetails.companyProvince
        flag 13 (0x2000L): viewCtrl.userDetails.companyCity
        flag 14 (0x4000L): viewCtrl.userDetails.companyCountrytown
        flag 15 (0x8000L): viewCtrl.userDetails.vocHospital
        flag 16 (0x10000L): viewCtrl.userDetails.inputHospitalName
        flag 17 (0x20000L): viewCtrl.userDetails.department
        flag 18 (0x40000L): viewCtrl.userDetails.vocTitleName
        flag 19 (0x80000L): viewCtrl.userDetails.vocPost
        flag 20 (0x100000L): viewCtrl.userDetails.zipCode
        flag 21 (0x200000L): viewCtrl.userDetails.areaCode
        flag 22 (0x400000L): invalidateAll
        flag 23 (0x800000L): viewCtrl.email.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewCtrl.email.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewCtrl.email_et.get() ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): viewCtrl.email_et.get() ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): viewCtrl.phone_et.get() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewCtrl.phone_et.get() ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): viewCtrl.phone.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewCtrl.phone.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
