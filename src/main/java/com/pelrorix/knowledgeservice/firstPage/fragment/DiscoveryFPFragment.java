/*
 * Builds the home discovery tab from a data-bound layout: a pull-to-refresh container, a sized ad
 * banner, an editor's pick list and a view pager of two FpRecomFragment pages told apart by a type
 * argument. initView wires all of this and fires the two network loads. A pull repeats both loads
 * and refreshes only the visible pager page. Banner autoplay follows the lifecycle: onResume
 * restarts it when ads exist and onPause stops it. Every callback checks binding before touching
 * views, and bannerDatas is the one list shared by the banner pages and their click listener.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.RecommondTitleActivity;
import com.pelrorix.knowledgeservice.activity.draft.activity.TouSGActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.EductionActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.RecommondTitleAdapter;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentFpDiscoveryBinding;
import com.pelrorix.knowledgeservice.firstPage.activity.GlobalSearchNewActivity;
import com.pelrorix.knowledgeservice.firstPage.model.EditRecommendReqData;
import com.pelrorix.knowledgeservice.firstPage.model.EditRecommendRspData;
import com.pelrorix.knowledgeservice.guideLib.activity.GuideLibNewActivity;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BannerData;
import com.pelrorix.knowledgeservice.model.BannerDetailData;
import com.pelrorix.knowledgeservice.util.AdDealor;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 -> 探索: the search bar, the entries 期刊库 / 继续教育 / 指南库 / 投审稿 (the two last but one
 * need a login, as on the Discover tab), the ad banner, the top editor's recommendations (all of
 * them in RecommondTitleActivity) and the recommendation pages (FpRecomFragment: by my subjects,
 * by my keywords).
 */
public class DiscoveryFPFragment extends Fragment {
    /**
     * Milliseconds between banner pages, passed to startTurning.
     */
    private static final int BANNER_TURNING_SPAN = 3000;
    /**
     * Pager tab titles; the index of each title is also the type argument its page receives.
     */
    private static final String[] TITLES = {"推荐", "兴趣"};

