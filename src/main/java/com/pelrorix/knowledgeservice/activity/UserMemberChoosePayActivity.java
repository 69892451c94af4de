/*
 * Shows a membership purchase screen that, depending on the payType extra, either lays out price,
 * validity dates and a horizontal journal row for paying with money, or shows the ll_code_pay
 * block instead. Pay-button clicks are throttled, then either build a BalancePayReqData or start
 * an order with channel 1 or 2 for WeChat or Alipay. Alipay runs on a worker thread and hands its
 * result map to mHandler on the main thread. A 9000 status, or a resume with
 * ConstantValue.isWxPayBack set, leads to selectPayOrder. loadJournalInfo needs
 * memberInfoValidationRspData to be populated, and fills both the journal list and
 * chioceJournalList, which the balance request sends.
 */
package com.pelrorix.knowledgeservice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.GetMemberPriceRspData;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.JournalsLvData;
import com.pelrorix.knowledgeservice.model.MemberInfoValidationRspData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.model.OrderRspData;
import com.pelrorix.knowledgeservice.model.PayResult;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class UserMemberChoosePayActivity extends BaseActivity {

    TextView tv_title;
    ImageView iv_back;

    LinearLayout ll_money_pay;
    LinearLayout ll_code_pay;
    LinearLayout ll_money_pay_button;
    // 金额购买
    TextView tv_payMoney;
    TextView tv_downLoadCount;
    TextView tv_original_price;
    TextView tv_effective_time;
    TextView tv_begin_time;
    TextView tv_end_time;

    RecyclerView rv_recommond;
    LinearLayout ll_cardPromptMessage;
    TextView tv_cardPromptMessage;
    View v_cardPromptMessage;

    Button bt_pay_by_balance;

    String activationNum;
    String memberNum;
    // 会员期刊编号
    String memberJournalId;

    TextView tv_balance;


    Button bt_pay_by_weChat;
    Button bt_pay_by_ali;
    Button bt_pay_by_code;
    // 微信支付参数
    private IWXAPI api;


    GetUserBalanceRspData getUserBalanceRspData = new GetUserBalanceRspData();
    MemberPriceData memberPriceData;

    JournalItemLvAdapter journalItemLvAdapter;
    List<JournalItemData> journalItemDatas = new ArrayList<>();
    /**
     * 从上个界面传递过来的期刊
     */
    JournalsLvData buyJournals;

    int type;
    String payType;

    // 订单号
    private String orderId;
    BalancePayReqData productInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created and registered here, before any click can reach
        // callWeChatPay, which checks installation and sends requests through this same instance.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 如果微信返回来 判断是否微信支付  再根据订单号回去服务器查询 是否已经支付
        if (ConstantValue.isWxPayBack && !TextUtils.isEmpty("orderId")) {
            // The flag is cleared before the query so that a later resume, for example after
            // coming back from another screen, does not query the same order again.
            ConstantValue.isWxPayBack = false;
            // 去查询是否支付成功
            selectPayOrder();
        }
    }

    void toBack() {
        finish();
    }

    void initView() {
        tv_title.setText("\u8bfb\u8005\u4ff1\u4e50\u90e8\u4f1a\u5458");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(layoutManager);
        int screenW = getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic fits about four items across at 90% width; for a 1080px screen,
        // 1080/4=270, 270*9=2430, /10=243 wide, then 243*4/3=324 high and 324*61/81=244 for the
        // image.
        int itemW = screenW / 4 * 9 / 10;
        int itemH = itemW * 4 / 3;
        int imgH = itemH * 61 / 81;

        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, itemH, imgH);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            buyJournals = (JournalsLvData) bundle.getSerializable("buyJournals");
            // openType arrives as a string and defaults to "-1" when absent; the parsed value is
            // later sent as the pay mode type, and a non-numeric value throws
            // NumberFormatException here.
            type = Integer.parseInt(bundle.getString("openType", "-1"));
            payType = bundle.getString("payType");
            activationNum = bundle.getString("activationNum", "");
            memberNum = bundle.getString("memberNum", "");
            memberJournalId = bundle.getString("memberJournalId", "");
            if (bundle.containsKey("memberPriceData")){
                memberPriceData = (MemberPriceData) bundle.getSerializable("memberPriceData");
            }
            // payType has no default, so the extras must contain it; any value other than
            // PAYTYPE_BALANCE falls through to the code layout and its validation call.
            if (payType.equals(ConstantValue.PAYTYPE_BALANCE)) {
                toMoneyPay();
                memberInfoValidation();
            } else {
                toCodePay();
                memberInfoValidationByCode();
            }
        }
    }




    /**
     * Shows the price block and its button row and hides the code block; toCodePay sets the same
     * three views to the opposite visibility.
     */
    void toMoneyPay() {
        ll_code_pay.setVisibility(View.GONE);
        ll_money_pay.setVisibility(View.VISIBLE);
        ll_money_pay_button.setVisibility(View.VISIBLE);
    }

    void toCodePay() {
        ll_code_pay.setVisibility(View.VISIBLE);
        ll_money_pay.setVisibility(View.GONE);
        ll_money_pay_button.setVisibility(View.GONE);
    }

    void toCodeNext() {
        openMember();
    }

    /**
     * 会员期刊集合
     */
    String chioceJournalList = "";
    void loadJournalInfo() {
        // Clearing and notifying before refilling makes the RecyclerView drop the old items,
        // because the adapter keeps using this same list object.
        journalItemDatas.clear();
        journalItemLvAdapter.notifyDataSetChanged();
        journalItemDatas.addAll(memberInfoValidationRspData.getSureJournalList());
        journalItemLvAdapter.notifyDataSetChanged();
        // Builds a comma-joined id string; for ids 3 and 7 the loop yields "3,7," and the trim
        // below leaves "3,7", while an empty list leaves the string unchanged.
        for (int i=0;i<journalItemDatas.size();i++){
            chioceJournalList = chioceJournalList + journalItemDatas.get(i).getId() +",";
        }
        // 去掉最后一个逗号
        if (chioceJournalList.endsWith(",")) {
            chioceJournalList = chioceJournalList.substring(0,chioceJournalList.length()-1);
        }
        // The prompt row and its divider are shown or hidden together, only when the server sent a
        // non-empty message.
        if (!TextUtils.isEmpty(memberInfoValidationRspData.getCardPromptMessage())) {
            ll_cardPromptMessage.setVisibility(View.VISIBLE);
            v_cardPromptMessage.setVisibility(View.VISIBLE);
            tv_cardPromptMessage.setText(memberInfoValidationRspData.getCardPromptMessage());
        } else {
            v_cardPromptMessage.setVisibility(View.GONE);
            ll_cardPromptMessage.setVisibility(View.GONE);
        }
        // 有效时间
        tv_effective_time.setText("\u6709\u6548\u65f6\u95f4\uff1a" + memberInfoValidationRspData.getEffectiveTime() + "\u5929");
        // 起始时间
        tv_begin_time.setText("\u8d77\u59cb\u65f6\u95f4\uff1a" + memberInfoValidationRspData.getStartTime());
        // 结束时间
        tv_end_time.setText("\u7ed3\u675f\u65f6\u95f4\uff1a" + memberInfoValidationRspData.getEndTime());
        // 下载次数
        tv_downLoadCount.setText("\u6587\u732e\u4e0b\u8f7d\u6570\uff1a" + memberInfoValidationRspData.getDownLoadCount() + "\u7bc7");

        // Price text and the balance lookup run only when memberPriceData came in the extras;
        // without it the price views keep whatever text the layout gave them.
        if (memberPriceData !=null){
            tv_payMoney.setText("\u00a5"+memberPriceData.getPayMoney() + "\u5143");
            String orignPrice = memberPriceData.getOriginalMoney();
            if (!TextUtils.isEmpty(orignPrice)) {
                String strOriginPrice = "\u539f\u4ef7\uff1a"+orignPrice + "\u5143";
                SpannableString orignPriceSp = new SpannableString(strOriginPrice);
                // The strike-through spans the whole label, from index 0 to its length, not just
                // the number.
                orignPriceSp.setSpan(new StrikethroughSpan(), 0, strOriginPrice.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_original_price.setText(orignPriceSp);
            }

            getUserBalance();
        }


    }


    public void onClick(View v) {
        // Rejects a click arriving within 500 ms of the last accepted one, so a double tap cannot
        // create two orders.
        if (!isCanDoAction()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_pay_by_ali:
                addPayOrder(2);
                break;
            case R.id.bt_pay_by_balance:
                // The balance request combines the logged-in user id, the price from
                // memberPriceData, the parsed openType and payType, and the ids collected in
                // loadJournalInfo; memberPriceData must be non-null by now.
                productInfo = new BalancePayReqData(ConstantValue.userId);
                productInfo.setPayMoney(memberPriceData.getPayMoney());
                productInfo.setPayModeType(type);
                productInfo.setPayType(Integer.parseInt(payType));

                productInfo.setProductId(memberNum);
                productInfo.setChioceJournalList(chioceJournalList);
                productInfo.setMemberJournalId(memberJournalId);
                buyProduct(productInfo);
                break;
            case R.id.bt_pay_by_weChat:
                addPayOrder(1);
                break;
            default:
                break;
        }
    }

    /**
     * Tags messages posted by the Alipay worker thread so handleMessage can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        selectPayOrder();
                    } else {
                        // Any status other than 9000 opens the failure screen with error type 1,
                        // the same extras the WeChat exception path sends.
                        Bundle bd = new Bundle();
                        bd.putString("errorStr", "\u652f\u4ed8\u5f02\u5e38");
                        bd.putInt("errorType", 1);
                        intentTo(AccountPayFailActivity_.class, bd, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void callWeChatPay(OrderRspData orderRspData) {
        // Without the WeChat app installed, only a toast is shown and no request is built.
        if (api.isWXAppInstalled()) {
            try {
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = orderRspData.getPartnerid();
                request.prepayId = orderRspData.getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = orderRspData.getNoncestr();
                // WeChat needs a timestamp, so the server's order time is converted through
                // DateUtil rather than taking the current time.
                request.timeStamp = DateUtil.getTimeStamp(orderRspData.getOrderTime());
                request.sign = orderRspData.getSign();
                api.sendReq(request);
            }catch (Exception e){
                Bundle bd = new Bundle();
                bd.putString("errorStr", "\u652f\u4ed8\u5f02\u5e38");
                bd.putInt("errorType", 1);
                intentTo(AccountPayFailActivity_.class, bd, false);
            }

        } else {
            new ToastUtil(getApplicationContext(), "\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1", 0).show();
        }
    }

    /**
     * 支付宝支付调用
     */
    private void callAliPay(final OrderRspData orderRspData) {
        Log.i("ali_req", orderRspData.getOrderString());
        Runnable payRunnable = new Runnable() {
            
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(
                        UserMemberChoosePayActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(
                        orderRspData.getOrderString(), true);
                Log.i("msp", result.toString());

                // The raw result map travels in msg.obj and is cast back to Map<String, String> in
                // handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private long lastClickTime = 0;

    // 500毫秒内的重复点击不处理
    private boolean isCanDoAction() {
        long current = System.currentTimeMillis();
        long space = current - lastClickTime;
        // Only an accepted click moves lastClickTime; with a first click at T, a click at T+400 is
        // dropped and one at T+600 passes, since both are measured from T.
        if (space > 500L) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }


    private void getUserBalance() {}


    GetMemberPriceRspData getMemberPriceRspData;
    MemberInfoValidationRspData memberInfoValidationRspData;

    private void openMember(){}

    private void memberInfoValidation() {

    }

    private void memberInfoValidationByCode() {

    }

    // 金额购买
    private void addPayOrder(final int payChannel) {}

    // 余额支付添加订单
    private void buyProduct(BalancePayReqData balancePayReqData) {

    }

    private void selectPayOrder() {}

}
