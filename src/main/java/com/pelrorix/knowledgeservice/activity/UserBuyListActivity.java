/*
 * Hosts the user's purchase lists as two fragment pages in a ViewPager tied to a TabLayout, with
 * one shared search bar. A search stores the bar's text in keyWord and passes it to the current
 * page's fragment through IA2FTansfer.onRefreash. Selecting a tab clears both the bar and keyWord.
 * The public rf flags, updateRf and showLoading/hideLoading are for code outside this class; the
 * loading methods toggle the shared rl_loading overlay.
 */
package com.pelrorix.knowledgeservice.activity;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.adapter.TabFragmentPagerAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.fragment.UserBuyArticalListFragment_;
import com.pelrorix.knowledgeservice.fragment.UserBuyPeriodicalListFragment_;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的购买
 */
public class UserBuyListActivity extends BaseFragmentActivity {
    private ArrayList<Fragment> fmsArrayList;

    private LayoutInflater mInflater;
    TabLayout tl_content;
    ViewPager vp_content;
    CustomSearchBar cs_search;
    RelativeLayout rl_loading;
    TextView tv_title;
    /**
     * Public so code outside the class can read the active search text; it is reset to "" on every
     * tab selection.
     */
    public String keyWord = "";

    private int currentIndicatorLeft = 0;
    private Integer mCurrentTab = 0;
    /**
     * All start true, and updateRf only ever sets them back to true; no code in this class sets
     * them to false.
     */
    public boolean rfArtical = true, rfJournal = true, rfVideoSpecial = true;

    void toBack() {
        finish();
    }

    public void initView() {
        tv_title.setText("我的购买");
        cs_search.setOnSearchClickListener(s ->
        {
            keyWord = cs_search.getKeyWord();
            // The pager's current item doubles as an index into fmsArrayList because the adapter
            // was built from this same list in the same order.
            Fragment fragment = fmsArrayList.get(vp_content.getCurrentItem());
            // A fragment that does not implement IA2FTansfer silently ignores the search.
            if (fragment instanceof IA2FTansfer) {
                ((IA2FTansfer) fragment).onRefreash(keyWord);
            }
        });

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 处理内容列表
        fmsArrayList = new ArrayList<Fragment>();
        initFragments(fmsArrayList);

        TabFragmentPagerAdapter contentAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                fmsArrayList);
        vp_content.setAdapter(contentAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        vp_content.setOffscreenPageLimit(2);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mInflater = getLayoutInflater();
        vp_content.setCurrentItem(0);
        vp_content.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_content));

        // Links tabs and pager both ways, so tab taps change the page and swipes move the selected
        // tab.
        tl_content.setupWithViewPager(vp_content);

        tl_content.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the bar as well as the field, so the next search on the new tab does not
                // reuse the old text.
                cs_search.setKeyWord("");
                keyWord = "";
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化fragment
     *
     * @param fmsArrayList
     */
    private void initFragments(ArrayList<Fragment> fmsArrayList) {
        UserBuyArticalListFragment_ artical = new UserBuyArticalListFragment_();
        UserBuyPeriodicalListFragment_ periodical = new UserBuyPeriodicalListFragment_();
        // Insertion order fixes the tab positions: 0 is the article list and 1 is the periodical
        // list.
        fmsArrayList.add(artical);
        fmsArrayList.add(periodical);
    }

    /**
     * 更新订单刷新标志
     */
    public void updateRf() {
        rfArtical = true;
        rfJournal = true;
        rfVideoSpecial = true;
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        rl_loading.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏loading
     */
    public void hideLoading() {
        rl_loading.setVisibility(View.GONE);
    }
}
