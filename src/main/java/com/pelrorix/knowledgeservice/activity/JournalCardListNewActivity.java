/*
 * Hosts two card-list fragments, one per title in mTabTitle, in a NoScrollViewPager whose swiping
 * is turned off. A RadioGroup switches between them; its buttons are inflated so that each
 * button's id equals its tab index. initView sizes the sliding indicator from the screen width and
 * builds the fragment list, giving "keyword" to the first fragment only when it is non-empty. It
 * then wires the page and radio listeners and shows the login prompt when logged out. Checking a
 * button moves the indicator (changeIndex), swaps fragments by hand (changeContent), then sets the
 * pager page. onResume re-applies the login-dependent visibility on every resume after the first.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.TabFragmentPagerAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.fragment.JournalCardListNewEdFragment;
import com.pelrorix.knowledgeservice.fragment.JournalCardListNewEdFragment_;
import com.pelrorix.knowledgeservice.fragment.JournalCardListNewIngFragment;
import com.pelrorix.knowledgeservice.fragment.JournalCardListNewIngFragment_;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.widget.NoScrollViewPager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

@SuppressLint("Registered")
@Deprecated
@EActivity(R.layout.activity_journal_card_list_new)
public class JournalCardListNewActivity extends BaseFragmentActivity {
    /**
     * Its length sets the number of tabs, the per-tab width and the radio button ids. changeTitle
     * also reads labels from it by index.
     */
    public static String[] mTabTitle = {"进行中", "已过期"};
    @ViewById
    TextView tv_title;
    @ViewById
    NoScrollViewPager vp_content;
    @ViewById
    HorizontalScrollView hsv_subject;
    @ViewById
    RadioGroup rg_nav;
    @ViewById
    ImageView iv_nav_indicator;
    @ViewById
    LinearLayout ll_not_login;
    @ViewById
    ImageView iv_back;
    @ViewById
    RelativeLayout rl_rg;
    private int codeWrongNum = 0;
    Boolean firstLoad = true;
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Index of the tab treated as current. It starts at 0, decides which button initView checks
     * first, and is read by getCurrentFragment. showTab and the check listener update it.
     */
    private Integer mCurrentTab = 0;
    private LayoutInflater mInflater;
    /**
     * Pixel x where the last indicator animation ended; it becomes the start point of the next
     * animation.
     */
    private int currentIndicatorLeft = 0;
    private String keyword = "";
    private boolean isFromBuy = false;

    @Click(R.id.iv_back)
    void toBack() {
        if (isFromBuy) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, since initView has just set these views. Later resumes,
        // such as a return from NewLoginActivity, show or hide the tabs to match the login state.
        if (!firstLoad){
            if (LoginUtil.isLogin()) {
                ll_not_login.setVisibility(View.GONE);
                hsv_subject.setVisibility(View.VISIBLE);
            } else {
                ll_not_login.setVisibility(View.VISIBLE);
                hsv_subject.setVisibility(View.GONE);
            }
        }
        firstLoad = false;
    }

    @AfterViews
    void initView() {
        // 获得传进来的数据
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            keyword = bundle.getString("keyword", "");
            if (TextUtils.isEmpty(keyword)) {
                isFromBuy = true;
            }
        }
        tv_title.setText("期刊年卡");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each tab gets an equal share of the screen. The indicator is half a tab wide and
        // indented a quarter tab, which centres it under the first tab. For example, 1080 px
        // across 2 tabs gives 540 per tab, a 270 px indicator and a 135 px left margin.
        indicatorWidth = dm.widthPixels / mTabTitle.length;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_nav_indicator.getLayoutParams();
        lp.width = indicatorWidth / 2;
        lp.setMargins(indicatorWidth / 4, 0, 0, 0);

        iv_nav_indicator.setLayoutParams(lp);
        mFragmentList = new ArrayList<>();
        JournalCardListNewIngFragment journalListNewSubscribeFragment = new JournalCardListNewIngFragment_();
        mFragmentList.add(journalListNewSubscribeFragment);
        JournalCardListNewEdFragment journalListNewUnSubscribeFragment = new JournalCardListNewEdFragment_();
        mFragmentList.add(journalListNewUnSubscribeFragment);
        // Only the first fragment receives the keyword. The size check always passes here, because
        // two fragments were just added.
        if (mFragmentList.size() > 0 && !TextUtils.isEmpty(keyword)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("keyword", keyword);
            mFragmentList.get(0).setArguments(bundle1);
        }
        vp_content.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        vp_content.setNoScroll(true);
        // ViewPager raises an offscreen limit below 1 to its default of 1, so the neighbouring
        // page is still kept alive.
        vp_content.setOffscreenPageLimit(0);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A page change only moves the indicator; fragment switching is left to the radio
                // listener.
                changeIndex(rg_nav, position);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mInflater = getLayoutInflater();
        initNavigationHSV();
        ((RadioButton) rg_nav.getChildAt(mCurrentTab)).setChecked(true);
        vp_content.setCurrentItem(0);
        rg_nav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id doubles as the tab index because initNavigationHSV set each
                // button's id to its position.
                changeIndex(radioGroup, i);
                changeContent(i);
                vp_content.setCurrentItem(i);
                mCurrentTab = i;
            }
        });
        // changeContent and getTransaction rely on this manager, so no radio check may reach the
        // listener before this assignment.
        mFragmentManager = getSupportFragmentManager();
        if (LoginUtil.isLogin()) {
            ll_not_login.setVisibility(View.GONE);
        } else {
            ll_not_login.setVisibility(View.VISIBLE);
            // The logged-out branch hides the tabs. The logged-in branch here leaves hsv_subject
            // in its layout state; onResume shows it later.
            hsv_subject.setVisibility(View.GONE);
        }
    }

    // 获取状态栏高度
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Click(R.id.tv_login)
    void toLogin() {
        // Opens the login screen through the base class helper, passing false as its second
        // argument.
        intentTo(NewLoginActivity.class, false);
    }

    /**
     * Width in pixels of one tab, set in initView before initNavigationHSV uses it as each
     * button's width.
     */
    private int indicatorWidth;

    /**
     * 初始化导航HSV
     */
    private void initNavigationHSV() {
        // Clearing first keeps repeated calls from duplicating buttons. Inflating with a null
        // parent is why layout params are set explicitly below.
        rg_nav.removeAllViews();
        int count = mTabTitle.length;

        for (int i = 0; i < count; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(R.layout.item_radiogroup_white, null);
            rb.setId(i);
            rb.setText(mTabTitle[i]);
            rb.setLayoutParams(new ViewGroup.LayoutParams(indicatorWidth, RadioGroup.LayoutParams.WRAP_CONTENT));
            rb.setGravity(Gravity.CENTER);
            rg_nav.addView(rb);
        }
    }

    /**
     * For the fragment at checkId, this calls onPause on the current fragment directly. It then
     * calls onResume on the target if the target is already added; otherwise it adds the target to
     * the vp_content container. showTab hides the other fragments and records the new current
     * index before this transaction commits.
     */
    public void changeContent(int checkId) {
        Fragment to;
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (i == checkId) {
                to = mFragmentList.get(i);
                FragmentTransaction transaction = getTransaction(checkId, false);
                getCurrentFragment().onPause(); // 暂停当前tab
                if (to.isAdded()) {
                    to.onResume(); // 启动目标tab的onResume()
                } else {
                    transaction.add(R.id.vp_content, to);
                }
                showTab(i); // 显示目标tab
                transaction.commit();
            }
        }
    }

    /**
     * 切换tab
     */
    private void showTab(int idx) {
        // Opens and commits one transaction per fragment, showing the one at idx and hiding the
        // rest. Only after that loop does mCurrentTab move to idx.
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment fragment = mFragmentList.get(i);
            FragmentTransaction ft = getTransaction(mCurrentTab, false);
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        mCurrentTab = idx; // 更换当前tab
    }


    private Fragment getCurrentFragment() {
        return mFragmentList.get(mCurrentTab);
    }

    /**
     * index and showAnim are ignored; every call returns a fresh transaction from
     * mFragmentManager.
     */
    private FragmentTransaction getTransaction(int index, boolean showAnim) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        return ft;
    }

    /**
     * 改变滑动块位置
     *
     * @param group
     * @param checkedId
     */
    private void changeIndex(RadioGroup group, int checkedId) {
        // The indicator animates over 100 ms from its last position to the checked button's left
        // edge, and fillAfter keeps it there. The scroll target is that left edge minus the second
        // button's left for ids above 1, and minus the second button's left from 0 otherwise. With
        // two 540 px tabs the target is -540, which the smooth scroll clamps to the left edge.
        // getChildAt(1) needs at least two buttons.
        if (group.getChildAt(checkedId) != null) {
            TranslateAnimation animation = new TranslateAnimation(currentIndicatorLeft, ((RadioButton) group.getChildAt(checkedId)).getLeft(), 0f, 0f);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(100);
            animation.setFillAfter(true);

            iv_nav_indicator.startAnimation(animation);
            currentIndicatorLeft = ((RadioButton) group.getChildAt(checkedId)).getLeft();

            hsv_subject.smoothScrollTo((checkedId > 1 ? ((RadioButton) group
                            .getChildAt(checkedId)).getLeft() : 0)
                            - ((RadioButton) group.getChildAt(1)).getLeft()
                    , 0);
        }
    }

    public void changeTitle(int num, int position) {
        // A position past the last button is ignored. Otherwise the count is appended to the base
        // title, so num 3 at position 0 gives mTabTitle[0] + " (3)".
        if (position < rg_nav.getChildCount()) {
            ((RadioButton) rg_nav.getChildAt(position)).setText(mTabTitle[position] + " (" + num + ")");
        }
    }

    @Override
    public void hideSoftKeyboard() {
        super.hideSoftKeyboard();
    }
}
