package com.google.zxing.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

// Stand-in for the scanner module's PermissionsTipPopup: a strip at the top of the screen that says
// why a permission is asked for.
public class PermissionsTipPopup extends BasePopupWindow {

    public PermissionsTipPopup(Context context, String tip) {
        super(context);
        TextView text = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setBackgroundColor(Color.WHITE);
        text.setTextColor(Color.BLACK);
        text.setText(tip);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupGravity(Gravity.TOP);
    }
}
