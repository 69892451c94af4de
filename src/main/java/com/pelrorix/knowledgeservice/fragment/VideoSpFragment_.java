/*
 * Extends VideoSpFragment to supply its layout, bind its view fields and attach its click
 * handlers. During onCreate it makes its own OnViewChangedNotifier the current one so that init_
 * registers this fragment on it, then restores the previous notifier. onViewCreated fires that
 * notifier, which calls onViewChanged to look up every view by id under contentView_, wire the two
 * click listeners and finally call initView. onDestroyView clears the root and every bound field.
 * A nested builder creates instances carrying arguments, and a class-keyed map stores beans.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoSpFragment_
    extends VideoSpFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; only listeners registered while it is current are called from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view set in onCreateView and cleared in onDestroyView; while it is null, every view
     * lookup returns null.
     */
    private View contentView_;
    /**
     * One bean per class key; putting a second bean for the same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration in init_ lands on it rather
        // than on another component's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Runs after init_, so the listener is already registered when the superclass onCreate
        // executes.
        super.onCreate(savedInstanceState);
        // Puts back whatever notifier was current before, so later registrations elsewhere do not
        // go to this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's type; a view of another class under that id throws
        // ClassCastException at the caller's cast.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; the layout is inflated only when the parent returns null,
        // without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_video_sp, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Superclass teardown runs first, then the root and each bound field are dropped so no
        // destroyed view stays reachable.
        super.onDestroyView();
        contentView_ = null;
        tv_desc = null;
        tv_more = null;
        tv_list_title = null;
        rg_content_type = null;
        rb_listview = null;
        rb_gridview = null;
        rb_listview1 = null;
        rb_gridview1 = null;
        tv_list_title1 = null;
        rg_content_type1 = null;
        cf_container = null;
        can_content_view = null;
        lv_content = null;
        gv_content = null;
        ll_no_content_hint = null;
        cb_xihuan = null;
        v_sp = null;
        cl_top = null;
        ll_top = null;
        can_refresh_footer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, when contentView_ is already set, so the lookups in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field is null when the layout has no view with that id.
        tv_desc = ((TextView) hasViews.internalFindViewById(R.id.tv_desc));
        tv_more = ((TextView) hasViews.internalFindViewById(R.id.tv_more));
        tv_list_title = ((TextView) hasViews.internalFindViewById(R.id.tv_list_title));
        rg_content_type = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_content_type));
        rb_listview = ((RadioButton) hasViews.internalFindViewById(R.id.rb_listview));
        rb_gridview = ((RadioButton) hasViews.internalFindViewById(R.id.rb_gridview));
        rb_listview1 = ((RadioButton) hasViews.internalFindViewById(R.id.rb_listview1));
        rb_gridview1 = ((RadioButton) hasViews.internalFindViewById(R.id.rb_gridview1));
        tv_list_title1 = ((TextView) hasViews.internalFindViewById(R.id.tv_list_title1));
        rg_content_type1 = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_content_type1));
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((NestedScrollView) hasViews.internalFindViewById(R.id.can_content_view));
        lv_content = ((ListView) hasViews.internalFindViewById(R.id.lv_content));
        gv_content = ((GridView) hasViews.internalFindViewById(R.id.gv_content));
        ll_no_content_hint = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_no_content_hint));
        cb_xihuan = ((CheckBox) hasViews.internalFindViewById(R.id.cb_xihuan));
        v_sp = hasViews.internalFindViewById(R.id.v_sp);
        cl_top = ((ConstraintLayout) hasViews.internalFindViewById(R.id.cl_top));
        ll_top = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_top));
        can_refresh_footer = ((RotateRefreshView) hasViews.internalFindViewById(R.id.can_refresh_footer));
        {
            // The listener is attached only if this view exists; a tap calls onclickXihuan.
            View view = hasViews.internalFindViewById(R.id.v_onclick_cb);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        VideoSpFragment_.this.onclickXihuan();
                    }

                });
            }
        }
        // Taps on tv_more go to the fragment's onClick with the tapped view.
        if (tv_more!= null) {
            tv_more.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoSpFragment_.this.onClick(view);
                }

            });
        }
        // Runs last, after every field and listener is set.
        initView();
    }

    /**
     * Builder that collects arguments in args and builds this subclass, which it returns typed as
     * VideoSpFragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<VideoSpFragment_ .FragmentBuilder_, VideoSpFragment>
    {


        @Override
        public VideoSpFragment build() {
            VideoSpFragment_ fragment_ = new VideoSpFragment_();
            // Arguments are attached before the fragment is returned, so they are present by
            // onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
