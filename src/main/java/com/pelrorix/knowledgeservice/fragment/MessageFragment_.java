/*
 * Subclass that inflates activity_message_list, binds the parent's view fields by id and wires
 * bt_ok, using the AndroidAnnotations OnViewChangedNotifier. onCreate registers this instance as a
 * listener while its own notifier is installed. onViewCreated then fires onViewChanged, which
 * looks up every view and calls initView. onDestroyView drops each view reference, and builder()
 * creates instances with arguments attached.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageFragment_
    extends MessageFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier so the registration in init_ lands on it, then
        // restores the previous one so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, since no view hierarchy is held
        // then.
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_ .findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only when the parent supplies no view of its own.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.activity_message_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view so the fragment holds no reference to the destroyed hierarchy;
        // the fields are bound again on the next onViewChanged.
        contentView_ = null;
        iv_back = null;
        tv_title = null;
        v_status_bar = null;
        in_no_content_hint = null;
        ll_login_hint = null;
        tv_hint = null;
        tv_login = null;
        bt_ok = null;
        sf_container = null;
        cf_container = null;
        can_content_view = null;
        can_refresh_footer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so all fields are bound and initView has run before onResume
        // uses them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MessageFragment_ .FragmentBuilder_ builder() {
        return new MessageFragment_ .FragmentBuilder_();
    }

    /**
     * Returns null for a class never stored; putBean replaces any earlier bean of the same class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iv_back = ((ImageView) hasViews.internalFindViewById(R.id.iv_back));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        v_status_bar = hasViews.internalFindViewById(R.id.v_status_bar);
        in_no_content_hint = ((LinearLayout) hasViews.internalFindViewById(R.id.in_no_content_hint));
        ll_login_hint = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_login_hint));
        tv_hint = ((TextView) hasViews.internalFindViewById(R.id.tv_hint));
        tv_login = ((TextView) hasViews.internalFindViewById(R.id.tv_login));
        bt_ok = ((LinearLayout) hasViews.internalFindViewById(R.id.bt_ok));
        sf_container = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container));
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((ListView) hasViews.internalFindViewById(R.id.can_content_view));
        can_refresh_footer = ((RotateRefreshView) hasViews.internalFindViewById(R.id.can_refresh_footer));
        {
            // Attaches the click only if the layout contains bt_ok.
            View view = hasViews.internalFindViewById(R.id.bt_ok);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MessageFragment_.this.toReport();
                    }
                });
            }
        }
        // Called last because initView uses every field bound above.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MessageFragment_.FragmentBuilder_, MessageFragment>
    {


        /**
         * Returns the concrete subclass so the view binding runs, with the arguments collected by
         * the builder attached.
         */
        @Override
        public MessageFragment build() {
            MessageFragment_ fragment_ = new MessageFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
