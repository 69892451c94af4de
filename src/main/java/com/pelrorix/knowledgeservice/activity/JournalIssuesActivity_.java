/*
 * Binds the journal issues screen's views for its parent. Before the parent onCreate, this
 * instance's notifier is made current and given this as listener, so when that onCreate sets the
 * layout, onViewChanged fills the sixteen fields. The previous notifier is then restored and
 * initView runs with every field bound; no click handlers are attached here.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.HWheelView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_journal_issues when JournalIssuesActivity sets it, and calls
 * initView once onCreate is done.
 */
public final class JournalIssuesActivity_
    extends JournalIssuesActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the displaced notifier back limits the swap to the parent's onCreate. init_ must
        // run before that onCreate, while this notifier is current.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // JournalIssuesActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notify follows super so the new views already exist when onViewChanged looks them
        // up. Any later layout change rebinds the fields.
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
        // Returns null for an id that is not in the current content view.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts fix each field's widget type. A mismatch with the layout throws
        // ClassCastException, and an absent id leaves the field null.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        gv_issues = ((GridView) hasViews.internalFindViewById(R.id.gv_issues));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        iv_cover_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_cover_img));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        tv_impact_factor = ((TextView) hasViews.internalFindViewById(R.id.tv_impact_factor));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_type = ((TextView) hasViews.internalFindViewById(R.id.tv_type));
        btn_subscription = ((Button) hasViews.internalFindViewById(R.id.btn_subscription));
        tv_subscription_flag = ((TextView) hasViews.internalFindViewById(R.id.tv_subscription_flag));
        tv_attention_flag = ((TextView) hasViews.internalFindViewById(R.id.tv_attention_flag));
        iv_oa = ((ImageView) hasViews.internalFindViewById(R.id.iv_oa));
        // Both wheels are the custom HWheelView and must appear with that class in the layout
        // under these ids.
        hwv_years = ((HWheelView) hasViews.internalFindViewById(R.id.hwv_years));
        hwv_years_detail = ((HWheelView) hasViews.internalFindViewById(R.id.hwv_years_detail));
        // The horizontal scroller and the row inside it are bound separately, each under its own
        // id.
        hs_container = ((HorizontalScrollView) hasViews.internalFindViewById(R.id.hs_container));
        ll_container = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_container));
    }

}
