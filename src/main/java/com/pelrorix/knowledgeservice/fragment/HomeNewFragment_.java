/*
 * Ties the home fragment to its layout, binds the view fields its superclass declares, and sends
 * clicks on eight views (ll_search, tv_search, iv_scan, tv_index_subject_plus, tv_journal,
 * tv_guide, tv_mall, tv_index_medical) to the inherited onClick(View). In onCreate it briefly
 * makes its own OnViewChangedNotifier the current one, so init_ registers this fragment with it,
 * and then restores the previous notifier. onViewCreated later fires that notifier, which calls
 * onViewChanged to bind fields, attach listeners and run initView. onDestroyView clears every
 * bound field, and builder() creates instances carrying the collected argument bundle.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelrorix.knowledgeservice.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class HomeNewFragment_ extends HomeNewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root view kept from onCreateView; it is null before onCreateView and after onDestroyView,
     * and internalFindViewById searches inside it.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class: putBean with a class already stored replaces the old
     * entry, and getBean returns null for a class never stored.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced, so init_ registers this fragment with
        // its own notifier, and later registrations go back to the previous one once it is
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null, not an exception, while no view exists; the cast to T is unchecked, so a
        // wrong type fails only where the caller assigns the result.
        return (contentView_ == null) ? null: ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; only when that is null is fragment_home_new
        // inflated, with attachToRoot false because the fragment framework adds the view to the
        // container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home_new, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Runs after the superclass teardown, so no field still points into the discarded view
        // tree; onViewChanged binds them again when a new view is created.
        super.onDestroyView();
        contentView_ = null;
        sf_container = null;
        abl_layout = null;
        convenientBanner = null;
        tv_journal = null;
        tl_suject_title = null;
        tv_recommond_title = null;
        rv_recommond = null;
        vp_recommend_content = null;
        v_top = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, so binding happens once the view exists and before any
        // later lifecycle step uses the fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Each call returns a fresh builder; arguments set on it reach the fragment through
     * FragmentBuilder_.build().
     */
    public static HomeNewFragment_.FragmentBuilder_ builder() {
        return new HomeNewFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the id is missing from the layout, which leaves that field
        // null.
        sf_container = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.sf_container));
        abl_layout = ((AppBarLayout) hasViews.internalFindViewById(R.id.abl_layout));
        convenientBanner = ((ConvenientBanner)hasViews.internalFindViewById(R.id.convenientBanner));
        tv_journal = (TextView)hasViews.internalFindViewById(R.id.tv_journal);
        tl_suject_title = ((TabLayout) hasViews.internalFindViewById(R.id.tl_suject_title));
        tv_recommond_title = ((TextView) hasViews.internalFindViewById(R.id.tv_recommond_title));
        rv_recommond = ((RecyclerView)hasViews.internalFindViewById(R.id.rv_recommond));
        vp_recommend_content = ((ViewPager) hasViews.internalFindViewById(R.id.vp_recommend_content));
        v_top = (View)hasViews.internalFindViewById(R.id.v_top);
        // These views are needed only to attach click listeners, so they stay local rather than
        // becoming fields.
        View llSearch = hasViews.internalFindViewById(R.id.ll_search);
        View tvSearch = hasViews.internalFindViewById(R.id.tv_search);
        View ivScan = hasViews.internalFindViewById(R.id.iv_scan);
        View tvIndexSubjectPlus = hasViews.internalFindViewById(R.id.tv_index_subject_plus);
        View tvGuide = hasViews.internalFindViewById(R.id.tv_guide);
        View tvMall = hasViews.internalFindViewById(R.id.tv_mall);
        View tvIndexMedical = hasViews.internalFindViewById(R.id.tv_index_medical);
        // A listener is attached only when its view was found, and every listener passes the
        // clicked view on to the inherited onClick(View).
        if (llSearch!= null) {
            llSearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tvSearch!= null) {
            tvSearch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (ivScan!= null) {
            ivScan.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tvIndexSubjectPlus!= null) {
            tvIndexSubjectPlus.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        // tv_journal is a field rather than a local, so it remains reachable after binding and is
        // also cleared in onDestroyView.
        if (tv_journal!= null) {
            tv_journal.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tvGuide!= null) {
            tvGuide.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tvMall!= null) {
            tvMall.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        if (tvIndexMedical!= null) {
            tvIndexMedical.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    HomeNewFragment_.this.onClick(view);
                }

            }
            );
        }
        // Called last, after all fields are bound and all listeners attached, so initView can rely
        // on every view found in the layout.
        initView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<HomeNewFragment_.FragmentBuilder_, HomeNewFragment>
    {


        @Override
        public HomeNewFragment build() {
            // Always builds the subclass, so the lifecycle wiring above applies; args is the
            // bundle gathered by the builder.
            HomeNewFragment_ fragment_ = new HomeNewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
