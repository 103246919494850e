/*
 * Throttles clicks with timestamps kept in static fields. Each check returns true when enough time
 * has passed since the previous call, then records the current time. isFastClick and
 * isFastClickThree share lastClickTime, so a call to one changes the other's next result;
 * isFastClickTwo keeps its own time.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

/**
 * 工具类
 */
public class Utils {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static final int MIN_CLICK_DELAY_TIME_TWO = 500;
    private static long twolastClickTime;

    /**
     * [防止重复点击]3连点间隔500毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME_THREE = 500;

    /**
     * [防止重复点击]设置点击时间
     * 3连点间隔500毫秒
     */
    public static boolean isFastClickThree() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();

        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_THREE) {
            flag = true;
        }

        // The time is recorded even when false is returned. Under a 500 ms limit, clicks every 400
        // ms after the first therefore all give false.
        lastClickTime = curClickTime;
        return flag;
    }


    /**
     * [防止重复点击]设置点击时间
     * 对重复点击操作进行禁止1秒
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();

        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }

        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * [防止重复点击]设置点击时间
     * 对重复点击操作进行禁止500毫秒
     */
    public static boolean isFastClickTwo() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();

        if ((curClickTime - twolastClickTime) >= MIN_CLICK_DELAY_TIME_TWO) {
            flag = true;
        }

        twolastClickTime = curClickTime;
        return flag;
    }
}
