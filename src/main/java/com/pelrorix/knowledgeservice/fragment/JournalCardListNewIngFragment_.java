/*
 * Ties JournalCardListNewIngFragment to the fragment_journal_card_list_new_ing layout and binds
 * all seventeen of its view fields. In onCreate it briefly makes its own OnViewChangedNotifier the
 * current one so that init_ registers this fragment as its listener, then restores the previous
 * notifier. Once the view exists, onViewCreated fires the notifier; onViewChanged looks up each id
 * in the view kept by onCreateView, assigns the superclass fields and then calls initView.
 * onDestroyView clears each of those fields again, so a recreated view is bound afresh. builder()
 * returns a FragmentBuilder_ whose build() creates this subclass and attaches the argument bundle.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CoomSearchJournalBar;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class JournalCardListNewIngFragment_ extends JournalCardListNewIngFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root view kept from onCreateView; internalFindViewById searches it and returns null while it
     * is null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store behind getBean and putBean; storing the same class again replaces the old
     * bean.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around init_ and super.onCreate routes this fragment's registration
        // to its own notifier and then gives the previous one back for later registrations.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView; the unchecked cast lets a wrong type
        // fail only at the caller's assignment.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply the view; the layout is inflated only when it returns null,
        // with attachToRoot false since the framework attaches the view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_journal_card_list_new_ing, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every field bound in onViewChanged is cleared here, keeping the two lists in step, so no
        // reference into the destroyed view tree remains.
        super.onDestroyView();
        contentView_ = null;
        cf_container = null;
        can_content_view = null;
        ll_not_have_list = null;
        ll_have_list = null;
        lv_journal_card_ing = null;
        ll_jn_not_member = null;
        et_code = null;
        bt_open = null;
        ll_image_code = null;
        et_image_code = null;
        iv_image_code = null;
        tv_rule = null;
        ll_jn_member = null;
        lv_journal_card_list = null;
        csb_journalSearch = null;
        tv_no_can_buy_list = null;
        can_refresh_footer = null;
    }

    /**
     * Registers with whichever notifier is current, which onCreate has just set to this fragment's
     * own.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so onViewChanged binds the fields as soon as the view
        // exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each call gives a fresh builder; its arguments reach the fragment in build().
     */
    public static JournalCardListNewIngFragment_.FragmentBuilder_ builder() {
        return new JournalCardListNewIngFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean of that class was stored; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves its field null rather than failing here.
        cf_container = ((CanRefreshLayout) hasViews.internalFindViewById(R.id.cf_container));
        can_content_view = ((ScrollView) hasViews.internalFindViewById(R.id.can_content_view));
        ll_not_have_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_not_have_list));
        ll_have_list = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_have_list));
        lv_journal_card_ing = ((ListViewInScrollView) hasViews.internalFindViewById(R.id.lv_journal_card_ing));
        ll_jn_not_member = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_jn_not_member));
        et_code = ((EditText) hasViews.internalFindViewById(R.id.et_code));
        bt_open = ((Button) hasViews.internalFindViewById(R.id.bt_open));
        ll_image_code = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_image_code));
        et_image_code = ((EditText) hasViews.internalFindViewById(R.id.et_image_code));
        iv_image_code = ((ImageView) hasViews.internalFindViewById(R.id.iv_image_code));
        tv_rule = ((TextView) hasViews.internalFindViewById(R.id.tv_rule));
        ll_jn_member = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_jn_member));
        lv_journal_card_list = ((ListViewInScrollView) hasViews.internalFindViewById(R.id.lv_journal_card_list));
        csb_journalSearch = ((CoomSearchJournalBar) hasViews.internalFindViewById(R.id.csb_journalSearch));
        tv_no_can_buy_list = ((TextView) hasViews.internalFindViewById(R.id.tv_no_can_buy_list));
        can_refresh_footer = ((RotateRefreshView) hasViews.internalFindViewById(R.id.can_refresh_footer));
        // Called only after all seventeen fields are assigned, so initView sees the bound views.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<JournalCardListNewIngFragment_.FragmentBuilder_, JournalCardListNewIngFragment>
    {


        @Override
        public JournalCardListNewIngFragment build() {
            // Creates the subclass so the binding above applies, and hands it the builder's args
            // bundle.
            JournalCardListNewIngFragment_ fragment_ = new JournalCardListNewIngFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
