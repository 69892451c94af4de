/*
 * Shows the reader-club membership screen: the user's current card, the renewal offers they
 * already hold, and the membership plans they can buy, with a slide-to-unlock control that redeems
 * an activation code. Each resume rebuilds the adapters and starts a chain of callbacks: optional
 * user-info fetch, then product lookup by the "READER_CLUB" identifier, then the user's member
 * records, then the plan list. The product id, card status flag and the two response holders are
 * fields that these callbacks fill in. Click handlers read those fields later to build the Bundles
 * they pass to the purchase, code-redemption and detail screens.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.adapter.MemberBuyListLvAdapter;
import com.pelrorix.knowledgeservice.adapter.MemberListLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.CommonApiItemBean;
import com.pelrorix.knowledgeservice.model.GetMemberInfoRspData;
import com.pelrorix.knowledgeservice.model.GetMemberPriceRspData;
import com.pelrorix.knowledgeservice.model.GetMembersListBean;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.model.ProductEntityBean;
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.CodeUtils;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.StatusBarUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.ToastCollectionHintDialogue;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.xutils.common.util.DensityUtil;
import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * AndroidAnnotations inflates activity_user_not_member for this activity. The activity also serves
 * as the callback target for both list adapters, which call toBuy, toUrl and toIsBuyDsUrl when a
 * row is tapped.
 */
@EActivity(R.layout.activity_user_not_member)
public class UserNotMemberActivity extends BaseActivity implements MemberListLvAdapter.IToBuy, MemberBuyListLvAdapter.IToIsBuyDs {

    @ViewById
    ImageView iv_back, iv_journal, iv_droit, iv_auth_member, iv_star, iv_image_code, iv_renew;

    @ViewById
    TextView tv_title, tv_user_name, tv_droit_bt, tv_privilege_context, tv_consumedDownloadCount, tv_remainingDownloadCount, tv_to_end_time, tv_open_member_tag, tv_member, tv_rule, tv_toPrivilege, tv_to_login;

    @ViewById
    LinearLayout ll_member_direct, ll_journal, ll_isLogin, ll_not_login, ll_login, ll_open_close_buy_list, ll_member_bg, ll_image_code, ll_jn_not_member, ll_member_journals, ll_code_pay;

    @ViewById
    ListViewInScrollView lv_member_list, lv_buy_member_list;

    @ViewById
    ProgressBar pb_ratio;

    @ViewById
    RecyclerView rv_recommond;

    @ViewById
    EditText et_image_code, et_code;

    @ViewById
    View vw_status_bar, v_code, v_not_login_empty;

    @ViewById
    CustomSlideToUnlockView slide_to_unlock;

    @ViewById
    ScrollView sv_member_info;


    /**
     * The plan list adapter is rebuilt on every initView and reads from datas, which
     * getMemberPrice refills in place.
     */
    MemberListLvAdapter memberListLvAdapter;
    /**
     * Holds the same MemberPriceData objects as getMemberPriceRspData's list, in the same order,
     * so an adapter position also indexes that list in toBuy.
     */
    List<MemberPriceData> datas = new ArrayList<>();
    /**
     * Created lazily in getMemberPrice and kept across resumes; toBuy dereferences it, so a plan
     * row can only be tapped after a successful price response.
     */
    GetMemberPriceRspData getMemberPriceRspData;//会员卡价格

    MemberBuyListLvAdapter memberBuyListLvAdapter;
    /**
     * Built in getUserMembers; entry 0 of the server data describes the current card, and every
     * entry becomes an item of its member price list.
     */
    GetMemberInfoRspData getMemberInfoRspData;
    /**
     * Backing list for lv_buy_member_list; loadMember copies getMemberInfoRspData's price list
     * into it, so positions in toIsBuyDsUrl line up with that list.
     */
    List<MemberPriceData> datasIsBuy = new ArrayList<>();

    /**
     * Text of et_code captured in toPayByCode, then sent for checking and, on success, forwarded
     * to the journal chooser.
     */
    String activationNum;

    /**
     * Reused by toPrivilegeUrl to carry the current card's details into the Bundle.
     */
    MemberPriceData memberPriceData;

    /**
     * 期刊列表
     */
    List<JournalItemData> journalItemDatas = new ArrayList<>();
    JournalItemLvAdapter journalItemLvAdapter;

    /**
     * Optional journal id read from the launching Intent's extras; when present it is forwarded to
     * the journal chooser by both the buy and code paths.
     */
    String journalId;
    /**
     * Replaced in getUser_2 and then published through ConstantValue.getUserBasicInfoRspData.
     */
    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();
    /**
     * Card status copied from the member info in loadMember: 0 no card, 1 active, 3 expired, and
     * -1 until the first response arrives. A value of 1 makes the purchase paths send openType
     * "2"; every other value sends "1".
     */
    int cardStatuFlag = -1;
    /**
     * Used by toRenew to post the scroll so it runs after pending layout passes.
     */
    private Handler handler = new Handler();
    /**
     * Copied from getMemberInfoRspData in loadMember; 1 means renewal is allowed and 2 means the
     * first record was already renewed.
     */
    int canRenew = -1;

    /**
     * Counts consecutive failed code checks; reset to 0 whenever the server accepts a code.
     */
    private int codeWrongNum = 0;
    /**
     * Empty until getProduceEntity succeeds; getMemberPrice, toBuy and the code check all send it
     * as the membership product id.
     */
    private String productId = "";

