/*
 * Displays a translation article. Its summary arrives as a SolicitingBean extra, and its body is
 * fetched by id and shown in the pwbContent web view. initCreate binds the bean and requests the
 * detail right away, so the bean must be present before getTranslationArticalDetail runs.
 * getSendEmailTranslation, which takes a View so it can serve as a click handler, asks the server
 * to email the article. When needed, it sends the user to login or to email binding instead.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.BindEmailActivity_;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivitySolicitingWebviewBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.thought.bean.GetSendEmailTranslationReqData;
import com.pelrorix.knowledgeservice.thought.bean.GetTranslationArticalDetailReqData;
import com.pelrorix.knowledgeservice.thought.bean.GetTranslationArticalDetailRspData;
import com.pelrorix.knowledgeservice.thought.viewModel.SolicitingBean;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;

public class SolicitingWebviewActivity extends ImmersionBaseActivity {

    ActivitySolicitingWebviewBinding binding;
    SolicitingBean solicitingBean;
    GetTranslationArticalDetailRspData getTranslationArticalDetailRspData;

    /**
     * Layout back action; closes the screen.
     */
    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soliciting_webview);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read with get and a cast, so an extra under this key that is not a SolicitingBean
            // throws ClassCastException here.
            solicitingBean = (SolicitingBean) extras.get("solicitingBean");
        }
        binding.setData(solicitingBean);
        getTranslationArticalDetail();
    }

    private void getTranslationArticalDetail() {
        GetTranslationArticalDetailReqData getTranslationArticalDetailReqData = new GetTranslationArticalDetailReqData();
        getTranslationArticalDetailReqData.setUserId(ConstantValue.userId);
        // The article is identified by the bean's id, sent alongside the current user id.
        getTranslationArticalDetailReqData.setArticalId(solicitingBean.getId());
        HttpRequest httpRequest = new HttpRequest("http://service.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getTranslationArticalDetail");
        detailReqData.setReqData(getTranslationArticalDetailReqData);
        httpRequest.httpPostMethod(this, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                Object o = resultParser.parseResult(result, GetTranslationArticalDetailRspData.class);
                // A plain BaseContentData result is treated as a failure, and only its message is
                // shown as a toast.
                if (o instanceof BaseContentData) {
                    ToastUtil.showToastShort(getBaseContext(), ((BaseContentData) o).getMsg());
                } else if (o instanceof GetTranslationArticalDetailRspData) {
                    // Kept in a field once received, and the web view is filled from it right
                    // away.
                    getTranslationArticalDetailRspData = (GetTranslationArticalDetailRspData) o;
                    // Html.fromHtml followed by toString decodes entities and strips tags. For
                    // example, a body of &lt;b&gt;Hi&lt;/b&gt; becomes <b>Hi</b>, which loadData
                    // then renders as HTML.
                    binding.pwbContent.loadData(Html.fromHtml(getTranslationArticalDetailRspData.getContent()).toString(), "text/html", "UTF-8");
                }

            }
        });
    }

    /**
     * 发送邮件详情
     */
    public void getSendEmailTranslation(View view) {
        // Logged-out users are sent to the login screen, and no request is made.
        if (!LoginUtil.isLogin()) {
            intentTo(NewLoginActivity.class, false);
        } else {
            HttpRequest httpRequest = new HttpRequest("http://service.example/app/appApi.do");
            DetailReqData reqData = new DetailReqData();
            GetSendEmailTranslationReqData data = new GetSendEmailTranslationReqData();
            data.setArticalId(solicitingBean.getId());
            data.setUserId(ConstantValue.userId);
            reqData.setReqData(data);
            reqData.setQueryType("getSendEmailTranslation");
            httpRequest.httpPostMethod(mContext, reqData, "", new HttpCallback() {
                @Override
                public void callback(String result) {
                    ResultParser parser = new ResultParser();
                    // The reply is parsed only as BaseContentData, and its success flag decides
                    // the outcome.
                    Object object = parser.parseResult(result, BaseContentData.class);
                    if (object instanceof BaseContentData) {
                        BaseContentData data = (BaseContentData) object;
                        if (data.getSuccess()) {
                            ToastUtil.showToastShort(mContext, "发送成功");
                        } else {
                            ToastUtil.showToastShort(mContext, data.getMsg());
                            // Only this exact server message opens the email binding screen; any
                            // other failure just shows the message.
                            if ("未绑定邮箱".equals(data.getMsg())) {
                                intentTo(BindEmailActivity_.class, false);
                            }
                        }
                    }
                }
            });
        }
    }
}
