package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second SMS-code wait with three texts: while counting the view shows the seconds left
 * followed by the count text (e.g. "59s后重新获取"), when the wait runs out it shows the over text,
 * and when the wait is cancelled early it shows the text. The view is disabled while counting.
 */
public class CountdownHelpForeLC {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long TICK_MILLIS = 1000L;

    private final Context context;
    private TextView textView;
    private String text = "重新获取";
    private String overText = "重新获取";
    private String countText = "";
    private CountDownTimer timer;

    public CountdownHelpForeLC(Context context) {
        this.context = context;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /** Text shown when the wait is cancelled before it ran out. */
    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /** Text shown when the wait has run out. */
    public void setOverText(String overText) {
        this.overText = overText == null ? "" : overText;
    }

    /** Text after the seconds while counting. */
    public void setCountText(String countText) {
        this.countText = countText == null ? "" : countText;
    }

    /** Starts (or restarts) the 60-second wait. */
    public void startTimer() {
        stop();
        showSeconds(TOTAL_MILLIS);
        timer = new CountDownTimer(TOTAL_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                show(overText);
            }
        };
        timer.start();
    }

    /** Ends the wait early; the view is enabled again with the text. */
    public void cancelTimer() {
        if (timer != null) {
            stop();
            show(text);
        }
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showSeconds(long millis) {
        if (textView == null) {
            return;
        }
        long seconds = (millis + TICK_MILLIS - 1) / TICK_MILLIS;
        textView.setEnabled(false);
        textView.setText(seconds + "s" + countText);
    }

    private void show(String value) {
        if (textView == null) {
            return;
        }
        textView.setEnabled(true);
        textView.setText(value);
    }
}
