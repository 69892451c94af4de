/*
 * Sets activity_video after GuideLibActivity.onCreate, fills the four view fields of
 * GuideLibActivity from it, then calls initView, which depends on those fields. onCreate registers
 * this activity with onViewChangedNotifier_ while that notifier is briefly the current one. Each
 * setContentView overload then notifies it, and onViewChanged looks the views up.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CoomSearchBar;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the channel-tabs layout (the one of the video channels), binds its views, then calls
 * initView.
 */
public final class GuideLibActivity_
    extends GuideLibActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen before super.onCreate and goes to the notifier that is current
        // at that moment.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the previous notifier is restored. Binding still happens because the overloads
        // notify onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_video);
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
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

    /**
     * Returns null for an id that is not in the layout, which would make initView fail on that
     * field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Only binds fields. No listeners are attached here, since initView sets them on csb_search
     * and tv_index_subject_plus itself.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        csb_search = ((CoomSearchBar) hasViews.internalFindViewById(R.id.csb_search));
        tl_suject_title = ((TabLayout) hasViews.internalFindViewById(R.id.tl_suject_title));
        vp_recommend_content = ((ViewPager) hasViews.internalFindViewById(R.id.vp_recommend_content));
        tv_index_subject_plus = ((TextView) hasViews.internalFindViewById(R.id.tv_index_subject_plus));
    }

}
