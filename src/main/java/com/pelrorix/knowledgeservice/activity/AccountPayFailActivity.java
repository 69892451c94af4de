/*
 * Shows a payment failure message whose title and highlighted product name depend on the
 * "errorType" extra: 0 for an account recharge, 1 for a reader club membership, 2 for a journal
 * card. Both the back and submit actions just close the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

public class AccountPayFailActivity extends BaseActivity {
    TextView tv_title;
    TextView tv_content;
    TextView tv_submit;

    /*页面类型*/
    private int successType = 0;

    void toBack() {
        finish();
    }

    void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            successType = bundle.getInt("errorType");
            String title = "";
            String unSuccess = "未开通成功~";
            String error = "很遗憾您的";
            String customertype = "";
            if (successType == 0) {
                title = "确认帐户充值";
                customertype = "充值";
                unSuccess = "失败~";
            } else if (successType == 1) {
                title = "确认读者俱乐部会员";
                customertype = "中华医学会杂志社读者俱乐部会员";
            } else if (successType == 2) {
                title = "确认期刊会员";
                customertype = "期刊年卡";
            }
            tv_title.setText(title);
            // An errorType other than 0, 1 or 2 leaves customertype empty, so only the empty title
            // is set and the content text is left unchanged.
            if (!TextUtils.isEmpty(customertype)) {
                // The colour span skips the prefix and the space. For example, the prefix has 5
                // characters, so for errorType 0 the 2-character customertype is coloured from
                // index 6 up to 8, leaving "失败~" in the default colour.
                SpannableStringBuilder s = new SpannableStringBuilder(error + " " + customertype + unSuccess);
                //设置颜色
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_5A7962)),
                        error.length() + 1,
                        error.length() + 1 + customertype.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_content.setText(s);
            }
        }
    }

    /*返回首页*/
    void toSubmit() {
        finish();
    }
}
