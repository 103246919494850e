/*
 * Reads and writes plain-text log files. writeLogFile appends timestamped lines to sdkLog.txt in
 * the external cache dir, serialised on a shared lock and overwritten once the file grows past the
 * limit from LogVariateUtils. getCreateLogFile builds and creates a per-day file under
 * FileUtils.getLogDir(), which readLogText and createFile use; readLogText returns at most that
 * same limit of characters from its end.
 */
package com.quariria.dk.log;

import com.quariria.dk.util.FileUtils;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFileUtils {
    public static File getRunLogFile() {
        File dir = QuaririaPluginApplicationUtils.getCurApplication().getExternalCacheDir();
        return new File(dir, "sdkLog.txt");
    }

    public static File getDKLogFile() {
        File dir = QuaririaPluginApplicationUtils.getCurApplication().getExternalCacheDir();
        return new File(dir, "dkLog.txt");
    }

    /**
     * Builds today's path as <logDir>/QuariRia/Log/yyyy_MM_dd.txt and creates the file if missing. A
     * creation failure is ignored and the path is still returned.
     */
    public static String getCreateLogFile() {
        // The day is formatted on each call, so the path changes when the date changes and the new
        // day's file is created on first use.
        File parentFile = FileUtils.getLogDir();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        Date date = new Date();
        String time = formatter.format(date);

        String path = parentFile.getAbsolutePath() + File.separator + "QuariRia/Log/";
        path = path + time + ".txt";

        File mFile = new File(path);
        if (!mFile.exists()) {
            try {
                mFile.getParentFile().mkdirs();
                mFile.createNewFile();
            } catch (IOException e) {

            }
        }
        return path;
    }

    /**
     * Cached on the first write and reused afterwards; obj is the lock around every write, so
     * lines from different threads do not interleave.
     */
    private static File file;
    private static Object obj = new Object();

    /**
     * 写入log文件
     */
    public static void writeLogFile(String text) {
        synchronized (obj) {
            try {
                if (file == null) {
                    file = getRunLogFile();
                }
                FileWriter writer = null;
                if (file.exists()) {
                    // Past the limit, 10,000,000 by default, the file is opened in overwrite mode,
                    // so the next line starts it afresh instead of letting it grow without bound.
                    if (file.length() > LogVariateUtils.getInstance().getFileSize()) {
                        writer = new FileWriter(file, false);// true添加，false覆盖
                    } else {
                        writer = new FileWriter(file, true);// true添加，false覆盖
                    }
                } else {
                    writer = new FileWriter(file, false);// true添加，false覆盖
                }
                // Each entry reads "[MM-dd HH:mm:ss:SSS] text" ending in CR LF; any failure is
                // swallowed so logging does not throw to the caller.
                writer.write(String.format("[%s] %s", new SimpleDateFormat("MM-dd HH:mm:ss:SSS").format(new Date()), text));
                writer.write('\r');
                writer.write('\n');
                writer.flush();
                writer.close();
            } catch (Throwable e) {
            }
        }
    }
    /**
     * 查看LOG
     */
    public static String readLogText() {
        FileReader reader = null;
        try {
            File logFile = new File(getCreateLogFile());
            if (!logFile.exists()) {
                return "";
            }

            long fileSize = LogVariateUtils.getInstance().getFileSize();
            long length = logFile.length();

            reader = new FileReader(logFile);
            // Example: a 12,000,000-character file with a 10,000,000 limit skips 2,000,000 and
            // reads the last 10,000,000; a smaller file is read whole, and any error returns an
            // empty string.
            reader.skip(Math.max(0, length - fileSize));
            char[] buffer = new char[(int) Math.min(length, fileSize)];
            reader.read(buffer);
            return new String(buffer).trim();
        } catch (Throwable e) {
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static void createFile() {
        File logFile = new File(getCreateLogFile());
        if (!logFile.exists()) {
            logFile.mkdir();
        }
    }
}
