/*
 * Binds UserCompanyActivity's company, school and area views and sends taps on five views to its
 * single onClick(View) handler, which must tell them apart by the view it receives. onCreate sets
 * no layout itself: the base onCreate has to call setContentView, whose override here notifies and
 * so runs onViewChanged, before initView runs.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_company when UserCompanyActivity sets it, routes the taps to
 * onClick, and calls initView once onCreate is done.
 */
public final class UserCompanyActivity_
    extends UserCompanyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notified by each setContentView override, so calling setContentView again looks up every
     * view anew and attaches fresh listeners.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whatever notifier is current, so this instance's notifier
        // is installed first and the previous one put back once the base onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // UserCompanyActivity.onCreate has set the layout, so the views are bound by now.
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
        // Returns null when the id is absent from the current layout; the unchecked cast leaves a
        // type mismatch to the typed cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_area = ((TextView) hasViews.internalFindViewById(R.id.tv_area));
        tv_area_school = ((TextView) hasViews.internalFindViewById(R.id.tv_area_school));
        tv_toChange = ((TextView) hasViews.internalFindViewById(R.id.tv_toChange));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        et_company = ((EditText) hasViews.internalFindViewById(R.id.et_company));
        et_school = ((EditText) hasViews.internalFindViewById(R.id.et_school));
        ll_company_all = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_company_all));
        ll_school_all = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_school_all));
        ll_area = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_area));
        ll_area_school = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_area_school));
        // The confirm button is looked up only to attach its listener and is kept in no field.
        View view_btn_confirm = hasViews.internalFindViewById(R.id.btn_confirm);
        // Each listener is attached only when its view exists, so a layout missing one of these
        // ids silently loses that tap instead of crashing.
        if (view_btn_confirm!= null) {
            view_btn_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCompanyActivity_.this.onClick(view);
                }

            }
            );
        }
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCompanyActivity_.this.onClick(view);
                }

            }
            );
        }
        // The row layouts, not tv_area or tv_area_school, receive these clicks, so those text
        // views get no listener of their own.
        if (ll_area!= null) {
            ll_area.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCompanyActivity_.this.onClick(view);
                }

            }
            );
        }
        if (ll_area_school!= null) {
            ll_area_school.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCompanyActivity_.this.onClick(view);
                }

            }
            );
        }
        // tv_toChange is the one text view with a click listener; the other bound TextViews and
        // both EditTexts are only looked up.
        if (tv_toChange!= null) {
            tv_toChange.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserCompanyActivity_.this.onClick(view);
                }

            }
            );
        }
    }

}
