/*
 * Sets up RegisterActivity's sign-up form: it installs the layout, binds the username, password
 * and SMS-code inputs with their icons and buttons, and wires four taps. Registration uses the
 * static notifier swap: the parent onCreate runs while this activity's notifier is current, and
 * the earlier one is restored afterwards. The layout is then set here, and the override notifies
 * so that onViewChanged fills the fields and attaches listeners. initView comes last, after every
 * field it might use has been assigned.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the register layout, binds its views and the @Click handlers (to the buttons they drive),
 * then calls initView (its @AfterViews method).
 */
public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This notifier outlives the swap in onCreate, so every setContentView on this activity
     * reaches onViewChanged.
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
        // Setting the layout here triggers the bind, because the setContentView override notifies
        // after the platform inflates the layout.
        setContentView(R.layout.activity_register);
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
        // Returns null for ids not in the current layout. The null checks before each listener
        // rely on that.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is reassigned on every layout change. Any view missing from the layout leaves
        // its field null.
        iv_username = ((ImageView) hasViews.internalFindViewById(R.id.iv_username));
        et_username = ((EditText) hasViews.internalFindViewById(R.id.et_username));
        iv_pwd = ((ImageView) hasViews.internalFindViewById(R.id.iv_pwd));
        et_pwd = ((EditText) hasViews.internalFindViewById(R.id.et_pwd));
        iv_sms = ((ImageView) hasViews.internalFindViewById(R.id.iv_sms));
        et_sms = ((EditText) hasViews.internalFindViewById(R.id.et_sms));
        bt_get_sms = ((Button) hasViews.internalFindViewById(R.id.bt_get_sms));
        bt_register = ((Button) hasViews.internalFindViewById(R.id.bt_register));
        // The back arrow and agreement text are kept only in locals. They are looked up just so
        // listeners can be attached and are never stored.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_tv_agreement = hasViews.internalFindViewById(R.id.tv_agreement);
        // Each listener is attached only if its view was found, so a missing view silently drops
        // that action.
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // goback receives the tapped view, unlike the other handlers here, which take
                    // no argument.
                    RegisterActivity_.this.goback(view);
                }

            }
            );
        }
        if (bt_register!= null) {
            // Calling setOnClickListener again on a later layout change replaces this listener
            // rather than adding a second one.
            bt_register.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.toRegister();
                }

            }
            );
        }
        if (bt_get_sms!= null) {
            // toGetSMS runs on every tap of this button, and nothing in this class limits repeated
            // taps.
            bt_get_sms.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.toGetSMS();
                }

            }
            );
        }
        if (view_tv_agreement!= null) {
            // Taps on the agreement text run toAgreement.
            view_tv_agreement.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterActivity_.this.toAgreement();
                }

            }
            );
        }
    }

}
