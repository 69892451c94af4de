/*
 * Builds a home screen with an ad banner, a horizontal strip of recommended journals and subject
 * tabs, and sends taps to search, scanning, discovery entries and journal screens through the
 * hosting BaseFragmentActivity. Banner data comes from a getAds request; the parsed list replaces
 * bannerDatas and restarts auto-turning, while onResume and onPause start and stop that turning.
 * Pull-to-refresh and a restored-network notice trigger reloads. onResume reloads the subject tabs
 * when the login flag is set or when the saved channel list no longer matches
 * SubjectChannelManager. The view fields must be assigned before initView runs, because it uses
 * them directly.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.activity.GlobalSearchNewActivity;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.SubjectChannelActivity_;
import com.pelrorix.knowledgeservice.adapter.JournalRvAdapter;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.DiscoveryItemManager;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BannerData;
import com.pelrorix.knowledgeservice.model.BannerDetailData;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;
import com.pelrorix.knowledgeservice.model.JournalInfo;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.util.AdDealor;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.NetworkImageHolderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeNewFragment extends Fragment implements BaseFragmentActivity.EventSetNetState {
    /**
     * Request code used when the subject channel editor is opened for a result.
     */
    private static final int SUBJECT_CHANGE = 0;
    /**
     * Delay between automatic banner page turns, in milliseconds.
     */
    private static final int BANNER_TURNING_SPAN = 3000;
    private List<BannerDetailData> bannerDatas = new ArrayList<BannerDetailData>();
    private List<JournalInfo> recJournalDatas = new ArrayList<>();
    /**
     * Snapshot of the user's channels as last built into tabs; onResume compares it with
     * SubjectChannelManager to decide whether to reload.
     */
    private List<MySubjectChannelData> curSubjectChanels = new ArrayList<MySubjectChannelData>();
    /**
     * Tab list made of a first aggregate entry followed by the user's channels. Each rebuild
     * replaces it with a new list, so a list obtained earlier from getSubjectChannels does not
     * change.
     */
    private List<MySubjectChannelData> subjectChannels = new ArrayList<>();
    private JournalRvAdapter recommendAdapter;
    private boolean isNetConnected;
    private int statusHeight;
    /**
     * Set by callers when the login state changes; the next onResume reloads the subjects and
     * clears it.
     */
    private boolean isLoginStateChange=false;
    SwipeRefreshLayout sf_container;

    AppBarLayout abl_layout;
    ConvenientBanner convenientBanner;
    TextView tv_recommond_title;
    RecyclerView rv_recommond;
    TabLayout tl_suject_title;
    ViewPager vp_recommend_content;
    View v_top;
    TextView tv_journal;
    VpAdapter adapter;

    public List<MySubjectChannelData> getSubjectChannels() {
        return subjectChannels;
    }
    public void setLoginStateChange(boolean loginStateChange) {
        isLoginStateChange = loginStateChange;
    }


    public void initView() {
        if ((statusHeight = ScreenUtils.getStatusHeight(getActivity())) > 0) {
            v_top.getLayoutParams().height = statusHeight;
            statusHeight = -1;
        }
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, and the three loads run without being tied to the
                // indicator.
                sf_container.setRefreshing(false);

                getAds();
                getRecommendations();
                getSubjects();
            }
        });
        abl_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded, and any collapse gives a
                // negative offset; pull-to-refresh is enabled only at 0.
                if (verticalOffset >= 0) {
                    sf_container.setEnabled(true);
                } else {
                    sf_container.setEnabled(false);
                }
            }
        });

        // Signed-in users get the my-journal title; otherwise the title set in the layout stays.
        if (ConstantValue.isLogin()) {
            tv_recommond_title.setText(getResources().getString(R.string.my_journal));
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(manager);
        // The integer steps truncate in order. For a 1080-pixel-wide screen: 1080/4=270, *9=2430,
        // /10=243, *4=972, /3=324 pixels wide; the height passed is 324*61/81, which is 244.
        final int imgWidth = getResources().getDisplayMetrics().widthPixels / 4 * 9 / 10 * 4 / 3;
        recommendAdapter = new JournalRvAdapter(recJournalDatas, imgWidth, imgWidth * 61 / 81);
        recommendAdapter.setOnItemClickLitener(new JournalRvAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // An entry whose image resource id is -1 opens the issues screen and passes that
                // entry as a Serializable bundle extra. Any other id opens the journal library.
                if (recJournalDatas.get(position)
                        .getImgResourceId() == -1) {
                    Intent intent = new Intent(HttpRequest.mContext, JournalIssuesActivity_.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(
                            "baseJournalInfo", (Serializable) recJournalDatas.get(position));
                    intent.putExtras(bundle);
                    ((BaseFragmentActivity) getActivity()).intentTo(intent);
                } else {
                    ((BaseFragmentActivity) getActivity()).intentTo(new Intent(HttpRequest.mContext, JournalLibActivity_.class));
                }
            }
        });
        rv_recommond.setAdapter(recommendAdapter);
        // The tab strip takes its tabs and titles from the pages of the pager adapter.
        tl_suject_title.setupWithViewPager(vp_recommend_content);
        tl_suject_title.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);
        ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
        // Banner height is the screen width times 0.9 times 0.445: a width of 1080 gives 432.54,
        // which truncates to 432.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9 * 0.445);
        convenientBanner.setLayoutParams(layoutParams);
        // Only the banners load here; recommendations load in onResume.
        getAds();

    }


    @Override
    public void netStateNotify(boolean isNet) {
        if (isNet) {
            isNetConnected = true;
            // After a reconnect, banners and recommendations are fetched only while still empty,
            // while subjects are always requested.
            if (bannerDatas == null || bannerDatas.size() == 0) {
                getAds();
            }
            if (recJournalDatas == null || recJournalDatas.size() <= 0) {
                getRecommendations();
            }
            getSubjects();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
            case R.id.ll_search:
                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), GlobalSearchNewActivity.class));
                break;
            case R.id.tv_guide:
            case R.id.tv_journal:
            case R.id.tv_education:
            case R.id.tv_post:
                // The tapped label text is the lookup key in DiscoveryItemManager, so these views'
                // text must match an entry name.
                String s = ((TextView) v).getText().toString();
                if (s == null) {
                    return;
                }
                DiscoveryItemData item = DiscoveryItemManager.getInstance().findDataByName(s);
                // If no entry matches, or its activity name fails to load, the tap ends without
                // navigation.
                if (item == null) {
                    return;
                }
                Class c = null;
                if (!TextUtils.isEmpty(item.getActivity())) {
                    try {
                        c = Class.forName(item.getActivity());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                }

                if (c != null) {
                    Intent intent = new Intent(getActivity(), c);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getName());
                    ((BaseFragmentActivity) getActivity()).intentTo(intent);
                }
                break;
            case R.id.iv_scan:
                ((BaseFragmentActivity) getActivity()).requestWriteStorageAndCameraPermission(new BaseFragmentActivity.OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), CaptureActivity.class));
                    }
                });
                break;
            case R.id.tv_index_subject_plus:
                ((BaseFragmentActivity) getActivity()).intentToForResult(new Intent(getActivity(), SubjectChannelActivity_.class), SUBJECT_CHANGE);
                break;
        }
    }

    private void setupViewPager() {
        // Nothing is rebuilt while the manager has no channels, so the existing tabs stay.
        if (SubjectChannelManager.getInstance().getMySujectChannel() != null && SubjectChannelManager.getInstance().getMySujectChannel().size() > 0) {
            if (vp_recommend_content == null) {
                return;
            }

            // Old pager children and the adapter's fragments are cleared before the new pages are
            // added.
            vp_recommend_content.removeAllViews();
            // Keeps up to five pages on each side of the current one alive.
            vp_recommend_content.setOffscreenPageLimit(5);
            if (adapter == null) {
                adapter = new VpAdapter(getChildFragmentManager());
                vp_recommend_content.setAdapter(adapter);
            } else {
                adapter.clearFragment();
            }
            if (curSubjectChanels != null) {
                curSubjectChanels.clear();
            }
            // Saves the channels now shown, so onResume can detect later changes.
            curSubjectChanels.addAll(SubjectChannelManager.getInstance().getMySujectChannel());
            subjectChannels = new ArrayList<>();
            // The first tab aggregates everything: it carries every channel id and code from the
            // manager.
            subjectChannels.add(new MySubjectChannelData("推荐"));
            subjectChannels.get(0).setId(SubjectChannelManager.getInstance().getMySujectChannelIds());
            subjectChannels.get(0).setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());
            subjectChannels.addAll(SubjectChannelManager.getInstance().getMySujectChannel());
            for (int i = 0; i < subjectChannels.size(); i++) {
                Fragment fragment = new SubjectFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("channelData", subjectChannels.get(i));
                // Each page gets its channel and its tab index as arguments.
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                adapter.addFragment(fragment, subjectChannels.get(i).getName());
            }
            // All pages are added before the notify, so the pager and tab strip refresh once with
            // the full set.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
       // Auto-turning resumes only after banner data has arrived.
       if (convenientBanner!=null&&bannerDatas.size()>0){
           convenientBanner.startTurning(BANNER_TURNING_SPAN);
       }
        if (ConstantValue.isLogin()) {
            tv_recommond_title.setText(getResources().getString(R.string.my_journal));
        } else {
            //未登录的时候，只显示“推荐期刊”
            if (recJournalDatas == null || recJournalDatas.size() <= 0) {
                tv_recommond_title.setText(getResources().getString(R.string.recommend_journal));
            }
        }
        // Recommendations reload on every resume.
        getRecommendations();
        // Subjects reload only after a login state change or when the stored channels differ from
        // the last built tabs; the flag is then cleared.
        if (isLoginStateChange || !SubjectChannelManager.getInstance().isEqualMySubjectLocal(curSubjectChanels)) {
            getSubjects();
            setLoginStateChange(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (convenientBanner!=null) {
            // Stops auto-turning while paused, which pairs with the start in onResume.
            convenientBanner.stopTurning();
        }
    }
    private void getAds() {
        HttpRequest request = new HttpRequest("https://app.service.example/api/app/getAds.do");
        DetailReqData data = new DetailReqData();
        // The ads query sends no request data; the queryType alone selects it.
        data.setReqData(null);
        data.setQueryType("getAds");
        request.httpPostMethod(null, data, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object object = parser.parseResult(result, BannerData.class);
                // ResultParser gives either a BaseContentData with a message, which is shown as a
                // toast, or a parsed BannerData; any other result is ignored.
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) object).getMsg());
                } else if (object instanceof BannerData) {
                    bannerDatas.clear();
                    // The list is refilled in place, so the banner pages and the click handler
                    // keep reading the same list object.
                    bannerDatas.addAll(((BannerData) object).getAdList());
                    //广告位动画
                    convenientBanner.setPageTransformer(new ViewPager.PageTransformer() {
                        // Pages away from the center shrink to 90% height.
                        float scale = 0.9f;

                        @Override
                        public void transformPage(View page, float position) {
                            // The scale grows linearly to 1 at the centered position. A page at
                            // 0.5 or -0.5 gets 0.95, at 0 it gets 1.0, and at 1 or beyond, or at
                            // -1 or below, it gets 0.9.
                            if (position >= 0 && position <= 1) {
                                //设置Y轴的缩放比
                                page.setScaleY(scale + (1 - scale) * (1 - position));
                            } else if (position > -1 && position < 0) {
                                page.setScaleY((1 - scale) * position + 1);
                            } else {
                                page.setScaleY(scale);
                            }
                        }
                    });
                    // Each banner page is drawn by its own NetworkImageHolderView, and the two
                    // indicator drawables serve as the unselected and selected dots.
                    convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, bannerDatas)
                            //设置指示器的图片
                            .setPageIndicator(new int[]{R.drawable.shape_round_indicator_un_s, R.drawable.shape_round_indicator_s})
                            .setPointViewVisible(true)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .setDrawingCacheEnabled(true);

                    convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The click position indexes bannerDatas, and AdDealor handles the
                            // intent for that banner.
                            new AdDealor(((BaseFragmentActivity) getActivity())).dealWithIntent(getActivity(), bannerDatas.get(position));
                        }
                    });
                    // Refreshes the banner for the replaced list before turning restarts.
                    convenientBanner.notifyDataSetChanged();
                    //开启翻页
                    convenientBanner.startTurning(BANNER_TURNING_SPAN);
                }
            }
        });
    }

    private void getRecommendations() {
    }

    private void getSubjects() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
