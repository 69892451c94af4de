/*
 * Countdown for a resend button. Each tick disables the button and shows the whole seconds left;
 * on finish it makes the button clickable again, shows "重新发送" and re-enables the optional
 * EditText.
 */
package com.pelrorix.knowledgeservice.util;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

public class TimeCount extends CountDownTimer {

	private Button checking;
	private EditText et;

	public TimeCount(long millisInFuture,long countDownInterval, Button checking) {
		super(millisInFuture, countDownInterval);
		this.checking = checking;
	}

	public TimeCount(long millisInFuture,long countDownInterval, Button checking,EditText et) {
		super(millisInFuture, countDownInterval);
		this.checking = checking;
		this.et=et;
	}

	@Override
	public void onFinish() {
		checking.setText("重新发送");
		checking.setClickable(true);
		if(et!=null){
			et.setEnabled(true);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		checking.setClickable(false);
		// Integer division truncates, so 59400 ms left shows "59秒".
		checking.setText(millisUntilFinished / 1000 + "秒");
	}

}
