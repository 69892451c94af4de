/*
 * Sets up UserBuyListActivity's purchases screen. It installs the layout, binds the tab strip,
 * pager, search bar, loading overlay and title, and wires the back icon. This activity's notifier
 * is current while the parent onCreate runs, so init_ registers with it, and the earlier notifier
 * is then restored. The layout is set afterwards, and the setContentView override notifies so that
 * onViewChanged fills the fields. initView runs last, when they are all assigned.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the purchases layout, binds its views and the back button, then calls initView.
 */
public final class UserBuyListActivity_
    extends UserBuyListActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps this activity registered, so any later setContentView binds the fields again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init_, because registration goes to whichever notifier is
        // current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here is what triggers binding. The parent onCreate sets none.
        setContentView(R.layout.activity_user_buy_list);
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
        // Returns null for an id missing from the current layout.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All five fields are reassigned on each layout change. A view missing from the layout
        // leaves its field null.
        tl_content = ((TabLayout) hasViews.internalFindViewById(R.id.tl_content));
        vp_content = ((ViewPager) hasViews.internalFindViewById(R.id.vp_content));
        cs_search = ((CustomSearchBar) hasViews.internalFindViewById(R.id.cs_search));
        rl_loading = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_loading));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        // The back icon is a local, because it is looked up only to attach the listener.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Taps on the back icon run toBack.
                    UserBuyListActivity_.this.toBack();
                }

            }
            );
        }
    }

}