    /**
     * Receives only the real-name status, info id and card state from getUserAuthenticationStatus.
     */
    private UserInfoDetailData userInfoDetailData = new UserInfoDetailData();

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    /**
     * Everything is rebuilt on each resume, so returning from the purchase or login screen
     * refetches the card and plan data.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Runs on the main thread through AndroidAnnotations; it resets views and adapters, then
     * chooses one of three load paths depending on login state and whether basic user info is
     * already cached.
     */
    @SuppressLint("NewApi")
    @UiThread
    void initView() {
        tv_title.setText("读者俱乐部会员");
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // API 19 is the first level that supports translucent status bars, so older devices keep
        // the system bar.
        if (Build.VERSION.SDK_INT >= 19) {
            StatusBarUtil.transparencyBar(this);//使用了透明状态栏
            StatusBarUtil.setStatusBarLightMode(this, false);
        }
        //设置view高度为状态栏高度
        int temp_statusBar_height = getStatusBarHeight();
        // Sizes the placeholder view to the status bar height so content starts below the
        // transparent bar; if the view has no LinearLayout params, it keeps its layout height.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vw_status_bar.getLayoutParams();
        if (linearParams != null) {
            linearParams.height = temp_statusBar_height;
            linearParams.weight = -1;
            vw_status_bar.setLayoutParams(linearParams);
        }
        // Extras are optional; without them journalId stays null and later Bundles simply omit it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            journalId = bundle.getString("journalId");
        }

