package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

// Stand-in for the scanner module's CaptureActivity. A QR scanner needs a camera, which this build
// has none of: the screen says so and gives back RESULT_CANCELED.
public class CaptureActivity extends Activity {

    public static final String EXTRA_TYPE = "type";

    public static void openCaptureActivity(Activity activity, int requestCode, int type) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra(EXTRA_TYPE, type), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("此处无法扫描二维码（没有相机）");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
