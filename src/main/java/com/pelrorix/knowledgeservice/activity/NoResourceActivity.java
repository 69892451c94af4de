/*
 * Shows a fixed title and a hint text for an article that can't be displayed; the back button
 * closes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

public class NoResourceActivity extends BaseActivity {
    TextView tv_title, tv_hint;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_resource);
    }

    public void initView() {
        tv_title.setText("文章详情");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The built-in default hint is used only when extras exist without "hint"; with no extras
        // at all, the layout's text stays.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            tv_hint.setText(extras.getString("hint", "没有找到您想要的文章"));

        }
    }
}
