/*
 * Sets up UserCodeActivity's member card. It installs the layout, binds the name, avatar, subject,
 * id, code image, the membership and certification labels and a constraint Group, and wires the
 * back icon. This activity's notifier is current while the parent onCreate runs, so init_
 * registers with it, and the earlier notifier is then restored. The layout is set afterwards, and
 * the override notifies so that onViewChanged fills every field before initView runs.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the member card layout, binds its views and the back button, then calls initView.
 */
public final class UserCodeActivity_
    extends UserCodeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps this activity as a listener after onCreate, so every layout change binds the fields
     * again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so this one must be installed before
        // init_ runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The setContentView override notifies after inflating, which is what fills the fields
        // initView relies on.
        setContentView(R.layout.activity_user_code);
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
        // Returns null for ids missing from the current layout.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is reassigned on each layout change. Paired labels such as tv_vip_yes and
        // tv_vip_no are both bound, and choosing between them is left to the parent class.
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_user_name = ((TextView) hasViews.internalFindViewById(R.id.tv_user_name));
        iv_user_image = ((ImageView) hasViews.internalFindViewById(R.id.iv_user_image));
        tv_user_subject = ((TextView) hasViews.internalFindViewById(R.id.tv_user_subject));
        tv_userId = ((TextView) hasViews.internalFindViewById(R.id.tv_userId));
        iv_code = ((ImageView) hasViews.internalFindViewById(R.id.iv_code));
        tv_vip_yes = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_yes));
        tv_vip_yes_2 = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_yes_2));
        tv_vip_no = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_no));
        tv_vip_rz_yes = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_rz_yes));
        tv_vip_rz_no = ((TextView) hasViews.internalFindViewById(R.id.tv_vip_rz_no));
        // A ConstraintLayout Group, whose visibility setting applies to every view it references.
        count_group = ((Group) hasViews.internalFindViewById(R.id.count_group));
        // The back listener is attached only if the icon exists, so a layout without it has no
        // back action.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Inside the anonymous listener, this means the listener, so the activity is
                    // reached through UserCodeActivity_.this.
                    UserCodeActivity_.this.toBack();
                }

            }
            );
        }
    }

}
