/*
 * Binds the current-issue screen's views for its parent. While the parent onCreate runs, this
 * instance's notifier is current and holds this as listener, so the layout the parent sets
 * triggers onViewChanged and fills the fourteen view fields. No click handlers are attached here.
 * Once the old notifier is back, initView runs on the bound fields.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_journal_cur_issue_ad when JournalCurIssueAdActivity sets it, and
 * calls initView (which attaches the listeners) once onCreate is done.
 */
public final class JournalCurIssueAdActivity_
    extends JournalCurIssueAdActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced. That one is put back after the parent
        // onCreate, so the swap lasts only for this screen's setup.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // JournalCurIssueAdActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the view is in place, so whichever form of setContentView
        // the parent uses, the fields get bound.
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
        // T is inferred from the caller; the casts in onViewChanged carry the real type check.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up from the whole content view. An id the layout lacks leaves its
        // field null, and a different view type under an id throws ClassCastException.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        iv_share = ((ImageView) hasViews.internalFindViewById(R.id.iv_share));
        iv_cover_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_cover_img));
        iv_flag = ((ImageView) hasViews.internalFindViewById(R.id.iv_flag));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_issue = ((TextView) hasViews.internalFindViewById(R.id.tv_issue));
        tv_public_info = ((TextView) hasViews.internalFindViewById(R.id.tv_public_info));
        tv_favorite_flag = ((TextView) hasViews.internalFindViewById(R.id.tv_favorite_flag));
        btn_buy = ((Button) hasViews.internalFindViewById(R.id.btn_buy));
        // The refresh container, its list and its footer are bound as their concrete widget types,
        // so the layout must use those classes under these ids.
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((ListView) hasViews.internalFindViewById(R.id.can_content_view));
        can_refresh_footer = ((RotateRefreshView) hasViews.internalFindViewById(R.id.can_refresh_footer));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
    }

}
