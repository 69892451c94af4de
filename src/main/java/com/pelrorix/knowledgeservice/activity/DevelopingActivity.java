/*
 * Placeholder screen that only shows a title taken from the launching intent's "title" extra and
 * closes when the back icon is tapped.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

import butterknife.BindView;

public class DevelopingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developing);
    }

    public void initView() {
        // Without extras the title stays the empty string. If the extras lack a "title" key,
        // Bundle.get returns null and that null is what gets set.
        Bundle bundlePic = getIntent().getExtras();
        if (bundlePic != null) {
            title = (String) bundlePic.get("title");
        }
        tv_title.setText(title);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DevelopingActivity.this.finish();
            }
        });
    }
}
