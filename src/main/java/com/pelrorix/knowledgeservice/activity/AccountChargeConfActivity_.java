/*
 * Binds the top-up confirmation screen for its parent class. The parent's onCreate runs with this
 * object registered on a private notifier, and the layout is set afterwards. Every setContentView
 * overload forwards to that notifier, which calls onViewChanged to fill the parent's view fields
 * and to wire the back arrow and the two pay buttons.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the top-up confirmation layout, binds its views and buttons, then calls initView.
 */
public final class AccountChargeConfActivity_
    extends AccountChargeConfActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in only for the parent's onCreate so that init_ registers on this activity's
        // notifier; the earlier notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_account_charge_conf);
        // initView comes after setContentView, so by then onViewChanged has set tv_rechargeMoney,
        // tv_payMoney and the other fields.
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
        // Casts without checking; a layout view of another type fails at the cast in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_rechargeMoney = ((TextView) hasViews.internalFindViewById(R.id.tv_rechargeMoney));
        tv_payMoney = ((TextView) hasViews.internalFindViewById(R.id.tv_payMoney));
        bt_payWeChat = ((Button) hasViews.internalFindViewById(R.id.bt_payWeChat));
        bt_payAli = ((Button) hasViews.internalFindViewById(R.id.bt_payAli));
        // The back arrow only needs a click listener, so it is not kept in a field.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AccountChargeConfActivity_.this.toBack();
                }

            }
            );
        }
        // Each pay button is wired only if the layout has it; a missing one stays null and gets no
        // listener.
        if (bt_payWeChat!= null) {
            bt_payWeChat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AccountChargeConfActivity_.this.toPayWeChat();
                }

            }
            );
        }
        if (bt_payAli!= null) {
            bt_payAli.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AccountChargeConfActivity_.this.toPayAli();
                }

            }
            );
        }
    }

}
