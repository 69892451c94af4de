/*
 * Runs a recharge checkout. It reads the chosen price card from the intent, fetches the payment
 * channel ids for that product, creates an order on the server for WeChat or Alipay, and hands the
 * returned payment data to the matching SDK. It then queries the server for the order status and
 * opens the success or failure screen. orderId, orderNum and payType are set when the order is
 * created and read later by selectPayOrder, so the status check is only meaningful after
 * addPayOrder has succeeded. WeChat results come back through onResume and the shared
 * ConstantValue.isWxPayBack flag, while Alipay results arrive on mHandler from a worker thread.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GenerteOrderBean;
import com.pelrorix.knowledgeservice.model.GetPayTypeBean;
import com.pelrorix.knowledgeservice.model.OrderRspData;
import com.pelrorix.knowledgeservice.model.PayResult;
import com.pelrorix.knowledgeservice.model.PriceCard;
import com.pelrorix.knowledgeservice.model.SelectOrderStatusBean;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.LogUtil;

public class AccountChargeConfActivity extends BaseActivity {

    /**
     * Time in ms of the last accepted pay tap; isCanDoAction compares new taps against it and
     * drops those within 500 ms.
     */
    private long lastClickTime = 0;
    TextView tv_title;
    /*充值的钱*/
    TextView tv_rechargeMoney;
    /*支付的钱*/
    TextView tv_payMoney;
    /*微信支付*/
    Button bt_payWeChat;
    /*ALi支付*/
    Button bt_payAli;
    /*选择的档位*/
    PriceCard priceCard;

    /*微信服务*/
    private IWXAPI api;
    /*支付接口回调*/
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order id as text, set once an order is created; onResume only checks status when it is
     * non-empty, that is, after an order exists.
     */
    private String orderId;
    private String orderNum;  //支付号，选择支付状态是需要
    /**
     * Server pay type for the current order: 2 for WeChat, 1 for Alipay, 0 for neither. This is
     * the reverse of the payChannel numbering that addPayOrder takes.
     */
    private int payType;
    /**
     * Channel ids loaded by getPayType; addPayOrder reads the WeChat or Alipay id from it, so it
     * must be loaded before a pay tap creates an order.
     */
    private GetPayTypeBean getPayTypeBean;

    void toBack() {
        finish();
    }

    /**
     * 微信：pay_type 2 支付宝： pay_type 1
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API is created and registered with the app id before callWeChatPay sends any
        // PayReq through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    void initView() {
        tv_title.setText("账户余额充值");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            priceCard = (PriceCard) extras.getSerializable("priceCard");
            tv_rechargeMoney.setText(priceCard.getRechargeMoney());
            tv_payMoney.setText(priceCard.getPayMoney());
        }
        //获取支付方式
        getPayType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared flag is cleared before the check so a later resume does not query the same
        // order again. The orderId test skips resumes where no order was created on this screen.
        if (ConstantValue.isWxPayBack && !TextUtils.isEmpty(orderId)) {
            ConstantValue.isWxPayBack = false;
            selectPayOrder();
        }
    }

    /*微信支付*/
    void toPayWeChat() {
        if (isCanDoAction()) {
            // The argument is the payChannel code (1 for WeChat, 2 for Alipay), not the server pay
            // type.
            addPayOrder(1);
        }
    }

    /*ALi支付*/
    void toPayAli() {
        if (isCanDoAction()) {
            addPayOrder(2);
        }
    }

    /**
     * 获取支付方式
     */
    private void getPayType() {
        showDialog("加载中……");
        HttpRequest request = new HttpRequest(ConstantValue.getPayType("productId",
                priceCard.getCardId()));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                Gson gson = new Gson();
                BaseContentDataObject baseContent = gson.fromJson(json, BaseContentDataObject.class);
                if (baseContent.getCode() == 0) {
                     // The untyped data field is turned into GetPayTypeBean by serialising it back
                     // to JSON and parsing that as the bean.
                     getPayTypeBean = gson.fromJson(gson.toJson(baseContent.getData()), GetPayTypeBean.class);
                    LogUtil.e("获取支付方式   getPayTypeBean  --> " + gson.toJson(getPayTypeBean));
                    dismissDialog();
                } else {
                    ToastUtil.showToastShort(mContext, baseContent.getMsg());
                }
            }
        });
    }

    /**
     * 生成支付订单
     *
     * @param payChannel
     */
    private void addPayOrder(int payChannel) {
        showDialog("加载中……");
        // Example: payChannel 1 gives payType 2 and the WeChat mobile channel id; payChannel 2
        // gives payType 1 and the Alipay id. Any other value leaves both at 0, and the order is
        // still posted.
        int payChannelId = 0;
        payType = 0;
        if (payChannel == 1) { //微信
            payType = 2;
            payChannelId = getPayTypeBean.getWechatpay_mobile().getId();
        } else if (payChannel == 2) { //支付宝
            payType = 1;
            payChannelId = getPayTypeBean.getAli_pay_mobile().getId();
        }
        HttpRequest request = new HttpRequest(ConstantValue.generteOrder(
                ConstantValue.userId, priceCard.getCardId(), priceCard.getSpecIds(), payChannelId, payType));
        // Copied into a final local so the anonymous callback can choose the SDK once the order
        // comes back.
        final int finalPayChannel = payChannel;
        request.httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                Gson gson = new Gson();
                BaseContentDataObject baseContent = gson.fromJson(json, BaseContentDataObject.class);
                dismissDialog();
                if (baseContent.getCode() == 0) {
                    GenerteOrderBean orderBean = gson.fromJson(gson.toJson(baseContent.getData()), GenerteOrderBean.class);
                    if (orderBean != null) {
                        // Kept in fields because the payment result returns outside this callback,
                        // through onResume for WeChat or mHandler for Alipay, and selectPayOrder
                        // needs orderNum and payType then.
                        orderId = orderBean.getOrder().getId() + "";
                        orderNum = orderBean.getOrder().getOrderSn();
                        if (finalPayChannel == 1) {  //选择微信支付
                            callWeChatPay(orderBean.getConfig());
                        } else if(finalPayChannel == 2){//选择的支付宝
                            callAliPay(orderBean.getPayInfo().getData());
                        }
                    }
                } else {
                    // A non-zero code opens the failure screen with the server message; errorType
                    // 0 makes that screen use the recharge wording.
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorType", 0);
                    bundle.putString("errorStr", baseContent.getMsg());
                    intentTo(AccountPayFailActivity_.class, bundle, false);
                }
            }
        });
    }

    /*微信支付*/
    private void callWeChatPay(OrderRspData data) {
        // Without WeChat installed only a toast is shown; no payment starts and no status check
        // follows.
        if (api.isWXAppInstalled()) {
            try {
                PayReq request = new PayReq();
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                // "Sign=WXPay" is the fixed package value the WeChat SDK takes for app payments,
                // unlike the other fields, which come from the server order.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = data.getNoncestr();
                // PayReq takes the time stamp as a string, and DateUtil derives it from the
                // server's order time.
                request.timeStamp = DateUtil.getTimeStamp(data.getOrderTime());
                request.sign = data.getSign();
                api.sendReq(request);
            } catch (Exception e) {
                Bundle bundle = new Bundle();
                bundle.putInt("errorType", 0);
                intentTo(AccountPayFailActivity_.class, bundle, false);
                LogUtil.e("微信支付异常  ：  " + e.getMessage());
            }

        } else {
            new ToastUtil(getApplicationContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /*支付宝支付*/
    private void callAliPay(final String orderString) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Log.e("ali_req", orderString);
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // posted to mHandler, which was created with the activity on the main thread, where the UI
        // can be updated.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AccountChargeConfActivity.this);
                // The true argument asks the SDK to show its own loading indicator while paying.
                Map<String, String> result2 = alipay.payV2(orderString, true);
                Log.e("msp", result2.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result2;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝回调
     */
    private Handler mHandler = new Handler() {
        @Override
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
                    LogUtil.e("支付宝支付回调  ：  resultInfo  =  " + resultInfo + "\nresultStatus  =  " + resultStatus + "\nmemo = " + payResult.getMemo());
                    // Example: a resultStatus of "9000" leads to the server status check; any
                    // other status goes straight to the failure screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //验证支付成功
                        selectPayOrder();
                    } else {
                        //支付失败
                        Bundle bundle = new Bundle();
                        bundle.putInt("errorType", 0);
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
     * 选择支付结果
     */
    private void selectPayOrder() {
        // The status query runs on a Timer thread after a 3000 ms delay, so the server is asked
        // only after that wait. The dialog opened here is closed in the response callback.
        showDialog("");
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                HttpRequest request = new HttpRequest(ConstantValue.selectOrderStatus(
                        orderNum, payType));
                request.httpPostUrl(AccountChargeConfActivity.this, new HttpCallback() {
                    @Override
                    public void callback(String json) {
                        super.callback(json);
                        dismissDialog();
                        Gson gson = new Gson();
                        BaseContentDataObject baseContent = gson.fromJson(json, BaseContentDataObject.class);

                        if (baseContent.getCode() == 0) {
                            SelectOrderStatusBean selectOrderStatusBean = gson.fromJson(gson.toJson(baseContent.getData()), SelectOrderStatusBean.class);
                            if (selectOrderStatusBean != null) {
                                // payType decides how the reply is read: for Alipay (1) success is
                                // code "10000", and for WeChat (2) it is return_code "SUCCESS". A
                                // failed status, a null bean or a non-zero response code opens the
                                // failure screen with errorType 0.
                                if (payType == 1) { //支付宝
                                    if ("10000".equals(selectOrderStatusBean.getCode())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(AccountChargeConfActivity.this, selectOrderStatusBean.getMsg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getMsg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                } else if (payType == 2) { //微信
                                    if ("SUCCESS".equals(selectOrderStatusBean.getReturn_code())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(AccountChargeConfActivity.this, selectOrderStatusBean.getReturn_msg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getReturn_msg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                }
                            } else {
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
     * Returns true and records the time only when more than 500 ms have passed since the last
     * accepted tap. For example, taps at 1000, 1300 and 1600 ms are accepted, dropped (300 ms gap)
     * and accepted (600 ms gap).
     */
    private boolean isCanDoAction() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 500) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }
}
