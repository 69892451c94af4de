package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.model.JournalCardData;

/**
 * Shows a rich-text rights or membership description in a WebView, with the page title chosen by
 * the "type" extra. Text from a JournalCardData extra takes precedence: the other-rights HTML is
 * shown for type 2 and the card-rights HTML for any other type, and the plain "context" string is
 * the fallback. If neither source is present, the title is not set and nothing is loaded.
 */
public class JournalCardRightsActivity extends BaseActivity {
    LinearLayout ll_ok;
    ImageView iv_back;
    TextView tv_title;
    WebView wv_context;
    int type;//1是权益说明，2是其它权益说明，3是会员详情
    String context;
    JournalCardData journalCardData;
    /**
     * Stays empty for a type other than 1, 2 or 3, so such a screen gets a blank title.
     */
    String title = "";

    void toBack() {
        finish();
    }

    void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 1) {
                title = "权益说明";
            } else if (type == 2) {
                title = "其它权益";
            } else if (type == 3) {
                title = "会员详情";
                // Only the member-details view shows the ll_ok row.
                ll_ok.setVisibility(View.VISIBLE);
            }
            context = bundle.getString("context","");
            // The card extra is checked before "context", so when both are passed the context
            // string is ignored.
            journalCardData = (JournalCardData) bundle.getSerializable("journalCardData");
            if (journalCardData != null) {
                tv_title.setText(title);
                if (type == 2) {
                    // loadDataWithBaseURL with an empty base URL renders the HTML string directly
                    // as UTF-8 text/html.
                    wv_context.loadDataWithBaseURL("", journalCardData.getOtherRights(), "text/html", "UTF-8", "");
                } else {
                    wv_context.loadDataWithBaseURL("", journalCardData.getJournalCardRights(), "text/html", "UTF-8", "");
                }
            }else if(!TextUtils.isEmpty(context)){
                tv_title.setText(title);
                wv_context.loadDataWithBaseURL("", context, "text/html", "UTF-8", "");
            }
        }


    }

}
