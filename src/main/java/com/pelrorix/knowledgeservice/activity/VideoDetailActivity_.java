/*
 * Subclass of VideoDetailActivity that fills the parent's view fields from whatever layout the
 * parent sets. onCreate makes its own notifier the current one while it registers itself and runs
 * the parent's onCreate, then puts the previous notifier back. Every setContentView overload
 * passes through to the parent and then fires the notifier, which calls onViewChanged to look each
 * view up by id. initView runs last, once the fields hold their views.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.player.PolyvPalyerPreviewVideoController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_video_detail when VideoDetailActivity sets it; initView runs once
 * onCreate has set the layout.
 */
public final class VideoDetailActivity_
    extends VideoDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so this activity's
        // notifier must be swapped in before init_ runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations off this activity's
        // notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires only after the parent has attached the layout, so findViewById can resolve the
        // ids.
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
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id that is not in the layout, so a missing view leaves
        // its field null rather than failing; a view of another class fails here with
        // ClassCastException.
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        video_view = ((PolyvVideoView) hasViews.internalFindViewById(R.id.video_view));
        preview_controller = ((PolyvPalyerPreviewVideoController) hasViews.internalFindViewById(R.id.preview_controller));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_type = ((TextView) hasViews.internalFindViewById(R.id.tv_type));
        tl_type = ((TabLayout) hasViews.internalFindViewById(R.id.tl_type));
        vp_content = ((ViewPager) hasViews.internalFindViewById(R.id.vp_content));
        tv_write_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_write_comment));
        tv_msg_count = ((TextView) hasViews.internalFindViewById(R.id.tv_msg_count));
    }
}
