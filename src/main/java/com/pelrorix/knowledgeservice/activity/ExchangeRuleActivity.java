/*
 * Shows one of three rule texts chosen by the integer "type" extra from the launching intent. The
 * heading is the same for every type, and the back icon closes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class ExchangeRuleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_rule_title)
    TextView tv_rule_title;


    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @OnClick({R.id.iv_back})
    void toBack() {
        finish();
    }


    void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, which matches no branch, so the title and
            // rule views keep their layout text. The same holds for any type other than 1, 2 or 3.
            int type = extras.getInt("type");
            if (type == 1) {
                tv_title.setText("兑换规则");
                tv_rule_title.setText(getResources().getString(R.string.exchange_rule_title));
                tv_rule.setText(getResources().getString(R.string.exchange_rule));
            } else if (type == 2) {
                tv_title.setText("兑换规则");
                tv_rule_title.setText(getResources().getString(R.string.member_rule_title));
                tv_rule.setText(getResources().getString(R.string.member_rule));
            } else if (type == 3) {
                tv_title.setText("兑换规则");
                tv_rule_title.setText(getResources().getString(R.string.journalCard_rule_title));
                // Type 3 reads the journalCard_rule_new string for the body, while the heading
                // still comes from journalCard_rule_title.
                tv_rule.setText(getResources().getString(R.string.journalCard_rule_new));
            }
        }

    }
}
