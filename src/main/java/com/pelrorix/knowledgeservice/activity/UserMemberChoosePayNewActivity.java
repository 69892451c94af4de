/*
 * Drives a membership purchase screen that either redeems an activation code or pays for a member
 * package from the account balance, through WeChat or through Alipay. initView reads the launch
 * extras and uses payType to pick a path. The balance path loads the pay channels, checks which
 * chosen journals were already bought, then shows dates, prices and the balance check. The code
 * path only validates the code. Network callbacks share state through memberInfoValidationRspData
 * and getPayTypeBean, so the WeChat and Alipay buttons need getPayType to have answered first.
 * Both third-party payments end in a delayed order-status query that opens the success or failure
 * screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.CheckExchangeCodeBean;
import com.pelrorix.knowledgeservice.model.GenerteOrderBean;
import com.pelrorix.knowledgeservice.model.GetMemberPriceRspData;
import com.pelrorix.knowledgeservice.model.GetPayTypeBean;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.JournalsLvData;
import com.pelrorix.knowledgeservice.model.MemberInfoValidationRspData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.model.OrderRspData;
import com.pelrorix.knowledgeservice.model.PayResult;
import com.pelrorix.knowledgeservice.model.ResourceBuyedBean;
import com.pelrorix.knowledgeservice.model.SelectOrderStatusBean;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UserMemberChoosePayNewActivity extends BaseActivity {
    ImageView iv_back;

    LinearLayout ll_cardPromptMessage;
    TextView tv_cardPromptMessage;
    View v_cardPromptMessage;
    TextView tv_title;
    RecyclerView rv_recommond;
    TextView tv_begin_time;
    TextView tv_end_time;
    TextView tv_date_differ;
    TextView tv_downLoadCount;
    TextView tv_effective_time;
    TextView tv_payMoney;
    TextView tv_original_price;
    Button bt_pay;
    Button bt_pay_by_balance;
    Button bt_pay_by_weChat;
    Button bt_pay_by_ali;
    TextView tv_balance;
    WebView wv_ds;
    TextView tv_title_ds;
    ConstraintLayout cl_use_money;
    /**
     * Journals chosen on the previous screen, read from the "buyJournals" extra; getResourceBuyed
     * and loadJournalInfo both expect it to be present.
     */
    JournalsLvData buyJournals;

    int type;



    /**
     * Built lazily by whichever callback reaches it first. Because of the null checks, a card
     * prompt set in getResourceBuyed is still there when loadJournalInfo fills in the dates.
     */
    MemberInfoValidationRspData memberInfoValidationRspData;

    GetUserBalanceRspData getUserBalanceRspData = new GetUserBalanceRspData();
    JournalItemLvAdapter journalItemLvAdapter;
    List<JournalItemData> journalItemDatas = new ArrayList<>();

    /**
     * Comma-joined ids of the journals shown in the list, built in loadJournalInfo.
     */
    String chioceJournalList = "";
    String payType;
    GetMemberPriceRspData getMemberPriceRspData;
    String skuCode;
    String memberJournalId;
    /**
     * Price, dates and download count of the chosen package, from the optional "memberPriceData"
     * extra. getPayType, loadJournalInfo and getUserBalance all read it.
     */
    MemberPriceData memberPriceData;
    String activationNum;
    String memberNum;
    String productId;
    BalancePayReqData productInfo;

    /**
     * Time of the last accepted click, in epoch milliseconds, used by isCanDoAction.
     */
    private long lastClickTime = 0L;
    private String selectGoods = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IWXAPI made here is the one callWeChatPay later uses to check the client and send
        // the pay request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set after an order exists (orderId filled by addPayOrder) and the shared WeChat-return
        // flag is up. The flag is cleared before polling, so one return triggers only one status
        // query.
        if (ConstantValue.isWxPayBack && !TextUtils.isEmpty(orderId)) {
            ConstantValue.isWxPayBack = false;
            selectPayOrder();
        }
    }

    void toBack() {
        finish();
    }

    void initView() {
        tv_title.setText("确认读者俱乐部会员");
        tv_title_ds.setVisibility(View.GONE);
        wv_ds.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(linearLayoutManager);

        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) rv_recommond.getLayoutParams();
        // Width available to the horizontal list, for example 1080 px screen minus 32 + 32 px
        // margins gives 1016 px, handed to the adapter for sizing its items.
        int screenWidth = getResources().getDisplayMetrics().widthPixels-(linearLayoutParams.leftMargin+linearLayoutParams.rightMargin);
        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, 0,screenWidth);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            buyJournals = (JournalsLvData) bundle.getSerializable("buyJournals");
            // openType arrives as a string, and a missing key parses the default "-1" to -1.
            type = Integer.parseInt(bundle.getString("openType", "-1"));

            payType = bundle.getString("payType");
            selectGoods = bundle.getString("selectGoods");
            productId = bundle.getString("productId");
            activationNum = bundle.getString("activationNum", "");
            memberNum = bundle.getString("memberNum", "");
            skuCode = bundle.getString("skuCode", "");
            memberJournalId = bundle.getString("memberJournalId", "");
            if (bundle.containsKey("memberPriceData")) {
                memberPriceData = (MemberPriceData) bundle.getSerializable("memberPriceData");
            }

            // The balance constant selects the money path: show the three pay buttons, load
            // channels, then check already-bought journals. Any other payType is treated as
            // activation-code redemption.
            if (payType.equals(ConstantValue.PAYTYPE_BALANCE)) {
                toMoneyPay();
                getResourceBuyed();
            } else {
                toCodePay();
                memberInfoValidationByCode();
            }

        }


    }

    void toMoneyPay() {
        cl_use_money.setVisibility(View.VISIBLE);
        bt_pay.setVisibility(View.GONE);

        bt_pay_by_balance.setVisibility(View.VISIBLE);
        bt_pay_by_ali.setVisibility(View.VISIBLE);
        bt_pay_by_weChat.setVisibility(View.VISIBLE);

        // Starts the channel request before getResourceBuyed runs, so the two requests are in
        // flight together.
        getPayType();


    }

    void toCodePay() {
        cl_use_money.setVisibility(View.GONE);
        bt_pay.setVisibility(View.VISIBLE);

        bt_pay_by_balance.setVisibility(View.GONE);
        bt_pay_by_ali.setVisibility(View.GONE);
        bt_pay_by_weChat.setVisibility(View.GONE);
    }

    /**
     * Code-path entry point that redeems activationNum for the current user.
     */
    void toCodeNext() {
        openMember();
    }

    private void openMember() {
        Map<String, Object> map = new HashMap<>();
        map.put("exchangeCode", activationNum);
        map.put("activationUserId", ConstantValue.userId);

        // Sends the code and user id as a JSON body. On code 0 it toasts success and opens
        // UserNotMemberActivity_; otherwise it shows the server message.
        new HttpRequest("https://gateway.example/neweb-product/neweb/exchangeCode/v1/activateExchangeCode").httpPostJson(mContext, new Gson().toJson(map), new HttpCallback() {
            @Override
            public void callback(String str) {
                super.callback(str);
                BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                if (res.getCode() == 0) {
                    ToastUtil.showToastShort(mContext, "开通成功");
                    intentTo(UserNotMemberActivity_.class);
                } else {
                    ToastUtil.showToastShort(mContext, res.getMsg());
                }
            }
        });
    }

    private void getPayType() {
        // The loading dialog is dismissed only inside the success branch below.
        showDialog("加载中……");

        new HttpRequest(ConstantValue.getPayType("productId", Integer.parseInt(memberPriceData.getMemberNum()))).httpGet(new HttpCallback() {
            @Override
            public void callback(String str) {
                super.callback(str);
                BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                if (res.getCode() == 0) {
                    // Stores the channel data that addPayOrder later reads for the WeChat and
                    // Alipay channel ids; until this runs, getPayTypeBean stays null.
                    getPayTypeBean = new Gson().fromJson(new Gson().toJson(res.getData()), GetPayTypeBean.class);
                    dismissDialog();
                } else {
                    ToastUtil.showToastShort(mContext, res.getMsg());
                }
            }
        });
    }

    /**
     * Checks activationNum with the server and copies its start time, end time and download limit
     * into the shared memberInfoValidationRspData.
     */
    private void memberInfoValidationByCode() {
        new HttpRequest(ConstantValue.checkExchangeCode(activationNum)).httpGet(new HttpCallback() {
            @Override
            public void callback(String str) {
                super.callback(str);
                BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                if (res.getCode() == 0) {
                    CheckExchangeCodeBean rspData = new Gson().fromJson(new Gson().toJson(res.getData()), CheckExchangeCodeBean.class);

                    if (memberInfoValidationRspData == null) {
                        memberInfoValidationRspData = new MemberInfoValidationRspData();
                    }

                    memberInfoValidationRspData.setStartTime(rspData.getStartTime());
                    memberInfoValidationRspData.setEndTime(rspData.getEndTime());
                    memberInfoValidationRspData.setTotalDownloadCount(rspData.getMaxload());

                } else {
                    ToastUtil.showToastShort(mContext, res.getMsg());
                }
            }
        });
    }

    /**
     * Pay channel info filled by getPayType and read by addPayOrder for cases 1 and 2.
     */
    private GetPayTypeBean getPayTypeBean;

    private void getResourceBuyed() {
        // Joins journal ids with commas and no trailing comma, for example ids 3, 7, 9 give
        // "3,7,9".
        String journals = "";
        for (int i = 0; i < buyJournals.getJounralBaseDataList().size(); i++) {
            JournalItemData journalItemData = buyJournals.getJounralBaseDataList().get(i);
            journals += journalItemData.getId();
            if (i < (buyJournals.getJounralBaseDataList().size() - 1)) {
                journals += ",";
            }
        }

        // Asks which of these journals the user already owns. This response is judged by
        // getStatus, not getCode.
        new HttpRequest(ConstantValue.resouceBuyed(ConstantValue.userId, "10101", journals)).httpGet(new HttpCallback() {
            @Override
            public void callback(String str) {
                super.callback(str);
                BaseContentDataList res = new Gson().fromJson(str, BaseContentDataList.class);
                if (res.getStatus() == 0) {
                    Type type = new TypeToken<List<ResourceBuyedBean>>() {
                    }.getType();
                    List<ResourceBuyedBean> resourceBuyedBeanList = new Gson().fromJson(new Gson().toJson(res.getData()), type);
                    int buyedCount = 0;
                    for (int i = 0; i < resourceBuyedBeanList.size(); i++) {
                        if (resourceBuyedBeanList.get(i).isBuyed()) {
                            buyedCount++;
                        }
                    }
                    // Any overlap adds a prompt such as "有2本…" that loadJournalInfo later shows
                    // above the list. With no overlap the prompt stays unset and its row is
                    // hidden.
                    if (buyedCount > 0) {
                        if (memberInfoValidationRspData == null) {
                            memberInfoValidationRspData = new MemberInfoValidationRspData();
                        }
                        memberInfoValidationRspData.setCardPromptMessage("有" + buyedCount + "本杂志与之前的订阅期刊有重叠");
                    }
                    // The journal view is built only after the ownership check succeeds. On a
                    // non-zero status only a toast is shown.
                    loadJournalInfo();
                } else {
                    ToastUtil.showToastShort(mContext, res.getMessage());
                }
            }
        });
    }

    /**
     * Merges the package dates and download count into the shared data, fills the journal list and
     * summary views, then starts the balance check.
     */
    void loadJournalInfo() {
        if (memberInfoValidationRspData == null) {
            memberInfoValidationRspData = new MemberInfoValidationRspData();
        }
        memberInfoValidationRspData.setStartTime(memberPriceData.getStartTime());
        memberInfoValidationRspData.setEndTime(memberPriceData.getEndTime());
        memberInfoValidationRspData.setEffectiveTime(memberPriceData.getEffectiveTime());
        if (!TextUtils.isEmpty(memberPriceData.getTotalDownloadCount())) {
            // The count comes as text, for example "120" becomes 120. An empty or null value
            // becomes 0.
            memberInfoValidationRspData.setTotalDownloadCount(Integer.parseInt(memberPriceData.getTotalDownloadCount()));
        } else {
            memberInfoValidationRspData.setTotalDownloadCount(0);
        }

        // The list is emptied and redrawn before being refilled from buyJournals, so a repeat call
        // shows the journals only once.
        journalItemDatas.clear();
        journalItemLvAdapter.notifyDataSetChanged();
        journalItemDatas.addAll(buyJournals.getJounralBaseDataList());
        journalItemLvAdapter.notifyDataSetChanged();

        for (int i = 0; i < journalItemDatas.size(); i++) {
            chioceJournalList += journalItemDatas.get(i).getId() + ",";
        }
        // Drops the trailing comma left by the loop, for example "5,8," becomes "5,8". The list is
        // expected to hold at least one journal.
        chioceJournalList = chioceJournalList.substring(0, chioceJournalList.length() - 1);

        if (!TextUtils.isEmpty(memberInfoValidationRspData.getCardPromptMessage())) {
            ll_cardPromptMessage.setVisibility(View.VISIBLE);
            tv_cardPromptMessage.setText("*" + memberInfoValidationRspData.getCardPromptMessage());
        } else {
            ll_cardPromptMessage.setVisibility(View.GONE);
        }

        tv_effective_time.setText(memberInfoValidationRspData.getEffectiveTime() + "天");
        // Shows only the text before the first space, which is the date part of a "date time"
        // value.
        tv_begin_time.setText(memberInfoValidationRspData.getStartTime().split(" ")[0]);
        tv_end_time.setText(memberInfoValidationRspData.getEndTime().split(" ")[0]);
        if (!TextUtils.isEmpty(memberInfoValidationRspData.getStartTime())) {
            tv_date_differ.setText(StringUtil.getDateDiffer(memberInfoValidationRspData.getStartTime().split(" ")[0]));
        }
        tv_downLoadCount.setText(String.valueOf(memberInfoValidationRspData.getTotalDownloadCount()));

        if (memberPriceData != null) {
            tv_payMoney.setText(memberPriceData.getPayMoney());

            String originalMoney = memberPriceData.getOriginalMoney();
            if (!TextUtils.isEmpty(originalMoney)) {
                SpannableString spannableString = new SpannableString(originalMoney);
                // Strikes through the whole original-price text so it reads as the price before
                // discount.
                spannableString.setSpan(new StrikethroughSpan(), 0, originalMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_original_price.setText(spannableString);
            }

            getUserBalance();
        }
    }


    /**
     * Fetches the user profile and turns the balance button on or off by comparing virtualCoin
     * with the package payMoney.
     */
    private void getUserBalance() {
        showDialog("加载中……");

        new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId)).httpPostUrl(mContext, new HttpCallback() {
                    @Override
                    public void callback(String str) {
                        super.callback(str);
                        dismissDialog();
                        BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                        if (res.getStatus() == 0) {
                            GetUserBasicInfoData rspData = new Gson().fromJson(new Gson().toJson(res.getData()), GetUserBasicInfoData.class);
                            if (rspData.getContent().get(0).getBassMember() != null) {
                                // Both values are parsed as floats, for example virtualCoin "30.5"
                                // against payMoney "30" enables the button. Equal amounts also
                                // enable it.
                                if (Float.valueOf(rspData.getContent().get(0).getBassMember().getVirtualCoin()) >= Float.valueOf(memberPriceData.getPayMoney())) {
                                    bt_pay_by_balance.setEnabled(true);
                                    bt_pay_by_balance.setTextColor(getResources().getColor(R.color.text_F3E4BF));
                                    bt_pay_by_balance.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                                } else {
                                    bt_pay_by_balance.setEnabled(false);
                                    bt_pay_by_balance.setText("账户余额不足");
                                    bt_pay_by_balance.setTextColor(Color.WHITE);
                                    bt_pay_by_balance.setBackgroundResource(R.drawable.shape_rrect_solid_red_cor);
                                }

                            } else {
                                bt_pay_by_balance.setEnabled(false);
                                bt_pay_by_balance.setText("账户余额不足");
                                bt_pay_by_balance.setTextColor(Color.WHITE);
                                bt_pay_by_balance.setBackgroundResource(R.drawable.shape_rrect_solid_red_cor);
                            }
                        } else {
                            ToastUtil.showToastShort(mContext, res.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Maps each pay button to an addPayOrder type: 3 for balance, 1 for WeChat, 2 for Alipay.
     * Clicks within 500 ms of the last accepted one are ignored.
     */
    public void onClick(View v) {
        if (!isCanDoAction()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_pay_by_balance:
                addPayOrder(3);
                break;
            case R.id.bt_pay_by_weChat:
                addPayOrder(1);
                break;
            case R.id.bt_pay_by_ali:
                addPayOrder(2);
                break;
            default:
                break;
        }
    }

    private void addPayOrder(int type) {
        showDialog("加载中……");
        // Channel id sent to the server for WeChat or Alipay. It stays 0 for balance, whose URL
        // omits it.
        int wxOrDialId = 0;
        // mPayType is the server-side pay code and differs from the button type. WeChat button 1
        // becomes 2, Alipay button 2 becomes 1, balance 3 becomes 4. selectPayOrder later branches
        // on this value.
        mPayType = 0;
        switch (type) {
            case 1: {
                mPayType = 2;
                wxOrDialId = getPayTypeBean.getWechatpay_mobile().getId();
                break;
            }
            case 2: {
                mPayType = 1;
                wxOrDialId = getPayTypeBean.getAli_pay_mobile().getId();
                break;
            }
            case 3: {
                mPayType = 4;
            }
        }

        // Copy of the button type that the callback below uses to choose how to finish the order.
        int finalType = type;
        String url = "";
        if (type == 3) {
            // The balance order URL carries no channel id; the WeChat and Alipay URL adds
            // wxOrDialId.
            url = ConstantValue.generteOrder(ConstantValue.userId, Integer.parseInt(productId), skuCode, mPayType, selectGoods);
        } else {
            url = ConstantValue.generteOrder(ConstantValue.userId, Integer.parseInt(productId), skuCode, wxOrDialId, mPayType, selectGoods);
        }
        new HttpRequest(url).httpPostUrl(mContext, new HttpCallback() {
                    @Override
                    public void callback(String str) {
                        super.callback(str);
                        BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                        dismissDialog();
                        if (res.getCode() == 0) {
                            GenerteOrderBean generteOrderBean = new Gson().fromJson(new Gson().toJson(res.getData()), GenerteOrderBean.class);
                            if (generteOrderBean != null) {
                                if (finalType == 3) {
                                    // For balance, payInfo code 0 means the purchase is already
                                    // settled. The previous activity is dropped from the back
                                    // stack and this screen closes.
                                    if (generteOrderBean.getPayInfo().getCode() == 0) {
                                        ToastUtil.showToastShort(mContext, "购买成功");
                                        BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));
                                        UserMemberChoosePayNewActivity.this.finish();

                                    } else {
                                        ToastUtil.showToastShort(mContext, generteOrderBean.getPayInfo().getMsg());
                                    }
                                }
                                // Order id and number are kept for every successful creation.
                                // orderId gates the status check in onResume, and orderNum is the
                                // key for selectPayOrder.
                                orderId = "" + generteOrderBean.getOrder().getId();
                                orderNum = generteOrderBean.getOrder().getOrderSn();

                                if (finalType == 1) {
                                    callWeChatPay(generteOrderBean.getConfig());
                                } else if (finalType == 2) {
                                    callAliPay(generteOrderBean.getPayInfo().getData());
                                }

                            }
                        } else {
                            // A failed order creation goes to the failure screen with errorType 1
                            // and the server message.
                            Bundle bundle = new Bundle();
                            bundle.putInt("errorType", 1);
                            bundle.putString("errorStr", res.getMsg());
                            intentTo(AccountPayFailActivity_.class, bundle, false);
                        }
                    }
                }
        );
    }

    /**
     * Message.what tag used to recognise Alipay results in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Builds a WeChat PayReq from the server order config. The result is not returned here; it is
     * picked up later through onResume.
     */
    private void callWeChatPay(OrderRspData orderRspData) {
        if (api.isWXAppInstalled()) {
            try {
                PayReq req = new PayReq();
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = orderRspData.getPartnerid();
                req.prepayId = orderRspData.getPrepayid();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = orderRspData.getNoncestr();
                // The order time from the server is converted to the timestamp format the pay
                // request carries.
                req.timeStamp = DateUtil.getTimeStamp(orderRspData.getOrderTime());
                req.sign = orderRspData.getSign();
                api.sendReq(req);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putString("errorStr", "支付异常");
                bundle.putInt("errorType", 1);

                intentTo(AccountPayFailActivity_.class, bundle, false);
            }

        } else {
            new ToastUtil(getApplicationContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result
     * map is posted to mHandler to be handled on the thread that owns it.
     */
    private void callAliPay(final String param) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(UserMemberChoosePayNewActivity.this);
                Map<String, String> result = alipay.payV2(param, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Server pay code chosen in addPayOrder (2 WeChat, 1 Alipay, 4 balance). selectPayOrder reads
     * it to decide which reply fields mean success.
     */
    private int mPayType;

    /**
     * Created during construction without a Looper argument, so it handles messages on the thread
     * that built the activity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        selectPayOrder();
                    } else {
                        // Any other Alipay status opens the failure screen with errorType 1,
                        // without asking the server.
                        Bundle bundle = new Bundle();
                        bundle.putString("errorStr", "支付异常");
                        bundle.putInt("errorType", 1);
                        intentTo(AccountPayFailActivity_.class, bundle, false);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    private IWXAPI api;
    private String orderId;
    private String orderNum;

    /**
     * Waits 3000 ms on a Timer thread, then queries the order status once by orderNum and
     * mPayType. The reply opens the success screen or the failure screen; errorType 0 marks
     * failures from this check.
     */
    private void selectPayOrder() {
        showDialog("");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                new HttpRequest(ConstantValue.selectOrderStatus(orderNum, UserMemberChoosePayNewActivity.this.mPayType)).httpPostUrl(UserMemberChoosePayNewActivity.this, new HttpCallback() {
                    @Override
                    public void callback(String str) {
                        super.callback(str);
                        dismissDialog();
                        BaseContentDataObject res = new Gson().fromJson(str, BaseContentDataObject.class);
                        if (res.getCode() == 0) {
                            SelectOrderStatusBean selectOrderStatusBean = new Gson().fromJson(new Gson().toJson(res.getData()), SelectOrderStatusBean.class);

                            if (selectOrderStatusBean != null) {
                                // A WeChat order counts as paid only when Return_code is
                                // "SUCCESS", and its Return_msg is shown otherwise.
                                if (UserMemberChoosePayNewActivity.this.mPayType == 2) {
                                    if ("SUCCESS".equals(selectOrderStatusBean.getReturn_code())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(UserMemberChoosePayNewActivity.this, selectOrderStatusBean.getReturn_msg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getReturn_msg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                } else if (UserMemberChoosePayNewActivity.this.mPayType == 1) {
                                    if ("10000".equals(selectOrderStatusBean.getCode())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(UserMemberChoosePayNewActivity.this, selectOrderStatusBean.getMsg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getMsg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                }
                            } else {
                                // A reply with no data, or with a non-zero code below, opens the
                                // failure screen with no message.
                                Bundle bundle = new Bundle();
                                bundle.putInt("errorType", 0);
                                intentTo(AccountPayFailActivity_.class, bundle, false);
                            }

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("errorType", 0);
                            intentTo(AccountPayFailActivity_.class, bundle, false);
                        }
                    }
                });

            }
        }, 3000);

    }

    /**
     * Accepts an action only when more than 500 ms have passed since the last accepted one. For
     * example, with a click at 1000 ms, one at 1400 ms is rejected and one at 1501 ms is accepted.
     * Rejected clicks do not reset the timer.
     */
    private boolean isCanDoAction() {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }
}
