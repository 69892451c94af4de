/*
 * Binds a SolicitingBean to five text views of activity_soliciting_webview. Title and source are
 * shown as they are, while deadline, email and phone each follow a fixed prefix. setData registers
 * the bean as observable local field 0, sets bit 0x1 and requests a rebind. When the bean later
 * reports a property change, onChangeData sets only that property's bit. executeBindings snapshots
 * and clears the bits under the lock, then recomputes and writes only the strings whose mask meets
 * the snapshot, so one property change refreshes one view.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.R;

public class ActivitySolicitingWebviewBindingImpl extends ActivitySolicitingWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-bearing views take slots 6 to 9. Slots 0 to 5 hold the root LinearLayout and the
        // five id-less TextViews filled from the bean.
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.title_bar_tv, 7);
        sViewsWithIds.put(R.id.pwb_content, 8);
        sViewsWithIds.put(R.id.confrim_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivitySolicitingWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, five bound TextViews and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySolicitingWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setData registers the bean in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (com.pelrorix.knowledgeservice.widget.ProgressWebView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the rebind-everything bit and schedules the first pass, so all five texts are
        // written once even before data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view's mask in executeBindings (0x43, 0x45, 0x49, 0x51,
                // 0x61), so this single bit refreshes all five texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a change, whether of the whole bean or one property, is
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: data
        if (24 == variableId) {
            // 24 is the data variable id. Other ids return false.
            setData((com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean Data) {
        // Moves the observer to the new bean, or drops it for null, so the bean's property changes
        // reach onFieldChange as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every view's mask, so replacing the bean rewrites all five texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that data changed, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered bean. Any other id returns false and schedules
                // nothing.
                return onChangeData((com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean Data, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 98: title
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 92: source
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 26: deadLine
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 33: email
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 97: tel
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids leave the bits unchanged and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change arriving during the view updates
        // sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEmailPrefixData = null;
        java.lang.String dataTitleData = null;
        com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean data = mData;
        java.lang.String dataSourceData = null;
        java.lang.String dataDeadLinePrefixData = null;
        java.lang.String dataTelPrefixData = null;

        // 0x7f covers all seven bits. If none is set, nothing is recomputed or written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is data (0x1), tel (0x20) and the rebind-everything bit (0x40). For example, a
            // tel change gives dirtyFlags 0x20, which passes this test but fails 0x43, 0x45, 0x49
            // and 0x51, so only the phone line is rebuilt.
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null bean, Java string concatenation still yields the prefix followed by
                // the text null.
                dataTelPrefixData = "\u7535\u8bdd\uff1a" + (data != null ? data.getTel() : null);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    // Title and source stay null when the bean is null and are passed to the views
                    // as null.
                    if (data != null) {
                        dataTitleData = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // Rebuilt when the bean, deadLine (0x8) or the rebind-everything bit is set.
                dataDeadLinePrefixData = "\u622a\u7a3f\u65e5\u671f\uff1a" + (data != null ? data.getDeadLine() : null);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (data != null) {
                        dataSourceData = data.getSource();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // Rebuilt for the bean, email (0x10) or the rebind-everything bit. Like the phone
                // line, it keeps its prefix even for a null bean.
                dataEmailPrefixData = "Email\uff1a" + (data != null ? data.getEmail() : null);
            }
        }
        // Each write mask repeats its compute mask, so a view is set only when its string was just
        // recomputed. The other views keep their current text.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitleData);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSourceData);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDeadLinePrefixData);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataEmailPrefixData);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTelPrefixData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.source
        flag 3 (0x8L): data.deadLine
        flag 4 (0x10L): data.email
        flag 5 (0x20L): data.tel
        flag 6 (0x40L): null
        flag mapping end*/
}
