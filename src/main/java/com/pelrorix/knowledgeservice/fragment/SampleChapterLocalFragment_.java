/*
 * Connects SampleChapterLocalFragment to the annotation runtime's view binding. onCreate swaps in
 * this fragment's own notifier just long enough for init_ and super.onCreate to register on it.
 * onCreateView keeps the parent's view or inflates fragment_chapter_sample_local. onViewCreated
 * fires the notifier, so onViewChanged binds the web view, the empty-list views and tv_more before
 * calling initView. onDestroyView nulls every bound field, so the fragment holds no views between
 * view lifecycles.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates the sample chapter page, binds its views and then calls initView.
 */
public final class SampleChapterLocalFragment_
    extends SampleChapterLocalFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The root that internalFindViewById searches; it is non-null only while the fragment's view
     * exists.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store behind getBean and putBean; an unknown class gives null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced during registration and super.onCreate, then restored,
        // so the listener lands on this fragment's notifier and other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, either before onCreateView or after onDestroyView.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflation here is only a fallback for when the parent's onCreateView returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_chapter_sample_local, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each reference is released after the parent's teardown has finished, so a recreated view
        // is bound fresh by onViewChanged.
        contentView_ = null;
        wb_content = null;
        ll_empty_list = null;
        iv_empty_list = null;
        tv_empty_list = null;
        tv_more = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Adds this fragment as a listener on the notifier that onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after the view exists, so every lookup in onViewChanged has a root to
        // search.
        onViewChangedNotifier_.notifyViewChanged(this);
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
        // A missing id yields null, and an id that belongs to a view of another type throws
        // ClassCastException on the cast.
        wb_content = ((WebView) hasViews.internalFindViewById(R.id.wb_content));
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        tv_more = ((TextView) hasViews.internalFindViewById(R.id.tv_more));
        // initView runs last, once every field is bound.
        initView();
    }

}
