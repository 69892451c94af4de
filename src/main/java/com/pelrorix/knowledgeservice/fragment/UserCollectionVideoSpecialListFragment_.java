/*
 * Binds the views of UserCollectionVideoSpecialListFragment and drives its setup through
 * AndroidAnnotations view-change callbacks. onCreate registers this fragment with its own
 * OnViewChangedNotifier. onCreateView inflates fragment_user_collection_video_special_list when
 * the parent gives no view. onViewCreated then fires the notifier, so onViewChanged finds each
 * widget by id and only then calls initView. onDestroyView drops the root and widget references,
 * and FragmentBuilder_ creates instances carrying arguments.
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

public final class UserCollectionVideoSpecialListFragment_
    extends UserCollectionVideoSpecialListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root view of the current view lifecycle; it is null before onCreateView and after
     * onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Store behind getBean and putBean, keyed by class, so a later put for the same class replaces
     * the earlier bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ goes to it, then restores
        // the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T
        extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Lookups made before the view exists or after it is destroyed return null instead of
        // throwing.
        if (view == null) {
            return null;
        }
        return((T) view.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A null from the parent means no view came from there, so the fragment's own layout is
        // inflated without attaching it to container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_collection_video_special_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references releases the destroyed view hierarchy; any code that runs
        // later must handle null view fields.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the root view exists, so each lookup in onViewChanged can find its widget.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserCollectionVideoSpecialListFragment_ .FragmentBuilder_ builder() {
        return new UserCollectionVideoSpecialListFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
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
        // initView runs only after every widget field above has been assigned.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<UserCollectionVideoSpecialListFragment_ .FragmentBuilder_, UserCollectionVideoSpecialListFragment>
    {


        @Override
        public UserCollectionVideoSpecialListFragment build() {
            UserCollectionVideoSpecialListFragment_ fragment_ = new UserCollectionVideoSpecialListFragment_();
            // Hands the arguments collected by the builder to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
