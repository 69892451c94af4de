/*
 * Binds the news detail screen for its parent. With this instance's notifier current and this
 * registered on it, the layout set by the parent onCreate makes onViewChanged fill eighteen fields
 * and attach four click handlers. Back, write comment and browse comments go to onClick(View) with
 * the tapped view, and the second message row goes to onclickMsg2. The old notifier is then
 * restored and initView runs on the bound views.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_news_detail_new when NewsDetailNewActivity sets it, routes the
 * back and comment taps, and calls initView once onCreate is done.
 */
public final class NewsDetailNewActivity_
    extends NewsDetailNewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this on the notifier made current here, which is why it must run between
        // the swap and the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // NewsDetailNewActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so the fields and handlers are rebound whenever the layout is
        // set again.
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
        // Gives null for an id absent from the content view; the caller's cast fixes the type.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The web view, nested scroller and comment RecyclerView are cast to their concrete types,
        // and a mismatch in the layout throws ClassCastException.
        wv_content = ((WebView) hasViews.internalFindViewById(R.id.wv_content));
        ll_write_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_write_comment));
        ll_no_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_no_comment));
        ll_comment = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_comment));
        can_content_view = ((NestedScrollView) hasViews.internalFindViewById(R.id.can_content_view));
        lv_comments = ((RecyclerView) hasViews.internalFindViewById(R.id.lv_comments));
        tv_write_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_write_comment));
        tv_browse_comment = ((TextView) hasViews.internalFindViewById(R.id.tv_browse_comment));
        tv_news_title = ((TextView) hasViews.internalFindViewById(R.id.tv_news_title));
        tv_source = ((TextView) hasViews.internalFindViewById(R.id.tv_source));
        tv_writer = ((TextView) hasViews.internalFindViewById(R.id.tv_writer));
        tv_create_date = ((TextView) hasViews.internalFindViewById(R.id.tv_create_date));
        tv_msg_count_1 = ((TextView) hasViews.internalFindViewById(R.id.tv_msg_count_1));
        tv_editor = ((TextView) hasViews.internalFindViewById(R.id.tv_editor));
        tv_read_count = ((TextView) hasViews.internalFindViewById(R.id.tv_read_count));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        iv_avatar = ((ImageView) hasViews.internalFindViewById(R.id.iv_avatar));
        // ll_msg2 is kept only as a local, for its listener. If it is missing, that row gets no
        // handler.
        View view_ll_msg2 = hasViews.internalFindViewById(R.id.ll_msg2);
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The qualified this reaches the activity's onClick; a bare call would hit
                    // this listener's own onClick and recurse.
                    NewsDetailNewActivity_.this.onClick(view);
                }

            }
            );
        }
        if (tv_write_comment!= null) {
            tv_write_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Same handler as back, passed the write-comment view.
                    NewsDetailNewActivity_.this.onClick(view);
                }

            }
            );
        }
        if (tv_browse_comment!= null) {
            tv_browse_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Same handler again, passed the browse-comments view.
                    NewsDetailNewActivity_.this.onClick(view);
                }

            }
            );
        }
        if (view_ll_msg2!= null) {
            view_ll_msg2.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // This row uses its own handler, which takes no view.
                    NewsDetailNewActivity_.this.onclickMsg2();
                }

            }
            );
        }
    }

}
