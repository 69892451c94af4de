/*
 * Sets activity_doctor_real, fills the view fields of DoctorRealActivity from it, gives eight of
 * them a listener that forwards to DoctorRealActivity.onClick, and finally calls initView. The
 * binding happens in onViewChanged, which setContentView triggers through onViewChangedNotifier_.
 * onCreate registers this activity with that notifier while it is briefly the current one. Because
 * the layout is set here, after super.onCreate, the fields are still null while super.onCreate
 * runs unless it sets a layout itself.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Sets the doctor certification layout, binds its views, routes the taps to onClick (before
 * initView, which removes them once the certificate is under review), then calls initView.
 */
public final class DoctorRealActivity_
    extends DoctorRealActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps this activity registered after the static current notifier is restored, which is why
     * the setContentView call in onCreate still triggers binding.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to come before init_, because its registration goes to the current
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before the layout is set. Binding still works because every setContentView
        // overload notifies onViewChangedNotifier_ directly, not the current notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_doctor_real);
        // initView runs last, when every view is bound and every listener attached.
        initView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Notifies only after the views exist, so findViewById in onViewChanged can find them. A later
     * call rebinds everything and replaces the listeners.
     */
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

    /**
     * Returns null for an id that is not in the layout. A view of another type fails with
     * ClassCastException at the explicit casts in onViewChanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Binds twelve fields. tv_title, tv_error_hint, tv_cue and et_doctorId only get a reference;
     * the other eight also get a listener. An id missing from the layout leaves a null field and
     * no listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        rl_cer_img = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_cer_img));
        rl_cer_img_negative = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_cer_img_negative));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_error_hint = ((TextView) hasViews.internalFindViewById(R.id.tv_error_hint));
        tv_cue = ((TextView) hasViews.internalFindViewById(R.id.tv_cue));
        btn_confirm = ((Button) hasViews.internalFindViewById(R.id.btn_confirm));
        iv_cer_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_cer_img));
        iv_cer_img_negative = ((ImageView) hasViews.internalFindViewById(R.id.iv_cer_img_negative));
        et_doctorId = ((EditText) hasViews.internalFindViewById(R.id.et_doctorId));
        iv_del_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_del_img));
        iv_del_img_negative = ((ImageView) hasViews.internalFindViewById(R.id.iv_del_img_negative));
        // All eight listeners hand the tapped view to the same DoctorRealActivity.onClick, which
        // gets the view itself and has to tell the sources apart from it.
        if (iv_back!= null) {
            iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        if (rl_cer_img!= null) {
            rl_cer_img.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        // rl_cer_img and iv_cer_img both lead to onClick. Setting this listener makes iv_cer_img
        // clickable, and where two clickable views overlap, the tap goes only to the innermost
        // one.
        if (iv_cer_img!= null) {
            iv_cer_img.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        if (rl_cer_img_negative!= null) {
            rl_cer_img_negative.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        if (iv_cer_img_negative!= null) {
            iv_cer_img_negative.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        if (btn_confirm!= null) {
            btn_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        // iv_del_img and iv_del_img_negative reach onClick as themselves, separate from the
        // certificate views.
        if (iv_del_img!= null) {
            iv_del_img.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
        if (iv_del_img_negative!= null) {
            iv_del_img_negative.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DoctorRealActivity_.this.onClick(view);
                }

            }
            );
        }
    }

}
