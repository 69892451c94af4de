/*
 * Subclass of UserRealnameCerFragment that looks up its views and attaches click listeners once
 * the view exists. onCreate registers this fragment with its own OnViewChangedNotifier.
 * onCreateView uses the parent's view or inflates fragment_realname_cer, and onViewCreated fires
 * the notifier, which calls onViewChanged. That method finds each view by id, routes clicks on six
 * of them to the parent's onClick and then calls initView. onDestroyView clears the view
 * references, and builder() creates instances that carry an arguments Bundle.
 */
package com.pelrorix.knowledgeservice.activity.eduction.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * Instances need to be of this class, not the plain parent, for the view fields and click
 * listeners to be set; builder() returns one typed as the parent.
 */
public final class UserRealnameCerFragment_
    extends UserRealnameCerFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Private notifier, so view-changed events from this fragment reach only the listeners
     * registered while it was current.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class, so each class holds at most one bean; a second putBean for the same class
     * replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();
    /**
     * Null before onCreateView and after onDestroyView; internalFindViewById returns null while it
     * is.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier current first means init_'s registration lands on it. The previous
        // one is restored after super.onCreate, so later registrations elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Unchecked cast: a wrong target type throws ClassCastException at the caller's
        // assignment, not here.
        return contentView_ == null?null:((T)(contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view takes priority; the layout is inflated only when the parent returns
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_realname_cer, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every view reference is dropped, so the fragment keeps no views from the destroyed
        // hierarchy; onViewChanged sets them again when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        tv_title = null;
        iv_back = null;
        tv_error_hint = null;
        et_name = null;
        iv_clear = null;
        tv_id_card_type = null;
        et_id_card = null;
        iv_cer_img = null;
        bt_submit = null;
        tv_cer_satus = null;
        iv_close = null;
        ll_tv_cer_satus = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated and triggers onViewChanged, which binds the
        // fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static UserRealnameCerFragment_.FragmentBuilder_ builder() {
        return new UserRealnameCerFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T >T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for that class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is absent from the layout; each listener below is
        // attached only to a non-null view.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_error_hint = ((TextView) hasViews.internalFindViewById(R.id.tv_error_hint));
        et_name = ((EditText) hasViews.internalFindViewById(R.id.et_name));
        iv_clear = ((ImageView) hasViews.internalFindViewById(R.id.iv_clear));
        tv_id_card_type = ((TextView) hasViews.internalFindViewById(R.id.tv_id_card_type));
        et_id_card = ((EditText) hasViews.internalFindViewById(R.id.et_id_card));
        iv_cer_img = ((ImageView) hasViews.internalFindViewById(R.id.iv_cer_img));
        bt_submit = ((RelativeLayout) hasViews.internalFindViewById(R.id.bt_submit));
        tv_cer_satus = ((TextView) hasViews.internalFindViewById(R.id.tv_cer_satus));
        iv_close = ((ImageView) hasViews.internalFindViewById(R.id.iv_close));
        ll_tv_cer_satus = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_tv_cer_satus));
        if (iv_back != null) {
            // Every click goes to the parent's single onClick, which has to tell the views apart
            // by the View it receives.
            iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        if (iv_clear != null) {
            iv_clear.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tv_id_card_type != null) {
            tv_id_card_type.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        if (iv_cer_img != null) {
            iv_cer_img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        if (bt_submit != null) {
            bt_submit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        if (iv_close != null) {
            iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UserRealnameCerFragment_.this.onClick(view);
                }

            }
            );
        }
        // Called last, so initView sees every field already bound and every listener attached.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<UserRealnameCerFragment_.FragmentBuilder_, UserRealnameCerFragment>
    {


        @Override
        public UserRealnameCerFragment build() {
            // args is the Bundle collected by FragmentBuilder; it is attached before the fragment
            // is returned.
            UserRealnameCerFragment_ fragment_ = new UserRealnameCerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
