/*
 * Wires the journal card rights screen through the AndroidAnnotations view notifier. onCreate
 * makes this activity's own notifier current only long enough to register itself as its listener,
 * then restores the previous one. The setContentView call that follows inflates the layout and
 * fires the notifier, and its onViewChanged callback fills the inherited view fields and attaches
 * click handlers. The back button calls toBack, bt_pay calls toPay, and the three payment-method
 * buttons all go to onViewClick.
 */
package com.pelrorix.knowledgeservice.journalcard.activity;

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
 * Sets the journal card rights layout, binds its views, the activate and pay buttons, then calls
 * initView.
 */
public final class JournalCardRightActivity_
    extends JournalCardRightActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only listeners registered while it is the current notifier receive
     * this activity's view-change events.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this notifier the current one and returns the previous one, which
        // is kept so it can be put back once registration is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registerOnViewChangedListener calls
        // elsewhere from being added to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflation goes through the overridden setContentView below, which fires onViewChanged
        // synchronously.
        setContentView(R.layout.activity_journal_card_right);
        // initView runs last, when every view is bound and every listener attached.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, so it must run between the two
        // replaceNotifier calls in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the parent has set the content, so replacing the content
        // through any of the three overloads runs onViewChanged again and rebinds all fields to
        // the new views.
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
        // The cast to T checks nothing, because the caller's cast decides the type. An id whose
        // view is of another class therefore fails with ClassCastException at the cast in
        // onViewChanged, not here.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the current layout, so any field here
        // may be null; the null checks below skip wiring for such views.
        iv_lv_journal_bookshelf = ((ImageView) hasViews.internalFindViewById(R.id.iv_lv_journal_bookshelf));
        rv_recommond = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_recommond));
        cl_use_money = ((ConstraintLayout) hasViews.internalFindViewById(R.id.cl_use_money));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        tv_effective_time = ((TextView) hasViews.internalFindViewById(R.id.tv_effective_time));
        tv_begin_time = ((TextView) hasViews.internalFindViewById(R.id.tv_begin_time));
        tv_end_time = ((TextView) hasViews.internalFindViewById(R.id.tv_end_time));
        tv_downLoadCount = ((TextView) hasViews.internalFindViewById(R.id.tv_downLoadCount));
        tv_balance = ((TextView) hasViews.internalFindViewById(R.id.tv_balance));
        tv_date_differ = ((TextView) hasViews.internalFindViewById(R.id.tv_date_differ));
        tv_payMoney = ((TextView) hasViews.internalFindViewById(R.id.tv_payMoney));
        tv_original_price = ((TextView) hasViews.internalFindViewById(R.id.tv_original_price));
        tv_cardPromptMessage = ((TextView) hasViews.internalFindViewById(R.id.tv_cardPromptMessage));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        ll_cardPromptMessage = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_cardPromptMessage));
        ll_money_pay = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_money_pay));
        bt_pay = ((Button) hasViews.internalFindViewById(R.id.bt_pay));
        bt_ok = ((Button) hasViews.internalFindViewById(R.id.bt_ok));
        bt_pay_by_balance = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_balance));
        bt_pay_by_ali = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_ali));
        bt_pay_by_weChat = ((Button) hasViews.internalFindViewById(R.id.bt_pay_by_weChat));
        wv_ds = ((WebView) hasViews.internalFindViewById(R.id.wv_ds));
        // Listeners go only to the back button, bt_pay and the three payment buttons; the other
        // bound views get none here.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalCardRightActivity_.this.toBack();
                }

            }
            );
        }
        if (bt_pay!= null) {
            bt_pay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalCardRightActivity_.this.toPay();
                }

            }
            );
        }
        // All three payment buttons share onViewClick, which receives the clicked view, and that
        // view is the only thing telling them apart.
        if (bt_pay_by_balance!= null) {
            bt_pay_by_balance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalCardRightActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (bt_pay_by_ali!= null) {
            bt_pay_by_ali.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalCardRightActivity_.this.onViewClick(view);
                }

            }
            );
        }
        if (bt_pay_by_weChat!= null) {
            bt_pay_by_weChat.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JournalCardRightActivity_.this.onViewClick(view);
                }

            }
            );
        }
    }

}
