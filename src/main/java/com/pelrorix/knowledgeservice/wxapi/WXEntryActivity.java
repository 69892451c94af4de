/*
 * Receives WeChat login and share results and passes them to the rest of the app through static
 * fields on ConstantValue, then closes. Each incoming intent, at creation or through onNewIntent,
 * builds an IWXAPI whose handleIntent dispatches to onResp.
 */
package com.pelrorix.knowledgeservice.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录和分享的回调
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the feature is requested before any content view is set,
        // as Android requires.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        iwxapi = WXAPIFactory.createWXAPI(this, "appid", false);
        iwxapi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent in initData sees the new intent, not the one the
        // activity started with.
        setIntent(intent);
        initData();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        boolean isAuth = baseResp instanceof SendAuth.Resp;
        String toastStr = "";
        // Denied and failed results close without a message; only a user cancel shows a toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                toastStr = this.getString(R.string.operation_cancel);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A SendAuth.Resp means login, and any other type is treated as a share. For a
                // login, the code is left in ConstantValue.wxAuthCode for other code to read.
                if (!isAuth) {//回调分享
                    ConstantValue.isWxShareSucess = true;
                } else {//回调登录
                    SendAuth.Resp sendAuth = (SendAuth.Resp) baseResp;
                    ConstantValue.isWxAuthSucess = true;
                    ConstantValue.wxAuthCode = sendAuth.code;
                }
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
