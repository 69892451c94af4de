/*
 * Shows a guide or case library screen: a tab row with two fixed tabs followed by one tab per
 * saved subject channel, over a non-swiping ViewPager that holds two GuideLibNewFragment pages.
 * Picking a tab or a sort button sets filters, sort field, period and order on the fragment of the
 * current page, and selectType repaints the seven sort buttons to match typeSelect. doSearch runs
 * the fragment's search and, on an IO thread, looks up the outside IP before posting a behavior
 * record. When the login state changes, favourite subjects and the subject list are fetched again
 * and the tabs are rebuilt.
 */
package com.pelrorix.knowledgeservice.guideLib.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.FullArticleDbActivity;
import com.pelrorix.knowledgeservice.activity.SubjectChannelActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.VpAdapterX;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibTwoNewBinding;
import com.pelrorix.knowledgeservice.guideLib.fragment.GuideLibNewFragment;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.UserFavouriteKeywordbean;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class GuideLibNewTwoActivity extends BaseActivity{
    private ActivityGuideLibTwoNewBinding binding;
    /**
     * Last search key, trimmed in doSearch; it is also sent as the note of the behavior record.
     */
    public String keyword;
    /**
     * Tag passed with the last search; doSearch stores it and doSearchClear resets it.
     */
    private String keyTypeStr = "";
    VpAdapterX adapter;
    /**
     * Set only by initView from the title extra; any other title leaves it at 0.
     */
    private int type = 0;//0为指南库，1为病例库
    /**
     * Refreshed from the ViewPager only in doSearch, so the sort buttons and the tab listener use
     * the page index seen at the last search.
     */
    private int subType = 0;//ViewPager当前页的下标
    private String title = "";
    /**
     * Fragment most recently fetched from the adapter; each handler looks it up again before using
     * it.
     */
    GuideLibNewFragment fragment;
    /**
     * Tab 0 starts at code 0, tab 1 at code 2, and channel tabs at code 5.
     */
    private int typeSelect = 0;
    //0 为最新上线 1为入库文献 2为近3月 3为近6月 4为近1年 5为所有最新 6为所有的热门
    private boolean isReverseOrder = true;//是否倒叙
    /**
     * Positions past the two fixed tabs map to channel p - 2; e.g. tab 3 reads channel index 1.
     */
    private int fragmentIndex = 0;//选中tab的下标 0为最新，1为热门，其余为学科

    private ArrayList<String> typeList = new ArrayList<>();//tab标题
    /**
     * Created once by setType; the null check keeps tab rebuilds from attaching a second listener.
     */
    TabLayout.OnTabSelectedListener listener;
    /**
     * Login state captured when the activity object is built; onResume compares it with the live
     * state.
     */
    boolean isLogin = ConstantValue.isLogin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_lib_two_new);
        // initView runs first because it builds the adapter that the tab listener and the sort
        // handlers read.
        initView();
        if (!isLogin) {//如果当前是没有登录，那么清空频道
            // With no channels saved, setType then builds only the two fixed tabs.
            SubjectChannelManager.getInstance().saveChannels(new ArrayList<>());
        }
        setType();
        binding.tvSubject.setOnClickListener((v) -> {
            if (ConstantValue.isLogin()) {
                // Request code 0; onActivityResult rebuilds the tabs on any RESULT_OK.
                GuideLibNewTwoActivity.this.intentToForResult(SubjectChannelActivity_.class, 0);
            } else {
                showLoginHint();
            }
        });
        binding.vpRecommendContent.setCanScroll(false);
        binding.btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GuideLibNewTwoActivity.this, FullArticleDbActivity.class);
                // type + 1 gives 1 for the guide library and 2 for the case library, sent under
                // both keys.
                i.putExtra("isFocus",  type + 1);
                i.putExtra("isZn",  type + 1);
                startActivity(i);
            }
        });
        sort();
    }

    /**
     * Wires the seven sort buttons. Each stores its typeSelect code, pushes a field or period with
     * the current order to the fragment of the current page, then repaints the buttons.
     */
    private void sort() {
        binding.btNewLive.setOnClickListener((v) -> {
            Log.d("TAG", "sort: " + isReverseOrder + " ---------------- ");
            typeSelect = 0;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            fragment.setSelectNew("createTime", isReverseOrder ? "desc" : "asc");
            selectType();

        });

        binding.btPublish.setOnClickListener((v) -> {
            typeSelect = 1;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            fragment.setSelectNew("artPubDate", isReverseOrder ? "desc" : "asc");
            selectType();
        });

        binding.btMarch.setOnClickListener((v) -> {
            typeSelect = 2;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            // Periods are passed as month counts: 3, 6 and 12 for the three period buttons.
            fragment.setSelectMonth("3", isReverseOrder ? "desc" : "asc");
            selectType();

        });

        binding.btJune.setOnClickListener((v) -> {
            typeSelect = 3;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            fragment.setSelectMonth("6", isReverseOrder ? "desc" : "asc");
            selectType();

        });

        binding.btYear.setOnClickListener((v) -> {
            typeSelect = 4;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            fragment.setSelectMonth("12", isReverseOrder ? "desc" : "asc");
            selectType();

        });

        binding.btNew.setOnClickListener((v) -> {
            typeSelect = 5;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            List<MySubjectChannelData> list = SubjectChannelManager.getInstance().getMySujectChannel();
            // Needs fragmentIndex of 2 or more, that is, a channel tab; the final flag picks hot
            // (true) or latest (false).
            fragment.setSelectOther(list.get(fragmentIndex - 2).getId(), isReverseOrder ? "desc" : "asc", false);
            selectType();

        });

        binding.btHot.setOnClickListener((v) -> {
            typeSelect = 6;
            fragment = (GuideLibNewFragment) adapter.getItem(subType);
            List<MySubjectChannelData> list = SubjectChannelManager.getInstance().getMySujectChannel();
            fragment.setSelectOther(list.get(fragmentIndex - 2).getId(), isReverseOrder ? "desc" : "asc", true);
            selectType();

        });
    }

    /**
     * Repaints every sort button: the one whose code equals typeSelect gets an icon showing the
     * order direction and the first color, while the rest get the unselected icon and the second
     * color. E.g. typeSelect 2 highlights only the three-month button.
     */
    public void selectType() {
        if (typeSelect == 0) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivNewLive.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivNewLive.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvNewLive.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivNewLive.setImageResource(R.mipmap.no_select_px);
            binding.tvNewLive.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 1) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivPublish.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivPublish.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvPublish.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivPublish.setImageResource(R.mipmap.no_select_px);
            binding.tvPublish.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 2) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivMarch.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivMarch.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvMarch.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivMarch.setImageResource(R.mipmap.no_select_px);
            binding.tvMarch.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 3) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivJune.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivJune.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvJune.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivJune.setImageResource(R.mipmap.no_select_px);
            binding.tvJune.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 4) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivYear.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivYear.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvYear.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivYear.setImageResource(R.mipmap.no_select_px);
            binding.tvYear.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 5) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivNew.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivNew.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvNew.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivNew.setImageResource(R.mipmap.no_select_px);
            binding.tvNew.setTextColor(Color.parseColor("#ff847b5d"));
        }

        if (typeSelect == 6) {
            if (isReverseOrder) {//倒叙  时间向下
                binding.ivHot.setImageResource(R.mipmap.select_px);
            } else {//正序 时间向上
                binding.ivHot.setImageResource(R.mipmap.paixu_ic);
            }

            binding.tvHot.setTextColor(Color.parseColor("#ff5a7962"));
        } else {
            binding.ivHot.setImageResource(R.mipmap.no_select_px);
            binding.tvHot.setTextColor(Color.parseColor("#ff847b5d"));
        }
    }


    @Override
    public void onBack(View view) {
        // When the tab row is hidden, back clears the search and reloads instead of closing the
        // screen.
        if (binding.tabType.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            doSearchClear();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as onBack; returning true consumes the key, so the default back handling does
        // not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.tabType.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                doSearchClear();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the tabs from the stored channels: two fixed tabs, then one per channel name, with
     * the first painted as selected. On a rebuild the listener is already attached, and TabLayout
     * selects the first tab added to an empty row, so onTabSelected runs and reloads the first
     * tab.
     */
    private void setType() {
        typeList.clear();
        List<MySubjectChannelData> myList = SubjectChannelManager.getInstance().getMySujectChannel();
        LogUtil.e( GsonUtil.createJsonString(myList));
        typeList.add("最新");
        typeList.add("热门");
        for (MySubjectChannelData item : myList) {
            typeList.add(item.getName());
        }
        binding.tabType.removeAllTabs();
        for (int i = 0; i < typeList.size(); i++) {
            TabLayout.Tab tab = binding.tabType.newTab();
            tab.setCustomView(R.layout.guide_tab_layout);
            // The custom layout must hold tv_fl and view, which tabLayout also looks up.
            TextView textView = tab.getCustomView().findViewById(R.id.tv_fl);
            textView.setText(typeList.get(i));
            binding.tabType.addTab(tab);
            if (i == 0) {
                // Styled after addTab so that getPosition is valid for the divider check.
                tabLayout(binding.tabType.getTabAt(i), true);
            } else {
                tabLayout(binding.tabType.getTabAt(i), false);
            }
        }

        if (listener == null) {
            listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tabLayout(tab, true);
                    final int i = tab.getPosition();
                    fragmentIndex = i;
                    // Uses subType from the last doSearch; the page index itself is not reread
                    // here.
                    fragment = (GuideLibNewFragment) adapter.getItem(subType);
                    //选中了tab的逻辑
                    if (tab.getPosition() == 0) {
                        // Tab 0 shows the latest items, sorted by creation time with no subject or
                        // period filter.
                        binding.llNew.setVisibility(View.VISIBLE);
                        typeSelect = 0;
                        selectType();
                        fragment.setSubCodeList("");
                        fragment.setContent("createTime");
                        fragment.setMonth("");
                    } else {
                        binding.llNew.setVisibility(View.GONE);
                    }

                    if (tab.getPosition() == 1) {
                        // Tab 1 shows hot items over a three-month period with no field or subject
                        // filter, matching typeSelect 2.
                        binding.llHot.setVisibility(View.VISIBLE);
                        typeSelect = 2;
                        selectType();
                        fragment.setSubCodeList( "");
                        fragment.setContent("");
                        fragment.setMonth("3");
                    } else {
                        binding.llHot.setVisibility(View.GONE);
                    }

                    if (tab.getPosition() == 0 || tab.getPosition() == 1) {
                        binding.llOther.setVisibility(View.GONE);
                    } else {
                        // Channel tabs sort by publication date with no period and hot turned off,
                        // filtered by the channel id at fragmentIndex - 2.
                        binding.llOther.setVisibility(View.VISIBLE);
                        typeSelect = 5;
                        selectType();
                        List<MySubjectChannelData> list = SubjectChannelManager.getInstance().getMySujectChannel();

                        fragment.setContent("artPubDate");
                        fragment.setMonth("");
                        fragment.setHot(false);
                        fragment.setSubCodeList(list.get(fragmentIndex - 2).getId());
                    }
                    fragment.setOrder(isReverseOrder ? "desc" : "asc");
                    // Every tab change reruns the search with no tag or keyword, which clears any
                    // earlier one.
                    doSearch("", "");

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tabLayout(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            binding.tabType.addOnTabSelectedListener(listener);
        }
    }

    /**
     * Paints a tab's label as selected or not, and hides the divider only for the last tab; e.g.
     * with five tabs, position 4 hides it.
     */
    private void tabLayout(TabLayout.Tab tab, boolean b) {
        TextView textView = tab.getCustomView().findViewById(R.id.tv_fl);
        View view = tab.getCustomView().findViewById(R.id.view);
        if (b)
            textView.setTextColor(Color.parseColor("#5A7962"));
        else textView.setTextColor(Color.parseColor("#757164"));
        if (tab.getPosition() == typeList.size() - 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any successful result rebuilds the tabs from the stored
        // channels.
        if (resultCode == RESULT_OK) {
            LogUtils.e("刷新");
            setType();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLogin holds the last login state seen here; if the login state changed while
        // another screen was open, the subject list is fetched again and the tabs rebuilt.
        if (isLogin != ConstantValue.isLogin()) {
            isLogin = ConstantValue.isLogin();
            getSubjects();
        }

    }

    /**
     * Loads the user's favourite subject codes, then passes them to getSubjectsList. Status 0
     * counts as success here, and a null data field means no favourites.
     */
    private void getSubjects() {
        HttpRequest request = new HttpRequest(ConstantValue.getUserFavouriteKeywordList(ConstantValue.userId, 1));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String content) {
                super.callback(content);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(content, BaseContentDataObject.class);
                if (baseContentDataObject.getStatus() == 0) {
                    LogUtil.e("学科data  -->  " + new Gson().toJson(baseContentDataObject.getData()));
                    if (baseContentDataObject.getData() != null) {
                        // data arrives as a generic object, so it is serialized again and parsed
                        // into the bean.
                        UserFavouriteKeywordbean userFavouriteKeywordbean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), UserFavouriteKeywordbean.class);
                        // Codes are comma-separated; e.g. "a,b" becomes two codes.
                        String[] subjects = userFavouriteKeywordbean.getUserFavourite().split(",");
                        getSubjectsList(subjects);
                    } else {
                        String[] subjects = new String[0];
                        getSubjectsList(subjects);
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the full subject list and marks each entry selected (1) when its code is among the
     * favourites, else 0; e.g. favourites a,b and code b give 1. This endpoint reports success as
     * the string "success", not a number.
     */
    private void getSubjectsList(String[] subjects) {
        HttpRequest request = new HttpRequest(ConstantValue.getSubjectListUrl("father"));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String content) {
                super.callback(content);
                BaseStringContentDataObject baseContentDataObject = new Gson().fromJson(content, BaseStringContentDataObject.class);
                String status = baseContentDataObject.getStatus();
                if ("success".equals(status)) {
                    Type type = new TypeToken<List<AreaData>>() {
                    }.getType();
                    List<AreaData> infoList = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), type);
                    List<MySubjectChannelData> list = new ArrayList<>();
                    for (int i = 0; i < infoList.size(); i++) {
                        MySubjectChannelData data = new MySubjectChannelData();
                        LogUtils.e("加载数据");
                        data.setId(infoList.get(i).getCode());
                        data.setName(infoList.get(i).getName());
                        data.setIsSelected(0);
                        for (String subject : subjects) {
                            if (subject.equals(infoList.get(i).getCode()))
                                data.setIsSelected(1);
                        }
                        list.add(data);
                    }
                    // Stores the merged list, saves an empty channel list, then rebuilds the tabs
                    // from the manager.
                    SubjectChannelManager.getInstance().update(list);
                    SubjectChannelManager.getInstance().saveChannels(new ArrayList<>());
                    setType();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }


    /**
     * Reads the title extra to set type and the title bar text, then builds the pager. A missing
     * bundle leaves the title empty, so type stays 0.
     */
    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
        }
        if (title.equals("指南库")) {
            type = 0;
            binding.titleBarTv.setText(title);
        } else if (title.equals("病例库")) {
            type = 1;
            binding.titleBarTv.setText(title);
        }
        setupViewPager();
        binding.vpRecommendContent.setCanScroll(false);

    }

    /**
     * Posts a behavior record with user, IP, platform, device token and keyword. It is called from
     * doSearch after the IP lookup, so ipString holds the fresh address.
     */
    private void saveUserReadAritcle() {
        HttpRequest request = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.operateType = 34;
        // Names are filled in only when profile data and a user id are both present.
        if (ConstantValue.getUserBasicInfoRspData != null && followBean.userId != null) {
            followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();
        }
        followBean.ip = ConstantValue.ipString;
        followBean.platform = "Android" + Build.VERSION.RELEASE;
        // Falls back to an empty string when no device token is stored.
        followBean.device = SPUtil.get(this, "deviceToken", "").toString();
        followBean.note = keyword;
        request.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String content) {
                super.callback(content);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(content, BaseContentDataObject.class);
                baseContentDataObject.getStatus();
            }
        });
    }

    /**
     * Resets tag and keyword, then reruns the search with nothing, which reloads the unfiltered
     * list.
     */
    private void doSearchClear() {
        keyTypeStr = "";
        keyword = "";
        doSearch("", "");
    }

    /**
     * @param str 点击的标签
     * @param key 点击的关键字
     */
    private void doSearch(String str, String key) {
        keyTypeStr = str;
        // The current page is captured here; the sort buttons and tab selection reuse it until the
        // next search.
        subType = binding.vpRecommendContent.getCurrentItem();
        // 关键字
        keyword = key.trim();
        // The IP lookup runs on an IO thread, and the result returns on the main thread, where it
        // is stored in ConstantValue before the record is posted. This is asynchronous, so the
        // fragment search below starts first.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return NetUtils.getOutNetIP();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ConstantValue.ipString = s;
                        saveUserReadAritcle();
                    }
                });
        fragment = (GuideLibNewFragment) adapter.getItem(subType);
        // An empty key turns off real-search mode on the fragment; paging stays disabled either
        // way.
        if (TextUtils.isEmpty(key)) {
            binding.vpRecommendContent.setCanScroll(false);
            fragment.setRealSearch(false);
        } else {
            binding.vpRecommendContent.setCanScroll(false);
            fragment.setRealSearch(true);
        }
        fragment.onSearch(str, keyword);

    }

    /**
     * Builds two pages with the library type. The subType and isBLK arguments differ by title:
     * guide pages get 0 and 3, and case pages get 2 and 1 with isBLK true.
     */
    private void setupViewPager() {
        adapter = new VpAdapterX(getSupportFragmentManager());

        GuideLibNewFragment newlineFragment = new GuideLibNewFragment();
        Bundle bundleNew = new Bundle();
        bundleNew.putInt("type", type);
        if (title.equals("病例库")) {
            bundleNew.putInt("subType", 2);
            bundleNew.putBoolean("isBLK", true);
        } else {
            bundleNew.putInt("subType", 0);
        }

        newlineFragment.setArguments(bundleNew);
        adapter.addFragment(newlineFragment, "最新上线");

        GuideLibNewFragment mostReadFragment = new GuideLibNewFragment();
        Bundle bundleMost = new Bundle();
        bundleMost.putInt("type", type);
        if (title.equals("病例库")) {
            bundleMost.putInt("subType", 1);
            bundleMost.putBoolean("isBLK", true);
        } else {
            bundleMost.putInt("subType", 3);
        }

        mostReadFragment.setArguments(bundleMost);
        adapter.addFragment(mostReadFragment, "最多阅读");

        binding.vpRecommendContent.setAdapter(adapter);

    }

    /**
     * Shown when a logged-out user taps the subject button; its login button opens the login
     * screen.
     */
    private void showLoginHint() {
        final LoginHintDialogue loginHintDialogue = new LoginHintDialogue(this);
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                startActivity(new Intent(GuideLibNewTwoActivity.this, NewLoginActivity.class));
            }
        });
        loginHintDialogue.show(this);
    }


}
