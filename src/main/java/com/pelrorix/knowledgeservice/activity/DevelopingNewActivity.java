/*
 * Placeholder screen that shows the launching intent's "title" extra and picks an illustration
 * from the exact title text. initView reads the title first, because the image choice depends on
 * it, and wires the back icon to close the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

import butterknife.BindView;

public class DevelopingNewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developing_new);
    }

    public void initView() {
        Bundle bundlePic = getIntent().getExtras();
        if (bundlePic != null) {
            title = (String) bundlePic.get("title");
        }
        tv_title.setText(title);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DevelopingNewActivity.this.finish();
            }
        });
        // Matching is exact and case-sensitive: "BP" shows building2, the other two known titles
        // show building3 and building4. Any other title keeps whatever image the layout gives
        // iv_img.
        if (title.equals("BP")) {
            iv_img.setImageResource(R.mipmap.building2);
        } else if (title.equals("投审稿")) {
            iv_img.setImageResource(R.mipmap.building3);
        } else if (title.equals("沙龙")) {
            iv_img.setImageResource(R.mipmap.building4);
        }
    }
}
