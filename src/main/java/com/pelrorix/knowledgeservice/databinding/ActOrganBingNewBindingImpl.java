/*
 * Binds an organization screen's layout to two variables: an OrganizationListBean whose name,
 * person, telephone and email fill four TextViews, and an OrganizationControlNew controller. The
 * controller's binded flag picks which of two containers is visible, its four click methods serve
 * six views, and its searchKey is two-way bound to an EditText. Setters and change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. Bit 0x100 is set only by invalidateAll and
 * forces a full pass that also installs the EditText's text watcher.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;

public class ActOrganBingNewBindingImpl extends ActOrganBingNewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that carry ids but no binding expressions to slots 15 to 18 of the
     * bindings array, so mapBindings can place them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are created lazily in executeBindings and kept across rebinds; each pass
     * only points them at the current controller through setValue.
     */
    private OnClickListenerImpl2 mViewCtrlExitClickxAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlIvClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlSearchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlSearchIpClickAndroidViewViewOnClickListener;
    /**
     * Reverse half of the two-way text binding: the watcher installed on the full pass calls this
     * on every EditText change, and it copies the text into viewCtrl.searchKey. If the controller
     * or its searchKey is null, the typed text is not stored anywhere. Setting searchKey fires
     * onChangeViewCtrlSearchKey, which sets 0x4, and the resulting rebind writes the same string
     * back through TextViewBindingAdapter.setText.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew viewCtrl = mViewCtrl;
            // viewCtrl.searchKey != null
            boolean viewCtrlSearchKeyJavaLangObjectNull = false;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewCtrlSearchKey = null;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlSearchKey = viewCtrl.searchKey;

                viewCtrlSearchKeyJavaLangObjectNull = (viewCtrlSearchKey) != (null);
                if (viewCtrlSearchKeyJavaLangObjectNull) {




                    viewCtrlSearchKey.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Starts as -1L, with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds slot N of the bindings array built by mapBindings; slots 0 to 14 are
     * the views that carry binding expressions.
     */
    private final LinearLayout mboundView0;
    private final LinearLayoutCompat mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayoutCompat mboundView2;
    private final LinearLayoutCompat mboundView3;
    private final LinearLayoutCompat mboundView4;
    private final ImageView mboundView5;
    private final EditText mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 15);
        sViewsWithIds.put(R.id.title_bar_tv, 16);
        sViewsWithIds.put(R.id.fl_state, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
    }

    /**
     * mapBindings walks the root's hierarchy into a 19-slot array: slots 0 to 14 for bound views
     * and 15 to 18 for the ids in sViewsWithIds.
     */
    public ActOrganBingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActOrganBingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches the registration ids 0, 1 and 2 used with
        // updateRegistration. The four id-only views go to the superclass fields in slot order 17,
        // 16, 15, 18.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once it has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first, full binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100, because every mask in executeBindings includes that bit; for
     * example 0x100 & 0x121 is nonzero, so the full pass reads and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; only this binding's own flags are
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter: 74 goes to the bean and 110 to the controller.
     * Any other id returns false, which tells the caller this layout has no such variable, and the
     * value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: organizationListBean
        if (74 == variableId) {
            setOrganizationListBean((com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean) variable);
        }
        // 110: viewCtrl
        else if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganizationListBean(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean OrganizationListBean) {
        // Observes the new bean under local id 0, replacing the previous registration, so its
        // property changes arrive through onFieldChange case 0. Bit 0x1 is in all four text masks,
        // so a new bean refreshes all four TextViews.
        updateRegistration(0, OrganizationListBean);
        this.mOrganizationListBean = OrganizationListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewCtrl(@Nullable com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew ViewCtrl) {
        // The controller itself is not observed; only its binded and searchKey fields are
        // registered, during executeBindings. Bit 0x8 belongs to masks 0x10e, 0x10a, 0x10c and
        // 0x108, so a new controller re-reads the listeners, the visibility and the search text.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateRegistration: 0 for the bean, 1 for binded
     * and 2 for searchKey. A true result reports that a rebind is needed, and false means the
     * change does not affect this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * fieldId 0 means the whole bean changed, so it sets 0x1 and all four texts refresh. A
     * specific property id sets only its own bit. For example, 76 sets 0x20, which only mask 0x121
     * matches, so only mboundView11 is updated. Unknown property ids return false.
     */
    private boolean onChangeOrganizationListBean(com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean OrganizationListBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 75: organizationName
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 76: organizationPerson
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 77: organizationTelephone
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 73: organizationEmail
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the observed binded field sets 0x2, which is part of mask 0x10a, so the two
     * container visibilities are recomputed.
     */
    private boolean onChangeViewCtrlBinded(androidx.databinding.ObservableField<java.lang.Boolean> ViewCtrlBinded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the observed searchKey field sets 0x4, which is part of mask 0x10c, so the
     * EditText text is reapplied.
     */
    private boolean onChangeViewCtrlSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewCtrlSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. A change that arrives while the views are being
     * set then adds fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewCtrlBinded = null;
        java.lang.String organizationListBeanOrganizationName = null;
        java.lang.String organizationListBeanOrganizationTelephone = null;
        boolean viewCtrlJavaLangObjectNull = false;
        java.lang.String organizationListBeanOrganizationPerson = null;
        com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean organizationListBean = mOrganizationListBean;
        int viewCtrlBindedViewGONEViewVISIBLE = 0;
        com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew viewCtrl = mViewCtrl;
        java.lang.Boolean viewCtrlBindedJavaLangBooleanFalse = null;
        java.lang.String organizationListBeanOrganizationEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewCtrlSearchKey = null;
        boolean organizationListBeanJavaLangObjectNull = false;
        java.lang.String viewCtrlSearchKeyGet = null;
        android.view.View.OnClickListener viewCtrlIvClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlSearchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlExitClickxAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlSearchIpClickAndroidViewViewOnClickListener = null;
        boolean viewCtrlBindedJavaLangBooleanTrue = false;
        int viewCtrlBindedViewGONEViewVISIBLE2 = 0;


        // 0x1ff covers bits 0 to 8, the bean, binded, searchKey, controller, the four bean
        // properties and the full-pass bit; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x111 is bean (0x1), name (0x10) or full pass (0x100). When the bean is null,
                // the name stays null and setText below clears mboundView10; the three blocks that
                // follow work the same way with 0x20, 0x40 and 0x80.
                if ((dirtyFlags & 0x111L) != 0) {

                        // read organizationListBean != null
                        organizationListBeanJavaLangObjectNull = (organizationListBean) != (null);
                    if (organizationListBeanJavaLangObjectNull) {


                            // read organizationListBean.organizationName
                            organizationListBeanOrganizationName = organizationListBean.getOrganizationName();
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        // read organizationListBean != null
                        organizationListBeanJavaLangObjectNull = (organizationListBean) != (null);
                    if (organizationListBeanJavaLangObjectNull) {


                            // read organizationListBean.organizationPerson
                            organizationListBeanOrganizationPerson = organizationListBean.getOrganizationPerson();
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        // read organizationListBean != null
                        organizationListBeanJavaLangObjectNull = (organizationListBean) != (null);
                    if (organizationListBeanJavaLangObjectNull) {


                            // read organizationListBean.organizationTelephone
                            organizationListBeanOrganizationTelephone = organizationListBean.getOrganizationTelephone();
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        // read organizationListBean != null
                        organizationListBeanJavaLangObjectNull = (organizationListBean) != (null);
                    if (organizationListBeanJavaLangObjectNull) {


                            // read organizationListBean.organizationEmail
                            organizationListBeanOrganizationEmail = organizationListBean.getOrganizationEmail();
                    }
                }

            // 0x10e is binded, searchKey, controller or full pass. When the controller is null,
            // all four listener locals stay null and the cached listeners are not retargeted.
            if ((dirtyFlags & 0x10eL) != 0) {


                    // read viewCtrl != null
                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {


                    // read viewCtrl.ivClick(android.view.View)
                    viewCtrlIvClickAndroidViewViewOnClickListener = (((((mViewCtrlIvClickAndroidViewViewOnClickListener == null) ? (mViewCtrlIvClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlIvClickAndroidViewViewOnClickListener).setValue(viewCtrl))));


                    // read viewCtrl.searchClick(android.view.View)
                    viewCtrlSearchClickAndroidViewViewOnClickListener = (((((mViewCtrlSearchClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlSearchClickAndroidViewViewOnClickListener).setValue(viewCtrl))));


                    // read viewCtrl.exitClickx(android.view.View)
                    viewCtrlExitClickxAndroidViewViewOnClickListener = (((((mViewCtrlExitClickxAndroidViewViewOnClickListener == null) ? (mViewCtrlExitClickxAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlExitClickxAndroidViewViewOnClickListener).setValue(viewCtrl))));


                    // read viewCtrl.searchIpClick(android.view.View)
                    viewCtrlSearchIpClickAndroidViewViewOnClickListener = (((((mViewCtrlSearchIpClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSearchIpClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlSearchIpClickAndroidViewViewOnClickListener).setValue(viewCtrl))));
                }
            }
            // 0x10a is binded, controller or full pass; the controller's binded value decides the
            // two visibilities below.
            if ((dirtyFlags & 0x10aL) != 0) {



                    // read viewCtrl != null
                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {




                    // read viewCtrl.binded
                    viewCtrlBinded = viewCtrl.binded;
                }


                // Moves observation id 1 to the current controller's binded field. With a null
                // field this drops the old registration, so a replaced controller's flag no longer
                // triggers rebinds.
                updateRegistration(1, viewCtrlBinded);


                // A null field, or a null value inside it, leaves the Boolean null; safeUnbox
                // turns that into false, so mboundView1 is VISIBLE and mboundView8 is GONE.
                if (viewCtrlBinded != null) {
                    // read viewCtrl.binded.get()
                    viewCtrlBindedJavaLangBooleanFalse = viewCtrlBinded.get();
                }


                // read viewCtrl.binded.get()
                viewCtrlBindedJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewCtrlBindedJavaLangBooleanFalse);
                if((dirtyFlags & 0x10aL) != 0) {
                    if(viewCtrlBindedJavaLangBooleanTrue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewCtrl.binded.get() ? View.GONE : View.VISIBLE
                    viewCtrlBindedViewGONEViewVISIBLE = ((viewCtrlBindedJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewCtrl.binded.get() ? View.VISIBLE : View.GONE
                    viewCtrlBindedViewGONEViewVISIBLE2 = ((viewCtrlBindedJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x10c is searchKey, controller or full pass. A null controller or field leaves the
            // text null, which clears the EditText.
            if ((dirtyFlags & 0x10cL) != 0) {



                    // read viewCtrl != null
                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {




                    // read viewCtrl.searchKey
                    viewCtrlSearchKey = viewCtrl.searchKey;
                }


                // Moves observation id 2 to the current controller's searchKey, dropping the
                // previous field's registration.
                updateRegistration(2, viewCtrlSearchKey);


                if (viewCtrlSearchKey != null) {
                    // read viewCtrl.searchKey.get()
                    viewCtrlSearchKeyGet = viewCtrlSearchKey.get();
                }
            }
        }
        // The two visibilities are always opposite. With binded true, mboundView1 is GONE and
        // mboundView8 is VISIBLE; with false or null, the reverse.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView1.setVisibility(viewCtrlBindedViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewCtrlBindedViewGONEViewVISIBLE2);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, organizationListBeanOrganizationName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, organizationListBeanOrganizationPerson);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, organizationListBeanOrganizationTelephone);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, organizationListBeanOrganizationEmail);
        }
        // Listeners are reattached only on a controller change or a full pass. mboundView4 and
        // mboundView5 share the ivClick listener, and mboundView3 and mboundView7 share
        // searchClick. With a null controller, every one of these six views gets a null listener.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView14.setOnClickListener(viewCtrlExitClickxAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlSearchIpClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlSearchClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlIvClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlIvClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewCtrlSearchClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewCtrlSearchKeyGet);
        }
        // The watcher is installed only on the full pass, so later rebinds do not stack extra
        // watchers; it feeds mboundView6androidTextAttrChanged.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value;
        /**
         * Returns null for a null controller, so executeBindings attaches no listener instead of
         * one whose onClick would dereference null. The same pattern repeats in the three classes
         * below.
         */
        public OnClickListenerImpl setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the controller set by the latest
            // setValue.
            this.value.ivClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value;
        public OnClickListenerImpl1 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value;
        public OnClickListenerImpl2 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exitClickx(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value;
        public OnClickListenerImpl3 setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrganizationControlNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchIpClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): organizationListBean
        flag 1 (0x2L): viewCtrl.binded
        flag 2 (0x4L): viewCtrl.searchKey
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): organizationListBean.organizationName
        flag 5 (0x20L): organizationListBean.organizationPerson
        flag 6 (0x40L): organizationListBean.organizationTelephone
        flag 7 (0x80L): organizationListBean.organizationEmail
        flag 8 (0x100L): null
        flag 9 (0x200L): viewCtrl.binded.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewCtrl.binded.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewCtrl.binded.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewCtrl.binded.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
