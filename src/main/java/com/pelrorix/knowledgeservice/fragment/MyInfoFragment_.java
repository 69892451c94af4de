/*
 * Subclass of MyInfoFragment that finds its widgets and attaches click handlers through the
 * AndroidAnnotations view-notification API. In onCreate it briefly installs its own notifier so
 * that init_ can register this fragment as a listener. onCreateView keeps the superclass's root
 * view or inflates one. onViewCreated then fires the notifier, which calls onViewChanged to look
 * up widgets by id, route clicks to the parent's navigation methods and finally call initView.
 * onDestroyView drops the root and every widget reference, a nested builder creates instances with
 * arguments, and a class-keyed map backs the bean holder interface.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CircleImageView;
import com.pelrorix.knowledgeservice.widget.CircleTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyInfoFragment_
    extends MyInfoFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Private to this instance, so only listeners registered while it is the current notifier get
     * this fragment's view callbacks.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view shared by onCreateView, internalFindViewById and onDestroyView; it is null outside
     * the view lifecycle.
     */
    private View contentView_;
    /**
     * Plain HashMap with no synchronization, so bean access is expected on one thread.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current static one and returns the
        // notifier that was current before, so the registration in init_ lands here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate runs while this notifier is still current, so any listener registered
        // during it is also attached to this fragment's notifier.
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier stops registrations made later by other components from
        // being added to this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView yield null, which the null checks in
        // onViewChanged turn into unset fields and skipped listeners.
        if (contentView_ == null) {
            return null;
        }
        // Unchecked cast: a view of the wrong type at an id fails with ClassCastException at the
        // caller's cast, not here.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is kept, and fragment_my_info is inflated only when
        // it returns null; attachToRoot is false because the fragment framework adds the view to
        // the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_my_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the fragment, which can outlive its views (for example
        // on the back stack), does not hold the dead hierarchy; the next onViewCreated fills these
        // fields again.
        contentView_ = null;
        iv_user_image = null;
        iv_user_auth = null;
        tv_user_name = null;
        ll_medals = null;
        tv_user_subject = null;
        ll_update_my_info = null;
        rl_balance = null;
        tv_balance = null;
        iv_more = null;
        rl_order_list = null;
        tv_order_list = null;
        rl_readerMember = null;
        tv_readerMember = null;
        rl_journalCard = null;
        tv_journalCard = null;
        rl_academicAuthenticate = null;
        tv_academicAuthenticate = null;
        rl_doctorAuthenticate = null;
        tv_doctorAuthenticate = null;
        rl_messageList = null;
        tv_messageList = null;
        tv_cer_satus = null;
        ct_msg_count = null;
        ct_msg_count_more = null;
        iv_more_message = null;
        rl_collection = null;
        rl_download = null;
        rl_noteList = null;
        rl_myBugList = null;
        rl_myMemberNum = null;
        rl_safe = null;
        rl_userSet = null;
        tv_to_login = null;
    }

    /**
     * Called only from onCreate, inside the notifier swap window; calling it at any other time
     * would register with whatever notifier is current then.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This comes after super.onViewCreated, and contentView_ was already set by onCreateView,
        // so onViewChanged receives this fragment as the HasViews and resolves ids against the new
        // root.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating instances with arguments, for example builder().build() returns a
     * MyInfoFragment_ whose arguments come from the builder.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null when nothing was stored for the key; the cast is unchecked and trusts
        // putBean's typed signature.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        // A second put for the same class replaces the earlier value.
        beans_.put(key, value);
    }

    /**
     * Runs once per view creation, through the notifier fired in onViewCreated, so listeners are
     * attached again to each new view hierarchy.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the current layout leaves its field null, and the later null checks
        // then skip that widget.
        iv_user_image = ((CircleImageView) hasViews.internalFindViewById(R.id.iv_user_image));
        iv_user_auth = ((ImageView) hasViews.internalFindViewById(R.id.iv_user_auth));
        tv_user_name = ((TextView) hasViews.internalFindViewById(R.id.tv_user_name));
        ll_medals = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_medals));
        tv_user_subject = ((TextView) hasViews.internalFindViewById(R.id.tv_user_subject));
        ll_update_my_info = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_update_my_info));
        rl_balance = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_balance));
        tv_balance = ((TextView) hasViews.internalFindViewById(R.id.tv_balance));
        iv_more = ((ImageView) hasViews.internalFindViewById(R.id.iv_more));
        rl_order_list = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_order_list));
        tv_order_list = ((TextView) hasViews.internalFindViewById(R.id.tv_order_list));
        rl_readerMember = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_readerMember));
        tv_readerMember = ((TextView) hasViews.internalFindViewById(R.id.tv_readerMember));
        rl_journalCard = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_journalCard));
        tv_journalCard = ((TextView) hasViews.internalFindViewById(R.id.tv_journalCard));
        rl_academicAuthenticate = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_academicAuthenticate));
        tv_academicAuthenticate = ((TextView) hasViews.internalFindViewById(R.id.tv_academicAuthenticate));
        rl_doctorAuthenticate = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_doctorAuthenticate));
        tv_doctorAuthenticate = ((TextView) hasViews.internalFindViewById(R.id.tv_doctorAuthenticate));
        rl_messageList = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_messageList));
        tv_messageList = ((TextView) hasViews.internalFindViewById(R.id.tv_messageList));
        tv_cer_satus = ((TextView) hasViews.internalFindViewById(R.id.tv_cer_satus));
        ct_msg_count = ((CircleTextView) hasViews.internalFindViewById(R.id.ct_msg_count));
        ct_msg_count_more = ((TextView) hasViews.internalFindViewById(R.id.ct_msg_count_more));
        iv_more_message = ((ImageView) hasViews.internalFindViewById(R.id.iv_more_message));
        rl_collection = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_collection));
        rl_download = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_download));
        rl_noteList = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_noteList));
        rl_myBugList = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_myBugList));
        rl_myMemberNum = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_myMemberNum));
        rl_safe = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_safe));
        rl_userSet = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_userSet));
        tv_to_login = ((TextView) hasViews.internalFindViewById(R.id.tv_to_login));
        // Held only in a local, because the organization row needs a click listener but no field.
        View view_rl_organization = hasViews.internalFindViewById(R.id.rl_organization);
        // Each listener is attached only when its view was found, so a layout lacking a given row
        // does not cause a NullPointerException.
        if (tv_to_login!= null) {
            tv_to_login.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toUserLogin();
                }

            });
        }
        if (view_rl_organization!= null) {
            view_rl_organization.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toOrganization();
                }

            });
        }
        if (rl_balance!= null) {
            rl_balance.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toBalance();
                }

            });
        }
        if (rl_doctorAuthenticate!= null) {
            rl_doctorAuthenticate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toDoctorAuth();
                }

            });
        }
        // The avatar here and the info row below both lead to toLogin.
        if (iv_user_image!= null) {
            iv_user_image.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toLogin();
                }

            });
        }
        if (ll_update_my_info!= null) {
            ll_update_my_info.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toLogin();
                }

            });
        }
        if (rl_readerMember!= null) {
            rl_readerMember.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMember();
                }

            });
        }
        if (rl_journalCard!= null) {
            rl_journalCard.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toJournalCard();
                }

            });
        }
        if (rl_messageList!= null) {
            rl_messageList.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMessageList();
                }

            });
        }
        if (rl_noteList!= null) {
            rl_noteList.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toNoteList();
                }

            });
        }
        // The rl_myBugList row is routed to toMyBuy.
        if (rl_myBugList!= null) {
            rl_myBugList.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMyBuy();
                }

            });
        }
        if (rl_download!= null) {
            rl_download.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMyDown();
                }

            });
        }
        if (rl_collection!= null) {
            rl_collection.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMyCollection();
                }

            });
        }
        // The rl_myMemberNum row is routed to toMyCode.
        if (rl_myMemberNum!= null) {
            rl_myMemberNum.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toMyCode();
                }

            });
        }
        if (rl_userSet!= null) {
            rl_userSet.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toSetting();
                }

            });
        }
        if (rl_safe!= null) {
            rl_safe.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toSafe();
                }

            });
        }
        if (rl_order_list!= null) {
            rl_order_list.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    toOrderList();
                }

            });
        }
        // Called last, so initView sees every widget field assigned and every listener attached.
        initView();
    }

    /**
     * Builds instances of this subclass and returns them typed as MyInfoFragment, so callers get
     * the view wiring above without naming this class.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MyInfoFragment>
    {


        @Override
        public MyInfoFragment build() {
            MyInfoFragment_ fragment_ = new MyInfoFragment_();
            // args is the Bundle collected by the FragmentBuilder base class and becomes the
            // fragment's arguments before it is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
