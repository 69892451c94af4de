/*
 * Binds the payment-failed screen for its parent. A private notifier is registered during the
 * parent's onCreate, and the layout set afterwards triggers onViewChanged through the
 * setContentView overloads. That method fills the title, content and submit fields and routes back
 * and submit taps to the parent.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the payment-failed layout, binds its views and buttons, then calls initView.
 */
public final class AccountPayFailActivity_
    extends AccountPayFailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is the current one only while init_ and the parent's onCreate run; the
        // earlier one then returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding happens inside this call, so the parent's view fields are null during its own
        // onCreate.
        setContentView(R.layout.activity_account_pay_fail);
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
        // Unchecked: the result takes whatever type the caller assigns it to.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_content = ((TextView) hasViews.internalFindViewById(R.id.tv_content));
        tv_submit = ((TextView) hasViews.internalFindViewById(R.id.tv_submit));
        // Kept local because only its click is needed here.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AccountPayFailActivity_.this.toBack();
                }

            }
            );
        }
        // tv_submit is both a field and a click target; if the layout lacks it, the field stays
        // null and toSubmit cannot be reached by a tap.
        if (tv_submit!= null) {
            tv_submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AccountPayFailActivity_.this.toSubmit();
                }

            }
            );
        }
    }

}
