/*
 * Supplies the layout and view binding for UserBuyArticalListFragment through the
 * AndroidAnnotations API. onCreate registers this fragment with its own OnViewChangedNotifier.
 * onCreateView inflates fragment_user_buy_artical_list unless the parent returns a view.
 * onViewCreated fires the notifier, which calls onViewChanged to look up each view by ID and then
 * run initView. onDestroyView drops the view references, and FragmentBuilder_ creates instances
 * carrying arguments.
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

public final class UserBuyArticalListFragment_ extends UserBuyArticalListFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so init_ registers with it, then restores the previous
        // one so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups then return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when the parent supplies no view; attachToRoot is false because the
        // fragment manager attaches the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_buy_artical_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every reference lets the destroyed views be released; the next onViewChanged
        // binds fresh ones.
        contentView_ = null;
        ll_empty_list = null;
        iv_empty_list = null;
        tv_empty_list = null;
        sf_container = null;
        cf_container = null;
        can_content_view = null;
        tv_search_number = null;
    }

    public static UserBuyArticalListFragment_.FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here, once the view exists, so initView runs again each time the view is
        // recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null for a class with no stored bean.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field must be set before initView, which uses them right away.
        ll_empty_list = (LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list);
        iv_empty_list = (ImageView) hasViews.internalFindViewById(R.id.iv_empty_list);
        tv_empty_list = (TextView) hasViews.internalFindViewById(R.id.tv_empty_list);
        sf_container = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container);
        cf_container = (CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container);
        can_content_view = (ListView) hasViews.internalFindViewById(R.id.can_content_view);
        tv_search_number = (TextView) hasViews.internalFindViewById(R.id.tv_search_number);
        initView();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<UserBuyArticalListFragment_.FragmentBuilder_, UserBuyArticalListFragment> {

        @Override
        public UserBuyArticalListFragment build() {
            // Returns the subclass so view binding takes place, with the builder's arguments
            // attached.
            UserBuyArticalListFragment_ fragment_ = new UserBuyArticalListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
