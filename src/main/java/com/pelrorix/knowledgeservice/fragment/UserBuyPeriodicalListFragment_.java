/*
 * Inflates fragment_user_buy_periodical_list and binds its views into the parent's fields.
 * onCreate registers this instance as a listener on its own notifier, and onViewCreated then fires
 * that notifier. This calls onViewChanged, which looks up each view by id and runs initView.
 * onDestroyView drops the content view and each bound view reference. Instances are made through
 * builder(), which hands the builder's arguments to a new instance.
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

public final class UserBuyPeriodicalListFragment_
    extends UserBuyPeriodicalListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that holds the listeners registered during onCreate and later tells
     * them the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared current notifier is swapped for this instance's notifier while init_
        // registers, then restored, so the registration lands only on this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when there is no content view
        // to search.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the parent's view if it made one, and inflates the layout only when it returned
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_buy_periodical_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        contentView_ = null;
        ll_empty_list = null;
        iv_empty_list = null;
        tv_empty_list = null;
        sf_container = null;
        cf_container = null;
        can_content_view = null;
        tv_search_number = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static UserBuyPeriodicalListFragment_.FragmentBuilder_ builder() {
        return new UserBuyPeriodicalListFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing only after the view exists lets internalFindViewById find the views inside
        // onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanInterface) {
        // Beans are keyed by interface class; a class never stored returns null.
        return ((T) beans_.get(beanInterface));
    }

    @Override
    public<T> void putBean(Class<T> beanInterface, T bean) {
        beans_.put(beanInterface, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        sf_container = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container));
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((ListView) hasViews.internalFindViewById(R.id.can_content_view));
        tv_search_number = ((TextView) hasViews.internalFindViewById(R.id.tv_search_number));
        // initView runs only after the fields above are assigned, since it uses these views
        // directly.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<UserBuyPeriodicalListFragment_.FragmentBuilder_, UserBuyPeriodicalListFragment>
    {


        @Override
        public UserBuyPeriodicalListFragment build() {
            // Builds the subclass rather than the parent so view binding happens, attaching the
            // arguments collected by the builder.
            UserBuyPeriodicalListFragment_ fragment_ = new UserBuyPeriodicalListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
