/*
 * Adds view binding to AllSubjectActivity. onCreate registers this object on a private notifier
 * around the parent's onCreate, and it neither sets a layout nor calls initView. Binding fires
 * when the parent sets its layout through one of the overridden setContentView methods, which call
 * onViewChanged before control returns to the parent.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of activity_all_subject when AllSubjectActivity sets it, before its own initView
 * runs, and wires the "adjust channels" button.
 */
public final class AllSubjectActivity_
    extends AllSubjectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens before the parent's onCreate, so a setContentView inside it already
        // finds this listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier; the field notifier keeps this listener, so later
        // setContentView calls still rebind.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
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
        // Unchecked; a view of another type fails at the cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // iv_back is bound but gets no listener here, so any back handling is up to the parent.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tl_type = ((TabLayout) hasViews.internalFindViewById(R.id.tl_type));
        tv_set_class = ((TextView) hasViews.internalFindViewById(R.id.tv_set_class));
        vp_content = ((ViewPager) hasViews.internalFindViewById(R.id.vp_content));
        if (tv_set_class!= null) {
            tv_set_class.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AllSubjectActivity_.this.onclickClass();
                }

            }
            );
        }
    }

}
