/*
 * Wraps a MultiMenuView in a full-width popup. Data and the selection listener pass straight
 * through to the view. Each show call first rebuilds the view's lists and then opens the window.
 * initDatas should therefore run before either show method, because the lists are built from the
 * data held at that moment.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelrorix.knowledgeservice.model.SujectTree;

import java.util.List;

public class MultiMenuDialogue extends PopupWindow {

    private MultiMenuView multiMenuView;

    public MultiMenuDialogue(Context context) {
        super(context);
        initView(context);
    }

    public MultiMenuDialogue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultiMenuDialogue(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        multiMenuView = new MultiMenuView(context);
        setContentView(multiMenuView);
        // A non-null background, together with outside-touchable and focusable, lets outside
        // touches and the back key close the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void initDatas(List<SujectTree> datas) {
        multiMenuView.initDatas(datas);
    }

    public void setOnSelectListener(MultiMenuView.OnSelectListener onSelectListener) {
        multiMenuView.setOnSelectListener(onSelectListener);
    }


    public void showAsDropDown(final Activity activity, View v) {
        // Rebuilds both list adapters from the current data every time the popup is shown.
        multiMenuView.show();
        showAsDropDown(v);
    }

    public void showAtLoaction(View parent, int x, int y) {
        multiMenuView.show();
        // x and y are offsets from the top-left of the window that holds parent.
        showAtLocation(parent, Gravity.START | Gravity.TOP, x, y);
    }
}
