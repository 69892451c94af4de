/*
 * Binds the organisation result screen. The etKey EditText stays in two-way sync with the
 * controller's key ObservableField, and clicks on mboundView2 are forwarded to the controller's
 * onIvSearch. setViewCtrl sets bit 0x2, a new value in key arrives through onFieldChange as bit
 * 0x1, and invalidateAll sets 0x4. executeBindings takes those bits under the lock, moves slot-0
 * observation to the current key field, and updates the text, the watcher and the click listener
 * as the bits require. Typing flows back through etKeyandroidTextAttrChanged into key.set.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl;
import com.hjq.shape.view.ShapeTextView;

// 组织机构
public class ActOrgnResultBindingImpl extends ActOrgnResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShapeTextView mboundView2;
    // cached click listener forwarding to viewCtrl::onIvSearch
    private OnClickListenerImpl mViewCtrlOnIvSearchAndroidViewViewOnClickListener;
    /**
     * Writes etKey's text into viewCtrl.key and does nothing if the controller or its key field is
     * null. Example: typing "abc" calls key.set("abc"). ObservableField notifies only when the
     * value differs, so onChangeViewCtrlKey marks 0x1 and the next pass sets the same text on
     * etKey.
     */
    private InverseBindingListener etKeyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.key.get()
            //         is viewCtrl.key.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etKey);
            // localize variables for thread safety
            // viewCtrl.key
            ObservableField<java.lang.String> viewCtrlKey = null;
            // viewCtrl
            OrgnReasultControl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                // The field is read on every call, so a key field the controller has swapped out
                // is used at once.
                viewCtrlKey = viewCtrl.key;

                boolean viewCtrlKeyJavaLangObjectNull = (viewCtrlKey) != (null);
                if (viewCtrlKeyJavaLangObjectNull) {

                    viewCtrlKey.set((callbackArg_0));
                }
            }
        }
    };
    // dirty bits: 0x1 viewCtrl.key, 0x2 viewCtrl, 0x4 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 10 hold views with an id but no binding expression; slots 0 to 2 are the
        // root, etKey and mboundView2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 3);
        sViewsWithIds.put(R.id.title_bar_tv, 4);
        sViewsWithIds.put(R.id.ll_key, 5);
        sViewsWithIds.put(2131296804, 6);
        sViewsWithIds.put(R.id.ll_result, 7);
        sViewsWithIds.put(R.id.tv_or_num, 8);
        sViewsWithIds.put(R.id.or_refreshLayout, 9);
        sViewsWithIds.put(R.id.or_RecyclerView, 10);
    }

    public ActOrgnResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, one per view counted here, for the private constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private ActOrgnResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The count 1 is the single observed slot 0, which executeBindings registers with
            // viewCtrl.key.
            super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // etKey carries a binding expression, so its tag is cleared like those of the two views
        // this class keeps.
        this.etKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in: 0x4 lies inside both the 0x7 and 0x6 masks, so
                // the next pass reads everything, sets the click listener and installs the
                // watcher.
                mDirtyFlags = 0x4L;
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
        // 110 is the same id that setViewCtrl passes to notifyPropertyChanged; any other id
        // returns false.
        if (110 == variableId) {
            setViewCtrl((com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable OrgnReasultControl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread key and rebuild the click listener; the key field
            // is re-registered there, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers slot 0 with
                // viewCtrl.key.
                return onChangeViewCtrlKey((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlKey(ObservableField<java.lang.String> ViewCtrlKey, int fieldId) {
        // fieldId 0 is the id ObservableField reports when its value is set; other ids return
        // false and schedule nothing.
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock leaves any bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewCtrlOnIvSearchAndroidViewViewOnClickListener = null;
        // view ctrl
        com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl viewCtrl = mViewCtrl;
        ObservableField<java.lang.String> viewCtrlKey = null;
        java.lang.String viewCtrlKeyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Runs only when the controller changed or on a full pass; a key-only change (0x1)
                // keeps the listener already set.
                if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                    // read viewCtrl::onIvSearch
                    viewCtrlOnIvSearchAndroidViewViewOnClickListener = (((mViewCtrlOnIvSearchAndroidViewViewOnClickListener == null) ? (mViewCtrlOnIvSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlOnIvSearchAndroidViewViewOnClickListener).setValue(viewCtrl));
                }


                if (viewCtrl != null) {
                    // read viewCtrl.key
                    viewCtrlKey = viewCtrl.key;
                }
                // Runs whenever any bit is set: it moves slot-0 observation to the current key
                // field, or drops it when the controller or key is null.
                updateRegistration(0, viewCtrlKey);


                if (viewCtrlKey != null) {
                    // read viewCtrl.key.get()
                    viewCtrlKeyGet = viewCtrlKey.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Any bit refreshes the text; a null key or controller leaves viewCtrlKeyGet null,
            // which empties the field.
            TextViewBindingAdapter.setText(this.etKey, viewCtrlKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etKeyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null controller the local is still null, so this removes the click listener
            // instead of leaving one aimed at the old controller.
            this.mboundView2.setOnClickListener(viewCtrlOnIvSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl value;
        public OnClickListenerImpl setValue(com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl value) {
            this.value = value;
            // Returning null for a null controller lets the caller attach no listener at all, so
            // onClick is not reached through this path with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onIvSearch on whichever controller the latest non-null setValue stored.
            this.value.onIvSearch(arg0); 
        }
    }
}
