/*
 * Binds the discovery-page layout and wires one click handler to five of its views. The
 * constructor maps the layout into 25 slots and passes them to the base class. It then retags some
 * views and raises the invalidation flag. setHandler stores the handler, sets its own dirty bit
 * and requests a rebind. The next executeBindings reads and clears the flags under the object
 * lock. If either bit is set, it wraps the handler in a cached OnClickListenerImpl and assigns
 * that listener to the search row and four text views. A null handler clears their listeners
 * instead.
 */
package com.pelrorix.knowledgeservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrorix.knowledgeservice.R;

public class FragmentFpDiscoveryBindingImpl extends FragmentFpDiscoveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 24 are views located by id. Slot 0 is the root, and slots 1 to 5 are views
        // that carry binding expressions, so they do not appear in this table.
        sViewsWithIds.put(R.id.sf_container, 6);
        sViewsWithIds.put(R.id.can_content_view, 7);
        sViewsWithIds.put(R.id.edit_search, 8);
        sViewsWithIds.put(R.id.iv_banner_bg, 9);
        sViewsWithIds.put(R.id.convenientBanner, 10);
        sViewsWithIds.put(R.id.tv_not_read, 11);
        sViewsWithIds.put(R.id.space_recommond, 12);
        sViewsWithIds.put(R.id.tv_recommond_title, 13);
        sViewsWithIds.put(R.id.bt_more, 14);
        sViewsWithIds.put(R.id.ll_editor_recommend, 15);
        sViewsWithIds.put(R.id.rv_editor_recommend, 16);
        sViewsWithIds.put(R.id.iv_special_topic_left, 17);
        sViewsWithIds.put(R.id.iv_special_topic_right, 18);
        sViewsWithIds.put(R.id.tl_type, 19);
        sViewsWithIds.put(R.id.vp_recommend_content, 20);
        sViewsWithIds.put(R.id.fbl_float, 21);
        sViewsWithIds.put(R.id.float_button, 22);
        sViewsWithIds.put(R.id.civ_float, 23);
        sViewsWithIds.put(R.id.iv_close_float, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first binding pass with a non-null handler, then reused; later passes only
     * swap the handler it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentFpDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot index used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFpDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's position in the layout. Slots 1 to 5 (the search row and
        // the four text views with click bindings) are the views that executeBindings later gives
        // listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[7]
            , (com.pelrorix.knowledgeservice.widget.CircleImageViewNoBorder) bindings[23]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.pelrorix.knowledgeservice.widget.FloatButtonLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.pelrorix.knowledgeservice.widget.MySwipeRefreshLayout) bindings[6]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.pelrorix.knowledgeservice.widget.WholeScorllViewPager) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings locates these views by their tags. The root and search row get a null tag
        // once found, while four text views are left with the string tags set below, which getTag
        // on those views will return.
        this.mboundView0.setTag(null);
        this.rlSearch.setTag(null);
        this.tvEducation.setTag("3");
        this.tvGuide.setTag("1");
        this.tvJournal.setTag("0");
        this.tvPost.setTag("5");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 marks a handler change.
                // executeBindings tests the mask 0x3, so either one refreshes the listeners.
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
        // Only id 39 is accepted, and it is cast to the handler type. Any other id leaves the
        // binding untouched and returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (39 == variableId) {
            setHandler((com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment.MyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment.MyHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is raised under the lock because executeBindings reads and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A handler set while the
            // views are being updated therefore raises a fresh bit and gets its own pass, instead
            // of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment.MyHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For example, after setHandler(h) the flags are 0x1, so 0x1 & 0x3 is nonzero. The
                // cached listener is created or reused, setValue(h) returns that listener, and the
                // five views receive it. After setHandler(null), this branch is skipped, and the
                // five views get a null listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes to all five views, so the handler tells them apart by the
            // View argument it receives.
            this.rlSearch.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvEducation.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvGuide.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvJournal.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvPost.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment.MyHandler value;
        /**
         * Returning null for a null handler lets the caller assign no listener at all, rather than
         * a listener that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.pelrorix.knowledgeservice.firstPage.fragment.DiscoveryFPFragment.MyHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler stored by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
