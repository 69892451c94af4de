/*
 * Subclass of BindPhoneFragment that fills in its view fields and click handlers so the base class
 * logic can run. onCreate makes its own OnViewChangedNotifier current while registering itself,
 * then restores the previous one. onCreateView inflates fragment_bind_phone unless the superclass
 * supplies a view. onViewCreated fires the notifier, which calls onViewChanged to look up each
 * view by id, attach the three button clicks and finally call initView. onDestroyView clears the
 * view references, and FragmentBuilder_ creates instances of this subclass so that this wiring is
 * in place.
 */
package com.pelrorix.knowledgeservice.activity.eduction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindPhoneFragment_
    extends BindPhoneFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{


    /**
     * Root view from onCreateView. It is null before onCreateView runs and after onDestroyView,
     * and during those times lookups return null.
     */
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener attaches to whichever notifier is current, so the swap
        // must wrap init_ for this fragment to register on its own notifier. Restoring the
        // previous notifier afterwards leaves any outer notifier untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The base class defines no onCreateView of its own, so a null result leads to inflating
        // the layout here without attaching it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references lets the destroyed view tree be released. onViewChanged
        // reassigns them and reruns initView when a new view is created.
        contentView_ = null;
        tv_title = null;
        tv_point = null;
        ll_by_sms = null;
        ll_point = null;
        et_phone = null;
        et_sms = null;
        et_email = null;
        bt_get_sms = null;
        bt_get_sms1 = null;
        et_sms1 = null;
        ll_phone_sm = null;
        view_phone = null;
        ll_email_sm = null;
        view_email = null;
        bt_commit = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so internalFindViewById can resolve ids against
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public<T extends Object> T getBean(Class<T> beanClass) {
        return ((T)beans_.get(beanClass));
    }

    /**
     * Keyed by class, so putBean replaces any earlier bean of the same class, and getBean returns
     * null for a class that was never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public<T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        tv_point = (TextView) hasViews.internalFindViewById(R.id.tv_point);
        ll_by_sms = (LinearLayout) hasViews.internalFindViewById(R.id.ll_by_sms);
        ll_point = (LinearLayout) hasViews.internalFindViewById(R.id.ll_point);
        et_phone = (EditText) hasViews.internalFindViewById(R.id.et_phone);
        et_sms = (EditText) hasViews.internalFindViewById(R.id.et_sms);
        et_email = (EditText) hasViews.internalFindViewById(R.id.et_email);
        bt_get_sms = (Button) hasViews.internalFindViewById(R.id.bt_get_sms);
        bt_get_sms1 = (Button) hasViews.internalFindViewById(R.id.bt_get_sms1);
        et_sms1 = (EditText) hasViews.internalFindViewById(R.id.et_sms1);
        ll_phone_sm = (LinearLayout) hasViews.internalFindViewById(R.id.ll_phone_sm);
        view_phone = hasViews.internalFindViewById(R.id.view_phone);
        ll_email_sm = (LinearLayout) hasViews.internalFindViewById(R.id.ll_email_sm);
        view_email = hasViews.internalFindViewById(R.id.view_email);
        bt_commit = (RelativeLayout) hasViews.internalFindViewById(R.id.bt_commit);
        // Each listener is attached only if the lookup found the view, so a layout without that id
        // skips the handler instead of throwing.
        if (bt_commit!= null) {
            bt_commit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BindPhoneFragment_.this.toCommit();
                }
            });
        }
        if (bt_get_sms!= null) {
            bt_get_sms.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BindPhoneFragment_.this.toGetSMSEmail();
                }
            });
        }
        if (bt_get_sms1!= null) {
            bt_get_sms1.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BindPhoneFragment_.this.toGetSMS();
                }
            });
        }
        // Called last because initView reads tv_title, the inputs and the two send buttons
        // assigned above.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BindPhoneFragment>
    {


        @Override
        public BindPhoneFragment build() {
            // Builds this subclass rather than BindPhoneFragment itself, since only the subclass
            // assigns the views. A bare BindPhoneFragment would leave them null.
            BindPhoneFragment_ fragment_ = new BindPhoneFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
