/*
 * Shows one message fetched by its id. The static opener starts the screen for a result, passing
 * the message id as an extra. onCreate wires the title bar to close the screen and posts a
 * "draftMessageDetail" query. The callback fills the header fields and renders the body in a web
 * view. To do that, it first flattens the server's HTML to plain text and then escapes it, so any
 * markup left in the message shows as literal characters rather than being rendered.
 */
package com.pelrorix.knowledgeservice.activity.draft.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.MessageInfo;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActMessageInfoBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;

/**
 * 消息网络请求
 */

public class MessageActivity extends BaseActivity {
    private ActMessageInfoBinding binding;

    /**
     * Request code 100 is what the opening activity's onActivityResult receives when this screen
     * finishes. No result data is set here.
     */
    public static void MessageActivityOpen(Activity activity,String messageId){
        Intent intent = new Intent(activity,MessageActivity.class);
        intent.putExtra("messageId",messageId);
        activity.startActivityForResult(intent,100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_message_info);
        initView();
        draftMessageDetail();
    }

    public void draftMessageDetail(){
        // Without a user id nothing is requested, and the layout keeps its initial texts.
        if (TextUtils.isEmpty(ConstantValue.userId)) return;
        BaseReqData data = new BaseReqData();
        data.setUserId(ConstantValue.userId);
        data.setMessageId(getIntent().getStringExtra("messageId"));

        HttpRequest request = new HttpRequest("http://app.manuscript-portal.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("draftMessageDetail");
        reqData.setReqData(data);
        request.httpPost(reqData, this, new HttpCallback() {
            @Override
            public void callback(String result) {
                MessageInfo info = GsonUtil.GsonToBean(result,MessageInfo.class);
                binding.tvTitle.setText(info.getMessageTitle());
                binding.tvTime.setText("发送时间："+info.getMessageTime());
                // draftCode and draftTitle are read as fields, while the other values come through
                // getters. A missing value prints as "null" after the prefix.
                binding.tvCode.setText("稿号: "+info.draftCode);
                binding.tvDraftTitle.setText("题目: "+info.draftTitle);
                // Html.fromHtml drops tags and resolves entities. escape then turns any remaining
                // special characters back into entities, so loading the result as text/html shows
                // them as written. The null base URL means relative links have no site to resolve
                // against.
                binding.webView.loadDataWithBaseURL(null, escape(Html.fromHtml(info.getMessageContent()).toString()), "text/html", "utf-8", null);
            }
        });
    }

    private void initView() {
        binding.titleBarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Walks the string once and replaces each of < > & " ' and the backtick with an entity,
     * copying every other character unchanged. null returns null, and an empty string returns
     * empty. Example: a<b&c becomes a&lt;b&amp;c.
     */
    public static String escape(String src) {
        if (src == null) return src;
        StringBuffer tmp = new StringBuffer();
        int i = 0;
        char j;
        while (i < src.length()) {
            j = src.charAt(i);

            switch (j) {
                case '<':
                    tmp.append("&lt;");
                    break;
                case '>':
                    tmp.append("&gt;");
                    break;
                case '&':
                    tmp.append("&amp;");
                    break;
                case '"':
                    tmp.append("&quot;");
                    break;
                case '\'':
                    tmp.append("&#x27;");
                    break;
                case '`':
                    tmp.append("&#x60");
                    break;
                default:
                    tmp.append(j);
            }
            i++;
        }
        return tmp.toString();
    }


}
