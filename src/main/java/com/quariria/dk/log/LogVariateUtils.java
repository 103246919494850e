/*
 * Holds shared, chainable log settings in one lazily created instance; the double null check under
 * a class lock keeps concurrent first calls from building two, and each setter returns this, as in
 * getInstance().fileSize(5000000).tag("x").
 */
package com.quariria.dk.log;

public class LogVariateUtils {
    private boolean SHOW_LOG = false;
    /**
     * 10,000,000 is both the length at which LogFileUtils overwrites the run log and the tail
     * length readLogText returns.
     */
    private long fileSize = 10 * 1000 * 1000;
    private String TAG = "TLOG";
    private static LogVariateUtils instance = null;

    public static LogVariateUtils getInstance() {
        if (null == instance) {
            synchronized (LogVariateUtils.class) {
                if (null == instance) {
                    instance = new LogVariateUtils();
                }
            }
        }
        return instance;
    }

    public LogVariateUtils isShowLog(boolean isShowLog) {
        this.SHOW_LOG = isShowLog;
        return this;
    }

    public boolean getIsShowLog() {
        return this.SHOW_LOG;
    }

    public LogVariateUtils fileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public LogVariateUtils tag(String tag) {
        this.TAG = tag;
        return this;
    }

    public String getTag() {
        return this.TAG;
    }
}
