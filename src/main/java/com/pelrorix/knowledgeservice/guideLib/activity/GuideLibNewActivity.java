/*
 * Screen with two GuideLibNewFragment pages under tabs, set up as either the guide library or the
 * case library from the "title" extra. The search bar hands a key type and keyword to doSearch,
 * which remembers the current page, forwards the search to that page's fragment and, once the
 * outward IP has been fetched off the main thread, posts a behavior record. An active search hides
 * the tab bar, and back then clears the search through doSearchClear, which restores the tabs;
 * back with the tabs visible finishes the screen. onResume passes refresh events to the selected
 * page only on the case library screen.
 */
package com.pelrorix.knowledgeservice.guideLib.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.SubjectChannelActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.VpAdapterX;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibNewBinding;
import com.pelrorix.knowledgeservice.guideLib.fragment.GuideLibNewFragment;
import com.pelrorix.knowledgeservice.guideLib.viewControl.GuideLibControl;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuideLibNewActivity extends BaseActivity {

    private ActivityGuideLibNewBinding binding;
    private GuideLibControl control;


    /**
     * Fragment of the page the last search went to; set in doSearch.
     */
    GuideLibNewFragment fragment;

    public String keyword;

    private String keyTypeStr = "";
    private int type = 0;//0:指南库，1：病例库
    /**
     * Pager index at the last search, 0 or 1, used to pick the fragment to search in.
     */
    private int subType = 0;

    /**
     * Stays empty when the intent has no extras; any title other than the two below leaves type 0
     * and the default hint and title text.
     */
    private String title = "";

    VpAdapterX adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_lib_new);
        control = new GuideLibControl(binding, this);
        initView();
    }


    @Override
    public void onBack(View v) {
        // Tab bar visibility doubles as the search state: visible means no active search.
        if (binding.tlType.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            doSearchClear();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (binding.tlType.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    doSearchClear();
                }
                // The back key is consumed in both cases, so the default back handling never runs
                // for it.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public void onClickSubject(View view) {
        // Opening the subject channel needs a login; otherwise a login prompt is shown.
        if (ConstantValue.isLogin()) {
            intentToForResult(SubjectChannelActivity_.class, 0);
        } else {
            showLoginHint();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        postRefreshTool.onNotifiedToRefresh(event -> {
            // Compares against the title bar text, so only the case library screen forwards the
            // event, and only to the fragment of the selected tab.
            if (TextUtils.equals(binding.titleBarTv.getText(), "病例库")) {
                GuideLibNewFragment guideLibFragment = (GuideLibNewFragment) adapter.getItem(binding.tlType.getSelectedTabPosition());
                guideLibFragment.setRefresEvent(event);
            }
        });
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
        }
        if (title.equals("指南库")) {
            binding.csSearch.setHintStr("输入主题、标题、制定者");
            type = 0;
            binding.titleBarTv.setText("指南库");
        } else if (title.equals("病例库")) {
            binding.csSearch.setHintStr("输入主题、标题、作者检索");
            type = 1;
            binding.titleBarTv.setText("病例库");
        }
        // The adapter must exist before the search listener is set, since doSearch reads it.
        setupViewPager();
        // Swiping between pages is turned off.
        binding.vpRecommendContent.setCanScroll(false);
        binding.csSearch.setOnSClickListener((String keyTypeStr, String searchKey) -> doSearch(keyTypeStr, searchKey));
    }

    private void saveUserReadAritcle() {
        // Posts a search record whose note is the current keyword, so it must run after doSearch
        // has set keyword.
        HttpRequest request = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.operateType = 34;//搜索
        // User name and nickname are filled only when basic user info and a user id are both
        // present.
        if (ConstantValue.getUserBasicInfoRspData != null && (followBean.userId != null)) {
            followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();
        }
        followBean.ip = ConstantValue.ipString;
        followBean.platform = "Android" + android.os.Build.VERSION.RELEASE;
        // Device token read from preferences, an empty string when absent.
        followBean.device = SPUtil.get(this, "deviceToken", "").toString();
        followBean.note = keyword;

        String postData = new Gson().toJson(followBean);
        HttpCallback callback = new HttpCallback() {
            @Override
            public void callback(String response) {
                super.callback(response);
                BaseContentDataObject result = new Gson().fromJson(response, BaseContentDataObject.class);
                result.getStatus();
            }
        };
        request.httpPostJson(mContext, postData, callback);
    }

    private void doSearchClear() {
        // The empty keyword sends doSearch down its empty branch, which shows the tabs again and
        // turns off real search on the current page.
        keyTypeStr = "";
        keyword = "";
        binding.csSearch.setKeyWord(keyword);
        doSearch(keyTypeStr, keyword);
    }

    private void doSearch(String keyTypeStr, String searchKey) {
        this.keyTypeStr = keyTypeStr;
        // The page is read before the fragment lookup, so the search goes to the page on screen.
        subType = binding.vpRecommendContent.getCurrentItem();
        // The keyword is trimmed, but the emptiness check below uses the untrimmed key, so a key
        // of only spaces hides the tabs while the fragment receives an empty keyword.
        keyword = searchKey.trim();
        // The IP lookup runs on an io thread; the IP is stored and the record posted on the main
        // thread afterwards, usually after the fragment search below has started.
        Observable.just("")
                .subscribeOn(Schedulers.io()).map(s -> NetUtils.getOutNetIP()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ip -> {
                    ConstantValue.ipString = ip;
                    saveUserReadAritcle();
                });
        fragment = (GuideLibNewFragment) adapter.getItem(subType);
        if (TextUtils.isEmpty(searchKey)) {
            binding.vpRecommendContent.setCanScroll(false);
            binding.tlType.setVisibility(View.VISIBLE);
            fragment.setRealSearch(false);
        } else {
            binding.vpRecommendContent.setCanScroll(false);
            binding.tlType.setVisibility(View.GONE);
            fragment.setRealSearch(true);
        }
        fragment.onSearch(keyTypeStr, keyword);
    }


    /**
     * Page arguments by screen: guide library pages get subType 0 and 3; case library pages get
     * subType 2 and 1, both with isBLK true; both carry the screen's type.
     */
    private void setupViewPager() {
        adapter = new VpAdapterX(getSupportFragmentManager());
        GuideLibNewFragment fragment1 = new GuideLibNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (title.equals("病例库")) {
            bundle.putInt("subType", 2);
            bundle.putBoolean("isBLK", true);
        } else {
            bundle.putInt("subType", 0);
        }
        fragment1.setArguments(bundle);
        adapter.addFragment(fragment1, "最新上线");
        GuideLibNewFragment fragment2 = new GuideLibNewFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", type);
        if (title.equals("病例库")) {
            bundle1.putInt("subType", 1);
            bundle1.putBoolean("isBLK", true);
        } else {
            bundle1.putInt("subType", 3);
        }
        fragment2.setArguments(bundle1);
        adapter.addFragment(fragment2, "最多阅读");
        binding.vpRecommendContent.setAdapter(adapter);
        // Links the tabs to the pager, so the tab titles come from the titles given to
        // addFragment.
        binding.tlType.setupWithViewPager(binding.vpRecommendContent);
    }

    /**
     * The dialog's login action opens NewLoginActivity.
     */
    private void showLoginHint() {
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(this);
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                startActivity(new Intent(GuideLibNewActivity.this, NewLoginActivity.class));
            }
        });
        loginHintDialogue.show(this);
    }

}
