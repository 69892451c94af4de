/*
 * Binds the view fields of UserCollectionListActivity through an AndroidAnnotations notifier and
 * hooks the back arrow to toBack. onCreate installs this instance's notifier, registers itself as
 * its listener, runs the base onCreate, restores the previous notifier and only then sets the
 * layout. Every setContentView overload fires the notifier, which calls onViewChanged to look up
 * the views, so initView must come after that lookup.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.pelrorix.knowledgeservice.widget.NoScrollViewPager;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the favourites layout, binds its views and the back button, then calls initView.
 */
public final class UserCollectionListActivity_
    extends UserCollectionListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds a single listener, this activity, registered in init_; every setContentView overload
     * notifies through it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this instance's notifier
        // is swapped in first; the previous one is put back so the swap does not outlive this
        // onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_user_collection_list);
        // initView runs last, when every view is bound and every listener attached.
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

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked here; a layout view of the wrong type fails with
        // ClassCastException at the typed cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vp_content = ((NoScrollViewPager) hasViews.internalFindViewById(R.id.vp_content));
        tl_content = ((TabLayout) hasViews.internalFindViewById(R.id.tl_content));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        cs_search = ((CustomSearchBar) hasViews.internalFindViewById(R.id.cs_search));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        rl_loading = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_loading));
        // A layout without iv_back leaves the field null and attaches no back handler, rather than
        // throwing.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCollectionListActivity_.this.toBack();
                }

            }
            );
        }
    }

}
