/*
 * Connects ArticlePdfFragment to the annotation runtime's view binding. onCreate registers this
 * fragment on its own notifier, swapping that notifier in only while super.onCreate runs.
 * onCreateView keeps the content view and inflates fragment_article_pdf only if the parent returns
 * none. onViewCreated then fires the notifier, which calls onViewChanged to look up ll_container
 * and pdfView and run initView. onDestroyView clears those references, so no views are held
 * between one view lifecycle and the next.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelrorix.knowledgeservice.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates the pdf page, binds the PDFView and then calls initView, which shows a folder that
 * arrived before the view existed.
 */
public final class ArticlePdfFragment_
    extends ArticlePdfFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The view that internalFindViewById searches; it is set only between onCreateView and
     * onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class; a class never put returns null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that the registration in init_ lands on this
        // fragment's own notifier. The previous notifier is restored after super.onCreate, so
        // other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent may build its own view; the layout is inflated here only when it returns
        // null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_article_pdf, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView, so the views stay set while the parent's teardown
        // runs and are released afterwards.
        contentView_ = null;
        ll_container = null;
        pdfView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which onCreate has just made this fragment's
        // own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only once the view exists, so the lookups in onViewChanged can find their ids.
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
        // A lookup yields null if the id is absent from the view, and the cast throws
        // ClassCastException if the id belongs to a view of another type.
        ll_container = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_container));
        pdfView = ((PDFView) hasViews.internalFindViewById(R.id.pdfView));
        // initView runs last, once every field is bound.
        initView();
    }

}
