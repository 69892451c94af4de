/*
 * A popup window holding two NumberPicker wheels. The month wheel is fixed at construction over
 * the thirteen MONTHS entries, while the year wheel is rebuilt on every show() from the caller's
 * list. show() dims the host activity, restores it on dismiss and anchors the window at the screen
 * bottom. Confirm reads both wheels' indexes back into the years and MONTHS arrays and hands the
 * texts to the listener, so setSelection only finds a year after show() has loaded the list.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.pelrorix.knowledgeservice.R;

import java.util.List;

/**
 * Bottom picker of a year (from the given list) and a month ("全部" or 1月 to 12月). Confirm
 * reports both texts.
 */
public class DatePicker extends PopupWindow {
    private static final String[] MONTHS = {"全部", "1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"};
    private final View view;
    private final NumberPicker np_year;
    private final NumberPicker np_month;
    /**
     * Empty until show() fills it; while it is empty, confirm skips the listener because the year
     * wheel has no texts.
     */
    private String[] years = new String[0];
    private OnDateSelectedListener onDateSelectedListener;

    public DatePicker(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.popup_date_picker, null);
        np_year = view.findViewById(R.id.np_year);
        np_month = view.findViewById(R.id.np_month);
        // Blocking descendant focus stops each wheel's inner text field from taking focus and
        // raising the keyboard.
        np_year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_month.setMinValue(0);
        np_month.setMaxValue(MONTHS.length - 1);
        np_month.setDisplayedValues(MONTHS);
        // With no wrapping, scrolling past 12月 stops there instead of going round to 全部.
        np_month.setWrapSelectorWheel(false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the activity's dimming is undone before the listener runs.
                dismiss();
                if (onDateSelectedListener != null && years.length > 0) {
                    onDateSelectedListener.DateSelected(years[np_year.getValue()], MONTHS[np_month.getValue()]);
                }
            }
        });
        setContentView(view);
        // A background drawable together with outside-touchable lets a tap outside the window
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void show(final Activity activity, List<String> yearList) {
        years = yearList.toArray(new String[0]);
        // Clears the old texts before resizing the range, so the wheel never pairs the new range
        // with the previous list's texts.
        np_year.setDisplayedValues(null);
        np_year.setMinValue(0);
        // Three years give the range 0..2; with no years it stays 0..0, since NumberPicker rejects
        // a negative max.
        np_year.setMaxValue(Math.max(years.length - 1, 0));
        if (years.length > 0) {
            np_year.setDisplayedValues(years);
        }
        np_year.setWrapSelectorWheel(false);
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity window to 60% while the picker is open; the dismiss listener
        // puts it back to full.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        // Anchored to the bottom of the activity's decor view and spanning its width.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts the wheels on the given texts; texts not in the lists leave the wheel as it is.
     */
    public void setSelection(String year, String month) {
        // Matches by exact text against the list from the last show(); before any show() the list
        // is empty and no year matches.
        for (int i = 0; i < years.length; i++) {
            if (years[i].equals(year)) {
                np_year.setValue(i);
            }
        }
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].equals(month)) {
                np_month.setValue(i);
            }
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    public interface OnDateSelectedListener {
        void DateSelected(String year, String month);
    }
}
