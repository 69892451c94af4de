/*
 * Hosts the user's collection lists as two fragment pages, titled from mTabTitle, in a
 * NoScrollViewPager linked to a TabLayout with a shared search bar. A search stores the bar's text
 * in keyWord and passes it to the current fragment through IA2FTansfer.onRefreash. Selecting a tab
 * clears that keyword. On every resume the activity subscribes to postRefreshTool and reloads the
 * current page when a matching collection event arrives. The public flags and loading methods
 * expose refresh state and the rl_loading overlay to code outside the class.
 */
package com.pelrorix.knowledgeservice.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.adapter.TabFragmentPagerAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.fragment.UserCollectionArticalListFragment_;
import com.pelrorix.knowledgeservice.fragment.UserCollectionJournalListFragment_;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.pelrorix.knowledgeservice.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class UserCollectionListActivity extends BaseFragmentActivity {
    private ArrayList<Fragment> fmsArrayList;
    NoScrollViewPager vp_content;
    TabLayout tl_content;
    TextView tv_title;
    CustomSearchBar cs_search;
    ImageView iv_back;
    /**
     * Shared by all instances because it is static; its order must match the order of fragments
     * added in initFragments.
     */
    public static String[] mTabTitle = {"论文", "期刊"};
    RelativeLayout rl_loading;
    public String keyWord = "";

    //刷新标志
    public boolean rfArtical = true, rfJournal = true, rfVideo = true, rfVideoSpecial = true;

    void toBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes on each onResume; the callback refreshes only the currently shown page, not
        // both.
        postRefreshTool.onNotifiedToRefresh(refreshEvent -> {
            // Only COLLECTION events whose state is false trigger a reload; all other events are
            // ignored.
            if (refreshEvent.getEventType() == EventType.COLLECTION && refreshEvent.isEventState() == false) {
                refreshData();
            }
        });
    }

    public void initView() {
        tv_title.setText("我的收藏");
        cs_search.setOnSearchClickListener(s ->
        {
            keyWord = cs_search.getKeyWord();
            Fragment fragment = fmsArrayList.get(vp_content.getCurrentItem());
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
        // Titles are set before setAdapter, so setupWithViewPager can read them when it builds the
        // tabs.
        contentAdapter.setmTabTitle(mTabTitle);

        vp_content.setAdapter(contentAdapter);
        vp_content.setNoScroll(true);
        // With two pages, a limit of 3 keeps both fragments alive.
        vp_content.setOffscreenPageLimit(3);


        vp_content.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_content));

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        vp_content.setCurrentItem(0);


        tl_content.setupWithViewPager(vp_content);

        tl_content.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the bar as well as the field, so a tab switch starts from an empty
                // filter.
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

    private void refreshData() {
        // Reuses the stored keyWord, so an event-driven reload keeps the current search filter.
        Fragment fragment = fmsArrayList.get(vp_content.getCurrentItem());
        if (fragment instanceof IA2FTansfer) {
            ((IA2FTansfer) fragment).onRefreash(keyWord);
        }
    }

    /**
     * 初始化fragment
     *
     * @param fmsArrayList
     */
    private void initFragments(ArrayList<Fragment> fmsArrayList) {
        UserCollectionArticalListFragment_ artical = new UserCollectionArticalListFragment_();
        UserCollectionJournalListFragment_ periodical = new UserCollectionJournalListFragment_();
        // Insertion order fixes the tab positions: 0 is the article list and 1 is the journal
        // list, matching mTabTitle.
        fmsArrayList.add(artical);
        fmsArrayList.add(periodical);
    }

    /**
     * 更新刷新标志
     */
    public void updateRf() {
        rfArtical = true;
        rfJournal = true;
        rfVideo = true;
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
