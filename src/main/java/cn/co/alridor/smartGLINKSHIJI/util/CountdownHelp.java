package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The 60-second wait after an SMS verification code was sent. While it runs the "get code"
 * TextView is disabled and shows the seconds left; at the end it is enabled again with the end
 * text.
 * <p>
 * The end time is remembered per type (setType, for example "登录"), so a screen that stops the
 * ticking in onStop (cancelTimer) and resumes it in onRestart (restartTimer) continues where the
 * clock is, and a second screen of the same type does not allow a new code before the time is up.
 */
public class CountdownHelp {

    /** Length of the wait. */
    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long TICK_MILLIS = 1000L;
    private static final String DEFAULT_END_TEXT = "重新获取";

    /** End time of the running wait per type (System.currentTimeMillis). */
    private static final Map<String, Long> DEADLINES = new HashMap<>();

    private final Context context;
    /** Text while counting: contains "%d" for the seconds, or gets "(Ns)" appended. */
    private String countingText;
    /** Text once the wait is over. */
    private String endText;
    private String type;
    private TextView textView;
    private CountDownTimer timer;

    public CountdownHelp(Context context) {
        this(context, DEFAULT_END_TEXT, DEFAULT_END_TEXT);
    }

    /**
     * @param countingText text while counting ("%d" is replaced by the seconds left, otherwise
     *                     "(Ns)" is appended)
     * @param endText      text once the wait is over
     */
    public CountdownHelp(Context context, String countingText, String endText) {
        this.context = context;
        this.countingText = countingText == null ? DEFAULT_END_TEXT : countingText;
        this.endText = endText == null ? DEFAULT_END_TEXT : endText;
        this.type = context == null ? "" : context.getClass().getName();
    }

    /** The view that shows the countdown (the "get code" button). */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /** Text shown once the wait is over (and used while counting, with the seconds appended). */
    public void setText(String text) {
        if (text != null) {
            this.endText = text;
            this.countingText = text;
        }
    }

    /**
     * Names what the code was sent for. A running wait moves to the new type.
     */
    public void setType(String type) {
        if (type == null || type.equals(this.type)) {
            return;
        }
        synchronized (DEADLINES) {
            Long deadline = DEADLINES.remove(this.type);
            if (deadline != null) {
                DEADLINES.put(type, deadline);
            }
        }
        this.type = type;
    }

    /** Starts a new 60-second wait. */
    public void startTimer() {
        synchronized (DEADLINES) {
            DEADLINES.put(type, System.currentTimeMillis() + TOTAL_MILLIS);
        }
        runUntilDeadline();
    }

    /** Stops updating the view; the wait itself goes on (see restartTimer). */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Resumes the view after cancelTimer: counts on if the wait is not over, otherwise shows
     * the end state. Does nothing if no wait was started.
     */
    public void restartTimer() {
        Long deadline;
        synchronized (DEADLINES) {
            deadline = DEADLINES.get(type);
        }
        if (deadline == null) {
            return;
        }
        runUntilDeadline();
    }

    /** Ends the wait at once, so a new code can be requested. */
    public void resetTimer() {
        cancelTimer();
        synchronized (DEADLINES) {
            DEADLINES.remove(type);
        }
        showEnd();
    }

    private void runUntilDeadline() {
        cancelTimer();
        Long deadline;
        synchronized (DEADLINES) {
            deadline = DEADLINES.get(type);
        }
        long left = deadline == null ? 0 : deadline - System.currentTimeMillis();
        if (left <= 0) {
            synchronized (DEADLINES) {
                DEADLINES.remove(type);
            }
            showEnd();
            return;
        }
        showSeconds(left);
        timer = new CountDownTimer(left, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                synchronized (DEADLINES) {
                    DEADLINES.remove(type);
                }
                showEnd();
            }
        };
        timer.start();
    }

    private void showSeconds(long millis) {
        if (textView == null) {
            return;
        }
        long seconds = (millis + TICK_MILLIS - 1) / TICK_MILLIS;
        String text = countingText.contains("%d")
                ? String.format(countingText, seconds)
                : countingText + "(" + seconds + "s)";
        textView.setEnabled(false);
        textView.setText(text);
    }

    private void showEnd() {
        if (textView == null) {
            return;
        }
        textView.setEnabled(true);
        textView.setText(endText);
    }
}
