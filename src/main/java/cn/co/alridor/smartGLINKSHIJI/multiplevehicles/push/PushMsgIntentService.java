/*
 * Turns push events into in-app toasts, dialogs or system notifications. onMessage decrypts
 * pass-through messages and, depending on the foreground activity's class, queues toasts or shows
 * error dialogs. The opened, clicked-without-action and in-app notification callbacks all call
 * customNotice. customNotice builds a dispatcher intent through getJumpIntoIntent, reads an
 * optional image URL from that intent's "param" extra, and posts the notification either at once
 * or after the image download ends.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.GBookTopAuthorized24Activity;
import cn.co.alridor.smartGLINKSHIJI.activity.MyCarInfoRemoteCheckActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.common.main.util.save.DownloadStatus;
import cn.co.alridor.smartGLINKSHIJI.common.main.util.save.SaveHelper;
import cn.co.alridor.smartGLINKSHIJI.push.NotificationClickDispatcherActivity;
import cn.co.alridor.smartGLINKSHIJI.push.PushPlusUtil;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.SecurityUtil;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ToastPopQueue;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * 接收消息以及通知的服务类
 */
public class PushMsgIntentService extends AliyunMessageIntentService {

    /**
     * 推送通知的回调方法
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> map) {
        // Only logs; no notification is built from this callback.
        LogUtils.d("onNotification", "title:" + title + ",summary:" + summary + ",extraMap:" + GsonUtils.toJson(map));
    }

    /**
     * 推送消息透传的回调
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // Handling depends on the activity AppMain reports; for any activity not checked below,
        // the message is ignored.
        Activity activity = AppMain.getActivity();
        String val;
        ToastData toastData;
        // These three pages both queue toasts and show dialogs.
        if (activity instanceof VehicleHomeActivity || activity instanceof GBookTopActivity || activity instanceof GBookTopAuthorized24Activity) {
            // Null or empty content is ignored. The content is AES-decrypted, and a decryption
            // failure is logged and the message dropped.
            if (cPushMessage == null || TextUtils.isEmpty(cPushMessage.getContent())) {
                return;
            }
            try {
                val = SecurityUtil.decryptAES(cPushMessage.getContent());
            } catch (Exception e) {
                LogUtils.eTag("PushError", e.getMessage());
                return;
            }
            if (!TextUtils.isEmpty(val)) {
                // Type "03" with non-empty data goes to the toast queue, and type "02" with
                // non-empty data opens the error-code dialog. Any other type is ignored.
                toastData = new Gson().fromJson(val, ToastData.class);
                if ("03".equals(toastData.getType()) && !TextUtils.isEmpty(toastData.getData())) {
                    ToastPopQueue.getInstance(activity).append(toastData);
                }
                if ("02".equals(toastData.getType()) && !TextUtils.isEmpty(toastData.getData())) {
                    DialogHint.showOntBtnTipsDialogErrorCode(activity, null, toastData.getData());
                }
            }
            // The return keeps the remote-check branch below from running.
            return;
        }
        // The remote-check page shows only "03" toasts; "02" dialogs are not handled here.
        if (activity instanceof MyCarInfoRemoteCheckActivity) {

            if (cPushMessage == null || TextUtils.isEmpty(cPushMessage.getContent())) {
                return;
            }
            try {
                val = SecurityUtil.decryptAES(cPushMessage.getContent());
            } catch (Exception e) {
                LogUtils.eTag("PushError", e.getMessage());
                return;
            }
            if (!TextUtils.isEmpty(val)) {
                toastData = new Gson().fromJson(val, ToastData.class);
                if ("03".equals(toastData.getType()) && !TextUtils.isEmpty(toastData.getData())) {
                    ToastPopQueue.getInstance(activity).append(toastData);
                }
            }
        }
    }

    /**
     * 从通知栏打开通知的扩展处理
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraJson) {
        NotificationExtData notificationExtData = new Gson().fromJson(extraJson, NotificationExtData.class);

        // The opened notification is posted again through customNotice, with the extra JSON passed
        // as extraJson.
        customNotice(context, title, summary, extraJson);

        // The raw extra JSON, title and summary are logged after the notification is posted.
        LogUtils.json(extraJson);
        LogUtils.i(title);
        LogUtils.i(summary);
    }

    /**
     * 无动作通知点击回调。
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraJson) {
        NotificationExtData notificationExtData = new Gson().fromJson(extraJson, NotificationExtData.class);

        // Follows the same path as onNotificationOpened.
        customNotice(context, title, summary, extraJson);

        LogUtils.json(extraJson);
        LogUtils.i(title);
        LogUtils.i(summary);
    }

    /**
     * 应用处于前台时通知到达回调。
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> map, int openType, String openActivity, String openUrl) {
        LogUtils.d(title, summary, map, openType, openActivity, openUrl);
        LogUtils.json(map);
        // The map is serialized to JSON so it goes through the same parsing as the extraJson string
        // in the click callbacks.
        customNotice(context, title, summary, new Gson().toJson(map));
    }

    /**
     * 通知删除回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

    }

    /**
     * Returns false for every map it receives.
     */
    @Override
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        return false;
    }

    //region 自定义推送
    private Intent getJumpIntoIntent(Context context, String title, String summary, String extraJson) {
        // When the extra data is null or has an empty target, the target falls back to
        // "/app/homeNoCar" for no-car users and "/app/home" otherwise. Otherwise
        // PushPlusUtil.analyseExtParams fills in the extras. The category extra is null when
        // nothing was parsed.
        NotificationExtData notificationExtData = new Gson().fromJson(extraJson, NotificationExtData.class);
        Intent intent = new Intent(context, NotificationClickDispatcherActivity.class);
        intent.putExtra("mode", "MvNoticeTopActivity");
        intent.putExtra("FromPushMessage", true);
        intent.putExtra("jumpType", true);
        intent.putExtra("category", notificationExtData == null ? null : notificationExtData.getCategory());
        if (notificationExtData == null || TextUtils.isEmpty(notificationExtData.getTarget())) {

            if (PushPlusUtil.getUserIsNoCar()) {
                //无车用户
                intent.putExtra("target", "/app/homeNoCar");
            } else {
                intent.putExtra("target", "/app/home");
            }
        } else {
            PushPlusUtil.analyseExtParams(notificationExtData, intent);
        }
        return intent;
    }

    private void customNotice(Context context, String title, String summary, String extraJson) {

        Intent intent = getJumpIntoIntent(context, title, summary, extraJson);
        //展示大图等级针对param字面量用map解析下
        String param = intent.getStringExtra("param");
        HashMap<String, String> paramMap = null;
        String attachment = null;
        if (null == param || "{}".equals(param)) {
            paramMap = null;
            attachment = null;
        } else {
            try {
                Gson gson = new Gson();
                java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                paramMap = gson.fromJson(param, type);
            } catch (JsonSyntaxException e) {
                LogUtils.eTag("PushError: 解析param参数报错", e.getMessage());
                paramMap = new HashMap<>();
            }
            attachment = paramMap.get("attachment");
            if (TextUtils.isEmpty(attachment)) {
                attachment = null;
            }
        }

        NotificationExtData notificationExtData = new Gson().fromJson(extraJson, NotificationExtData.class);
        // The current time in milliseconds, truncated to int, varies the request code. As a
        // result, FLAG_UPDATE_CURRENT does not overwrite the extras of a PendingIntent made in an
        // earlier millisecond.
        int requestCode = (int) System.currentTimeMillis();
        // Android 12 and later require apps targeting it to declare PendingIntent mutability.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, flag);
        String channelId = AppMain.CHANNEL_ID;
        // A one-element array lets the download lambda increment the counter, which a captured
        // local int cannot do; it starts at 0 on each call.
        int[] notificationId = {0};
        NotificationCompat.Builder builder;
        // When the app is in the foreground and the category is F01 to F05, the builder gets no
        // content intent, so tapping the notification launches nothing. All other cases attach the
        // dispatcher PendingIntent.
        if (AppMain.getInstance().isAppInForeground(context) && notificationExtData != null &&
                ("F01".equals(notificationExtData.getCategory()) ||
                        "F02".equals(notificationExtData.getCategory()) ||
                        "F03".equals(notificationExtData.getCategory()) ||
                        "F04".equals(notificationExtData.getCategory()) ||
                        "F05".equals(notificationExtData.getCategory()))) {
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.lx_app_icon) //设置状态栏内的小图标
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setColor(Color.RED)
                    .setNumber(AppMain.getInstance().messageCount)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        } else {
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.lx_app_icon) //设置状态栏内的小图标
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setColor(Color.RED)
                    .setNumber(AppMain.getInstance().messageCount) // 角标
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        // With more than one counted message, the inbox style shows the summary as two lines under
        // the title.
        if (AppMain.getInstance().messageCount > 1) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(summary);
            inboxStyle.addLine(summary);
            inboxStyle.setBigContentTitle(title);
            builder.setStyle(inboxStyle);
        }
        // With an image URL, posting happens inside the download callback, and only on COMPLETE or
        // ERR. Other statuses only log progress, and ERR posts the notification without the image.
        if (!TextUtils.isEmpty(attachment)) {
            LogUtils.dTag("debugPushImg", "开始下载", attachment);
            String finalAttachment = attachment;
            SaveHelper.INSTANCE.okDownload(finalAttachment, getCacheDir().getAbsolutePath(), (status, progressData, s3) -> {
                LogUtils.dTag("debugPushImg", status.name(), progressData.getProgress());
                if (DownloadStatus.COMPLETE == status || DownloadStatus.ERR == status) {
                    Bitmap bitmap;
                    if (DownloadStatus.COMPLETE == status) {
                        // BitmapFactory.decodeFile returns null when the downloaded file cannot be
                        // decoded.
                        bitmap = BitmapFactory.decodeFile(s3);
                        builder.setLargeIcon(bitmap);
                        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle());
                        builder.setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .setBigContentTitle(title)
                                .setSummaryText(summary));
                    }
                    int id = notificationId[0]++;
                    NotificationManager manager = getSystemService(NotificationManager.class);
                    // The channel is registered before each notify; registering an id that already
                    // exists does not create a second channel.
                    NotificationChannel notificationChannel = new NotificationChannel("11", channelId, NotificationManager.IMPORTANCE_DEFAULT);
                    manager.createNotificationChannel(notificationChannel);
                    manager.notify(id, builder.build());
                }
                // The callback is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });
        } else {
            // Without an image, the notification is posted immediately from the calling thread.
            int id = notificationId[0]++;
            NotificationManager manager = getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = new NotificationChannel("11", channelId, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
            manager.notify(id, builder.build());
        }
    }
    //endregion 自定义推送
}
