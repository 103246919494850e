package cn.co.alridor.smartGLINKSHIJI.common.main.util.crashcatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import cn.co.alridor.smartGLINKSHIJI.common.main.util.crashcatcher.errPage.AppCrashErrorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Catches exceptions no code handled. The crash is written to files/crash/ (one file per crash,
 * the newest MAX_FILES kept), the error page AppCrashErrorActivity is opened with the text under
 * "errMsg", and the process ends. When the page cannot be opened the previous handler (the
 * system's) gets the exception.
 * <p>
 * Installed first thing in AppMain.onCreate, so failures in the rest of the start-up are caught.
 */
public final class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppCrashHandler";
    private static final String DIR = "crash";
    private static final int MAX_FILES = 10;

    private static final AppCrashHandler INSTANCE = new AppCrashHandler();

    private Context context;
    private String env = "";
    private Thread.UncaughtExceptionHandler previous;
    private volatile boolean handling;

    private AppCrashHandler() {
    }

    public static AppCrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the handler for every thread of the process. Calling it again only updates the
     * environment name.
     *
     * @param env the build environment (BuildConfig.buildEnv, e.g. "hk"), written into the report
     */
    public synchronized void init(Context context, String env) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.env = env == null ? "" : env;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // A crash while handling a crash goes straight to the previous handler.
        if (handling || context == null) {
            passOn(thread, ex);
            return;
        }
        handling = true;
        String report = buildReport(thread, ex);
        Log.e(TAG, report);
        save(report);
        if (!showErrorPage(report)) {
            passOn(thread, ex);
            return;
        }
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    private void passOn(Thread thread, Throwable ex) {
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    private String buildReport(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        pw.println("env: " + env);
        pw.println("package: " + context.getPackageName());
        pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")");
        pw.println("thread: " + (thread == null ? "?" : thread.getName()));
        pw.println();
        if (ex != null) {
            ex.printStackTrace(pw);
        }
        pw.flush();
        return sw.toString();
    }

    private void save(String report) {
        try {
            File dir = new File(context.getFilesDir(), DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".txt";
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(report.getBytes(StandardCharsets.UTF_8));
            }
            File[] files = dir.listFiles();
            if (files != null && files.length > MAX_FILES) {
                java.util.Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
                for (int i = 0; i < files.length - MAX_FILES; i++) {
                    //noinspection ResultOfMethodCallIgnored
                    files[i].delete();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "crash report not saved", e);
        }
    }

    private boolean showErrorPage(String report) {
        try {
            Intent intent = new Intent(context, AppCrashErrorActivity.class);
            intent.putExtra("errMsg", report);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "error page not opened", e);
            return false;
        }
    }
}
