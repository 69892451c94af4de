/*
 * Binds the payment screen of UserMemberChoosePayNewActivity: card prompt, period and download
 * texts, prices, balance, a web view and the pay buttons. The back arrow goes to toBack and bt_pay
 * to toCodeNext, while the three pay-by buttons share the activity's onClick(View), which has to
 * tell them apart by the view it gets. Creation registers this activity with its notifier around
 * the base onCreate, sets the layout (firing onViewChanged), and only then calls initView.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the Reader Club payment layout, binds its views, the code and pay buttons, then calls
 * initView.
 */
public final class UserMemberChoosePayNewActivity_
    extends UserMemberChoosePayNewActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The notifier whose listener is this activity; each setContentView variant notifies it, so
     * the fields are looked up again after any content change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so this instance's is swapped in
        // first; the previous one is restored once the base onCreate returns so the swap does not
        // leak.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call, not the base onCreate, supplies the layout, so the views can be looked up
        // only from this point on.
        setContentView(R.layout.activity_user_member_choose_pay_new);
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
        // Unchecked cast: a type mismatch surfaces as ClassCastException at the explicit casts in
        // onViewChanged, and a missing id as null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only the back arrow and the four buttons get listeners; the remaining views are just
        // assigned to fields for initView and later code to fill.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        ll_cardPromptMessage = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_cardPromptMessage));
        tv_cardPromptMessage = ((TextView) hasViews.internalFindViewById(R.id.tv_cardPromptMessage));
        // Kept as a plain View, so this is the one lookup with no cast and any view type fits.
        v_cardPromptMessage = hasViews.internalFindViewById(R.id.v_cardPromptMessage);
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        rv_recommond = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_recommond));
        tv_begin_time = ((TextView) hasViews.internalFindViewById(R.id.tv_begin_time));
        tv_end_time = ((TextView) hasViews.internalFindViewById(R.id.tv_end_time));
        tv_date_differ = ((TextView) hasViews.internalFindViewById(R.id.tv_date_differ));
        tv_downLoadCount = ((TextView) hasViews.internalFindViewById(R.id.tv_downLoadCount));
        tv_effective_time = ((TextView) hasViews.internalFindViewById(R.id.tv_effective_time));
        tv_payMoney = ((TextView) hasViews.internalFindViewById(R.id.tv_payMoney));
        tv_original_price = ((TextView) hasViews.internalFindViewById(R.id.tv_original_price));
        bt_pay = ((Button) hasViews.internalFindViewById(R.id.bt_pay));
        bt_pay_by_balance = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_balance));
        bt_pay_by_weChat = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_weChat));
        bt_pay_by_ali = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_ali));
        tv_balance = ((TextView) hasViews.internalFindViewById(R.id.tv_balance));
        wv_ds = ((WebView) hasViews.internalFindViewById(R.id.wv_ds));
        tv_title_ds = ((TextView) hasViews.internalFindViewById(R.id.tv_title_ds));
        cl_use_money = ((ConstraintLayout) hasViews.internalFindViewById(R.id.cl_use_money));
        // Each listener is guarded by a null check, so a layout lacking a button leaves it unbound
        // without failing.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChoosePayNewActivity_.this.toBack();
                }

            }
            );
        }
        // bt_pay has its own target, toCodeNext, instead of the shared onClick used by the pay-by
        // buttons.
        if (bt_pay!= null) {
            bt_pay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChoosePayNewActivity_.this.toCodeNext();
                }

            }
            );
        }
        // The balance button and the other two pay-by buttons below all call onClick(view),
        // passing the tapped view so the handler can pick the payment route.
        if (bt_pay_by_balance!= null) {
            bt_pay_by_balance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChoosePayNewActivity_.this.onClick(view);
                }

            }
            );
        }
        if (bt_pay_by_weChat!= null) {
            bt_pay_by_weChat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChoosePayNewActivity_.this.onClick(view);
                }

            }
            );
        }
        if (bt_pay_by_ali!= null) {
            bt_pay_by_ali.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChoosePayNewActivity_.this.onClick(view);
                }

            }
            );
        }
    }

}
