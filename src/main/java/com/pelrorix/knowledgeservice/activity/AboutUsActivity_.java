/*
 * Adds view binding to the about screen. onCreate registers this object with its own notifier
 * while the parent's onCreate runs, and sets the layout afterwards. Each setContentView overload
 * passes the change to that notifier, which calls onViewChanged; that method looks the views up
 * into the parent's fields and routes taps to the parent's navigation methods. Until the layout is
 * set, the parent's view fields are therefore null.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the about screen layout, binds its views and click handlers, then calls initView.
 */
public final class AboutUsActivity_
    extends AboutUsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity as its listener and stays in place after onCreate, so any later
     * setContentView binds again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the current one so that init_ registers here; the previous one is
        // restored once the parent's onCreate is done, which leaves other activities'
        // registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the parent's onCreate, so the parent cannot reach bound views
        // there; they exist only from this call on.
        setContentView(R.layout.activity_about_us);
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
        // Unchecked cast: a view whose real type differs from the requested one fails at the
        // caller's cast, e.g. an iv_back that is not an ImageView raises ClassCastException in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_version = ((TextView) hasViews.internalFindViewById(R.id.tv_version));
        // These rows only need a click listener, so they stay in local variables rather than
        // fields.
        View view_rl_agreement = hasViews.internalFindViewById(R.id.rl_agreement);
        View view_rl_copyright = hasViews.internalFindViewById(R.id.rl_copyright);
        View view_rl_about = hasViews.internalFindViewById(R.id.rl_about);
        View view_rl_privacy_clause = hasViews.internalFindViewById(R.id.rl_privacy_clause);
        // A view missing from the layout leaves its field null and simply gets no listener,
        // instead of failing here.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toBack();
                }

            }
            );
        }
        if (view_rl_agreement!= null) {
            view_rl_agreement.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toAgreement();
                }

            }
            );
        }
        if (view_rl_copyright!= null) {
            view_rl_copyright.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toCopyright();
                }

            }
            );
        }
        if (view_rl_about!= null) {
            view_rl_about.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toAbout();
                }

            }
            );
        }
        if (view_rl_privacy_clause!= null) {
            view_rl_privacy_clause.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toPrivacyClause();
                }

            }
            );
        }
        // The version text is clickable too: tapping it calls toShowDeviceToken.
        if (tv_version!= null) {
            tv_version.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AboutUsActivity_.this.toShowDeviceToken();
                }

            }
            );
        }
    }

}
