/*
 * Binds an organization screen layout to two variables: an OrganizationListBean whose name,
 * person, telephone and email fill four text views, and an OrganizationControl whose binded flag
 * picks which of two containers is visible, whose searchKey stays in two-way sync with an
 * EditText, and whose click methods serve five views. Setters and field-change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. The constructor must assign every view before
 * invalidateAll, because the first pass writes into all of them.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActOrganBingBindingImpl extends ActOrganBingBinding {

    /**
     * sViewsWithIds puts the three views that have ids but no bound expressions into slots 14 to
     * 16 of the bindings array, after the bound views in slots 0 to 13. sIncludes is null because
     * the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 14);
        sViewsWithIds.put(R.id.title_bar_tv, 15);
        sViewsWithIds.put(R.id.tv_state, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewCtrlIvClickAndroidViewViewOnClickListener;
    /**
     * Each click listener is created on its first use in executeBindings and then reused, with
     * only its target controller swapped by setValue.
     */
    private OnClickListenerImpl1 mViewCtrlTvClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlExitClickAndroidViewViewOnClickListener;
    /**
     * On each text change this copies the EditText's text into viewCtrl.searchKey, and does
     * nothing when viewCtrl or searchKey is null. The set call comes back through
     * onChangeViewCtrlSearchKey as bit 0x4, which schedules a rebind that writes the text back
     * into the field. It is attached as a text watcher only during a full rebind.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.searchKey.get()
            //         is viewCtrl.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewCtrl
            com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl viewCtrl = mViewCtrl;
            // viewCtrl.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewCtrlSearchKey = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlSearchKey = viewCtrl.searchKey;

                boolean viewCtrlSearchKeyJavaLangObjectNull = false;



                viewCtrlSearchKeyJavaLangObjectNull = (viewCtrlSearchKey) != (null);
                if (viewCtrlSearchKeyJavaLangObjectNull) {




                    viewCtrlSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActOrganBingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 17 covers indexes 0 to 16: the tagged views and slot 11 for flState,
        // plus the three id-only views at 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActOrganBingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding registers: 0 for the bean, 1
        // for viewCtrl.binded and 2 for viewCtrl.searchKey, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, and setRootTag
        // then links the root view back to this binding.
        this.flState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Requested last, because the first executeBindings writes to every view field, so all of
        // them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 rather than OR-ing it is enough, because 0x100 is in every mask
                // in executeBindings. For example, 0x100 & 0x181 is non-zero, so a full rebind
                // sets the email text along with everything else.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 74: organizationListBean
        if (74 == variableId) {
            setOrganizationListBean((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean) variable);
        }
        // 110: viewCtrl
        else if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationListBean(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean OrganizationListBean) {
        // Registering the bean as local field 0 moves the change listener from any previous bean
        // to this one, so its later property changes arrive in onFieldChange case 0. Bit 0x1 is in
        // all four bean masks, so every bean text view refreshes on the next pass.
        updateRegistration(0, OrganizationListBean);
        this.mOrganizationListBean = OrganizationListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl ViewCtrl) {
        // The controller itself is not observed; only its binded and searchKey fields are, and
        // they are registered in executeBindings. Bit 0x8 makes the next pass reread both fields,
        // re-register them and rebind all five click listeners.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the local id given to updateRegistration to pick the handler that sets the matching
        // dirty bit. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrganizationListBean((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean) object, fieldId);
            case 1 :
                return onChangeViewCtrlBinded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewCtrlSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrganizationListBean(com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean OrganizationListBean, int fieldId) {
        // Field id 0 means the whole bean changed, so it sets the same 0x1 bit as the setter and
        // all four texts are reread. A single property sets only its own bit. For example,
        // organizationPerson (76) gives 0x20, which among the text masks only 0x121 matches, so
        // only the person view updates. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // organizationName
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // organizationPerson
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // organizationTelephone
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // organizationEmail
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlBinded(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlBinded, int fieldId) {
        // An ObservableField reports a change of its value with field id 0; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewCtrlSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String organizationListBeanOrganizationName = null;
        java.lang.String organizationListBeanOrganizationEmail = null;
        com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean organizationListBean = mOrganizationListBean;
        java.lang.String organizationListBeanOrganizationPerson = null;
        int viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE0 = 0;
        com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl viewCtrl = mViewCtrl;
        java.lang.String organizationListBeanOrganizationTelephone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlBinded = null;
        java.lang.String viewCtrlSearchKeyGet = null;
        boolean viewCtrlBindedJavaLangBooleanBoolean0 = false;
        int viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewCtrlSearchKey = null;
        java.lang.Boolean viewCtrlBindedGetJavaLangBooleanFalse = null;

        // 0x1f1 joins the bean bit, its four property bits and the full-rebind bit. Each getter
        // below runs only when its own property, the whole bean or a full rebind is dirty. With a
        // null bean all four strings stay null and the views get null text.
        if ((dirtyFlags & 0x1f1L) != 0) {



                if (organizationListBean != null) {
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read organizationListBean.organizationName
                        organizationListBeanOrganizationName = organizationListBean.getOrganizationName();
                    }
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read organizationListBean.organizationEmail
                        organizationListBeanOrganizationEmail = organizationListBean.getOrganizationEmail();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read organizationListBean.organizationPerson
                        organizationListBeanOrganizationPerson = organizationListBean.getOrganizationPerson();
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read organizationListBean.organizationTelephone
                        organizationListBeanOrganizationTelephone = organizationListBean.getOrganizationTelephone();
                    }
                }
        }
        // 0x10a covers viewCtrl.binded, viewCtrl and full rebind. Re-registering binded as local
        // field 1 on each pass keeps the listener on the current controller's field, or drops it
        // when viewCtrl is null.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.binded
                    viewCtrlBinded = viewCtrl.binded;
                }
                updateRegistration(1, viewCtrlBinded);


                if (viewCtrlBinded != null) {
                    // read viewCtrl.binded.get()
                    viewCtrlBindedGetJavaLangBooleanFalse = viewCtrlBinded.get();
                }


                // read (viewCtrl.binded.get()) ? (View.GONE) : (View.VISIBLE)
                viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE0 = ((ViewDataBinding.safeUnbox(viewCtrlBindedGetJavaLangBooleanFalse)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewCtrl.binded.get() == true
                viewCtrlBindedJavaLangBooleanBoolean0 = ((viewCtrlBindedGetJavaLangBooleanFalse) != null) ? ((viewCtrlBindedGetJavaLangBooleanFalse) ? true : false) : false;
            // Both visibilities come from one Boolean, with null treated as false. True hides
            // mboundView1 and shows mboundView5; false or null shows mboundView1 and hides
            // mboundView5, so exactly one of the two containers is visible. The 0x200 to 0x1000
            // bits are set only in the local copy.
            if((dirtyFlags & 0x10aL) != 0) {
                if(viewCtrlBindedJavaLangBooleanBoolean0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewCtrl.binded.get() == true) ? (View.VISIBLE) : (View.GONE)
                viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE1 = ((viewCtrlBindedJavaLangBooleanBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for searchKey under local id 2: 0x10c covers searchKey, viewCtrl and full
        // rebind, and a null controller or field leaves the EditText's text null.
        if ((dirtyFlags & 0x10cL) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.searchKey
                    viewCtrlSearchKey = viewCtrl.searchKey;
                }
                updateRegistration(2, viewCtrlSearchKey);


                if (viewCtrlSearchKey != null) {
                    // read viewCtrl.searchKey.get()
                    viewCtrlSearchKeyGet = viewCtrlSearchKey.get();
                }
        }

        // The listeners depend only on viewCtrl, so they are rebound when it changes or on a full
        // rebind. setValue returns null for a null controller, so the five views then get a null
        // click listener instead of one with a null target.
        if ((dirtyFlags & 0x108L) != 0) {

            this.flState.setOnClickListener(((mViewCtrlExitClickAndroidViewViewOnClickListener == null) ? (mViewCtrlExitClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlExitClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            // mboundView12 and mboundView2 receive the same listener instance, so a click on
            // either calls ivClick.
            this.mboundView12.setOnClickListener(((mViewCtrlIvClickAndroidViewViewOnClickListener == null) ? (mViewCtrlIvClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlIvClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            this.mboundView13.setOnClickListener(((mViewCtrlTvClickAndroidViewViewOnClickListener == null) ? (mViewCtrlTvClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlTvClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            this.mboundView2.setOnClickListener(((mViewCtrlIvClickAndroidViewViewOnClickListener == null) ? (mViewCtrlIvClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlIvClickAndroidViewViewOnClickListener).setValue(viewCtrl));
            this.mboundView4.setOnClickListener(((mViewCtrlSearchClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlSearchClickAndroidViewViewOnClickListener).setValue(viewCtrl));
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView1.setVisibility(viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE0);
            this.mboundView5.setVisibility(viewCtrlBindedJavaLangObjectViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, organizationListBeanOrganizationEmail);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCtrlSearchKeyGet);
        }
        // The watcher object never changes, so it is installed only on a full rebind. The three
        // null callbacks leave only the inverse listener, which copies the text into searchKey.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, organizationListBeanOrganizationName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, organizationListBeanOrganizationPerson);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, organizationListBeanOrganizationTelephone);
        }
    }
    /**
     * Forwards a click on mboundView2 or mboundView12 to ivClick on the controller held in value,
     * which setValue replaces in place on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value;
        public OnClickListenerImpl setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value) {
            this.value = value;
            // Returning null for a null controller lets the caller clear the view's listener with
            // the same expression. onClick does not check value, so it relies on being attached
            // only while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ivClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on mboundView13 to tvClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value;
        public OnClickListenerImpl1 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tvClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView4 to searchClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value;
        public OnClickListenerImpl2 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on flState to exitClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value;
        public OnClickListenerImpl3 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: organizationListBean
        0x2L: viewCtrl.binded
        0x4L: viewCtrl.searchKey
        0x8L: viewCtrl
        0x10L: organizationListBean.organizationName
        0x20L: organizationListBean.organizationPerson
        0x40L: organizationListBean.organizationTelephone
        0x80L: organizationListBean.organizationEmail
        0x100L: full rebind
        0x200L - 0x1000L: branches of viewCtrl.binded.get()
    */
}
