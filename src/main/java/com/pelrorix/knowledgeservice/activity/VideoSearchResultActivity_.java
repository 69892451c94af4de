/*
 * Subclass of VideoSearchResultActivity that fills the parent's list, empty-state, refresh and
 * search-bar fields from the layout the parent sets. onCreate swaps its own notifier in as the
 * current one while it registers itself and runs the parent's onCreate, then restores the previous
 * one. Each setContentView overload passes through to the parent and then fires the notifier,
 * which calls onViewChanged. initView comes after all of that.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_video_search_result when VideoSearchResultActivity sets it, wires
 * the back button and calls initView once onCreate is done.
 */
public final class VideoSearchResultActivity_
    extends VideoSearchResultActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registered in init_ goes to the current notifier, so this one must be
        // current before init_ runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so later registrations do not land here.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // VideoSearchResultActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the layout is attached, so the ids resolve.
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
        // An id missing from the layout leaves its field null, since findViewById returns null for
        // it.
        can_content_view = ((ListView) hasViews.internalFindViewById(R.id.can_content_view));
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        csb_search = ((CustomSearchBar) hasViews.internalFindViewById(R.id.csb_search));
        // The back view gets no field and is only wired to a click; the null check lets a layout
        // without iv_back bind without failing.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Runs the parent's onclickBack on the outer activity instance.
                    VideoSearchResultActivity_.this.onclickBack();
                }

            }
            );
        }
    }

}
