/*
 * Shows two lists of journal cards: cards that can be bought (datas, via adapter) and cards the
 * user already holds (journalCardDatas, via journalCardHadLvAdapter). It also takes an activation
 * code, with an optional image captcha. initView runs once after the views are bound and again on
 * every later resume. Each run reads the "keyword" extra, rebuilds both adapters over freshly
 * cleared lists, resets paging, calls getBuyJournalCardList, and switches the layout between its
 * logged-in and logged-out states. Row actions come back through the four adapter callbacks, which
 * hand the card at the clicked position to the next screen. Load-more advances page and calls
 * getBuyJournalCardList again.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.GetImageCodeRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.util.CodeUtils;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * 期刊年卡列表界面
 **/
@Deprecated
@SuppressLint("Registered")
@EActivity(R.layout.activity_journal_card_list)
public class JournalCardListActivity extends BaseActivity implements JournalCardLvAdapter.IToBuy, JournalCardHadLvAdapter.IToBuyHad, CanRefreshLayout.OnLoadMoreListener {
    /**
     * Adapter for the held-card list; it reports row taps through IToBuyHad, which ends in
     * toBuyHad and toRightsHad.
     */
    private JournalCardHadLvAdapter journalCardHadLvAdapter;
    private JournalCardLvAdapter adapter;
    /**
     * Backs adapter. toBuy and toRights index into it, so the positions the adapter reports must
     * match this list's order.
     */
    private List<JournalCardData> datas = new ArrayList<>();
    /**
     * Backs journalCardHadLvAdapter. toBuyHad and toRightsHad index into it with the positions
     * that adapter reports.
     */
    private List<JournalCardData> journalCardDatas = new ArrayList<>();

    @ViewById
    RelativeLayout ic_titlebar_login;
    @ViewById
    LinearLayout ll_not_login;
    @ViewById
    LinearLayout ll_have_list;
    @ViewById
    LinearLayout ll_no_have_card;
    @ViewById
    LinearLayout ll_image_code;
    @ViewById
    ImageView iv_back;
    @ViewById
    ImageView iv_back_login;
    // 顶部间隔
    @ViewById
    View v_top;
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetUserJournalCardListRspData getUserJournalCardListRspData;
    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_title_login;
    @ViewById
    TextView tv_no_can_buy_list;
    @ViewById
    EditText et_code;
    @ViewById
    ListViewInScrollView lv_journal_card_list;
    @ViewById
    ListViewInScrollView lv_journal_card_list_had;
    @ViewById
    ImageView iv_image_code;
    @ViewById
    EditText et_image_code;
    GetJournalListInCardRspData getJournalListInCardRspData;
    GetImageCodeRspData getImageCodeRspData;
    private int codeWrongNum = 0;
    /**
     * One-based page index for the purchasable list. It is reset to 1 by initView, and also by
     * onLoadMore when the empty-list hint is showing.
     */
    private int page = 1;
    private int rowsPerPage = 10;
    @ViewById
    CanRefreshLayout cf_container;
    @ViewById
    View vw_status_bar;
    // 激活吗
    String activationNum;
    Boolean firstLoad = true;
    private String keyword = "";
    /**
     * Set only when extras exist but carry no non-empty "keyword". Nothing resets it, so once true
     * it stays true for the activity's life.
     */
    private boolean isFromBuy = false;

