/*
 * Subclass of CommentFragment that binds its view fields through the AndroidAnnotations API.
 * onCreate registers the fragment as a listener on its own notifier while that notifier is
 * installed; onViewCreated then fires it, which calls onViewChanged to find each view by id and
 * then run initView. onDestroyView clears the view references, and builder() creates instances
 * that carry the builder's arguments.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class CommentFragment_
        extends CommentFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this instance's notifier around init_ makes registerOnViewChangedListener
        // attach to it; the previous notifier is put back afterwards so any outer one is
        // unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The fragment_comment layout is inflated only when the superclass returns no view; the
        // view is kept in contentView_ because internalFindViewById searches it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_comment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null until a new view is created and onViewChanged fills
        // them again.
        contentView_ = null;
        tv_submit = null;
        cf_container = null;
        ll_comment = null;
        lv_comments = null;
        ll_no_comment = null;
        can_refresh_footer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since every lookup goes
        // through contentView_.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // The cast is unchecked; a class that was never put returns null.
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_submit = hasViews.internalFindViewById(R.id.tv_submit);
        cf_container = hasViews.internalFindViewById(R.id.cf_container);
        ll_comment = hasViews.internalFindViewById(R.id.ll_comment);
        lv_comments = hasViews.internalFindViewById(R.id.lv_comments);
        ll_no_comment = hasViews.internalFindViewById(R.id.ll_no_comment);
        can_refresh_footer = hasViews.internalFindViewById(R.id.can_refresh_footer);
        // initView runs only after all six fields are set, because it uses cf_container and
        // lv_comments directly.
        initView();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, CommentFragment> {

        @Override
        public CommentFragment build() {
            CommentFragment_ fragment_ = new CommentFragment_();
            // args is the bundle the builder collected; initView later reads id and bizType from
            // it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
