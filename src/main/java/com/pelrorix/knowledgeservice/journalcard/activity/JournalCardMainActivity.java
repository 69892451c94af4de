/*
 * Journal annual-card screen with two pager tabs, in progress and expired, inside a
 * ConsecutiveScrollerLayout. onCreate binds the layout, and initView then reads the optional
 * "keyword" extra, wires the back and login buttons and applies the logged-in or logged-out
 * layout. It also builds the pager and posts a SUBSCRIBE refresh event carrying the keyword to the
 * previous activity. onResume reapplies the login-dependent layout on every resume after the
 * first, so coming back logged in from NewLoginActivity shows the tabs. onBack reports RESULT_OK
 * only when the screen was opened with extras but no keyword.
 */
package com.pelrorix.knowledgeservice.journalcard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.databinding.ActivityJournalCardMainBinding;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.journalcard.fragment.JournalCardIngFragment;
import com.pelrorix.knowledgeservice.journalcard.fragment.JournalCardOverFragment;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

import java.util.ArrayList;

/**
 * 期刊年卡
 */
public class JournalCardMainActivity extends BaseFragmentActivity {
    private ActivityJournalCardMainBinding binding;
    /**
     * Labels are looked up by the same index as mFragmentList in setupViewPager, so the array
     * needs an entry for every fragment added there, or that loop goes out of bounds.
     */
    public static String mTabTitle[] = new String[]{"进行中", "已过期"};
    private ArrayList<Fragment> mFragmentList;
    /**
     * Empty means no keyword was passed; this decides isFromBuy and whether the first page
     * receives arguments.
     */
    private String keyword = "";
    /**
     * True only when extras exist and keyword is empty; with no extras at all it stays false, so
     * onBack sets no result.
     */
    private boolean isFromBuy = false;
    /**
     * Lets onResume skip its first call, because initView has already laid out the login state
     * during onCreate.
     */
    private boolean firstLoad = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_card_main);
        initView();
    }

    /**
     * Without isFromBuy the activity finishes with whatever result is already set, which is
     * RESULT_CANCELED unless something else set one.
     */
    public void onBack() {
        if (isFromBuy) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "" default makes a missing "keyword" key count as an empty keyword, so such a
            // launch is treated as coming from a purchase.
            keyword=bundle.getString("keyword", "");
            if (TextUtils.isEmpty(keyword)) {
                isFromBuy = true;
            }

        }


        TextView tv_title = (TextView) binding.llTitle.findViewById(R.id.tv_title);
        tv_title.setText("期刊年卡");
        View ivFh = binding.llTitle.findViewById(R.id.iv_back);
        ivFh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        //登录
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentTo(NewLoginActivity.class, false);
            }
        });

        // When logged in, the tab bar and the pager's consecutive flag keep their layout defaults;
        // when logged out, the tab bar is hidden and the pager is taken out of consecutive
        // scrolling, leaving the login prompt.
        if (LoginUtil.isLogin()) {//是登录
            binding.llNotLogin.setVisibility(View.GONE);
            binding.vpContent.setNoScroll(true);
        } else {//未登录
            binding.llNotLogin.setVisibility(View.VISIBLE);
            binding.tlType.setVisibility(View.GONE);
            binding.vpContent.setNoScroll(true);
            ViewGroup.LayoutParams params = binding.vpContent.getLayoutParams();
            if (params instanceof ConsecutiveScrollerLayout.LayoutParams) {
                ((ConsecutiveScrollerLayout.LayoutParams) params).isConsecutive = false;
            }

        }
        // The pager is built in both login states, so onResume only has to toggle visibility and
        // scroll behaviour after a login.
        setupViewPager();
        // Posted after the UI is set up; the position id is the keyword and may be empty.
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setEventType(EventType.SUBSCRIBE);
        refreshEvent.setPostitionId(keyword);
        PostRefreshTool.postRefreshPreviousActivity(this, refreshEvent);
    }


    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        mFragmentList = new ArrayList<>();
        JournalCardIngFragment journalCardIngFragment = new JournalCardIngFragment();
        JournalCardOverFragment journalCardOverFragment = new JournalCardOverFragment();
        // Insertion order fixes the tab order: index 0 is in progress and index 1 is expired,
        // matching mTabTitle.
        mFragmentList.add(journalCardIngFragment);
        mFragmentList.add(journalCardOverFragment);
        // The null and size checks always pass here because the list was just filled; only the
        // in-progress page gets the keyword.
        if (mFragmentList != null && mFragmentList.size() > 0 && !TextUtils.isEmpty(keyword)) {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", keyword);
            mFragmentList.get(0).setArguments(bundle);
        }
        for (int i = 0; i < mFragmentList.size(); i++) {
            adapter.addFragment(mFragmentList.get(i), mTabTitle[i]);
        }
        binding.vpContent.setAdapter(adapter);
        binding.vpContent.setOffscreenPageLimit(0);
        binding.vpContent.setCurrentItem(0);
        // Linked only after the adapter holds both pages, so the tab bar is built from the
        // complete pager.
        binding.tlType.setupWithViewPager(binding.vpContent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after onCreate; later resumes, for example after returning
        // from NewLoginActivity, bring the layout back in line with the current login state.
        if (!firstLoad) {
            if (LoginUtil.isLogin()) {//是登录
                binding.llNotLogin.setVisibility(View.GONE);
                // Unlike initView, this branch shows the tab bar again and turns consecutive
                // scrolling back on, undoing the logged-out setup.
                binding.tlType.setVisibility(View.VISIBLE);
                binding.vpContent.setNoScroll(true);
                Log.e("isChangeToLogin", isChangeToLogin + "");
                ViewGroup.LayoutParams params = binding.vpContent.getLayoutParams();
                if (params instanceof ConsecutiveScrollerLayout.LayoutParams) {
                    ((ConsecutiveScrollerLayout.LayoutParams) params).isConsecutive = true;
                }
                // isChangeToLogin is inherited from BaseFragmentActivity; when it is set, the
                // container scrolls so vAnchor comes into view.
                if (isChangeToLogin) {
                    binding.cslContainer.scrollToChild(binding.vAnchor);
                }
            } else {//未登录
                binding.llNotLogin.setVisibility(View.VISIBLE);
                binding.tlType.setVisibility(View.GONE);
                binding.vpContent.setNoScroll(true);
                ViewGroup.LayoutParams params = binding.vpContent.getLayoutParams();
                if (params instanceof ConsecutiveScrollerLayout.LayoutParams) {
                    ((ConsecutiveScrollerLayout.LayoutParams) params).isConsecutive = false;
                }
            }
        }
        firstLoad = false;
    }
}