    @Click(R.id.iv_back)
    void toBack() {
        // A caller that opened this screen without a keyword gets RESULT_OK on back; otherwise the
        // result is left untouched.
        if (isFromBuy) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad) {
            initView();
        }
        firstLoad = false;
    }

    @AfterViews
    void initView() {
        // 获得传进来的数据
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, keyword stays "" and isFromBuy stays false, so only an extras
        // bundle lacking a keyword marks the screen as opened from a purchase.
        if (null != bundle) {
            keyword = bundle.getString("keyword", "");
            if (TextUtils.isEmpty(keyword)) {
                isFromBuy = true;
            }
        }
        tv_title.setText("期刊年卡");
        tv_title_login.setText("期刊年卡");
        // Pull-to-refresh is off, so paging only happens through onLoadMore, which this activity
        // receives as the registered listener.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        // Clearing the lists and creating new adapters on every call means a resume starts both
        // lists empty and the purchasable list back at page 1.
        journalCardDatas.clear();
        journalCardHadLvAdapter = new JournalCardHadLvAdapter(mContext, journalCardDatas);
        journalCardHadLvAdapter.setiToBuyHad(this);
        lv_journal_card_list_had.setAdapter(journalCardHadLvAdapter);

        page = 1;
        datas.clear();
        adapter = new JournalCardLvAdapter(mContext, datas);
        adapter.setiToBuy(this);
        lv_journal_card_list.setAdapter(adapter);
        getBuyJournalCardList();

        lv_journal_card_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lv_journal_card_list != null && lv_journal_card_list.getChildCount() > 0) {
                    boolean enable = lv_journal_card_list.getChildAt(0).getTop() == 0;
                }
            }
        });

        // 已经登录 未登录
        if (LoginUtil.isLogin()) {
            ll_not_login.setVisibility(View.GONE);
            v_top.setVisibility(View.VISIBLE);
            ic_titlebar_login.setVisibility(View.VISIBLE);
            ll_have_list.setVisibility(View.VISIBLE);
            getUserJournalCardList();
        } else {
            ll_not_login.setVisibility(View.VISIBLE);
            v_top.setVisibility(View.GONE);
            ic_titlebar_login.setVisibility(View.GONE);
            ll_have_list.setVisibility(View.GONE);
            ll_no_have_card.setVisibility(View.GONE);
        }
    }

    // 获取状态栏高度
    private int getStatusBarHeight() {
        // Looks up the platform dimension resource "status_bar_height". getIdentifier returns 0
        // when the resource is missing, so the method then returns 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void toBuy(int postion) {
        if (LoginUtil.isLogin()) {
            Intent intent = new Intent();
            intent.putExtra("payModeType", 1);
            intent.putExtra("journalCardData", datas.get(postion));
            intent.setClass(mContext, JournalCardRightActivity_.class);
            startActivity(intent);
        } else {
            // 前往登录
            Intent intent = new Intent();
            intent.setClass(mContext, NewLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void toRights(int postion) {
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        intent.putExtra("journalCardData", datas.get(postion));
        intent.setClass(mContext, JournalCardRightsActivity_.class);
        startActivity(intent);
    }

    @Override
    public void toBuyHad(int postion) {
        if (LoginUtil.isLogin()) {
            Intent intent = new Intent();
            intent.putExtra("payModeType", 2);
            intent.putExtra("journalCardData", journalCardDatas.get(postion));
            intent.setClass(mContext, JournalCardRightActivity_.class);
            startActivity(intent);
        } else {
            // 前往登录
            Intent intent = new Intent();
            intent.setClass(mContext, NewLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void toRightsHad(int postion) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("journalCardData", journalCardDatas.get(postion));
        intent.setClass(mContext, JournalCardRightsActivity_.class);
        startActivity(intent);
    }

    @Click(R.id.tv_login)
    void toLogin() {
        Intent intent = new Intent();
        intent.setClass(mContext, NewLoginActivity.class);
        startActivity(intent);
    }

    // 支付
    @Click(R.id.tv_pay)
    void toPay() {
        // Checks run in this order: login, a non-empty activation code, then the captcha, but only
        // when its row is visible. The captcha comparison ignores case, so an entered "ab3k"
        // matches a code "AB3K" because both are lower-cased before equals.
        if (LoginUtil.isLogin()) {
            activationNum = et_code.getText().toString();
            if (TextUtils.isEmpty(activationNum)) {
                ToastUtil.showToastShort(mContext, "请输入激活码");
            } else {
                if (ll_image_code.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(et_image_code.getText())) {
                        ToastUtil.showToastShort(mContext, "请输入图片验证码");
                    } else if (CodeUtils.getInstance().getCode().toLowerCase().equals(et_image_code.getText().toString().toLowerCase())) {
                        getJournalListInActivationNum();
                    } else {
                        // Your code was incorrect, please re-enter it
                        ToastUtil.showToastShort(mContext, "请输入正确图片验证码");
                    }
                } else {
                    getJournalListInActivationNum();
                }
            }

        } else {
            // 前往登录
            Intent intent = new Intent();
            intent.setClass(mContext, NewLoginActivity.class);
            startActivity(intent);
        }
    }

    private void getImageCode() {
        // Draws a new captcha image from the CodeUtils singleton. toPay compares input with that
        // same singleton's getCode().
        iv_image_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    @Click({R.id.iv_image_code, R.id.iv_refresh_code})
    void refreshImageCode() {
        getImageCode();
    }

    private void loadDatas() {
        getBuyJournalCardList();
    }

    private void getUserJournalCardList() {
    }

    private void getBuyJournalCardList() {
    }

    private void getJournalListInActivationNum() {
    }

    /**
     * When the "nothing to buy" hint is visible, paging restarts at 1; otherwise page advances, so
     * the first load-more after initView asks for page 2. The page is written into the request
     * object before getBuyJournalCardList runs.
     */
    @Override
    public void onLoadMore() {
        if (tv_no_can_buy_list.getVisibility() == View.VISIBLE) {
            page = 1;
        } else {
            ++page;
        }
        getBuyJournalCardListReqData.setPage(page);
        // 装在数据
        getBuyJournalCardList();
        // Load-more is marked complete as soon as getBuyJournalCardList returns.
        cf_container.loadMoreComplete();
    }
}
