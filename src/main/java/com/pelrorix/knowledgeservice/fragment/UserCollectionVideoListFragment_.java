/*
 * Subclass that supplies the layout and binds the view fields of UserCollectionVideoListFragment.
 * onCreate registers this instance with its own OnViewChangedNotifier, and onViewCreated fires
 * that notifier, which calls onViewChanged to look up each view and then run initView.
 * onDestroyView drops the view references, and builder creates instances that carry arguments.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCollectionVideoListFragment_ extends UserCollectionVideoListFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; listeners registered while it is installed are called from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout when the parent returns no view; contentView_ is the root that
        // internalFindViewById searches.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);

        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_collection_video_list, container, false);
        }

        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier only while init_ runs, so the registration lands
        // there, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);

        init_(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so the destroyed hierarchy isn't held; onViewChanged assigns
        // them again on the next view creation.
        contentView_ = null;
        ll_empty_list = null;
        iv_empty_list = null;
        tv_empty_list = null;
        sf_container = null;
        cf_container = null;
        can_content_view = null;
        tv_search_number = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    /**
     * The Fragment compatible version of FragmentBuilder.
     *
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Beans keyed by class; putBean replaces any earlier bean of the same class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view must be bound before initView below, which dereferences these fields.
        ll_empty_list = (LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list);
        iv_empty_list = (ImageView) hasViews.internalFindViewById(R.id.iv_empty_list);
        tv_empty_list = (TextView) hasViews.internalFindViewById(R.id.tv_empty_list);
        sf_container = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container);
        cf_container = (CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container);
        can_content_view = (ListView) hasViews.internalFindViewById(R.id.can_content_view);
        tv_search_number = (TextView) hasViews.internalFindViewById(R.id.tv_search_number);
        initView();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, UserCollectionVideoListFragment> {

        @Override
        public UserCollectionVideoListFragment build() {
            // Returns a UserCollectionVideoListFragment_ with the builder's arguments attached.
            UserCollectionVideoListFragment_ fragment_ = new UserCollectionVideoListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
