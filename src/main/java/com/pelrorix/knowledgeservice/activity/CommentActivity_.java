/*
 * Registers this activity for view changes around CommentActivity.onCreate, then calls initView
 * afterwards. When a layout is set, the ll_comment view gets a tap listener that calls
 * onclickMsg2. Registration with onViewChangedNotifier_ only works while it is the current
 * notifier, which is why onCreate swaps it in before super.onCreate and swaps it back out
 * afterwards.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Wires the write-comment bar of activity_comment (ButterKnife binds the fields) and calls
 * initView once CommentActivity has set its layout.
 */
public final class CommentActivity_
    extends CommentActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notified by every setContentView overload; this activity is its only listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // CommentActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Notifies only after the framework has installed the layout, so onViewChanged can find
     * ll_comment.
     */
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
        return ((T) findViewById(id));
    }

    /**
     * Looks ll_comment up into a local variable rather than a field. If the layout has no such
     * view, no listener is attached and nothing fails. The tap handler ignores which view fired
     * it.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_ll_comment = hasViews.internalFindViewById(R.id.ll_comment);
        if (view_ll_comment!= null) {
            view_ll_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    CommentActivity_.this.onclickMsg2();
                }

            }
            );
        }
    }

}
