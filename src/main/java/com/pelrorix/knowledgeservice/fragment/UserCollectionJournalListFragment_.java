/*
 * Supplies the layout, view lookups and bean store for UserCollectionJournalListFragment. onCreate
 * registers the fragment as a listener on its own notifier. onCreateView keeps any view the parent
 * builds, or inflates the layout itself. onViewCreated then fires the notifier, which calls
 * onViewChanged, and that method looks each view up in contentView_. onDestroyView drops the view
 * and every bound field, and the next onViewCreated binds them again.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.PullToRefreshListView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates the favourite journals list, binds its views and then calls initView.
 */
public final class UserCollectionJournalListFragment_
    extends UserCollectionJournalListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The root view from onCreateView; it is null before that call and after onDestroyView.
     */
    private View contentView_;
    /**
     * This fragment's own notifier, so it can fire only listeners registered through init_.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call in init_ goes to whichever notifier is current, so this one is
        // swapped in for that span. The previous notifier is put back afterwards, which keeps
        // registrations made elsewhere out of this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when there is no content view, so lookups made outside the view's lifetime
        // give null fields.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class is used as is; the layout is inflated only when the
        // parent returns null, and attachToRoot is false because the fragment manager adds the
        // view to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_collection_journal_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view and the bound fields lets the old hierarchy be released while the
        // fragment instance stays alive.
        contentView_ = null;
        ll_empty_list = null;
        iv_empty_list = null;
        tv_empty_list = null;
        tv_search_number = null;
        can_content_view = null;
        sf_container = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment, passing it as the HasViews whose lookups search
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put; the unchecked cast relies on putBean
        // storing each bean under its own class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        tv_search_number = ((TextView) hasViews.internalFindViewById(R.id.tv_search_number));
        can_content_view = ((PullToRefreshListView) hasViews.internalFindViewById(R.id.can_content_view));
        sf_container = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container));
        // initView runs last, once every field is bound.
        initView();
    }

}
