/*
 * Binds a profile form's views to a CompleteInformationControlFragment controller and its
 * UserDetails object, in both directions. Setting the controller through setViewCtrl or
 * setVariable marks a dirty bit and schedules a rebind, and change callbacks from the UserDetails
 * object and from five ObservableFields on the controller arrive in onFieldChange and set further
 * bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock, reads only
 * the values whose bits are set, and pushes them into text, focus, visibility and text-watcher
 * setters. In the other direction, the InverseBindingListener fields copy text typed into fifteen
 * views back into UserDetails setters. The constructor ends with invalidateAll, so the first pass
 * writes every view and attaches those inverse listeners.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;

/**
 * Concrete binding for this form; the view fields named etXxx and tvXxx and the mViewCtrl variable
 * are inherited, and this class fills and reads them.
 */
public class FragmentCompleteInfomationBindingImpl extends FragmentCompleteInfomationBinding  {

    /**
     * No included layouts are bound here, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 35 of the bindings array; these views carry ids but no binding
     * expressions, so mapBindings places them by id rather than by tag, and the private
     * constructor passes them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot index must agree with the cast used for the same index in the private
        // constructor: for example, slot 23 is cast to ImageView and slots 29 and 32 to
        // RadioGroup, so renumbering one side alone gives a ClassCastException at construction.
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.iv_title_back, 23);
        sViewsWithIds.put(R.id.title_bar_tv, 24);
        sViewsWithIds.put(R.id.tv_error_hint, 25);
        sViewsWithIds.put(R.id.phone_sms_code, 26);
        sViewsWithIds.put(R.id.tv_sms_code, 27);
        sViewsWithIds.put(R.id.tv_email_code, 28);
        sViewsWithIds.put(R.id.rg_west, 29);
        sViewsWithIds.put(R.id.rb_0, 30);
        sViewsWithIds.put(R.id.rb_1, 31);
        sViewsWithIds.put(R.id.rg_poverty, 32);
        sViewsWithIds.put(R.id.rb_3, 33);
        sViewsWithIds.put(R.id.rb_4, 34);
        sViewsWithIds.put(R.id.tv_save, 35);
    }
    /**
     * Views that have binding expressions but no id in the layout; the number in each name is its
     * slot in the bindings array, and only this class writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView20;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Inverse listener for etDanwei: after its text changes it copies the text into
     * UserDetails.setInputHospitalName, the same property that executeBindings writes into
     * etDanwei, etInputHospitalName and tvInputHospitalName.
     */
    private InverseBindingListener etDanweiandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewCtrl at the moment of the change, so a listener created once at
            // construction always writes to whichever controller was set last.
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetUserDetails = null;

            // Both null checks guard the write: with no controller set, or when getUserDetails
            // returns null, the typed text is not stored anywhere.
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetUserDetails = viewCtrl.getUserDetails();

