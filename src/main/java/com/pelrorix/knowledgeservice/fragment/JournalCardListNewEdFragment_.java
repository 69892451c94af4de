/*
 * Ties JournalCardListNewEdFragment to the fragment_journal_card_list_new_ed layout and binds its
 * six view fields. During onCreate it briefly installs its own OnViewChangedNotifier so that init_
 * registers this fragment with it. onViewCreated then fires the notifier, and onViewChanged binds
 * the fields and calls initView. Because that happens in onViewCreated, initView has already run
 * by the first onResume, which is the order the firstLoad flag in the superclass depends on.
 * onDestroyView clears the fields, and builder() creates instances that carry the argument bundle.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class JournalCardListNewEdFragment_ extends JournalCardListNewEdFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView; it is null outside the span between onCreateView and
     * onDestroyView, which makes internalFindViewById return null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One entry per class: a second putBean for the same class overwrites the first, and an
     * unknown class yields null from getBean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier first makes init_ register with it; restoring the returned one
        // afterwards sends later registrations back to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Looks up ids only within this fragment's own view; the unchecked cast means a type
        // mismatch surfaces at the caller.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used when it returns one; otherwise the layout is inflated
        // without attaching, because the fragment framework adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_journal_card_list_new_ed, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view after the superclass teardown, so no field refers to an old view
        // tree; the next onViewChanged binds them again.
        super.onDestroyView();
        contentView_ = null;
        cf_container = null;
        can_content_view = null;
        ll_not_have_list = null;
        ll_have_list = null;
        lv_journal_card_ing = null;
        can_refresh_footer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged right after the view is created, so initView runs before onResume
        // reads ll_have_list or the adapter.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a new builder on every call; its arguments are copied into the fragment by build().
     */
    public static JournalCardListNewEdFragment_.FragmentBuilder_ builder() {
        return new JournalCardListNewEdFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is null when its id is missing from the layout; initView dereferences
        // cf_container, lv_journal_card_ing and ll_have_list, so those ids must exist.
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((ScrollView) hasViews.internalFindViewById(R.id.can_content_view));
        ll_not_have_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_not_have_list));
        ll_have_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_have_list));
        lv_journal_card_ing = ((ListViewInScrollView) hasViews.internalFindViewById(R.id.lv_journal_card_ing));
        can_refresh_footer = ((RotateRefreshView) hasViews.internalFindViewById(R.id.can_refresh_footer));
        // Runs only after all six fields are assigned, so initView sees bound views.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<JournalCardListNewEdFragment_.FragmentBuilder_, JournalCardListNewEdFragment>
    {


        @Override
        public JournalCardListNewEdFragment build() {
            // Builds this subclass rather than the superclass, so the binding above takes place;
            // args is the builder's bundle.
            JournalCardListNewEdFragment_ fragment_ = new JournalCardListNewEdFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
