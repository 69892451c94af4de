/*
 * Runs the home screen's top tab bar and switches among three child fragments, one per title,
 * inside fl_content. initView builds the child list, reusing any child the child FragmentManager
 * already holds under the tag "page" plus its index. It then adds one custom tab view per title,
 * registers the listener that restyles tabs and calls changeFragment, and shows the default child.
 * changeFragment keeps children added and toggles show and hide, recording the visible index in
 * currentTab, which onResume reads. On first launch a stored flag starts a three-step guide
 * overlay chain, showOne then showTwo then showThree, drawn on the activity's root layout.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.MainActivity;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentFirstPageBinding;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.widget.NoviceGuideView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 首页
 */
public class FirstPageFragment extends Fragment implements BaseFragmentActivity.EventSetNetState {
    ViewGroup root;

    /**
     * Label sizes for unselected and selected tabs; addTab applies them to the initial state and
     * the selection listener swaps them afterwards.
     */
    public static final int TEXT_SIZE_NORMAL = 17;
    public static final int TEXT_SIZE_SELECTED = 18;

    FragmentFirstPageBinding binding;
    /**
     * Title order must match the order children are added to fragmentList, because a tab's
     * position is used directly as the list index.
     */
    private String[] titles = {"探索", "期刊", "文献"};
    private int defaultSelected = 0;//默认选择得选项卡
    /**
     * Index into fragmentList of the child now shown; changeFragment writes it and onResume reads
     * it.
     */
    private Integer currentTab = 0;//当前选项卡
    private FragmentManager fragmentManager; // 管理Fragment类
    private ArrayList<Fragment> fragmentList = new ArrayList<>(); // 首页所有的Fragment集合

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_page, null, false);
        initView();


        return binding.getRoot();
    }

    private void initView() {
        // Sizes the placeholder view to the status bar height so content starts below it; a zero
        // or negative result keeps the layout's own height.
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        if (statusHeight > 0)
            binding.vStatusBar.getLayoutParams().height = statusHeight;

        binding.icScanNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).requestWriteStorageAndCameraPermission(new BaseFragmentActivity.OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), CaptureActivity.class));
                    }
                });

            }
        });

        // Must be set before restoredOr runs, since restoredOr looks up existing children through
        // this manager.
        fragmentManager = getChildFragmentManager();
        fragmentList = new ArrayList<>();
        // After recreation the child manager may already hold these children under the tags page0
        // to page2; reusing them keeps a second copy from being added under the same tag.
        fragmentList.add(restoredOr(0, new DiscoveryFPFragment()));
        fragmentList.add(restoredOr(1, new JournalFpFragment()));
        fragmentList.add(restoredOr(2, new LiteratureFragment()));

        // Each tab gets its own inflated layout; position 0, the defaultSelected index, starts in
        // the selected style.
        for (int i = 0; i < titles.length; i++) {
            addTab(titles[i], R.layout.layout_item_tab, i, titles.length);
        }
        // The listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first tab is not reported to it.
        binding.tlTopNav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView titleTv = view.findViewById(R.id.tab_item_text);

                titleTv.setTextSize(TEXT_SIZE_SELECTED);
                titleTv.setTextColor(getResources().getColor(R.color.colorTabSelected));
                view.findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                changeFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView titleTv = view.findViewById(R.id.tab_item_text);

                titleTv.setTextSize(TEXT_SIZE_NORMAL);
                titleTv.setTextColor(getResources().getColor(R.color.colorTabUnselected));
                view.findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Because that first selection was not reported, the default child is shown directly here.
        changeFragment(defaultSelected);

        //新手引导 - 仅首次启动
        if ((boolean) SPUtil.get(getActivity(), "isNewUser", true)) {
            if (binding.tlTopNav.getTabCount() > 1)
                binding.tlTopNav.getTabAt(1).view.post(() -> {
                    root = ((MainActivity) getActivity()).llRoot;
                    showOne();
                });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume is forwarded only to the visible child.
        fragmentList.get(currentTab).onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Stores whether the home page is hidden in a shared static flag.
        ConstantValue.firstPage = hidden;
        Log.i("TAG", "onHiddenChanged: "+hidden);

    }

    /**
     * 切换Fragment
     *
     * @param index
     */
    public void changeFragment(int index) {
        // One transaction covers every child: the chosen one is added on first use, tagged so
        // restoredOr can find it later, or resumed if already added, then shown, while the others
        // are hidden. For example, index 2 on its first visit adds page2, shows it, hides 0 and 1,
        // and sets currentTab to 2.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == index) {
                // Pauses the previously visible child before the new one is brought up.
                fragmentList.get(currentTab).onPause();
                if (fragment.isAdded()) {
                    fragment.onResume();
                } else {
                    ft.add(R.id.fl_content, fragment, "page" + i);
                }
                ft.show(fragment);
                currentTab = i;
            } else {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /**
     * Returns the child already registered under tag "page" plus index, otherwise the newly built
     * instance passed in.
     */
    private Fragment restoredOr(int index, Fragment created) {
        Fragment existing = fragmentManager.findFragmentByTag("page" + index);
        return existing != null ? existing : created;
    }

    public void addTab(String title, int layoutId, int position, int tabNum) {
        // Inflates the tab layout, styles it by whether position equals defaultSelected, and
        // appends it to the tab bar.
        View textIndicatorView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        TextView titleTv = textIndicatorView.findViewById(R.id.tab_item_text);
        View view = textIndicatorView.findViewById(R.id.tab_item_indicator);

        titleTv.setText(title);
        if (position == defaultSelected) {
            view.setVisibility(View.VISIBLE);
            titleTv.setTextColor(getResources().getColor(R.color.colorTabSelected));
            titleTv.setTextSize(TEXT_SIZE_SELECTED);
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.colorTabUnselected));
            view.setVisibility(View.INVISIBLE);
            titleTv.setTextSize(TEXT_SIZE_NORMAL);
        }
        binding.tlTopNav.addTab(binding.tlTopNav.newTab().setCustomView(textIndicatorView));
    }

    @Override
    public void netStateNotify(boolean isConnention) {

    }

    //新手引导
    public void showOne() {
        // First guide step: measures the second tab's on-screen rect and overlays a highlight
        // there; a tap removes the overlay and moves on to showTwo.
        Rect rect = new Rect();
        binding.tlTopNav.getTabAt(1).view.getGlobalVisibleRect(rect);
        NoviceGuideView v = new NoviceGuideView(getActivity(), rect.left, rect.top, rect.right, rect.bottom, 1,
                new NoviceGuideView.OnClickLisener() {
                    @Override
                    public void click(View view) {
                        root.removeView(view);
                        showTwo();
                    }
                });
        root.addView(v);
    }

    public void showTwo() {
        // Second step follows the same pattern on the third tab, then chains to showThree.
        Rect rect = new Rect();
        binding.tlTopNav.getTabAt(2).view.getGlobalVisibleRect(rect);
        NoviceGuideView v = new NoviceGuideView(getActivity(), rect.left, rect.top, rect.right, rect.bottom, 2,
                new NoviceGuideView.OnClickLisener() {
                    @Override
                    public void click(View view) {
                        root.removeView(view);
                        showThree();
                    }
                });
        root.addView(v);

    }

    public void showThree() {
        // Final step highlights the activity's rbMsg view; a tap stores isNewUser as false so the
        // guide does not run again, removes the overlay, and asks the activity for its index
        // popup.
        Rect rect = new Rect();
        ((MainActivity) Objects.requireNonNull(getActivity())).rbMsg.getGlobalVisibleRect(rect);
        NoviceGuideView v = new NoviceGuideView(getActivity(), rect.left, rect.top, rect.right, rect.bottom, 3,
                new NoviceGuideView.OnClickLisener() {
                    @Override
                    public void click(View view) {
                        SPUtil.put(getActivity(), "isNewUser", false);
                        root.removeView(view);
                        try {
                            ((MainActivity) getActivity()).getPopUpOfIndex();
                        } catch (Exception e) {

                        }

                    }
                });
        root.addView(v);

    }
}
