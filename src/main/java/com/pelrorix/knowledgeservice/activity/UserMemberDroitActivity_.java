/*
 * Binds the member rights screen of UserMemberDroitActivity: title texts, a web view, period and
 * download texts, a rights layout, a list and the OK button. Both the back arrow and bt_ok call
 * toBack, so each only closes the screen. onCreate keeps this instance's notifier current while
 * init_ registers and the base onCreate runs, restores the old one, sets the layout so
 * onViewChanged runs, and then calls initView.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the Reader Club rights layout, binds its views and close buttons, then calls initView.
 */
public final class UserMemberDroitActivity_
    extends UserMemberDroitActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Its only listener is this activity; because every setContentView overload notifies it,
     * replacing the content looks the views up again and re-attaches both listeners.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must precede init_, since registration goes to the current notifier; restoring
        // the previous notifier right after the base onCreate keeps the change local.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_user_member_droit);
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
        // Gives null for an id not in the layout; the unchecked cast leaves type errors to the
        // explicit casts in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        wv_ds = ((WebView) hasViews.internalFindViewById(R.id.wv_ds));
        tv_title_ds = ((TextView) hasViews.internalFindViewById(R.id.tv_title_ds));
        tv_begin_time = ((TextView) hasViews.internalFindViewById(R.id.tv_begin_time));
        tv_end_time = ((TextView) hasViews.internalFindViewById(R.id.tv_end_time));
        tv_effective_time = ((TextView) hasViews.internalFindViewById(R.id.tv_effective_time));
        tv_downLoadCount = ((TextView) hasViews.internalFindViewById(R.id.tv_downLoadCount));
        tv_date_differ = ((TextView) hasViews.internalFindViewById(R.id.tv_date_differ));
        tv_title_left = ((TextView) hasViews.internalFindViewById(R.id.tv_title_left));
        tv_title_right = ((TextView) hasViews.internalFindViewById(R.id.tv_title_right));
        // ll_droit and rv_recommond are bound without listeners; filling them is left to initView
        // and the base class.
        ll_droit = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_droit));
        bt_ok = ((Button) hasViews.internalFindViewById(R.id.bt_ok));
        rv_recommond = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_recommond));
        // Attached only when found, so a layout missing iv_back or bt_ok leaves that view without
        // a handler.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberDroitActivity_.this.toBack();
                }

            }
            );
        }
        // bt_ok reuses toBack, so confirming and going back end the screen the same way.
        if (bt_ok!= null) {
            bt_ok.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberDroitActivity_.this.toBack();
                }

            }
            );
        }
    }

}
