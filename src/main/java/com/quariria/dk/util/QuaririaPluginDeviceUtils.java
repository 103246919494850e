/*
 * Static helpers whose only shared state is lastClickTime, which only isFastClick reads and
 * writes, under the class lock. The dialer and settings helpers catch start failures and print
 * them. startNotification makes sure its channel exists before each post.
 */
package com.quariria.dk.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Device helpers: click throttling, dialer, notifications and sizes.
 */
public class QuaririaPluginDeviceUtils {

    /**
     * Milliseconds; a call closer than this to the last accepted one counts as a fast click.
     */
    private static final long FAST_CLICK_INTERVAL = 800;

    private static final String CHANNEL_ID = "quariria_dk_plugin";

    private static long lastClickTime;

    private QuaririaPluginDeviceUtils() {
    }

    /**
     * True when called again within 800 ms of the last call that returned false.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The now >= lastClickTime check makes a clock set backwards count as a slow click, which
        // then resets the stamp. Example: with the stamp at 1000, a call at 1500 gives 500 < 800,
        // so it is fast; a call at 1900 gives 900, so it is slow.
        if (now - lastClickTime < FAST_CLICK_INTERVAL && now >= lastClickTime) {
            return true;
        }
        // Only slow clicks move the stamp, so repeated fast taps never extend the blocked window.
        lastClickTime = now;
        return false;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A context that is not an Activity needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void gotoNotificationSetting(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // From Android 8 on, the per-app notification page is opened; earlier versions get the app
        // details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a local notification with the title and text given.
     */
    public static void startNotification(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification needs a channel; the title passed in becomes the
            // channel's visible name.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // The id is the low 24 bits of the current time, 0 to 16777215, so posts made at different
        // milliseconds usually get different ids and show side by side instead of replacing each
        // other.
        manager.notify((int) (System.currentTimeMillis() & 0xFFFFFF), builder.build());
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive sizes: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }
}
