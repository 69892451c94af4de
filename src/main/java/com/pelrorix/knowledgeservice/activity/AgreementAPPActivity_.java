/*
 * Binds the agreement screen for its parent. While the parent's onCreate runs, this object is
 * registered on a private notifier; the layout is set afterwards, and each setContentView overload
 * makes the notifier call onViewChanged. That method stores the title, web view, scroll view,
 * agreement texts and button in the parent's fields, and routes the back arrow to toBack and the
 * button to backClick.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the agreement layout, binds its views and buttons, then calls initView, which picks the
 * text by the "type" extra.
 */
public final class AgreementAPPActivity_
    extends AgreementAPPActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Replaced only around init_ and the parent's onCreate, so registration goes to this
        // notifier and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The parent's onCreate runs before this call, so it must not touch the view fields; they
        // are set here.
        setContentView(R.layout.activity_agreement_app);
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
        // Unchecked cast; a mismatched view type fails at the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        // The web view and the scroll view are bound together; each stays null if the layout lacks
        // it.
        wv_content = ((WebView) hasViews.internalFindViewById(R.id.wv_content));
        sv_content = ((ScrollView) hasViews.internalFindViewById(R.id.sv_content));
        tv_agreement_title = ((TextView) hasViews.internalFindViewById(R.id.tv_agreement_title));
        tv_agreement = ((TextView) hasViews.internalFindViewById(R.id.tv_agreement));
        bt_know = ((Button) hasViews.internalFindViewById(R.id.bt_know));
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AgreementAPPActivity_.this.toBack();
                }

            }
            );
        }
        if (bt_know!= null) {
            bt_know.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // backClick receives the tapped view, unlike toBack, which takes no argument.
                    AgreementAPPActivity_.this.backClick(view);
                }

            }
            );
        }
    }

}
