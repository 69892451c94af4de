/*
 * Receives WeChat Pay results, records success in ConstantValue.isWxPayBack, and closes. The
 * IWXAPI is created once in onCreate and reused for later intents delivered to onNewIntent.
 */
package com.pelrorix.knowledgeservice.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.common.util.LogUtil;

/**
 * 微信支付的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;
    private BaseReq req;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "appid", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent runs first so getIntent reflects the new intent, which then goes to the api
        // built in onCreate.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Keeps the latest request received from WeChat.
        this.req = baseReq;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (BaseApplication.getInstance().isDebug()) {
            Log.d(TAG, "onPayFinish, errCode+ resp.errCode ");
        }
        // Logs the code, message, openId and transaction on every response, unlike the debug-only
        // Log.d above.
        LogUtil.e(TAG + "  onResp  \n" + "resp.errCode --> " + baseResp.errCode + "\n" + "resp.errStr --> " + baseResp.errStr + "\n"
                + "resp.openId --> " + baseResp.openId + "\n" + "resp.transaction --> " + baseResp.transaction);

        String toastStr = "";
        // Only ERR_OK changes state. Denied, cancelled and failed payments leave isWxPayBack as it
        // was, so nothing here ever clears it.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                break; // 支付失败
            case BaseResp.ErrCode.ERR_OK:
                ConstantValue.isWxPayBack = true;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(toastStr)) {
            ToastUtil.showToastLong(this, toastStr);
        }
        // Finishes for every result, so the activity never stays on screen.
        finish();
    }
}
