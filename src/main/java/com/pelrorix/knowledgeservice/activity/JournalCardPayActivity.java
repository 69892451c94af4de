/*
 * Runs the checkout screen for a journal annual card, which is either redeemed with an activation
 * code or bought with account balance, Alipay or WeChat Pay. initView reads the launching extras
 * and picks the mode: a non-empty activationNum shows only bt_pay and loads the code's journal
 * list, otherwise the card is read from journalCardData, the three payment buttons are shown and
 * the card's journal list is loaded. getData renders the loaded card response, and only in
 * purchase mode shows the price and requests the user's balance. Alipay results come back from a
 * worker thread through mHandler. WeChat results are picked up in onResume through
 * ConstantValue.isWxPayBack. Both paths lead to selectPayOrder when the payment reports success.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pelrorix.knowledgeservice.model.ActivateUserCodeRspData;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.GetJournalListInActivationNumRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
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
public class JournalCardPayActivity extends BaseActivity {
    /**
     * View references used by initView, getData and the click handler; nothing in this class
     * assigns them, so they must be bound before initView runs.
     */
    Button bt_pay, bt_pay_by_balance, bt_pay_by_ali, bt_pay_by_weChat;
    ImageView iv_back, iv_lv_journal_bookshelf;
    LinearLayout ll_cardPromptMessage, ll_use_money, ll_money_pay, ll_root;
    RecyclerView rv_recommond;
    TextView tv_title, tv_original_price, tv_effective_time, tv_begin_time, tv_end_time, tv_cardPromptMessage,
            tv_downLoadCount, tv_payMoney, tv_balance;
    JournalItemLvAdapter journalItemLvAdapter;
    private IWXAPI api;
    ActivateUserCodeRspData activateUserCodeRspData;
    GetJournalListInCardRspData getJournalListInCardRspData;
    GetJournalListInActivationNumRspData getJournalListInActivationNumRspData;
    /**
     * Backing list owned by journalItemLvAdapter; getData mutates it in place so the adapter keeps
     * the same reference.
     */
    List<JournalItemData> journalItemDatas = new ArrayList<>();
    GetUserBalanceRspData getUserBalanceRspData = new GetUserBalanceRspData();
    JournalCardData journalCardData;
    int payModeType = -1;//支付模式 1是在线支付模式，2是离线支付模式
    String activationNum;
    String journalCardId;
    int type = -1;//1是查询期刊年卡内文章列表，2是查询年卡兑换码的文章列表
    /**
     * Message.what value that callAliPay's worker thread posts and mHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created and registered once per activity creation, so it exists
        // before callWeChatPay checks isWXAppInstalled or sends a request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying so a later resume, for example after a dialog, does
        // not query the same order twice; without an orderId there is nothing to query, and the
        // flag is then left set.
        if(ConstantValue.isWxPayBack&&!TextUtils.isEmpty(orderId)){
            ConstantValue.isWxPayBack = false;
            selectPayOrder();
        }

    }

    void toBack() {
        finish();
    }

    /**
     * Sets up the horizontal journal strip and chooses between activation-code mode and purchase
     * mode from the intent extras; with no extras neither list request is made and payModeType and
     * type stay -1.
     */
    void initView() {
        tv_title.setText("期刊年卡");
        Bundle bundle = getIntent().getExtras();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(linearLayoutManager);
        // Item image size is derived from a quarter of the screen width with integer division: for
        // a 1080 px screen w = 270, h = 243, imgw = 324 and imgh = 324 * 61 / 81 = 244.
        int w = getResources().getDisplayMetrics().widthPixels / 4;
        int h = w * 9 / 10;
        int imgw = h * 4 / 3;
        int imgh = imgw * 61 / 81;
        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, imgw, imgh);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);
        if (bundle != null) {
            payModeType = bundle.getInt("payModeType");
            activationNum = bundle.getString("activationNum");
            // In activation-code mode journalCardData is never read, so the balance button's
            // handler, which dereferences it, must stay hidden, as it does here.
            if (!TextUtils.isEmpty(activationNum)) {
                ll_use_money.setVisibility(View.GONE);
                bt_pay.setVisibility(View.VISIBLE);
                bt_pay_by_balance.setVisibility(View.GONE);
                bt_pay_by_ali.setVisibility(View.GONE);
                bt_pay_by_weChat.setVisibility(View.GONE);
                getJournalListInActivationNum();
            } else {
                // Purchase mode depends on this serialized extra; onViewClick later reads the
                // product id from it.
                journalCardData = (JournalCardData) bundle.getSerializable("journalCardData");
                ll_use_money.setVisibility(View.VISIBLE);
                bt_pay.setVisibility(View.GONE);
                bt_pay_by_balance.setVisibility(View.VISIBLE);
                bt_pay_by_ali.setVisibility(View.VISIBLE);
                bt_pay_by_weChat.setVisibility(View.VISIBLE);
                type = 1;
                getJournalListInCard();
            }
        }

    }

    /**
     * Reuses the same activationNum test as initView, so bt_pay redeems the code in code mode and
     * buys the card otherwise.
     */
    void toPay() {
        if (!TextUtils.isEmpty(activationNum)) {
            activateUserCode();
        } else {
            buyJournalCard();
        }
    }

    /**
     * Renders getJournalListInCardRspData into the views; it must be called only after that
     * response has been stored.
     */
    private void getData() {
        // The journal strip is replaced only when the server sent a list, and otherwise the
        // previous items stay on screen.
        if (getJournalListInCardRspData.getSureJournalList() != null) {
            journalItemDatas.clear();
            journalItemLvAdapter.notifyDataSetChanged();
            journalItemDatas.addAll(getJournalListInCardRspData.getSureJournalList());
            journalItemLvAdapter.notifyDataSetChanged();
        }
        tv_effective_time.setText("有效时间：" + getJournalListInCardRspData.getEffectiveTime() + "天");
        tv_begin_time.setText("起始时间：" + getJournalListInCardRspData.getStartTime());
        tv_end_time.setText("结束时间：" + getJournalListInCardRspData.getEndTime());
        tv_downLoadCount.setText("文献下载数：" + getJournalListInCardRspData.getDownLoadCount() + "篇");
        // Price, original price and balance belong to purchase mode only; with an activation
        // number these views stay as they are and no balance request is made.
        if (getJournalListInCardRspData != null&&TextUtils.isEmpty(activationNum)) {
            tv_payMoney.setText("¥" + getJournalListInCardRspData.getPayMoney() + "元");
            String OriginalMoney = getJournalListInCardRspData.getOriginalMoney();
           if(!TextUtils.isEmpty(OriginalMoney)){
               String temp = "原价：" + OriginalMoney + "元";
               SpannableString spannableString  = new SpannableString(temp);
               StrikethroughSpan strikethroughSpan  = new StrikethroughSpan();
               // The span covers the whole "原价：…元" text, so both the label and the amount are
               // struck through; an empty original price leaves tv_original_price untouched.
               spannableString.setSpan(strikethroughSpan, 0, temp.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               tv_original_price.setText(spannableString);
           }

            // The balance request starts only after the price is shown, so each load of the card
            // data in purchase mode triggers one balance query.
            getUserBalance();
        }
        // The prompt row is hidden for a null or empty message, so an earlier message never
        // lingers after a reload.
        if (TextUtils.isEmpty(getJournalListInCardRspData.getCardPromptMessage())) {
            ll_cardPromptMessage.setVisibility(View.GONE);
        } else {
            ll_cardPromptMessage.setVisibility(View.VISIBLE);
            tv_cardPromptMessage.setText(getJournalListInCardRspData.getCardPromptMessage());
        }
    }


    public void onViewClick(View view) {
        // Taps closer than 500 ms to the last accepted tap are dropped, so a double tap cannot
        // submit two orders.
        if (!isCanDoAction()) return;
        switch (view.getId()) {
            case R.id.bt_pay_by_balance: //余额支付
                // Balance payment sends the server price from the card response, payType 2, the
                // payModeType from the extras and the card id as productId.
                BalancePayReqData balancePayReqData = new BalancePayReqData(ConstantValue.userId);
                balancePayReqData.setPayMoney(getJournalListInCardRspData.getPayMoney());
                balancePayReqData.setPayModeType(payModeType);
                balancePayReqData.setPayType(2);
                balancePayReqData.setProductId(journalCardData.getJournalCardId());
                buyProduct(balancePayReqData);
                break;
            case R.id.bt_pay_by_ali: //支付宝支付
                // Per the case labels, channel 2 is Alipay and channel 1 is WeChat Pay.
                addPayOrder(2);
                break;
            case R.id.bt_pay_by_weChat: //微信支付
                addPayOrder(1);
                break;

        }

    }

    /**
     * onResume queries the WeChat payment result only when this order id is non-empty.
     */
    private String orderId;

    /**
     * 添加在线支付订单
     */
    private void addPayOrder(final int payChannel) {
    }


    /**
     * 调用微信支付
     *
     * @param orderRspData
     */
    private void callWeChatPay(OrderRspData orderRspData) {
        // Without the WeChat app installed no request is attempted and only a toast is shown.
        if (api.isWXAppInstalled()) {
            try {
                PayReq req = new PayReq();
                req.appId = "YOUR_WX_APP_ID";//appId
                req.partnerId = orderRspData.getPartnerid();//商家id
                req.prepayId = orderRspData.getPrepayid();//预支付ID
                req.packageValue = "Sign=WXPay";//"Sign=WXPay"
                req.nonceStr = orderRspData.getNoncestr();//(随机字符串32个字符以内) // 微信新版本需要随机字符串
                // The order time from the server is converted by DateUtil.getTimeStamp into the
                // timestamp string that the request needs.
                req.timeStamp = DateUtil.getTimeStamp(orderRspData.getOrderTime());//10位时间戳
                req.sign = orderRspData.getSign();//微信新版本由服务器生成签名

                // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                api.sendReq(req);
            } catch (Exception e) {
                // Any exception while building or sending the request opens the payment-failure
                // screen with errorType 2, the same screen a failed Alipay payment opens.
                Bundle bundle = new Bundle();
                bundle.putInt("errorType", 2);
                intentTo(AccountPayFailActivity_.class, bundle, false);
            }
        } else {
            new ToastUtil(getApplicationContext(), "您还没有安装微信", 0)
                    .show();
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param orderRspData
     */
    private void callAliPay(final OrderRspData orderRspData) {
        // Logs the signed order string before handing it to the Alipay SDK.
        Log.i("ali_req", orderRspData.getOrderString());
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the user finishes in the Alipay UI, which is why it
                // runs on payThread rather than the UI thread.
                PayTask alipay = new PayTask(JournalCardPayActivity.this);
                Map<String, String> result = alipay.payV2(orderRspData.getOrderString(), true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Results reach the UI thread through mHandler, because the success and failure
                // branches start activities and touch views.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the main
     * looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Casting is safe here because SDK_PAY_FLAG messages are only posted with the
                    // payV2 result map.
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(map);
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResult();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        selectPayOrder();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Bundle bundle = new Bundle();
                        // Any status other than "9000", including a user cancel, is treated as a
                        // failure and opens AccountPayFailActivity_ with errorType 2.
                        bundle.putInt("errorType", 2);
                        intentTo(AccountPayFailActivity_.class, bundle, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 防止多次提交表单
     */
    private long lastClickTime = 0l;

    /**
     * 是否可以做动作
     *
     * @return true 可以 false 不可以
     */
    private boolean isCanDoAction() {
        // Example: with lastClickTime 1000, a tap at 1300 ms returns false and leaves
        // lastClickTime unchanged, and a tap at 1600 ms returns true.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 500) {
            // The timestamp is updated only on accepted taps, so rejected taps do not extend the
            // 500 ms window.
            lastClickTime = System.currentTimeMillis();
            return true;
        } else
            return false;
    }

    /**
     * 余额下单支付
     */

    private void buyProduct(BalancePayReqData balancePayReqData) {

    }

    /**
     * 兑换码兑换期刊年卡
     */
    private void activateUserCode() {

    }

    /**
     * 购买期刊年卡
     */
    private void buyJournalCard() {

    }


    /**
     * 查询期刊年卡内的文章列表
     */
    private void getJournalListInCard() {

    }

    /**
     * 查询兑换码的期刊文章列表
     */
    private void getJournalListInActivationNum() {

    }

    /**
     * 查询用户余额
     */
    private void getUserBalance() {

    }

    /**
     * 查询在线支付订单情况
     */
    private void selectPayOrder() {

    }

}
