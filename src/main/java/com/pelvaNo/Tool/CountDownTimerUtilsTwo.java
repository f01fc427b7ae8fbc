/*
 * Runs the same countdown as CountDownTimerUtils, but with the shorter labels used on the phone
 * binding screen.
 */
package com.pelvaNo.Tool;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The short-label countdown of the phone binding screen: "60s" while running (not clickable),
 * then "重新获取".
 */
public class CountDownTimerUtilsTwo extends CountDownTimer {

    private final TextView textView;

    public CountDownTimerUtilsTwo(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Whole seconds left with an "s" suffix, truncated: 4500 ms shows "4s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        // Clickable again only once the countdown has finished.
        textView.setClickable(true);
    }
}
