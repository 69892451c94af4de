/*
 * Connects the approve-info screen's views to an ApproveMineControl. Five observable fields on the
 * control (userName, idCard, has, userCardImgUrl, notPass) drive the two text inputs, an image and
 * the visibility of several views. Text typed into etName and etCode flows back into userName and
 * idCard. Every change sets a bit in mDirtyFlags through setViewCtrl, invalidateAll or
 * onFieldChange, and requestRebind later runs executeBindings, which takes and clears those bits
 * under the lock and touches only the views whose bits are set. A field is only watched after a
 * rebind has read it and called updateRegistration, and the close icon's clicks reach the
 * control's onDelected through one reused OnClickListenerImpl.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl;

public class ActApproveMineInfoBindingImpl extends ActApproveMineInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get slots 9 to 15 in the bindings
        // array. Slots 0 to 8 hold the views the constructor later un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.backImg, 10);
        sViewsWithIds.put(R.id.title_bar_tv, 11);
        sViewsWithIds.put(R.id.tv_tishi1, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.btn_tijiao, 15);
    }
    /**
     * The root, the inner LinearLayout and the FrameLayout are kept privately because only this
     * class uses them; mboundView8's visibility follows viewCtrl.has.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView8;
    /**
     * Created lazily by getViewCtrlOnDelectedAndroidViewViewOnClickListener and then reused for
     * every control that is bound.
     */
    private OnClickListenerImpl mViewCtrlOnDelectedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etCode, on every text
        // change. It copies the current text into viewCtrl.idCard.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.idCard.get()
            //         is viewCtrl.idCard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            ApproveMineControl viewCtrl = mViewCtrl;
            // viewCtrl.idCard != null
            boolean viewCtrlIdCardJavaLangObjectNull = false;
            // viewCtrl.idCard
            ObservableField<String> viewCtrlIdCard = null;

            // With no control bound, or with a control whose idCard is null, the typed text is
            // dropped rather than stored anywhere.
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlIdCard = viewCtrl.idCard;

                viewCtrlIdCardJavaLangObjectNull = (viewCtrlIdCard) != (null);
                if (viewCtrlIdCardJavaLangObjectNull) {

                    // Setting the field notifies its observers, and this binding's own
                    // registration in slot 1 turns that into dirty bit 0x2 and a later rebind of
                    // etCode.
                    viewCtrlIdCard.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the etCode handler for etName. It writes into viewCtrl.userName, which comes
        // back as dirty bit 0x1 through registration slot 0.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.userName.get()
            //         is viewCtrl.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            ApproveMineControl viewCtrl = mViewCtrl;
            // viewCtrl.userName != null
            boolean viewCtrlUserNameJavaLangObjectNull = false;
            // viewCtrl.userName
            ObservableField<String> viewCtrlUserName = null;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {

                viewCtrlUserName = viewCtrl.userName;

                viewCtrlUserNameJavaLangObjectNull = (viewCtrlUserName) != (null);
                if (viewCtrlUserNameJavaLangObjectNull) {

                    viewCtrlUserName.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-element array, matching the highest slot
     * index, 15, used in sViewsWithIds.
     */
    public ActApproveMineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observable fields this binding can watch, one per registration slot 0
     * to 4. The casts must follow the superclass parameter order, not slot order; for example,
     * etCode comes from slot 4 and etName from slot 3.
     */
    private ActApproveMineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        // Each bound view's tag is cleared once the view has been captured, so the tag no longer
        // marks it for lookup.
        this.etCode.setTag(null);
        this.etName.setTag(null);
        this.imageView.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView1.setTag(null);
        this.tvTishi.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full refresh, and every mask in executeBindings includes
                // it (0x61, 0x62, 0x64, 0x60, 0x68, 0x70, 0x40). So this sets every view and also
                // installs the two text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 110 is accepted. Any other id returns false so the caller knows the
        // value was not taken.
        if (110 == variableId) {
            setViewCtrl((ApproveMineControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable ApproveMineControl ViewCtrl) {
        // Bit 0x20 is in every per-field mask, so all five fields are re-read from the new control
        // and re-registered. It is not in 0x40, so the text watchers are not installed again.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 110 changed, before the rebind is
        // requested.
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 userName, 1 idCard, 2 has, 3
        // userCardImgUrl, 4 notPass. A true result makes the base class request a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewCtrlIdCard((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewCtrlHas((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewCtrlUserCardImgUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewCtrlNotPass((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlUserName(ObservableField<String> ViewCtrlUserName, int fieldId) {
        // ObservableField.set reports fieldId 0, which marks bit 0x1. Any other fieldId is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlIdCard(ObservableField<String> ViewCtrlIdCard, int fieldId) {
        // Same check for idCard; it sets bit 0x2, which the masks 0x62 and 0x7f pick up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlHas(ObservableField<Boolean> ViewCtrlHas, int fieldId) {
        // Same check for has; it sets bit 0x4, which drives the visibility of mboundView8 and
        // textView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlUserCardImgUrl(ObservableField<String> ViewCtrlUserCardImgUrl, int fieldId) {
        // Same check for userCardImgUrl; it sets bit 0x8, which reloads imageView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlNotPass(ObservableField<Boolean> ViewCtrlNotPass, int fieldId) {
        // Same check for notPass; it sets bit 0x10, which drives tvTishi's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewCtrlUserNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewCtrlHasGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewCtrlNotPassGet = false;
        Boolean viewCtrlHasGet = null;
        ObservableField<String> viewCtrlUserName = null;
        boolean viewCtrlJavaLangObjectNull = false;
        Boolean viewCtrlNotPassGet = null;
        ApproveMineControl viewCtrl = mViewCtrl;
        int viewCtrlNotPassViewVISIBLEViewGONE = 0;
        String viewCtrlUserCardImgUrlGet = null;
        String viewCtrlIdCardGet = null;
        View.OnClickListener viewCtrlOnDelectedAndroidViewViewOnClickListener = null;
        ObservableField<String> viewCtrlUserCardImgUrl = null;
        ObservableField<String> viewCtrlIdCard = null;
        int viewCtrlHasViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewCtrlNotPass = null;
        ObservableField<Boolean> viewCtrlHas = null;

        // 0x7f covers the five field bits, the control bit 0x20 and the full-refresh bit 0x40. If
        // none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: an idCard edit leaves only 0x2 set. 0x2 & 0x61 is 0, so this block is
            // skipped, while 0x2 & 0x62 is non-zero, so only the idCard block runs and only etCode
            // gets new text.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewCtrl.userName
                    viewCtrlUserName = (viewCtrl != null) ? viewCtrl.userName : null;
                    // Moves the slot 0 listener onto the current userName field, or removes it
                    // when there is no control, so edits to a replaced control's field stop
                    // causing rebinds.
                    updateRegistration(0, viewCtrlUserName);

                    // read viewCtrl.userName != null ? viewCtrl.userName.get() : null
                    viewCtrlUserNameGet = (viewCtrlUserName != null) ? viewCtrlUserName.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewCtrl.idCard
                    viewCtrlIdCard = (viewCtrl != null) ? viewCtrl.idCard : null;
                    updateRegistration(1, viewCtrlIdCard);

                    // read viewCtrl.idCard != null ? viewCtrl.idCard.get() : null
                    viewCtrlIdCardGet = (viewCtrlIdCard != null) ? viewCtrlIdCard.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewCtrl.has
                    viewCtrlHas = (viewCtrl != null) ? viewCtrl.has : null;
                    updateRegistration(2, viewCtrlHas);

                    // read viewCtrl.has.get()
                    viewCtrlHasGet = (viewCtrlHas != null) ? viewCtrlHas.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.has.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewCtrlHasGet = ViewDataBinding.safeUnbox(viewCtrlHasGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewCtrlHasGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.has.get()) ? View.VISIBLE : View.GONE
                    viewCtrlHasViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewCtrlHasGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The click listener depends only on the control, so it is rebuilt only on bit 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewCtrl != null
                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);

                    // read viewCtrl != null ? viewCtrl::onDelected : null
                    viewCtrlOnDelectedAndroidViewViewOnClickListener = ((viewCtrlJavaLangObjectNull) ? (getViewCtrlOnDelectedAndroidViewViewOnClickListener(viewCtrl)) : (null));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewCtrl.userCardImgUrl
                    viewCtrlUserCardImgUrl = (viewCtrl != null) ? viewCtrl.userCardImgUrl : null;
                    updateRegistration(3, viewCtrlUserCardImgUrl);

                    // read viewCtrl.userCardImgUrl != null ? viewCtrl.userCardImgUrl.get() : null
                    viewCtrlUserCardImgUrlGet = (viewCtrlUserCardImgUrl != null) ? viewCtrlUserCardImgUrl.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewCtrl.notPass
                    viewCtrlNotPass = (viewCtrl != null) ? viewCtrl.notPass : null;
                    updateRegistration(4, viewCtrlNotPass);

                    // read viewCtrl.notPass.get()
                    viewCtrlNotPassGet = (viewCtrlNotPass != null) ? viewCtrlNotPass.get() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.notPass.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewCtrlNotPassGet = ViewDataBinding.safeUnbox(viewCtrlNotPassGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewCtrlNotPassGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewCtrl.notPass.get()) ? View.VISIBLE : View.GONE
                    viewCtrlNotPassViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewCtrlNotPassGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The static ApproveMineControl.image method does the loading and may receive a null URL
        // when no control or value is set.
        if ((dirtyFlags & 0x68L) != 0) {

            ApproveMineControl.image(this.imageView, viewCtrlUserCardImgUrlGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewCtrlIdCardGet);
        }
        // The watchers are fields of this binding and do not depend on the control, so they are
        // installed only on a full refresh, bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etName, viewCtrlUserNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passing null here clears the previous handler when the control was removed.
            this.ivClose.setOnClickListener(viewCtrlOnDelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both views share the one visibility value computed from has.
            this.mboundView8.setVisibility(viewCtrlHasViewVISIBLEViewGONE);
            this.textView1.setVisibility(viewCtrlHasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvTishi is shown only while notPass holds true.
            this.tvTishi.setVisibility(viewCtrlNotPassViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Reuses one listener instance and points it at the current view control
    private OnClickListenerImpl getViewCtrlOnDelectedAndroidViewViewOnClickListener(ApproveMineControl value) {
        if (mViewCtrlOnDelectedAndroidViewViewOnClickListener == null) {
            mViewCtrlOnDelectedAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // When the value is null, setValue returns null, and the caller hands that straight to
        // setOnClickListener.
        return mViewCtrlOnDelectedAndroidViewViewOnClickListener.setValue(value);
    }
    /**
     * Holds one control and forwards clicks to its onDelected method. The same instance is
     * repointed when the control changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ApproveMineControl value;
        public OnClickListenerImpl setValue(ApproveMineControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view, ivClose, through to the control.
            this.value.onDelected(arg0); 
        }
    }
}
