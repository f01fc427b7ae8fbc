/*
 * Runs a countdown on a "get code" TextView.
 */
package com.pelvaNo.Tool;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: while running the button is not clickable and shows the
 * seconds left; at the end it offers to send again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabling on every tick keeps the button unclickable for the whole countdown.
        textView.setClickable(false);
        // The remaining milliseconds are truncated to seconds, so 59999 ms shows as 59.
        textView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取验证码");
        // The label is restored before the button becomes clickable again.
        textView.setClickable(true);
    }
}
