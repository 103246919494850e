/*
 * Schedules onRetry on MainHandler after a delay, at most MAX_RETRY_COUNT times until resetRetry
 * is called.
 */
package com.quariria.nokeeu.key.ble.retry;

/**
 * 可重试的任务：retry 在次数允许时延时调用 onRetry
 */
public abstract class RetryTask {
    private static final int MAX_RETRY_COUNT = 1;

    private int retryCount = 0;

    /**
     * @param delayMillis 延时
     * @return true 已安排重试；false 重试次数已用完
     */
    public boolean retry(long delayMillis) {
        if (retryCount >= MAX_RETRY_COUNT) {
            return false;
        }
        // Counted when the retry is scheduled, not when onRetry runs, so a second retry call
        // before the first fires still returns false.
        retryCount++;
        com.quariria.nokeeu.key.tools.MainHandler.getInstance().postDelayed(this::onRetry, delayMillis);
        return true;
    }

    public void resetRetry() {
        retryCount = 0;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public abstract void onRetry();

    /**
     * @return 重试类型（由子类定义）
     */
    public abstract int getRetryType();
}
