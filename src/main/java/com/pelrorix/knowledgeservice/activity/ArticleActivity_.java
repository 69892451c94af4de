/*
 * Puts the views of the layout that ArticleActivity sets into its fields, gives seven of them a
 * listener that forwards to ArticleActivity.onClick, and calls initView once super.onCreate
 * returns. onCreate makes onViewChangedNotifier_ the current notifier just long enough to register
 * this activity with it. Every setContentView overload then fires that notifier, which calls
 * onViewChanged to look the views up. So the fields stay null until a layout is set, and anything
 * that reads them has to come after that call.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_article when ArticleActivity sets it and routes the title and
 * bottom bar taps to onClick; initView runs once onCreate has read the intent.
 */
public final class ArticleActivity_
    extends ArticleActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This activity is its only registered listener. The setContentView overloads notify it
     * directly, so it keeps working after the static current notifier has been put back.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one. The
        // registration in init_ goes to whichever notifier is current, so this swap must come
        // first.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate, because the layout is set in there; without the
        // registration every view field would stay null.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps later registrations by other objects out of
        // this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // ArticleActivity.onCreate has set the layout, so the views are bound by now.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Each overload lets the framework install the views first and then notifies, so onViewChanged
     * always finds the new hierarchy. Calling setContentView again rebinds the fields and attaches
     * fresh listeners.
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

    /**
     * findViewById returns null for an id that is not in the current layout. A view of another
     * type fails with ClassCastException at the explicit casts in onViewChanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Runs on every setContentView. An id that is not in the layout leaves its field null instead
     * of throwing, since casting null succeeds.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        ll_float_titlebar = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_float_titlebar));
        ll_praise = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_praise));
        ll_collection = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_collection));
        ll_loading = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_loading));
        ll_more = ((ConstraintLayout) hasViews.internalFindViewById(R.id.ll_more));
        iv_praise = ((ImageView) hasViews.internalFindViewById(R.id.iv_praise));
        iv_collection = ((ImageView) hasViews.internalFindViewById(R.id.iv_collection));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        pb_loading = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_loading));
        ll_outline = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_outline));
        ll_writer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_writer));
        iv_outline = ((ImageView) hasViews.internalFindViewById(R.id.iv_outline));
        iv_writer = ((ImageView) hasViews.internalFindViewById(R.id.iv_writer));
        tv_loading_hint = ((TextView) hasViews.internalFindViewById(R.id.tv_loading_hint));
        tv_more = ((TextView) hasViews.internalFindViewById(R.id.tv_more));
        ll_buy = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_buy));
        tv_price = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tv_buy = ((TextView) hasViews.internalFindViewById(R.id.tv_buy));
        iv_empty_list = ((ImageView) hasViews.internalFindViewById(R.id.iv_empty_list));
        tv_empty_list = ((TextView) hasViews.internalFindViewById(R.id.tv_empty_list));
        ll_empty_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_empty_list));
        ll_ad_container = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_ad_container));
        fl_content = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_content));
        // Assigned as a plain View with no cast, so any view type under that id is accepted.
        v_ = hasViews.internalFindViewById(R.id.v_);
        // Every listener below passes the tapped view to the same ArticleActivity.onClick, which
        // has to tell the seven sources apart from that view. A null field simply gets no
        // listener.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_more!= null) {
            ll_more.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_collection!= null) {
            ll_collection.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_praise!= null) {
            ll_praise.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_outline!= null) {
            ll_outline.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_writer!= null) {
            ll_writer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
        if (tv_buy!= null) {
            tv_buy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ArticleActivity_.this.onClick(view);
                }

            }
            );
        }
    }

}
