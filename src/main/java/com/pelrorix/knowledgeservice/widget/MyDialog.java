/*
 * Loading dialog: a transparent AlertDialog whose dialog_my layout holds an ImageView showing an
 * animated CircularProgressDrawable. Setup runs in onCreate, which the framework calls the first
 * time the dialog is shown, so the spinner starts animating then. Touches outside the dialog do
 * not close it; the back key and code still can.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.pelrorix.knowledgeservice.R;

public class MyDialog extends AlertDialog {
    public MyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        // A transparent window background leaves only the layout's own content visible, without
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        initView();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    private void initView() {
        // 获取 ImageView
        ImageView imageView = findViewById(R.id.iv_dialog);
        // 创建 CircularProgressDrawable
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(getContext());
        progressDrawable.setStartEndTrim(0f, 100f);
        // The LARGE preset sets stroke width and radius. The setters after it override those
        // values, so this call must come first.
        progressDrawable.setStyle(CircularProgressDrawable.LARGE);
        // 设置进度条的笔触宽度
        progressDrawable.setStrokeWidth(8f);

        // 设置进度条的笔触样式
        progressDrawable.setStrokeCap(Paint.Cap.ROUND);

        // 设置进度条的半径
        progressDrawable.setCenterRadius(20f);

        // Draws an arrowhead at the end of the arc. The four loading colours set next are cycled
        // through as the spinner turns.
        progressDrawable.setArrowEnabled(true);
        progressDrawable.isRunning();
        // 设置进度条的颜色
        progressDrawable.setColorSchemeColors(getContext().getColor(R.color.loading_1), getContext().getColor(R.color.loading_2)
                , getContext().getColor(R.color.loading_3), getContext().getColor(R.color.loading_4));


        // 设置 ImageView 的 Drawable 为 CircularProgressDrawable
        imageView.setImageDrawable(progressDrawable);
        // 启动 CircularProgressDrawable 动画
        progressDrawable.start();
    }
}
