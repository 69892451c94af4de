/*
 * Fills a payment result screen from the "successType" extra: a title and a message with the
 * purchased kind picked out in colour. Both buttons just close the screen.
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

/**
 * Payment-success screen, the sibling of AccountPayFailActivity; its callers open it only after
 * the server has reported the order paid.
 */
public class HintPaySuccessActivity extends BaseActivity {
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
            successType = bundle.getInt("successType");
            String title = "";
            String success = "开通成功~";
            String hint = "恭喜您的";
            String customertype = "";
            // Types 0, 1 and 2 each set a title and a kind. Any other value blanks the title and
            // leaves the message untouched, because the kind stays empty.
            if (successType == 0) {
                title = "确认帐户充值";
                customertype = "充值";
                success = "成功~";
            } else if (successType == 1) {
                title = "确认读者俱乐部会员";
                customertype = "读者俱乐部会员";
            } else if (successType == 2) {
                title = "确认期刊会员";
                customertype = "期刊年卡";
            }
            tv_title.setText(title);
            if (!TextUtils.isEmpty(customertype)) {
                SpannableStringBuilder s = new SpannableStringBuilder(hint + " " + customertype + success);
                // Colours only the kind. The text is hint, a space, the kind and the suffix, so
                // for type 0 the four-character hint puts the span at 5 to 7, over the
                // two-character kind; for type 2 it runs 5 to 9.
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_5A7962)),
                        hint.length() + 1,
                        hint.length() + 1 + customertype.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_content.setText(s);
            }
        }
    }

    /*返回*/
    void toSubmit() {
        finish();
    }
}