    /**
     * Null until onCreateView runs; the HTTP callbacks and lifecycle methods check it before use.
     */
    private FragmentFpDiscoveryBinding binding;
    /**
     * Cleared and refilled on each ads reply, never replaced, so the banner pages and the click
     * listener always read the same list.
     */
    private final List<BannerDetailData> bannerDatas = new ArrayList<>();
    private RecommondTitleAdapter editorAdapter;
    private VpAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fp_discovery, container, false);
        // The handler is set before the view is returned, because the layout's click bindings call
        // MyHandler.onClick.
        binding.setHandler(new MyHandler());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.sfContainer.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        binding.sfContainer.setOnRefreshListener(() -> {
            // The spinner stops at once. The loads that follow update the views when their replies
            // arrive, with no spinner shown.
            binding.sfContainer.setRefreshing(false);
            getAds();
            getEditorRecommendations();
            // The pager's current index picks the page. Only a page whose view already exists is
            // refreshed; a page not yet created is skipped.
            Fragment page = adapter.getItem(binding.vpRecommendContent.getCurrentItem());
            if (page instanceof FpRecomFragment && page.getView() != null) {
                ((FpRecomFragment) page).refreshData();
            }
        });
        // Banner height as on the former home screen: 0.9 * 0.445 of the screen width.
        ViewGroup.LayoutParams layoutParams = binding.convenientBanner.getLayoutParams();
        // Example: on a 1080 px wide screen, 1080 * 0.9 * 0.445 = 432.54, which the cast truncates
        // to 432 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9 * 0.445);
        binding.convenientBanner.setLayoutParams(layoutParams);

        binding.rvEditorRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list moves with its scrolling parent instead of
        // scrolling on its own.
        binding.rvEditorRecommend.setNestedScrollingEnabled(false);
        editorAdapter = new RecommondTitleAdapter();
        binding.rvEditorRecommend.setAdapter(editorAdapter);
        // The host is cast to BaseFragmentActivity, as it is in open, so this fragment expects to
        // live inside such an activity.
        binding.btMore.setOnClickListener(v -> ((BaseFragmentActivity) getActivity()).intentTo(RecommondTitleActivity.class, false));

        adapter = new VpAdapter(getChildFragmentManager());
        // Creates one page per title, type 0 and type 1, each with its own Bundle.
        for (int i = 0; i < TITLES.length; i++) {
            FpRecomFragment fragment = new FpRecomFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, TITLES[i]);
        }
        binding.vpRecommendContent.setAdapter(adapter);
        // setupWithViewPager takes the tab labels from the titles given to addFragment.
        binding.tlType.setupWithViewPager(binding.vpRecommendContent);
        binding.fblFloat.setVisibility(View.GONE);

        // The first load runs here, once each time the view is created.
        getAds();
        getEditorRecommendations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no ads yet, the banner is not started; getAds starts it itself when a reply brings
        // ads.
        if (binding != null && bannerDatas.size() > 0) {
            binding.convenientBanner.startTurning(BANNER_TURNING_SPAN);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.convenientBanner.stopTurning();
        }
    }

    /**
     * The clicks the layout binds (rlSearch, tvJournal, tvEducation, tvGuide, tvPost).
     */
    public class MyHandler {
        /**
         * Ids not listed here fall through, and nothing opens.
         */
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.rl_search) {
                open(new Intent(getActivity(), GlobalSearchNewActivity.class));
            } else if (id == R.id.tv_journal) {
                open(new Intent(getActivity(), JournalLibActivity_.class));
            } else if (id == R.id.tv_guide) {
                open(new Intent(getActivity(), GuideLibNewActivity.class).putExtra("title", "指南库"));
            } else if (id == R.id.tv_education) {
                openWithLogin(EductionActivity.class);
            } else if (id == R.id.tv_post) {
                openWithLogin(TouSGActivity.class);
            }
        }
    }

    private void open(Intent intent) {
        ((BaseFragmentActivity) getActivity()).intentTo(intent);
    }

    /**
     * Signed out, the login screen opens instead, with the target passed as "data".
     */
    private void openWithLogin(Class<?> target) {
        // Example: when signed out, tapping tv_post opens NewLoginActivity with
        // TouSGActivity.class as "data". When signed in, TouSGActivity opens directly.
        if (!ConstantValue.isLogin()) {
            open(new Intent(getActivity(), NewLoginActivity.class).putExtra("data", target));
            return;
        }
        open(new Intent(getActivity(), target));
    }

    private void getAds() {
        HttpRequest request = new HttpRequest("https://app.service.example/api/app/getAds.do");
        DetailReqData data = new DetailReqData();
        // The ads request has no body data; only the query type is set.
        data.setReqData(null);
        data.setQueryType("getAds");
        request.httpPostMethod(null, data, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // The parsed result is handled by its type. A BaseContentData shows its message as
                // a toast, a BannerData replaces the ads, and anything else is ignored.
                Object object = new ResultParser().parseResult(result, BannerData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) object).getMsg());
                } else if (object instanceof BannerData && binding != null) {
                    bannerDatas.clear();
                    // A null ad list leaves the banner with no pages instead of failing.
                    if (((BannerData) object).getAdList() != null) {
                        bannerDatas.addAll(((BannerData) object).getAdList());
                    }
                    binding.convenientBanner.setPages(NetworkImageHolderView::new, bannerDatas)
                            .setPageIndicator(new int[]{R.drawable.shape_round_indicator_un_s, R.drawable.shape_round_indicator_s})
                            .setPointViewVisible(true)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    // The click position indexes bannerDatas, the same list the pages were built
                    // from.
                    binding.convenientBanner.setOnItemClickListener(position ->
                            new AdDealor((BaseFragmentActivity) getActivity()).dealWithIntent(getActivity(), bannerDatas.get(position)));
                    binding.convenientBanner.notifyDataSetChanged();
                    // Turning starts only when there is at least one ad.
                    if (bannerDatas.size() > 0) {
                        binding.convenientBanner.startTurning(BANNER_TURNING_SPAN);
                    }
                }
            }
        });
    }

    /**
     * The first three editor's recommendations (the list of RecommondTitleActivity, top ones).
     */
    private void getEditorRecommendations() {
        HttpRequest httpRequest = new HttpRequest("https://www.knowledge.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        // The request carries the current user id.
        detailReqData.setReqData(new EditRecommendReqData(ConstantValue.userId));
        detailReqData.setQueryType("getEditorsRecommendation");
        httpRequest.httpPostMethod(detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String json) {
                Object object = new ResultParser().parseResult(json, EditRecommendRspData.class);
                if (object instanceof EditRecommendRspData && binding != null) {
                    EditRecommendRspData data = (EditRecommendRspData) object;
                    // A null or empty list hides the whole section and clears the adapter.
                    // Otherwise, the section shows every item returned.
                    boolean any = data.getResultList() != null && data.getResultList().size() > 0;
                    binding.llEditorRecommend.setVisibility(any ? View.VISIBLE : View.GONE);
                    editorAdapter.setNewData(any ? data.getResultList() : new ArrayList<>());
                }
            }
        });
    }
}
