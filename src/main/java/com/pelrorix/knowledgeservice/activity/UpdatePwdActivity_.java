/*
 * Sets up UpdatePwdActivity's change-password screen. It installs the layout, binds the SMS and
 * old-password panels with their inputs, the phone label and two buttons, and wires five taps. As
 * elsewhere, this activity's notifier is current while the parent onCreate runs, so init_
 * registers with it, and the earlier one is then restored. The layout is set afterwards, and the
 * override notifies, so onViewChanged fills every field and attaches listeners. initView comes
 * last, once all of them are in place. Every input field is bound whichever panel is visible,
 * because binding does not depend on the mode.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the change-password layout, binds its views and buttons, then calls initView.
 */
public final class UpdatePwdActivity_
    extends UpdatePwdActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This notifier keeps the activity registered, so later layout changes bind the fields again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. Installing this one
        // first is what makes init_ register the activity with it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers the bind through the setContentView override.
        setContentView(R.layout.activity_update_pwd);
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
        // Returns null when an id is absent. That is why each listener below sits behind a null
        // check.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are reassigned on each layout change. Any view missing from the layout leaves its
        // field null.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        ll_by_sms = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_by_sms));
        ll_by_old_pwd = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_by_old_pwd));
        tv_load_phone = ((TextView) hasViews.internalFindViewById(R.id.tv_load_phone));
        tv_by_sms = ((TextView) hasViews.internalFindViewById(R.id.tv_by_sms));
        tv_by_old_pwd = ((TextView) hasViews.internalFindViewById(R.id.tv_by_old_pwd));
        et_sms = ((EditText) hasViews.internalFindViewById(R.id.et_sms));
        et_old_pwd = ((EditText) hasViews.internalFindViewById(R.id.et_old_pwd));
        et_new_pwd = ((EditText) hasViews.internalFindViewById(R.id.et_new_pwd));
        et_new_pwd_again = ((EditText) hasViews.internalFindViewById(R.id.et_new_pwd_again));
        et_new_pwd_again_phone = ((EditText) hasViews.internalFindViewById(R.id.et_new_pwd_again_phone));
        et_new_pwd_by_old = ((EditText) hasViews.internalFindViewById(R.id.et_new_pwd_by_old));
        bt_get_sms = ((Button) hasViews.internalFindViewById(R.id.bt_get_sms));
        bt_commit = ((Button) hasViews.internalFindViewById(R.id.bt_commit));
        // The back icon is held only as a local, because it is needed just to attach a listener.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdatePwdActivity_.this.toBack();
                }

            }
            );
        }
        // The two mode labels each get their own handler, toByOldPwd and toBySms. This class only
        // wires them; what happens on a tap is up to those methods.
        if (tv_by_old_pwd!= null) {
            tv_by_old_pwd.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdatePwdActivity_.this.toByOldPwd();
                }

            }
            );
        }
        if (tv_by_sms!= null) {
            tv_by_sms.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdatePwdActivity_.this.toBySms();
                }

            }
            );
        }
        if (bt_commit!= null) {
            // bt_commit runs toCommit. The wiring adds no checks, so what gets submitted depends
            // entirely on toCommit.
            bt_commit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdatePwdActivity_.this.toCommit();
                }

            }
            );
        }
        if (bt_get_sms!= null) {
            // toGetSMS runs on every tap, and nothing in this class limits repeated taps.
            bt_get_sms.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdatePwdActivity_.this.toGetSMS();
                }

            }
            );
        }
    }

}
