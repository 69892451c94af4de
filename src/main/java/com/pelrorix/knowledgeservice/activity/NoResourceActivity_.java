/*
 * Binds NoResourceActivity's title, hint and back views each time a layout is set, and runs
 * initView once creation ends. onCreate makes this activity's notifier the current one so that
 * init_ can register the activity as its listener. It then runs the parent onCreate and puts the
 * earlier notifier back. Each setContentView overload passes to the platform first and then
 * notifies, so onViewChanged looks the fields up again after any layout change.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_no_resource when NoResourceActivity sets it, and calls initView.
 */
public final class NoResourceActivity_
    extends NoResourceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that keeps this activity as its listener after the static current
     * notifier has been restored, so later setContentView calls still reach onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so the swap must
        // happen before init_. The returned notifier is kept so it can be restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring it means the static current notifier no longer points at this activity once
        // creation ends. The registration already held by onViewChangedNotifier_ is unaffected.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // NoResourceActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // super must run first, because the views have to exist before onViewChanged looks them
        // up.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when the id is not in the current layout. The cast is unchecked, so a
        // mismatched type surfaces only as a ClassCastException at the caller's cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout leaves its field null, and nothing here checks for that.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_hint = ((TextView) hasViews.internalFindViewById(R.id.tv_hint));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
    }

}
