/*
 * Shows three NoviceGuideView overlays in turn over tv_content, with steps 1, 2 and 3. When a
 * step's callback fires, the guide removes itself and adds the next step; the third only removes
 * itself. Each resume starts the sequence again from step one.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.NoviceGuideView;

public class TestActivity extends AppCompatActivity {

    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        initView();
    }

    private void initView() {
        tvContent=findViewById(R.id.tv_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the first guide until after layout, so the text view's visible rectangle
        // holds real coordinates rather than an empty rect.
        tvContent.post(() -> {
            showOne();
        });
    }

    public void showOne(){
        Rect rect = new Rect();
        // The rectangle's left, top, right and bottom, in screen coordinates, are passed to the
        // guide, which receives the text view's bounds to mark.
        tvContent.getGlobalVisibleRect(rect);
        LinearLayout linearLayout= findViewById(R.id.ll_content);
        linearLayout.addView(new NoviceGuideView(this,rect.left,rect.top,rect.right,rect.bottom,1,
                view -> {
                    linearLayout.removeView(view);
                    showTwo();
                }));
    }

    public void showTwo(){
        Rect rect = new Rect();
        tvContent.getGlobalVisibleRect(rect);
        LinearLayout linearLayout= findViewById(R.id.ll_content);
        linearLayout.addView(new NoviceGuideView(this,rect.left,rect.top,rect.right,rect.bottom,2,
                view -> {
                    linearLayout.removeView(view);
            showThree();
                }));
    }
    public void showThree(){
        Rect rect = new Rect();
        tvContent.getGlobalVisibleRect(rect);
        LinearLayout linearLayout= findViewById(R.id.ll_content);
        linearLayout.addView(new NoviceGuideView(this,rect.left,rect.top,rect.right,rect.bottom,3,
                view -> {
                    linearLayout.removeView(view);
                }));
    }
}