        // Member journals scroll horizontally in rv_recommond.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(layoutManager);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_recommond.getLayoutParams();
        // The adapter gets the usable row width: screen width minus the RecyclerView's side
        // margins, for example 1080 - (24 + 24) = 1032 px.
        int width = getResources().getDisplayMetrics().widthPixels - (layoutParams.leftMargin + layoutParams.rightMargin);
        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, 0, width);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);

        // Both list adapters get this activity as their click callback, so row taps reach toBuy,
        // toUrl and toIsBuyDsUrl.
        memberListLvAdapter = new MemberListLvAdapter(this, datas);
        memberListLvAdapter.setiToBuy(this);

        memberBuyListLvAdapter = new MemberBuyListLvAdapter(this, datasIsBuy);
        memberBuyListLvAdapter.setiToIsBuyDs(this);

        lv_buy_member_list.setAdapter(memberBuyListLvAdapter);
        lv_member_list.setAdapter(memberListLvAdapter);

        // With cached user info, the header is filled at once and the product chain starts;
        // otherwise getUser_2 fetches the info first and then starts the same chain.
        if (LoginUtil.isLogin()) {//如果已经登录
            if (ConstantValue.getUserBasicInfoRspData != null)
                loadBaseInfo();
            else
                getUser_2();
        } else {///未登录状态

            // Logged-out users still see the purchasable plans: the product lookup leads to
            // getMemberPrice, while the personal card views are hidden below.
            getProduceEntity();
            ll_not_login.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
            lv_buy_member_list.setVisibility(View.GONE);
            tv_droit_bt.setText("查看接续的会员权益");
            iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_down));
            ll_member_journals.setVisibility(View.GONE);

            ll_image_code.setVisibility(View.GONE);
            v_not_login_empty.setVisibility(View.VISIBLE);
            ll_jn_not_member.setVisibility(View.VISIBLE);
            ll_member_bg.setBackground(getResources().getDrawable(R.mipmap.bg_member_transparent));
        }


        // Completing the slide is the submit action for the activation code.
        CustomSlideToUnlockView.CallBack callBack = new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onUnlocked() {
                toPayByCode();

                hideSoftKeyboard();

                // Returning the slider to its start lets the user try again after an error hint
                // without recreating the view.
                slide_to_unlock.resetView();

            }

            @Override
            public void onSlide(int distance) {
            }
        };
        slide_to_unlock.setmCallBack(callBack);
        // The slider gets the ScrollView it lives in, so its drag can be coordinated with page
        // scrolling.
        slide_to_unlock.setScrollView(sv_member_info);

    }


    /**
     * Fills the avatar and name from the shared user info, then starts the product and membership
     * chain.
     */
    @UiThread
    void loadBaseInfo() {
        // The avatar is loaded as a 70 dp circle; the placeholder drawable shows while loading and
        // on failure, and the memory cache is bypassed so a changed avatar is fetched again.
        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserBaseImageUrl())) {
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setSize(DensityUtil.dip2px(70), DensityUtil.dip2px((70)))
                    .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setCircular(true)//圆形
                    .setIgnoreGif(false)//是否忽略gif图。false表示不忽略
                    .setUseMemCache(false)//设置当前请求是否信任内存缓存
                    .setLoadingDrawableId(R.mipmap.touxiang)//加载中的图片
                    .setFailureDrawableId(R.mipmap.touxiang)//加载失败后的图片
                    .setCrop(true)
                    .build();
            iv_star.refreshDrawableState();
            x.image().bind(iv_star, ConstantValue.getUserBasicInfoRspData.getUserImageUrl(), imageOptions);
        }
        // Falls back to the nickname when the user name is empty.
        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserName()))
            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserName());
        else
            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserNickname());

        getMemberInfo();
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Returns 0 when the platform dimen is missing, which leaves the placeholder view with
        // zero height.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Click(R.id.tv_lv_detail)
    void toPrivilegeUrl() {
        // Copies the current card's fields into a fresh MemberPriceData; the two download counts
        // are ints in the response and are turned into strings here.
        memberPriceData = new MemberPriceData();
        memberPriceData.setJournalList(getMemberInfoRspData.getJournalList());
        memberPriceData.setEffectiveTime(getMemberInfoRspData.getEffectiveTime());
        memberPriceData.setStartTime(getMemberInfoRspData.getStartTime());
        memberPriceData.setEndTime(getMemberInfoRspData.getEndTime());
        memberPriceData.setCanDownLoadCount(String.valueOf(getMemberInfoRspData.getCanDownLoadCount()));
        memberPriceData.setTotalDowload(String.valueOf(getMemberInfoRspData.getAlreadyDownLoadCount()));
        memberPriceData.setTotalDownloadCount(getMemberInfoRspData.getTotalDownloadCount());
        memberPriceData.setConsumedDownloadCount(getMemberInfoRspData.getConsumedDownloadCount());
        memberPriceData.setRemainingDownloadCount(getMemberInfoRspData.getRemainingDownloadCount());
        memberPriceData.setPrivilegeUrl(getMemberInfoRspData.getPrivilegeUrl());
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("memberPriceData", memberPriceData);
        // isShowTimeDiffer is false for the current card and true in toIsBuyDsUrl for renewal
        // records.
        bundle1.putBoolean("isShowTimeDiffer", false);
        intentTo(UserMemberDroitActivity_.class, bundle1, false);
    }

    /**
     * Called from the slider callback; logged-out users get the login dialog instead of a request.
     */
    void toPayByCode() {
        if (LoginUtil.isLogin()) {
            activationNum = et_code.getText().toString();
            // An empty code shows a hint and sends no request.
            if (TextUtils.isEmpty(activationNum)) {
                showErrorHint("请输入激活码");
            } else {
                verificationByActivationCode();
            }

        } else {
            showLoginHint();
        }
    }


    /**
     * 方法 兑换码 可用性验证
     */
    private void verificationByActivationCode() {
        // Asks the server whether activationNum is valid; only a code of 0 in the response lets
        // the flow continue to the journal chooser.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.checkExchangeCode(activationNum));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataObject baseContentDataObject = gson.fromJson(result, new TypeToken<BaseContentDataObject>() {
                }.getType());
                if (baseContentDataObject.getCode() == 0) {
                    // A successful check clears the failure counter before navigation.
                    codeWrongNum = 0;
                    String openType;
                    // Same openType rule as toBuy: renewal ("2") only while the card status is 1.
                    if (cardStatuFlag == 1)//续费
                        openType = "2";
                    else
                        openType = "1";

                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(journalId))//期刊id存在
                        bundle.putString("journalId", journalId);//期刊id
                    bundle.putString("openType", openType);//开通类型，续费与单本
                    bundle.putString("payType", ConstantValue.PAYTYPE_CODE);
                    bundle.putString("activationNum", activationNum);//激活码
                    bundle.putString("productId", productId);//会员的productid
                    // payType marks the flow as code redemption, and the code itself travels with
                    // the Bundle so the next screen can redeem it.
                    intentTo(UserMemberChooseJournalActivity_.class, bundle, false);
                } else {
                    // The server's message is shown as the error hint.
                    codeWrongNum++;
                    showErrorHint(baseContentDataObject.getMsg());
                }


            }
        });
    }


    /**
     * Tapping the image regenerates it by drawing a new bitmap from CodeUtils.
     */
    @Click(R.id.iv_image_code)
    @UiThread
    void clickImageCode() {
        getImageCode();
    }

    private void getImageCode() {
        iv_image_code.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    /**
     * Opens the privilege screen without extras.
     */
    @UiThread
    void toPrivilege() {
        intentTo(UserMemberPrivilegeActivity_.class, false);
    }

    @Click(R.id.tv_to_login)
    @UiThread
    void toLogin() {
        intentTo(NewLoginActivity.class, false);
    }


    /**
     * 购买跳转
     *
     * @param position 会员列表位置
     */
    @Override
    public void toBuy(int position) {
        // Builds a balance-payment Bundle for the tapped plan. Position indexes
        // getMemberPriceRspData's list, whose order matches the adapter's datas because
        // getMemberPrice copies that list into datas.
        if (LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            String openType;
            // A card status of 1 means renewal ("2"); no card, expired, or not yet loaded (-1) all
            // mean a new opening ("1").
            if (cardStatuFlag == 1)//续费
                openType = "2";
            else
                openType = "1";

            if (!TextUtils.isEmpty(journalId))//期刊id存在
                bundle.putString("journalId", journalId);//期刊id
            bundle.putString("openType", openType);//开通类型，续费与单本
            bundle.putString("payType", ConstantValue.PAYTYPE_BALANCE);
            bundle.putString("productId", productId);//会员的productid
            bundle.putString("skuCode", getMemberPriceRspData.getMemberPriceList().get(position).getSkuCode());//skuCode方式
            bundle.putString("memberNum", getMemberPriceRspData.getMemberPriceList().get(position).getMemberNum());//会员级别

            // This is the same object held in datas and the response list, so the two resets below
            // change the shown row's data too.
            MemberPriceData memberPriceData = getMemberPriceRspData.getMemberPriceList().get(position);
            // A newly bought plan has its full allowance remaining and none consumed, so the next
            // screen shows, for example, 50 remaining and 0 used when the total is 50.
            memberPriceData.setRemainingDownloadCount(memberPriceData.getTotalDownloadCount());
            memberPriceData.setConsumedDownloadCount("0");
            bundle.putSerializable("memberPriceData", getMemberPriceRspData.getMemberPriceList().get(position));
            intentTo(UserMemberChooseJournalActivity_.class, bundle, false);
        } else {
            showLoginHint();
        }

    }

    /**
     * 权益特权 url链接
     *
     * @param url 链接
     */
    @Override
    public void toUrl(String url) {
        // Type 3 tells the rights screen to treat "context" as the URL to show.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("context", url);
        intentTo(JournalCardRightsActivity_.class, bundle, false);
    }

    /**
     * Opens detail for a renewal record; position indexes getMemberInfoRspData's list, which
     * datasIsBuy mirrors in the same order.
     */
    @Override
    public void toIsBuyDsUrl(int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTimeDiffer", true);
        bundle.putSerializable("memberPriceData", getMemberInfoRspData.getMemberPriceList().get(position));
        intentTo(UserMemberDroitActivity_.class, bundle, false);
    }


    /**
     * Member info comes from the product chain, so this only starts getProduceEntity.
     */
    private void getMemberInfo() {
        getProduceEntity();
    }

    /**
     * Applies getMemberInfoRspData to the card views. It does nothing when the data is null, and
     * any status other than 0, 1 or 3 changes only cardStatuFlag.
     */
    private void loadMember() {


        if (getMemberInfoRspData != null) {
            ll_not_login.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);

            // Stored so the purchase and code paths can pick openType without reading the response
            // again.
            cardStatuFlag = getMemberInfoRspData.getCardStatuFlag();
            // Statuses 0 and 3 share the non-member look; they differ in the end-time text, text
            // size and progress (0 versus 100).
            if (getMemberInfoRspData.getCardStatuFlag() == 0 || getMemberInfoRspData.getCardStatuFlag() == 3) {//0未开通会员卡  3已过期
                ll_member_bg.setBackground(getResources().getDrawable(R.mipmap.bg_member_transparent));

                tv_member.setVisibility(View.GONE);
                iv_auth_member.setVisibility(View.GONE);
                tv_open_member_tag.setVisibility(View.GONE);
                iv_renew.setVisibility(View.INVISIBLE);

                // No card: blank text in the large size and an empty bar.
                if (getMemberInfoRspData.getCardStatuFlag() == 0) {
                    tv_to_end_time.setText("");
                    tv_to_end_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txt_size_slarge));
                    pb_ratio.setVisibility(View.VISIBLE);
                    pb_ratio.setProgress(0);

                } else if (getMemberInfoRspData.getCardStatuFlag() == 3) {
                    tv_to_end_time.setText("您的会员已过期");
                    tv_open_member_tag.setVisibility(View.GONE);
                    tv_to_end_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txt_size_small));
                    pb_ratio.setVisibility(View.VISIBLE);
                    pb_ratio.setProgress(100);
                }
                ll_jn_not_member.setVisibility(View.VISIBLE);
                ll_member_journals.setVisibility(View.GONE);
                ll_open_close_buy_list.setVisibility(View.INVISIBLE);

            } else if (getMemberInfoRspData.getCardStatuFlag() == 1) {//1已开通会员卡

                // Active card: the bar shows elapsed share of the period and the text shows
                // remaining days.
                tv_to_end_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txt_size_small));
                pb_ratio.setVisibility(View.VISIBLE);

                tv_open_member_tag.setVisibility(View.GONE);
                tv_member.setVisibility(View.VISIBLE);
                iv_auth_member.setVisibility(View.VISIBLE);
                tv_remainingDownloadCount.setText(getMemberInfoRspData.getRemainingDownloadCount());
                tv_consumedDownloadCount.setText(getMemberInfoRspData.getConsumedDownloadCount());
                // memberProgress is a ratio stored as a string, so "0.4" becomes progress 40; a
                // string that is not numeric throws NumberFormatException.
                pb_ratio.setProgress((int) (Float.parseFloat(getMemberInfoRspData.getMemberProgress()) * 100));

                getMemberInfoRspData.getEndTime();
                // Copied to the field so the renewal state is kept after loading.
                canRenew = getMemberInfoRspData.getCanRenew();
                // Renewal allowed: show the code-pay section and its divider. The renew icon
                // appears only when the application-level reader-club switch is on.
                if (getMemberInfoRspData.getCanRenew() == 1) {

                    tv_to_end_time.setVisibility(View.VISIBLE);

                    if (BaseApplication.isReadClubSwitvh()) {
                        iv_renew.setVisibility(View.VISIBLE);
                    }
                    tv_to_end_time.setText("本期权益到期还有" + getMemberInfoRspData.getRemainDays() + "天");
                    ll_code_pay.setVisibility(View.VISIBLE);
                    v_code.setVisibility(View.VISIBLE);
                } else {
                    tv_to_end_time.setVisibility(View.VISIBLE);
                    iv_renew.setVisibility(View.INVISIBLE);
                    tv_to_end_time.setText("本期权益到期还有" + getMemberInfoRspData.getRemainDays() + "天");
                    ll_code_pay.setVisibility(View.GONE);
                    v_code.setVisibility(View.GONE);
                }
                // Active members see both the plan section and their journals.
                ll_jn_not_member.setVisibility(View.VISIBLE);
                ll_member_journals.setVisibility(View.VISIBLE);
                // The journal list is cleared and refilled in place because the adapter holds this
                // same list instance.
                journalItemDatas.clear();
                journalItemLvAdapter.notifyDataSetChanged();
                journalItemDatas.addAll(getMemberInfoRspData.getJournalList());
                journalItemLvAdapter.notifyDataSetChanged();

                // Null and empty renewal lists get the same plain treatment: transparent
                // background and no expand toggle.
                if (getMemberInfoRspData.getMemberPriceList() == null) {
                    ll_member_bg.setBackground(getResources().getDrawable(R.mipmap.bg_member_transparent));
                    ll_open_close_buy_list.setVisibility(View.INVISIBLE);
                    lv_buy_member_list.setVisibility(View.GONE);
                    tv_droit_bt.setText("查看接续的会员权益");
                    iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_down));
                } else if (getMemberInfoRspData.getMemberPriceList().size() == 0) {
                    ll_member_bg.setBackground(getResources().getDrawable(R.mipmap.bg_member_transparent));
                    ll_open_close_buy_list.setVisibility(View.INVISIBLE);
                    lv_buy_member_list.setVisibility(View.GONE);
                    tv_droit_bt.setText("查看接续的会员权益");
                    iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_down));
                } else {
                    // With renewal records, the patterned background and the expand toggle appear,
                    // but the list stays collapsed until openBuyList opens it.
                    ll_member_bg.setBackground(getResources().getDrawable(R.mipmap.bg_member));
                    ll_open_close_buy_list.setVisibility(View.VISIBLE);
                    lv_buy_member_list.setVisibility(View.GONE);
                    tv_droit_bt.setText("查看接续的会员权益");
                    iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_down));
                    datasIsBuy.clear();
                    datasIsBuy.addAll(getMemberInfoRspData.getMemberPriceList());
                    memberBuyListLvAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Loads the buyable plans for productId as JSON {"productId", "userId"} under queryType
     * "query_vip_sku_info", maps each item to a MemberPriceData, and shows them in lv_member_list.
     */
    private void getMemberPrice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);//商品id
        map.put("userId", ConstantValue.userId);//用户id
        String url = "http://gatewaymp.journals.example/neweb-product/v1/CommonApi";
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.httpPostJson(mContext, "queryType", "query_vip_sku_info", new Gson().toJson(map), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataList baseContentDataObject = gson.fromJson(result, new TypeToken<BaseContentDataList>() {
                }.getType());
                // A non-zero code only shows the server message, leaving the previous plan list in
                // place.
                if (baseContentDataObject.getCode() == 0) {

                    Type type = new TypeToken<List<CommonApiItemBean>>() {
                    }.getType();
                    // The data is serialized again and parsed as a typed list, because the base
                    // response holds it untyped.
                    List<CommonApiItemBean> list = gson.fromJson(gson.toJson(baseContentDataObject.getData()), type);

                    // The holder is created once and reused, so toBuy reads the latest list after
                    // later loads.
                    if (getMemberPriceRspData == null)
                        getMemberPriceRspData = new GetMemberPriceRspData();
                    // A null or empty item list skips the whole update, so datas keeps whatever it
                    // showed before.
                    if (list != null && list.size() > 0) {
                        List<MemberPriceData> memberPricelist = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            MemberPriceData memberPriceData = new MemberPriceData();
                            memberPriceData.setSkuCode(list.get(i).getSpecIds());
                            // The numeric id becomes the member number string sent as memberNum in
                            // toBuy.
                            memberPriceData.setMemberNum(list.get(i).getId() + "");
                            memberPriceData.setMemberName(list.get(i).getTitle());
                            memberPriceData.setOriginalMoney(list.get(i).getFixedPrice() + "");
                            memberPriceData.setPayMoney(list.get(i).getPrice() + "");
                            memberPriceData.setPrivilegeResume(list.get(i).getSummary());
                            memberPriceData.setPrivilegeUrl(list.get(i).getDetailLink());

                            // Missing renewal info or empty renewal dates become empty strings
                            // rather than null.
                            if (list.get(i).getUsermemberisrenew() != null) {
                                memberPriceData.setStartTime(TextUtils.isEmpty(list.get(i).getUsermemberisrenew().getRenewStartDate()) ?
                                        "" : list.get(i).getUsermemberisrenew().getRenewStartDate());
                                memberPriceData.setEndTime(TextUtils.isEmpty(list.get(i).getUsermemberisrenew().getRenewEndDate()) ?
                                        "" : list.get(i).getUsermemberisrenew().getRenewEndDate());
                            } else {
                                memberPriceData.setStartTime("");
                                memberPriceData.setEndTime("");
                            }
                            // Download allowance defaults to "0"; only a limit of type 2 sets it,
                            // and if several such limits exist, the last one wins.
                            memberPriceData.setTotalDownloadCount("0");
                            for (int j = 0; j < list.get(i).getLimits().size(); j++) {
                                if (list.get(i).getLimits().get(j).getType() == 2) {
                                    memberPriceData.setTotalDownloadCount(list.get(i).getLimits().get(j).getNumber() + "");
                                }
                            }
                            // The effective time is the number of days from today to the renewal
                            // end date. It is set only when the item has renewal info.
                            if (list.get(i).getUsermemberisrenew() != null)
                                memberPriceData.setEffectiveTime((DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), list.get(i).getUsermemberisrenew().getRenewEndDate())) + "");
                            // Items without renewal info count as not renewed.
                            if (list.get(i).getUsermemberisrenew() != null)
                                memberPriceData.setRenewed(list.get(i).getUsermemberisrenew().isRenewed());
                            else
                                memberPriceData.setRenewed(false);

                            memberPricelist.add(memberPriceData);
                        }

                        getMemberPriceRspData.setMemberPriceList(memberPricelist);

                        // datas is cleared and refilled in place because the adapter holds this
                        // list instance.
                        datas.clear();
                        if (getMemberPriceRspData.getMemberPriceList() == null) {
                            lv_member_list.setVisibility(View.GONE);
                        } else if (getMemberPriceRspData.getMemberPriceList().size() == 0) {
                            lv_member_list.setVisibility(View.GONE);
                        } else {
                            lv_member_list.setVisibility(View.VISIBLE);

                            datas.addAll(getMemberPriceRspData.getMemberPriceList());
                        }
                        // The buy flag comes from the holder's isBuy value, which this method
                        // never sets.
                        memberListLvAdapter.setIsBuy(Boolean.valueOf(getMemberPriceRspData.getIsBuy()));
                        memberListLvAdapter.notifyDataSetChanged();

                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMsg());
                }

            }
        });
    }

    /**
     * 产品实体
     * 通过标识符 获取产品实体
     */
    private void getProduceEntity() {

        // Looks up the product with identifier "READER_CLUB"; on success it stores the product id
        // and passes the id and detail description to getUserMembers.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getProductEntity("identifier", "READER_CLUB"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataObject baseContentDataObject = gson.fromJson(result, new TypeToken<BaseContentDataObject>() {
                }.getType());
                if (baseContentDataObject.getCode() == 0) {

                    ProductEntityBean productEntityBean = gson.fromJson(gson.toJson(baseContentDataObject.getData()), new TypeToken<ProductEntityBean>() {
                    }.getType());
                    // With no product in the response, the chain stops here and neither member
                    // data nor plans are loaded.
                    if (productEntityBean.getProduct() != null) {

                        // Stored as a string for the Bundles and the plan request.
                        productId = productEntityBean.getProduct().getId() + "";
                        getUserMembers(productEntityBean.getProduct().getId(), productEntityBean.getProduct().getDetailDesc());
                    }

                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMsg());
                }

            }
        });
    }

    /**
     * 获取用户 普通会员的已开通信息
     *
     * @param memberId:             商品id
     * @param memberDetailDescribe: 特权增益
     */
    private void getUserMembers(int memberId, String memberDetailDescribe) {
        // Fetches this user's records for the product and fills getMemberInfoRspData. After any
        // status, success or not, it requests the plan list.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId, memberId));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                LogUtil.e("getUserMembers  -->  " + result);
                Gson gson = new Gson();
                GetMembersListBean getMembersDataBeans = gson.fromJson(result, new TypeToken<GetMembersListBean>() {
                }.getType());
                // Only status 0 updates the card; other statuses show the server message and leave
                // the card as it was.
                if (getMembersDataBeans.getStatus() == 0) {
                    // An empty or missing data array means no card, which the else branch turns
                    // into status 0.
                    if (getMembersDataBeans.getData() != null && getMembersDataBeans.getData().size() > 0) {
                        if (getMemberInfoRspData == null)
                            getMemberInfoRspData = new GetMemberInfoRspData();


                        List<MemberPriceData> memberPriceDataList = new ArrayList<>();
                        // Only the first inner list of the response is read; each of its entries
                        // becomes one renewal record.
                        for (int i = 0; i < getMembersDataBeans.getData().get(0).size(); i++) {
                            MemberPriceData memberPriceData = new MemberPriceData();
                            memberPriceData.setMemberNum(getMembersDataBeans.getData().get(0).get(i).getMemberProductId());
                            memberPriceData.setMemberName(getMembersDataBeans.getData().get(0).get(i).getMemberProductName());
                            memberPriceData.setStartTime(getMembersDataBeans.getData().get(0).get(i).getStartDate());
                            memberPriceData.setEndTime(getMembersDataBeans.getData().get(0).get(i).getEndDate());
                            memberPriceData.setTotalDownloadCount(getMembersDataBeans.getData().get(0).get(i).getDownTotal() + "");
                            // The consumed count, like every other field in this loop, reads from
                            // entry i.
                            memberPriceData.setConsumedDownloadCount(getMembersDataBeans.getData().get(0).get(i).getDownSum());
                            memberPriceData.setRemainingDownloadCount(getMembersDataBeans.getData().get(0).get(i).getDownLimit() + "");
                            memberPriceData.setPrivilegeUrl(memberDetailDescribe);
                            DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), getMembersDataBeans.getData().get(0).get(i).getEndDate());
                            // Each record gets its own journal list built from resource ids, with
                            // CME flag 0.
                            List<JournalItemData> journalItemDatas = new ArrayList<>();
                            for (int k = 0; k < getMembersDataBeans.getData().get(0).get(i).getResources().size(); k++) {
                                JournalItemData journalItemData = new JournalItemData();
                                journalItemData.setId(getMembersDataBeans.getData().get(0).get(i).getResources().get(k).getResId());
                                journalItemData.setJournalIsCme(0);
                                journalItemDatas.add(journalItemData);
                            }
                            memberPriceData.setJournalList(journalItemDatas);
                            memberPriceDataList.add(memberPriceData);
                        }

                        // The first entry of the same list then defines the current card fields
                        // below.
                        getMemberInfoRspData.setMemberPriceList(memberPriceDataList);


                        getMemberInfoRspData.setMemberNum(getMembersDataBeans.getData().get(0).get(0).getMemberProductId());
                        getMemberInfoRspData.setMemberName(getMembersDataBeans.getData().get(0).get(0).getMemberProductName());
                        // Progress divides daysBetween(today, start) by daysBetween(end, start) as
                        // a double and is capped at 1. For example, 30 / 120 gives 0.25, which
                        // loadMember shows as 25.
                        double progress = DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), getMembersDataBeans.getData().get(0).get(0).getStartDate())
                                / (double) DateUtil.daysBetween(getMembersDataBeans.getData().get(0).get(0).getEndDate(), getMembersDataBeans.getData().get(0).get(0).getStartDate());
                        if (progress > 1)
                            progress = 1;
                        getMemberInfoRspData.setMemberProgress(progress + "");
                        getMemberInfoRspData.setStartTime(getMembersDataBeans.getData().get(0).get(0).getStartDate());
                        getMemberInfoRspData.setEndTime(getMembersDataBeans.getData().get(0).get(0).getEndDate());
                        getMemberInfoRspData.setRemainDays(DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), getMembersDataBeans.getData().get(0).get(0).getEndDate()) + "");
                        getMemberInfoRspData.setTotalDownloadCount(getMembersDataBeans.getData().get(0).get(0).getDownTotal() + "");
                        getMemberInfoRspData.setConsumedDownloadCount(getMembersDataBeans.getData().get(0).get(0).getDownSum());
                        getMemberInfoRspData.setRemainingDownloadCount(getMembersDataBeans.getData().get(0).get(0).getDownLimit() + "");
                        getMemberInfoRspData.setPrivilegeUrl(memberDetailDescribe);
                        int validityPeriod = DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), getMembersDataBeans.getData().get(0).get(0).getEndDate());
                        // canRenew is 1 when the first record reports isRenewed true, and 2
                        // otherwise.
                        getMemberInfoRspData.setCanRenew(getMembersDataBeans.getData().get(0).get(0).getIsRenewed() ? 1 : 2);
                        // Using daysBetween(today, end date): a result of 0 or more marks the card
                        // active (1), and a negative result marks it expired (3).
                        if (validityPeriod >= 0)
                            getMemberInfoRspData.setCardStatuFlag(1);
                        else
                            getMemberInfoRspData.setCardStatuFlag(3);


                        // The current card's journals come from the first record's resources, in
                        // resource order.
                        List<JournalItemData> journalItemDatas = new ArrayList<>();
                        for (int i = 0; i < getMembersDataBeans.getData().get(0).get(0).getResources().size(); i++) {
                            JournalItemData journalItemData = new JournalItemData();
                            journalItemData.setId(getMembersDataBeans.getData().get(0).get(0).getResources().get(i).getResId());
                            journalItemData.setJournalIsCme(0);
                            journalItemDatas.add(journalItemData);
                        }
                        if (getMemberInfoRspData == null) {
                            getMemberInfoRspData = new GetMemberInfoRspData();
                        }
                        getMemberInfoRspData.setJournalList(journalItemDatas);
                        // The view update runs only after every field above is set, since
                        // loadMember reads them all.
                        loadMember();
                    } else {
                        if (getMemberInfoRspData == null) {
                            getMemberInfoRspData = new GetMemberInfoRspData();
                        }
                        // No record: status 0 sends loadMember into the "not opened" branch.
                        getMemberInfoRspData.setCardStatuFlag(0);
                        loadMember();
                    }


                } else {
                    ToastUtil.showToastShort(mContext, getMembersDataBeans.getMessage());
                }
                // Runs after both success and failure, so the plans load even when member data
                // fails.
                getMemberPrice();


            }
        });
    }

    /**
     * Fetches basic profile data for ConstantValue.userId, publishes it to ConstantValue, requests
     * two certification statuses, and continues to the product chain.
     */
    private void getUser_2() {
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId));
        httpRequest.httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);

                Gson gson = new Gson();
                BaseContentDataObject baseContentDataObject = gson.fromJson(result, new TypeToken<BaseContentDataObject>() {
                }.getType());
                // A non-zero status shows the message and ends the chain, so neither member data
                // nor plans are requested.
                if (baseContentDataObject.getStatus() == 0) {
                    GetUserBasicInfoData getUserBasicInfoData = gson.fromJson(gson.toJson(baseContentDataObject.getData()), new TypeToken<GetUserBasicInfoData>() {
                    }.getType());
                    // An empty content list returns early, which also skips getProduceEntity.
                    if (getUserBasicInfoData.getContent() == null || getUserBasicInfoData.getContent().size() == 0) {
                        return;
                    }
                    getUserBasicInfoRspData = new GetUserBasicInfoRspData();
                    // Only the first content entry is used; each missing sub-object leaves its
                    // fields as empty strings.
                    if (getUserBasicInfoData.getContent().get(0).getMemberInfo() == null) {
                        getUserBasicInfoRspData.setUserImageUrl("");
                    } else {
                        getUserBasicInfoRspData.setUserImageUrl(getUserBasicInfoData.getContent().get(0).getMemberInfo().getMiddlePictureUrl());
                    }
                    if (getUserBasicInfoData.getContent().get(0).getBassMember() == null) {
                        getUserBasicInfoRspData.setUserName("");
                        getUserBasicInfoRspData.setUserBalance("");
                    } else {
                        getUserBasicInfoRspData.setUserBalance(getUserBasicInfoData.getContent().get(0).getBassMember().getVirtualCoin() + "");
                        getUserBasicInfoRspData.setUserName(getUserBasicInfoData.getContent().get(0).getBassMember().getLoginName());
                    }
                    if (getUserBasicInfoData.getContent().get(0).getMemberVocationInfos() == null) {
                        getUserBasicInfoRspData.setUserCompany("");
                        getUserBasicInfoRspData.setUserDepartment("");
                    } else {
                        // Company and department come from the first vocation entry only.
                        getUserBasicInfoRspData.setUserCompany(getUserBasicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCompanyName());
                        getUserBasicInfoRspData.setUserDepartment(getUserBasicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getDepartment());
                    }
                    // The two status callbacks write into ConstantValue.getUserBasicInfoRspData,
                    // so that shared object must be assigned by the time they fire.
                    getUserAuthenticationStatus("REAL_NAME");
                    getUserAuthenticationStatus("PHYSICIAN");
                    ConstantValue.getUserBasicInfoRspData = getUserBasicInfoRspData;

                    // The product chain starts without waiting for the certification callbacks.
                    getProduceEntity();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });

    }

    /**
     * Stores a certification status ("REAL_NAME" or "PHYSICIAN") from the first returned record
     * into the shared user info. For real-name status it also updates userInfoDetailData.
     */
    private void getUserAuthenticationStatus(String orgCode) {
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, orgCode));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataList baseContentDataList = gson.fromJson(result, new TypeToken<BaseContentDataList>() {
                }.getType());
                if (baseContentDataList.getStatus() == 0) {
                    Type type = new TypeToken<List<UserAuthenticationInfoBean>>() {
                    }.getType();
                    List<UserAuthenticationInfoBean> list = gson.fromJson(gson.toJson(baseContentDataList.getData()), type);
                    // With records, a null check state or id becomes an empty string; with none,
                    // the status becomes "4" and the info id "0".
                    if (baseContentDataList.getData() != null && baseContentDataList.getData().size() > 0) {

                        if ("REAL_NAME".equals(orgCode)) {
                            // Numeric check states and ids are stored as strings, for example 2
                            // becomes "2".
                            if (list.get(0).getCheckState() != null) {
                                ConstantValue.getUserBasicInfoRspData.setRealnameStatusId(list.get(0).getCheckState() + "");
                                userInfoDetailData.setRealnameStatusId(list.get(0).getCheckState() + "");
                            } else {
                                ConstantValue.getUserBasicInfoRspData.setRealnameStatusId("");
                                userInfoDetailData.setRealnameStatusId("");
                            }
                            if (list.get(0).getId() != null) {
                                ConstantValue.getUserBasicInfoRspData.setRealnameInfoId(list.get(0).getId() + "");
                                userInfoDetailData.setRealnameInfoId(list.get(0).getId() + "");
                            } else {
                                ConstantValue.getUserBasicInfoRspData.setRealnameInfoId("");
                                userInfoDetailData.setRealnameInfoId("");
                            }
                            userInfoDetailData.setCardState("0");
                        } else if ("PHYSICIAN".equals(orgCode)) {
                            if (list.get(0).getCheckState() != null) {
                                ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId(list.get(0).getCheckState() + "");
                            } else {
                                ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId("");
                            }
                            if (list.get(0).getId() != null) {
                                ConstantValue.getUserBasicInfoRspData.setDoctorInfoId(list.get(0).getId() + "");
                            } else {
                                ConstantValue.getUserBasicInfoRspData.setDoctorInfoId("");
                            }
                        }
                    } else {
                        // Real-name also sets card state "0" on the detail data, as it does when a
                        // record exists.
                        if ("REAL_NAME".equals(orgCode)) {
                            ConstantValue.getUserBasicInfoRspData.setRealnameStatusId("4");
                            ConstantValue.getUserBasicInfoRspData.setRealnameInfoId("0");
                            userInfoDetailData.setRealnameStatusId("4");
                            userInfoDetailData.setRealnameInfoId("0");
                            userInfoDetailData.setCardState("0");
                        } else if ("PHYSICIAN".equals(orgCode)) {
                            ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId("4");
                            ConstantValue.getUserBasicInfoRspData.setDoctorInfoId("0");
                        }
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataList.getMessage());
                }
            }
        });
    }


    /**
     * Expands or collapses the renewal list, swapping the label and arrow. It does nothing while
     * the toggle row is hidden or no renewal list has been loaded.
     */
    @Click(R.id.tv_droit_bt)
    @UiThread
    void openBuyList() {
        // The visibility check runs first, so this method never reads getMemberInfoRspData while
        // the toggle row is not VISIBLE.
        if (ll_open_close_buy_list.getVisibility() == View.VISIBLE
                && getMemberInfoRspData.getMemberPriceList() != null) {
            if (lv_buy_member_list.getVisibility() == View.VISIBLE) {
                lv_buy_member_list.setVisibility(View.GONE);
                tv_droit_bt.setText("查看接续的会员权益");
                iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_down));
            } else {
                lv_buy_member_list.setVisibility(View.VISIBLE);
                tv_droit_bt.setText("收起");
                iv_droit.setImageDrawable(getResources().getDrawable(R.mipmap.ico_arrow_up));
            }
        }
    }

    /**
     * Type 2 selects which rules the rule screen shows.
     */
    @Click(R.id.tv_rule)
    @UiThread
    void toRule() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);

        intentTo(ExchangeRuleActivity_.class, bundle, false);
    }

    /**
     * 滚动到会员购买列表处
     */
    @Click
    @UiThread
    void toRenew() {
        // With no id given, AndroidAnnotations binds this to the view whose id matches the method
        // name. The scroll is posted so it uses ll_jn_not_member's position after layout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                sv_member_info.scrollTo(0, ll_jn_not_member.getTop());
            }
        });
    }

    /**
     * Back finishes the activity directly and consumes the key; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shown when a logged-out user tries to buy or redeem; its login button opens
     * NewLoginActivity.
     */
    private void showLoginHint() {
        LoginHintDialogue hintDialogue = new LoginHintDialogue(this);
        hintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                intentTo(NewLoginActivity.class, false);
            }
        });
        hintDialogue.show(this);
    }

    /**
     * Error and validation messages use this dialog rather than a toast.
     */
    private void showErrorHint(String hint) {
        ToastCollectionHintDialogue toastCollectionHintDialogue = new ToastCollectionHintDialogue(this, hint);

        toastCollectionHintDialogue.show(this);
    }
}
