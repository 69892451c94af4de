/*
 * Builds the journal watch screen. onCreate makes this instance's notifier current, registers this
 * as its listener, runs the parent onCreate, restores the old notifier and then sets the layout.
 * Setting the layout fires onViewChanged, which binds twenty-two fields and sends taps on back,
 * browse comments and write comment to the one onClick(View) handler. initView comes last, on the
 * bound views.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the Journal Watch article layout, binds its views, routes the back and comment taps to
 * onClick, then calls initView.
 */
public final class JournalWatchActivity_
    extends JournalWatchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the displaced notifier, kept here so it can be restored once
        // the parent onCreate is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call, not the parent, supplies the layout. Its override notifies the listener and
        // binds the fields before the next line runs.
        setContentView(R.layout.activity_journal_watch);
        // initView runs last, when every view is bound and every listener attached.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so a layout set again later also rebinds the fields and
        // listeners.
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
        // Unchecked: the result takes whatever type the call site casts it to.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id the layout lacks leaves its field null and skips its listener. A view of a
        // different class under an id throws ClassCastException.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        iv_user_image = ((ImageView) hasViews.internalFindViewById(R.id.iv_user_image));
        iv_cover_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_cover_img));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_writer = ((TextView) hasViews.internalFindViewById(R.id.tv_writer));
        tv_company = ((TextView) hasViews.internalFindViewById(R.id.tv_company));
        tv_watch_title = ((TextView) hasViews.internalFindViewById(R.id.tv_watch_title));
        tv_publishTime = ((TextView) hasViews.internalFindViewById(R.id.tv_publishTime));
        tv_content = ((TextView) hasViews.internalFindViewById(R.id.tv_content));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tv_issue = ((TextView) hasViews.internalFindViewById(R.id.tv_issue));
        tv_publicInfo = ((TextView) hasViews.internalFindViewById(R.id.tv_publicInfo));
        tv_browse_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_browse_comment));
        tv_write_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_write_comment));
        ll_journal_url = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_journal_url));
        ll_no_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_no_comment));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        ll_write_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_write_comment));
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        // The comment list is the custom ListViewInScrollView, and can_content_view is bound as a
        // plain ScrollView.
        lv_comments = ((ListViewInScrollView) hasViews.internalFindViewById(R.id.lv_comments));
        can_content_view = ((ScrollView) hasViews.internalFindViewById(R.id.can_content_view));
        // tv_comment is bound but gets no listener here.
        tv_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_comment));
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The qualified this is needed because a bare onClick(view) would call this
                    // listener's own method and recurse. Passing the tapped view tells the one
                    // handler which of the three views fired.
                    JournalWatchActivity_.this.onClick(view);
                }

            }
            );
        }
        if (tv_browse_comment!= null) {
            tv_browse_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Same route as back; the handler gets the browse-comments view.
                    JournalWatchActivity_.this.onClick(view);
                }

            }
            );
        }
        if (tv_write_comment!= null) {
            tv_write_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Same route again, with the write-comment view.
                    JournalWatchActivity_.this.onClick(view);
                }

            }
            );
        }
    }

}
