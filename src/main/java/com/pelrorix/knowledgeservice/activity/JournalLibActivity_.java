/*
 * Binds the journal library screen for its parent. With this instance's notifier current and
 * holding this as listener, the layout set by the parent onCreate makes onViewChanged fill the
 * list, search, filter and empty-state fields and hook the back icon to onclickBack. The old
 * notifier is then restored and initView runs on the bound views.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_journal_lib when JournalLibActivity sets it, wires the back button
 * and calls initView once onCreate is done. The journal adapters cast their context to this class.
 */
public final class JournalLibActivity_
    extends JournalLibActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must bracket the parent onCreate, since that is where the layout is set and the
        // binding fires. init_ registers this on the swapped-in notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // JournalLibActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All overloads notify, so any later setContentView rebinds every field and reattaches the
        // back handler.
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
        // findViewById can return null; the caller's cast then yields null rather than failing.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both a ListView and a RecyclerView are bound, under two ids, and each is null if the
        // layout lacks it.
        can_content_view = ((ListView) hasViews.internalFindViewById(R.id.can_content_view));
        can_content_view1 = ((RecyclerView) hasViews.internalFindViewById(R.id.can_content_view1));
        cs_search = ((CustomSearchBar) hasViews.internalFindViewById(R.id.cs_search));
        // The three filter checkboxes are bound one by one; a missing one leaves its field null
        // for initView to meet.
        cb_subject = ((CheckBox) hasViews.internalFindViewById(R.id.cb_subject));
        cb_series = ((CheckBox) hasViews.internalFindViewById(R.id.cb_series));
        cb_oa = ((CheckBox) hasViews.internalFindViewById(R.id.cb_oa));
        ll_cb_container = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_cb_container));
        // Two refresh containers are bound, the custom CanRefreshLayout and a SwipeRefreshLayout,
        // each under its own id.
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        sf_container = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container));
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        // v_bg needs no cast, since it is kept as a plain View.
        v_bg = hasViews.internalFindViewById(R.id.v_bg);
        // The back icon is kept only as a local for its listener; tapping it calls onclickBack.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalLibActivity_.this.onclickBack();
                }

            }
            );
        }
    }

}