                boolean viewCtrlGetUserDetailsJavaLangObjectNull = false;
                viewCtrlGetUserDetailsJavaLangObjectNull = (viewCtrlGetUserDetails) != (null);
                if (viewCtrlGetUserDetailsJavaLangObjectNull) {

                    // getTextString returns the view's current text as a String, so an emptied
                    // field stores an empty string, not null.
                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDanwei);
                    viewCtrlGetUserDetails.setInputHospitalName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for etDepartment; writes UserDetails.setDepartment, the property also shown
     * by tvDepartment, which has its own listener writing the same setter.
     */
    private InverseBindingListener etDepartmentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same per-change lookup of controller and UserDetails as the other listeners; the
            // local name differs but it holds the UserDetails object.
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDepartment);
                    viewCtrlGetDepartment.setDepartment(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for etInputHospitalName; writes setInputHospitalName, one of three views
     * sharing that property.
     */
    private InverseBindingListener etInputHospitalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputHospitalName);
                    viewCtrlGetDepartment.setInputHospitalName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for etPost; writes UserDetails.setVocPost, the property that
     * executeBindings also shows in tvPost.
     */
    private InverseBindingListener etPostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPost);
                    viewCtrlGetDepartment.setVocPost(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView1; writes UserDetails.setUserName, which executeBindings
     * reads back into the same view when the userName bit 0x80 is set.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                    viewCtrlGetDepartment.setUserName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView20; writes UserDetails.setZipCode, read back under the
     * zipCode bit 0x80000.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
                    viewCtrlGetDepartment.setZipCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView21; writes UserDetails.setAreaCode, read back under the
     * areaCode bit 0x100000.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
                    viewCtrlGetDepartment.setAreaCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView3; writes UserDetails.setPhone, while that view's
     * focusability is driven separately by the controller's phone field.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                    viewCtrlGetDepartment.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView5; writes UserDetails.setPhoneCode, and the same view also
     * receives the controller's textWatcher in executeBindings, so both run on each edit.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
                    viewCtrlGetDepartment.setPhoneCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView6; writes UserDetails.setEmail, while the controller's email
     * field sets whether the view is focusable.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
                    viewCtrlGetDepartment.setEmail(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for mboundView8; writes UserDetails.setEmailCode, and the view also gets
     * the controller's email_textWatcher.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
                    viewCtrlGetDepartment.setEmailCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for tvCity1; writes UserDetails.setCompanyProvince. tvCity2 and tvCity3 are
     * only written to by executeBindings and have no listener of this kind.
     */
    private InverseBindingListener tvCity1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCity1);
                    viewCtrlGetDepartment.setCompanyProvince(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for tvDepartment; writes setDepartment, the same target as etDepartment's
     * listener.
     */
    private InverseBindingListener tvDepartmentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetDepartment = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetDepartment = viewCtrl.getUserDetails();

                boolean viewCtrlGetDepartmentJavaLangObjectNull = false;
                viewCtrlGetDepartmentJavaLangObjectNull = (viewCtrlGetDepartment) != (null);
                if (viewCtrlGetDepartmentJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDepartment);
                    viewCtrlGetDepartment.setDepartment(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for tvInputHospitalName; writes setInputHospitalName, the third view
     * feeding that property.
     */
    private InverseBindingListener tvInputHospitalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetUserDetailsInputHospitalName = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetUserDetailsInputHospitalName = viewCtrl.getUserDetails();

                boolean viewCtrlGetUserDetailsInputHospitalNameJavaLangObjectNull = false;
                viewCtrlGetUserDetailsInputHospitalNameJavaLangObjectNull = (viewCtrlGetUserDetailsInputHospitalName) != (null);
                if (viewCtrlGetUserDetailsInputHospitalNameJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvInputHospitalName);
                    viewCtrlGetUserDetailsInputHospitalName.setInputHospitalName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for tvPost; writes setVocPost, the same target as etPost's listener.
     */
    private InverseBindingListener tvPostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.getUserDetails()
            com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails viewCtrlGetUserDetailsVocPost = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlGetUserDetailsVocPost = viewCtrl.getUserDetails();

                boolean viewCtrlGetUserDetailsVocPostJavaLangObjectNull = false;
                viewCtrlGetUserDetailsVocPostJavaLangObjectNull = (viewCtrlGetUserDetailsVocPost) != (null);
                if (viewCtrlGetUserDetailsVocPostJavaLangObjectNull) {

                    java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPost);
                    viewCtrlGetUserDetailsVocPost.setVocPost(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 36-slot array: views tagged for binding land
     * in slots 0 to 21, and the id-only views listed in sViewsWithIds land in slots 22 to 35.
     */
    public FragmentCompleteInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange. The view arguments must follow the superclass
        // parameter order; swapping two slots of the same view type would still compile but bind
        // the wrong view.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[29]
            , (ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, leaving the
        // views' tag property free once the views are placed.
        this.etDanwei.setTag(null);
        this.etDepartment.setTag(null);
        this.etErrorBackground.setTag(null);
        this.etInputHospitalName.setTag(null);
        this.etPost.setTag(null);
        // The mboundView fields are final, so they are assigned here once from their slot, after
        // the superclass call has taken the views it owns.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCity1.setTag(null);
        this.tvCity2.setTag(null);
        this.tvCity3.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvInputHospitalName.setTag(null);
        this.tvPost.setTag(null);
        this.tvZhic.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the view
        // later; invalidateAll then sets the _all bit and schedules the first executeBindings
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 21 alone is enough because every mask tested in
                // executeBindings includes 0x200000, so one pass re-reads every value and rewrites
                // every view, and this is the one bit that attaches the inverse text watchers.
                mDirtyFlags = 0x200000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings; reading under the same lock as
            // the writers gives a consistent 64-bit value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 110 is accepted, the same id passed to notifyPropertyChanged in
        // setViewCtrl; the cast throws ClassCastException for another type. Any other id returns
        // false so a caller can see that this binding has no such variable.
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl) {
        // The field is stored before the dirty bit is set, so the pass triggered below always sees
        // the new controller; a null controller is allowed and makes the reads below fall back to
        // null and false.
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            // Bit 6 (0x40) is part of every mask that reads from the controller, so a new
            // controller makes every one of those values be fetched again.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 110 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 UserDetails,
        // 1 phone, 2 email_et, 3 attestation, 4 phone_et, 5 email. Returning true tells the base
        // class a rebind is needed; an unknown slot returns false and leaves the views as they
        // are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlUserDetails((com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails) object, fieldId);
            case 1 :
                return onChangeViewCtrlPhone((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewCtrlEmailEt((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewCtrlAttestation((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewCtrlPhoneEt((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewCtrlEmail((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlUserDetails(com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails ViewCtrlUserDetails, int fieldId) {
        // fieldId 0, which data binding uses for a change to the whole object, sets bit 0; every
        // UserDetails mask includes bit 0, so all fourteen properties are re-read. Any other
        // listed id sets only its own property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // userName
        if (fieldId == 108) {
            // Worked case for the property bits: a change with id 46 sets 0x8000, and in
            // executeBindings only the mask 0x208041 matches it, so inputHospitalName is read
            // again and written to its three views while the other property views are left
            // untouched.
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
        // inputHospitalName
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // department
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // vocTitleName
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // vocPost
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // zipCode
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // areaCode
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Ids not listed here cause no dirty bit and no rebind, so a property change this layout
        // does not display costs nothing.
        return false;
    }
    private boolean onChangeViewCtrlPhone(ObservableField<java.lang.Boolean> ViewCtrlPhone, int fieldId) {
        // Each ObservableField handler accepts only fieldId 0, the id an ObservableField reports
        // when its value is set; here it marks bit 0x2 so the next pass re-reads phone and
        // mboundView3's focusability.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlEmailEt(ObservableField<java.lang.Boolean> ViewCtrlEmailEt, int fieldId) {
        // Marks bit 0x4 so the next pass re-reads email_et and recomputes mboundView7's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlAttestation(ObservableField<java.lang.String> ViewCtrlAttestation, int fieldId) {
        // Marks bit 0x8 so the next pass re-reads attestation into mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlPhoneEt(ObservableField<java.lang.Boolean> ViewCtrlPhoneEt, int fieldId) {
        // Marks bit 0x10 so the next pass re-reads phone_et and recomputes etErrorBackground's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlEmail(ObservableField<java.lang.Boolean> ViewCtrlEmail, int fieldId) {
        // Marks bit 0x20 so the next pass re-reads email and mboundView6's focusability.
        if (fieldId == 0) {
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
        // Copies and then zeroes mDirtyFlags under the lock, so a change that arrives while this
        // pass runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, false or 0; each setter below tests the same mask as the
        // read that fills its value, so a stale default is not written, and the defaults reach a
        // view when the controller, UserDetails or ObservableField they come from is null.
        java.lang.String companyProvince = null;
        java.lang.String vocPost = null;
        ObservableField<java.lang.Boolean> phone = null;
        java.lang.String attestationGetValue = null;
        com.pelrorix.knowledgeservice.activity.eduction.viewControl.CompleteInformationControlFragment viewCtrl = mViewCtrl;
        boolean phoneEtGetValue = false;
        java.lang.String department = null;
        ObservableField<java.lang.Boolean> emailEt = null;
        com.pelrorix.knowledgeservice.activity.eduction.bean.UserDetails userDetails = null;
        java.lang.String companyCountrytown = null;
        java.lang.String companyCity = null;
        java.lang.String phoneCode = null;
        java.lang.String inputHospitalName = null;
        java.lang.String areaCode = null;
        boolean phoneGetValue = false;
        boolean emailGetValue = false;
        boolean emailEtGetValue = false;
        java.lang.String emailCode = null;
        int phoneEtVisibility = 0;
        android.text.TextWatcher ViewCtrltextWatcher = null;
        ObservableField<java.lang.String> attestation = null;
        int emailEtVisibility = 0;
        android.text.TextWatcher ViewCtrlemail_textWatcher = null;
        ObservableField<java.lang.Boolean> phoneEt = null;
        ObservableField<java.lang.Boolean> viewCtrlEmail = null;
        java.lang.String phone1 = null;
        java.lang.String zipCode = null;
        java.lang.String vocTitleName = null;
        java.lang.String userName = null;
        java.lang.String email = null;

        // 0x3fffff covers bits 0 to 21, every source bit and the _all bit, so the reads run when
        // any of them is dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x200040 is the controller bit plus _all: the text watchers are fields of the
            // controller, so they only need fetching when it is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x200040L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.textWatcher
                        ViewCtrltextWatcher = viewCtrl.textWatcher;
                        // read ViewCtrlviewCtrl.email_textWatcher
                        ViewCtrlemail_textWatcher = viewCtrl.email_textWatcher;
                    }
            }
            // 0x3fffc1 is bit 0, bit 6 and bits 7 to 21, so UserDetails is fetched again when the
            // controller, the object itself or any one of its properties has changed.
            if ((dirtyFlags & 0x3fffc1L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.getUserDetails()
                        userDetails = viewCtrl.getUserDetails();
                    }
                    // Moves the slot 0 listener to the current UserDetails object; a null object
                    // removes it, and a new object means its later change reports reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, userDetails);


                    // Each property mask is its own bit plus bit 0, bit 6 and bit 21; for
                    // companyProvince, 0x1000 | 0x1 | 0x40 | 0x200000 gives 0x201041, so it is
                    // re-read when that property, the whole object, the controller or everything
                    // is invalidated.
                    if ((dirtyFlags & 0x201041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getCompanyProvince()
                                companyProvince = userDetails.getCompanyProvince();
                            }
                    }
                    if ((dirtyFlags & 0x210041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getDepartment()
                                department = userDetails.getDepartment();
                            }
                    }
                    if ((dirtyFlags & 0x200141L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getPhone()
                                phone1 = userDetails.getPhone();
                            }
                    }
                    if ((dirtyFlags & 0x204041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getCompanyCountrytown()
                                companyCountrytown = userDetails.getCompanyCountrytown();
                            }
                    }
                    if ((dirtyFlags & 0x200241L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getPhoneCode()
                                phoneCode = userDetails.getPhoneCode();
                            }
                    }
                    if ((dirtyFlags & 0x208041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getInputHospitalName()
                                inputHospitalName = userDetails.getInputHospitalName();
                            }
                    }
                    // areaCode has bit 20, the highest property bit, so its mask 0x100000 |
                    // 0x200041 gives 0x300041.
                    if ((dirtyFlags & 0x300041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getAreaCode()
                                areaCode = userDetails.getAreaCode();
                            }
                    }
                    if ((dirtyFlags & 0x202041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getCompanyCity()
                                companyCity = userDetails.getCompanyCity();
                            }
                    }
                    if ((dirtyFlags & 0x200841L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getEmailCode()
                                emailCode = userDetails.getEmailCode();
                            }
                    }
                    if ((dirtyFlags & 0x200441L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getEmail()
                                email = userDetails.getEmail();
                            }
                    }
                    if ((dirtyFlags & 0x280041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getZipCode()
                                zipCode = userDetails.getZipCode();
                            }
                    }
                    if ((dirtyFlags & 0x220041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getVocTitleName()
                                vocTitleName = userDetails.getVocTitleName();
                            }
                    }
                    // userName has bit 7, 0x80, which merges with 0x41 into 0xc1 in the low byte,
                    // giving 0x2000c1.
                    if ((dirtyFlags & 0x2000c1L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getUserName()
                                userName = userDetails.getUserName();
                            }
                    }
                    if ((dirtyFlags & 0x240041L) != 0) {

                            if (userDetails != null) {
                                // read ViewCtrlviewCtrl.getUserDetails().getVocPost()
                                vocPost = userDetails.getVocPost();
                            }
                    }
            }
            // phone is an ObservableField of Boolean; safeUnbox turns a missing field or a null
            // value into false, which makes mboundView3 not focusable in those cases.
            if ((dirtyFlags & 0x200042L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.phone
                        phone = viewCtrl.phone;
                    }
                    // Slot 1 now follows the current phone field, so setting it later reaches
                    // onChangeViewCtrlPhone and sets bit 0x2.
                    updateRegistration(1, phone);


                    // read ViewCtrlviewCtrl.phone.get()
                    phoneGetValue = ViewDataBinding.safeUnbox(phone != null ? phone.get() : null);
            }
            // email_et picks mboundView7's visibility: true gives GONE, while false, null or a
            // missing field gives VISIBLE.
            if ((dirtyFlags & 0x200044L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.email_et
                        emailEt = viewCtrl.email_et;
                    }
                    updateRegistration(2, emailEt);


                    // read ViewCtrlviewCtrl.email_et.get()
                    emailEtGetValue = ViewDataBinding.safeUnbox(emailEt != null ? emailEt.get() : null);
                if((dirtyFlags & 0x200044L) != 0) {
                    if(emailEtGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    emailEtVisibility = ((emailEtGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // attestation holds a String and is not unboxed, so a null value is passed straight on
            // to mboundView2's text.
            if ((dirtyFlags & 0x200048L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.attestation
                        attestation = viewCtrl.attestation;
                    }
                    updateRegistration(3, attestation);


                    if (attestation != null) {
                        // read ViewCtrlviewCtrl.attestation.get()
                        attestationGetValue = attestation.get();
                    }
            }
            // phone_et picks etErrorBackground's visibility the same way: true gives GONE, false
            // or null gives VISIBLE.
            if ((dirtyFlags & 0x200050L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.phone_et
                        phoneEt = viewCtrl.phone_et;
                    }
                    updateRegistration(4, phoneEt);


                    // read ViewCtrlviewCtrl.phone_et.get()
                    phoneEtGetValue = ViewDataBinding.safeUnbox(phoneEt != null ? phoneEt.get() : null);
                if((dirtyFlags & 0x200050L) != 0) {
                    if(phoneEtGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    phoneEtVisibility = ((phoneEtGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // email, after unboxing with false for null, becomes mboundView6's focusable state.
            if ((dirtyFlags & 0x200060L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrlviewCtrl.email
                        viewCtrlEmail = viewCtrl.email;
                    }
                    updateRegistration(5, viewCtrlEmail);


                    // read ViewCtrlviewCtrl.email.get()
                    emailGetValue = ViewDataBinding.safeUnbox(viewCtrlEmail != null ? viewCtrlEmail.get() : null);
            }
        }
        // The three views share inputHospitalName, so one property change rewrites all of them;
        // setText skips the write when the text is unchanged, which stops the inverse listener and
        // this setter from feeding each other and keeps the cursor in the view being typed into.
        if ((dirtyFlags & 0x208041L) != 0) {

            TextViewBindingAdapter.setText(this.etDanwei, inputHospitalName);
            TextViewBindingAdapter.setText(this.etInputHospitalName, inputHospitalName);
            TextViewBindingAdapter.setText(this.tvInputHospitalName, inputHospitalName);
        }
        // Only the _all bit attaches the inverse listeners, since the listener fields never
        // change; setTextWatcher replaces the watcher it installed before, so a later
        // invalidateAll does not stack duplicates.
        if ((dirtyFlags & 0x200000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etDanwei, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDanweiandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDepartment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDepartmentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputHospitalName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputHospitalNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCity1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvCity1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDepartment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDepartmentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvInputHospitalName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInputHospitalNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPostandroidTextAttrChanged);
        }
        // etDepartment and tvDepartment both show department, and both feed it back through their
        // own listeners.
        if ((dirtyFlags & 0x210041L) != 0) {

            TextViewBindingAdapter.setText(this.etDepartment, department);
            TextViewBindingAdapter.setText(this.tvDepartment, department);
        }
        // Uses the visibility computed from phone_et; the mask matches the one used to compute it,
        // so a stale 0 is not applied.
        if ((dirtyFlags & 0x200050L) != 0) {

            this.etErrorBackground.setVisibility(phoneEtVisibility);
        }
        // etPost and tvPost both show vocPost.
        if ((dirtyFlags & 0x240041L) != 0) {

            TextViewBindingAdapter.setText(this.etPost, vocPost);
            TextViewBindingAdapter.setText(this.tvPost, vocPost);
        }
        // userName into mboundView1, whose listener writes it back through setUserName.
        if ((dirtyFlags & 0x2000c1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        // attestation is shown one way only: mboundView2 is a TextView with no inverse listener.
        if ((dirtyFlags & 0x200048L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, attestationGetValue);
        }
        if ((dirtyFlags & 0x280041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, zipCode);
        }
        if ((dirtyFlags & 0x300041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, areaCode);
        }
        // A non-focusable field cannot take keyboard focus, so its text changes only through code
        // or a rebind.
        if ((dirtyFlags & 0x200042L) != 0) {

            this.mboundView3.setFocusable(phoneGetValue);
        }
        // Phone text goes in under the property mask, separate from the focus mask above, so a
        // focus change does not rewrite the text.
        if ((dirtyFlags & 0x200141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, phone1);
        }
        if ((dirtyFlags & 0x200241L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, phoneCode);
        }
        // The controller's watchers are added to mboundView5 and mboundView8 on the first pass and
        // again each time a controller is set, using whatever values were read from it above.
        if ((dirtyFlags & 0x200040L) != 0) {

            this.mboundView5.addTextChangedListener(ViewCtrltextWatcher);
            this.mboundView8.addTextChangedListener(ViewCtrlemail_textWatcher);
        }
        // email's unboxed value sets whether mboundView6 can take focus.
        if ((dirtyFlags & 0x200060L) != 0) {

            this.mboundView6.setFocusable(emailGetValue);
        }
        if ((dirtyFlags & 0x200441L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, email);
        }
        // Hides or shows the mboundView7 container according to email_et, as computed above.
        if ((dirtyFlags & 0x200044L) != 0) {

            this.mboundView7.setVisibility(emailEtVisibility);
        }
        // emailCode into mboundView8, which also carries the controller's email watcher.
        if ((dirtyFlags & 0x200841L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, emailCode);
        }
        // companyProvince into tvCity1, whose inverse listener writes it back.
        if ((dirtyFlags & 0x201041L) != 0) {

            TextViewBindingAdapter.setText(this.tvCity1, companyProvince);
        }
        // companyCity into tvCity2; no inverse listener exists for this view, so the value flows
        // one way.
        if ((dirtyFlags & 0x202041L) != 0) {

            TextViewBindingAdapter.setText(this.tvCity2, companyCity);
        }
        // companyCountrytown into tvCity3, again one way only.
        if ((dirtyFlags & 0x204041L) != 0) {

            TextViewBindingAdapter.setText(this.tvCity3, companyCountrytown);
        }
        if ((dirtyFlags & 0x220041L) != 0) {

            // vocTitleName into tvZhic, one way; this class attaches no inverse listener to
            // tvZhic, so text there never reaches UserDetails.
            TextViewBindingAdapter.setText(this.tvZhic, vocTitleName);
        }
    }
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
        flag 15 (0x8000L): viewCtrl.userDetails.inputHospitalName
        flag 16 (0x10000L): viewCtrl.userDetails.department
        flag 17 (0x20000L): viewCtrl.userDetails.vocTitleName
        flag 18 (0x40000L): viewCtrl.userDetails.vocPost
        flag 19 (0x80000L): viewCtrl.userDetails.zipCode
        flag 20 (0x100000L): viewCtrl.userDetails.areaCode
        flag 21 (0x200000L): _all
        flag 22 (0x400000L): viewCtrl.email_et == false ? View.VISIBLE
        flag 23 (0x800000L): viewCtrl.email_et == true ? View.GONE
        flag 24 (0x1000000L): viewCtrl.phone_et == false ? View.VISIBLE
        flag 25 (0x2000000L): viewCtrl.phone_et == true ? View.GONE
    flag mapping end*/

}
