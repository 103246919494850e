package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

/**
 * Double-back-to-exit timing shared by the home screens. A back press records its time with
 * setLastClickBackTime; isContinueClick tells whether the exit hint should be shown again, which
 * is the case unless the previous back press was less than EXIT_INTERVAL_MS ago (a second press
 * within that time leaves the app).
 */
public final class ClickBackBtnHelp {

    /** Time allowed between the two back presses that leave the app. */
    public static final long EXIT_INTERVAL_MS = 2000;

    private static long lastClickBackTime = 0;

    private ClickBackBtnHelp() {
    }

    public static synchronized void setLastClickBackTime() {
        lastClickBackTime = System.currentTimeMillis();
    }

    /** true: show the hint (no recent back press); false: this press confirms leaving. */
    public static synchronized boolean isContinueClick() {
        return System.currentTimeMillis() - lastClickBackTime > EXIT_INTERVAL_MS;
    }
}
