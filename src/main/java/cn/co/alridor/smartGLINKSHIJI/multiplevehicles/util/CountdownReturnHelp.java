package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Automatic return of a result page. The return button counts down from SECONDS ("返回(5s)"),
 * and when the time is up the button is clicked, so the page leaves exactly as a tap would for
 * its result type. cancelTimer (onStop) keeps the time left, restartTimer (onRestart) continues
 * from there.
 */
public class CountdownReturnHelp {

    public static final int SECONDS = 5;
    private static final long TICK_MILLIS = 1000L;

    private final Context context;
    private final String resultType;
    private TextView countdownView;
    private CharSequence baseText;
    private CountDownTimer timer;
    private long millisLeft = SECONDS * TICK_MILLIS;
    private boolean finished = false;

    public CountdownReturnHelp(Context context, String resultType) {
        this.context = context;
        this.resultType = resultType;
    }

    public String getResultType() {
        return resultType;
    }

    /** The button that shows the seconds left and is clicked at the end. */
    public void setCountdownView(TextView view) {
        this.countdownView = view;
        this.baseText = view != null ? view.getText() : "";
    }

    public void startTimer() {
        millisLeft = SECONDS * TICK_MILLIS;
        finished = false;
        run();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void restartTimer() {
        if (!finished && timer == null) {
            run();
        }
    }

    private void run() {
        cancelTimer();
        timer = new CountDownTimer(millisLeft, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                show((millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS);
            }

            @Override
            public void onFinish() {
                timer = null;
                finished = true;
                millisLeft = 0;
                if (countdownView != null) {
                    countdownView.setText(baseText);
                    countdownView.performClick();
                }
            }
        };
        timer.start();
    }

    private void show(long seconds) {
        if (countdownView != null) {
            countdownView.setText(baseText + "(" + seconds + "s)");
        }
    }
}
