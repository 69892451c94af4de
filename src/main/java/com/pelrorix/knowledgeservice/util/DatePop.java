/*
 * Shows a bottom popup with a year wheel and writes the chosen year back into the TextView that
 * was tapped. The constructor builds the year list, preselects the year already shown in that
 * view, picks the title from the view's id, wires the cancel, background and confirm taps, and
 * shows the popup, so nothing else needs to be called.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.PopupWindowDialog;
import com.wheelview.adapter.ArrayWheelAdapter;
import com.wheelview.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DatePop {

	private List<Integer> timeList = new ArrayList<Integer>();
	private int postion = 0;
	private String strName = "选择起始年份";

	public DatePop(final Activity context, final View time) {
		// The list is a fresh instance field, so it is empty here and is filled on every
		// construction.
		if (timeList.size() <= 1) {
			SimpleDateFormat dfJahr = new SimpleDateFormat("yyyy");
			dfJahr.setTimeZone(TimeZone.getTimeZone("GMT+08"));
			// The current year is read in the GMT+8 zone, so around New Year it can differ from
			// the device's local year.
			int Jahr = Integer.parseInt(dfJahr.format(new Date()));
			for (int i = Jahr; i >= 1887; i--) {
				timeList.add(i);
			}
		}
		// When the view already shows a year the wheel starts on it; otherwise postion stays 0,
		// which is the current year.
		if (!TextUtils.isEmpty(((TextView) time).getText().toString())) {
			getPostion(((TextView) time).getText().toString());
		}

		if (time.getId() == R.id.tv_start_time) {
			strName = "选择起始年份";
		} else {
			strName = "选择终止年份";
		}
		View outerView = LayoutInflater.from(context).inflate(R.layout.popup_time_picker, null);
		final PopupWindowDialog dialog = new PopupWindowDialog(context);
		dialog.setContentView(outerView);

		((TextView) outerView.findViewById(R.id.tv_picker_title)).setText(strName);

		WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
		style.selectedTextColor = Color.BLACK;
		style.textColor = Color.GRAY;
		style.selectedTextSize = 20;
		style.textSize = 20;

		final WheelView wheelView = (WheelView) outerView.findViewById(R.id.wv_time);
		wheelView.setWheelAdapter(new ArrayWheelAdapter(context));
		wheelView.setStyle(style);
		wheelView.setWheelSize(5);
		wheelView.setWheelData(timeList);
		wheelView.setSelection(postion);

		outerView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
		outerView.findViewById(R.id.v_bg).setOnClickListener(v -> dialog.dismiss());

		outerView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
			dialog.dismiss();
			((TextView) time).setText(timeList.get(wheelView.getCurrentPosition()) + "");
		});

		dialog.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
	}

	/**
	 * Linear search by string form; with no match it returns 0 and leaves postion unchanged.
	 */
	private int getPostion(String value) {
		for (int i = 0; i < timeList.size(); i++) {
			if (value.equals(timeList.get(i) + "")) {
				postion = i;
				return i;
			}
		}
		return 0;
	}

	public interface PopSelectLisener {
		public void selectOne(String age);
	}

	// 起始年份是否早于终止年份
	public static boolean isOkSubmit(String btn_ok, String btn_cancel) {
		// Both strings must parse as integers or NumberFormatException is thrown; equal years
		// return false because the check is strict.
		int btnOK = Integer.parseInt(btn_ok);
		int btnCancel = Integer.parseInt(btn_cancel);
		return btnOK < btnCancel;
	}

}
