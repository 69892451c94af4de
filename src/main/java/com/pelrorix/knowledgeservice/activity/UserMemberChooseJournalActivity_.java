/*
 * Binds UserMemberChooseJournalActivity's recommendation list, journal list, title views and two
 * buttons, sending the back arrow to toBack and the next button to toChoosePay. onCreate registers
 * this activity with its own notifier around the base onCreate, then sets the layout, whose
 * setContentView override fires the notifier and so onViewChanged. initView must follow, so that
 * it sees the bound fields and attached listeners.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the Reader Club journal choice layout, binds its views and buttons, then calls initView.
 */
public final class UserMemberChooseJournalActivity_
    extends UserMemberChooseJournalActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Carries one listener, this activity; the three setContentView overloads all notify it, so
     * any way of setting the content rebinds the fields.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the current notifier in before init_ makes the registration land on this
        // instance's notifier; putting the previous one back keeps the swap limited to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_user_member_choose_journal);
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
        // findViewById gives null for an id absent from the layout; the unchecked cast lets
        // onViewChanged's own casts decide the type.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rv_recommond = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_recommond));
        lv_journal_member = ((ListView) hasViews.internalFindViewById(R.id.lv_journal_member));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_journal_member_title = ((TextView) hasViews.internalFindViewById(R.id.tv_journal_member_title));
        bt_next = ((Button) hasViews.internalFindViewById(R.id.bt_next));
        // Without these views in the layout no listener is attached and the fields stay null;
        // toChoosePay is reached only through bt_next here.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChooseJournalActivity_.this.toBack();
                }

            }
            );
        }
        if (bt_next!= null) {
            bt_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserMemberChooseJournalActivity_.this.toChoosePay();
                }

            }
            );
        }
    }

}
