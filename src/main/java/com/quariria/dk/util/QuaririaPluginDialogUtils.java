/*
 * Static helpers that show the app's short messages, a loading overlay, a disconnect-warning
 * overlay, a bottom popup and a set of modal dialogs, each built and shown on demand from the
 * caller's Activity or Context. Most dialogs follow one pattern: a `Dialog` in
 * `custom_dialog_style` with no title and a fixed layout, whose buttons first dismiss it and then
 * call `DialogListener.onClick(true)` for cancel or `onClick(false)` for confirm. State is shared
 * through static fields: the OTA countdown (a `Timer` posts ticks to a main-thread `Handler` that
 * updates one `TextView`), and the two authorization dialogs, which are kept so a second copy is
 * not stacked on one that is still showing. The disconnect path works out which doors are
 * unlocked, then triggers analytics, vibration, sound, a system notification and a dialog. The
 * permission dialog maps permission names to checkboxes and hands the chosen names back to a
 * listener.
 */
package com.quariria.dk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.quariria.dk.R;
import com.quariria.dk.activity.help.QuaririaDkHelpActivity;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.analysis.DKPAnalysisEvent;
import com.quariria.dk.constants.PermissionEnum;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.VehicleType;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleInfoStatusBean;
import com.quariria.dk.listener.DialogListener;
import com.quariria.dk.listener.SelectPermissionListener;
import com.quariria.dk.manager.PermissionBusinessManager;
import com.quariria.dk.permission.Permissions;
import com.quariria.dk.widget.DKPCustomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
    打开对话框
 */
public class QuaririaPluginDialogUtils {
    //显示message
    public static void showMsg(final Activity activity, final String msg) {
        // The content view is looked up on the calling thread before posting, so a call on an
        // Activity whose content view is gone returns silently instead of posting a snackbar with
        // a null anchor.
        if (null == activity.findViewById(android.R.id.content)) {
            return;
        }
        activity.runOnUiThread(() -> TSnackbar.show(activity.findViewById(android.R.id.content), msg));
    }

    /**
     * Same guard and thread hop as `showMsg`, but the snackbar is shown through `showLong`.
     */
    public static void showMsgLong(final Activity activity, final String msg) {
        if (null == activity.findViewById(android.R.id.content)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TSnackbar.showLong(activity.findViewById(android.R.id.content), msg);
            }
        });

    }

    //设置加载状态
    public static void setLoadingState(final Activity activity, final Boolean isShow) {
        // Shorthand that uses the default label and leaves the back button without the
        // firmware-upgrade handler.
        setLoadingState(activity, isShow, "", false);
    }

    public static void setLoadingState(final Activity activity, final Boolean isShow, boolean isCanTouch) {
        setLoadingState(activity, isShow, "", isCanTouch);
    }

    /**
     * Posts all view work to the UI thread, so it can be called from any thread. It reuses the
     * overlay found in the content frame and inflates one only when none is present; `isShow`
     * toggles it, `content` sets its label, and `isCantouch` decides what the back button does.
     */
    public static void setLoadingState(final Activity activity, final Boolean isShow, final String content, boolean isCantouch) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                FrameLayout viewGroup = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);

                View loadingView = viewGroup.findViewById(R.id.loadingProgressView);
                TextView loadTextView = (TextView) viewGroup.findViewById(R.id.loadText);

                // The layout is inflated with attachToRoot true, so it is added straight into the
                // content frame and the two lookups are repeated to reach the new views.
                if (loadingView == null) {
                    LayoutInflater.from(activity).inflate(R.layout.layout_loading_progress_view, viewGroup, true);
                    loadingView = viewGroup.findViewById(R.id.loadingProgressView);
                    loadTextView = (TextView) viewGroup.findViewById(R.id.loadText);
                }

                if (loadingView != null) {
                    loadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    // An empty or null `content` falls back to the fixed default label, so a call
                    // with no text resets a label left over from an earlier call.
                    if (QuaririaPluginTextUtils.isNotEmpty(content) && loadTextView != null) {
                        loadTextView.setText(content);
                    } else {
                        if (loadTextView != null) {
                            loadTextView.setText("处理中");
                        }
                    }

                    // With `isCantouch` the overlay's back button gets a handler that shows a
                    // one-button notice (no cancel, null listener) instead of leaving the page
                    // while the update runs.
                    if (isCantouch) {

                        View backBtn = viewGroup.findViewById(R.id.backBtn);
                        if (backBtn != null) {
                            backBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showAppDialog(activity, "车辆固件正在升级中，请保持在当前页面", "知道了", false, null);
                                }
                            });
                        }

                    } else {
                        // `View.setOnClickListener` marks the view clickable even when given null,
                        // so the overlay keeps absorbing taps meant for the views under it.
                        loadingView.setOnClickListener(null);
                    }

                }

            }
        });

    }


    /**
     * 全局Dialog提示
     */
    public static void showAppDialog(final Activity activity, final String msg) {
        // The check runs before posting, so the Activity can still start finishing between the
        // check and the post running.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Platform `AlertDialog` with only a message and no buttons; it closes through
                // back or an outside tap.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(msg);
                AlertDialog build = builder.create();
                build.show();
            }
        });
    }

    /**
     * 全局Dialog提示
     */
    public static void showAppDialog(Context context, String content, String commit, DialogListener listener) {
        // Shows the cancel button; the title is empty and the cancel label is the fixed default
        // from the next overload.
        showAppDialog(context, content, commit, true, listener);
    }


    /**
     * 全局Dialog提示
     */
    public static void showAppDialog(Context context, String content, String commit, boolean isShowCancel, DialogListener listener) {
        // Fills in an empty title and the fixed cancel label; the title is empty, so the title
        // view is hidden by the full version.
        showAppDialog(context, content, "", commit, "取消", isShowCancel, listener);
    }


    /**
     * 全局Dialog提示
     */
    public static void showAppDialog(Context context, String content, String title, String commit, String cancel, boolean isShowCancel, DialogListener listener) {
        // Builds the shared custom two-button dialog. Cancel reports `true` and confirm reports
        // `false` to `listener`, which may be null. An outside tap does not close it.
        Dialog deleteDialog = new Dialog(context, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.customalertdialog);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
        TextView tv_msg = (TextView) deleteDialog.findViewById(R.id.tv_msg);
        final TextView dialogTitle = (TextView) deleteDialog.findViewById(R.id.dialogTitle);

        View line = deleteDialog.findViewById(R.id.line);

        // Hiding the divider along with the cancel view leaves confirm as the only button with no
        // stray separator.
        if (!isShowCancel) {
            line.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }

        if (QuaririaPluginTextUtils.isNotEmpty(title)) {
            dialogTitle.setText(title);
        } else {
            // When there is no title, the message is recoloured to the resource color, because it
            // now stands alone at the top of the dialog.
            dialogTitle.setVisibility(View.GONE);
            tv_msg.setTextColor(ContextCompat.getColor(context, R.color.color_10141A));
        }

        tv_msg.setText(content);
        tvConfirm.setText(commit);
        tvCancel.setText(cancel);

        // Dismiss runs before the callback, so a listener that opens another dialog is not covered
        // by this one.
        tvCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(true);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(false);
            }
        });
        // Only outside taps are blocked; the dialog is still cancelable by the back key, and that
        // path calls neither button handler, so `listener` is not told.
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    /**
     * OTA检测
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper for each tick. It shows the current `time` followed by "s", then
        // stops at zero. Trace from `time = 10`: the first tick shows "10s" and leaves 9; the
        // eleventh shows "0s", cancels the timer, hides the label and resets to 10, then the final
        // decrement leaves 9 until the next `showOtaDialog` sets it back to 10.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != tv_time) {
                tv_time.setText(time + "" + "s");
            }

            if (time <= 0) {
                cancelTimer();
                tv_time.setVisibility(View.GONE);
                time = 10;
            }
            time--;
        }
    };
    /**
     * The countdown label of the most recent OTA dialog; each `showOtaDialog` replaces it, so only
     * the newest dialog's label is updated.
     */
    private static TextView tv_time;
    /**
     * Seconds left in the countdown, read and written only by the handler and `showOtaDialog`.
     */
    private static int time = 10;
    /**
     * The current countdown timer. A cancelled `java.util.Timer` cannot be scheduled again, which
     * is why `showOtaDialog` always creates a new one.
     */
    private static Timer timer;
    private static TimerTask timerTask;

    /**
     * Shows the OTA prompt and starts a ten-second countdown in its `tv_time` label. Button
     * handling is the same as the generic dialog: cancel reports `true`, confirm `false`.
     */
    public static void showOtaDialog(Context context, DialogListener listener) {
        Dialog deleteDialog = new Dialog(context, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_ota);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
        tv_time = (TextView) deleteDialog.findViewById(R.id.tv_time);
        time = 10;
        // Stops any countdown from an earlier dialog first, so two timers never tick the shared
        // `time` at once.
        cancelTimer();
        // A daemon timer thread, so a pending countdown does not keep the process alive.
        timer = new Timer(true);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread must not touch views, so it only sends a message and the
                // handler does the UI update on the main thread.
                handler.sendEmptyMessage(1);
            }
        };
        // The first tick comes after one second and then once per second, which gives eleven ticks
        // from 10 down to 0.
        timer.schedule(timerTask, 1000, 1000);
        // Dismissing through either button does not stop the countdown; it runs until it reaches
        // zero or `cancelTimer` is called.
        tvCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(true);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(false);
            }
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    /**
     * Cancels both the timer and its task and clears the fields, so a later call or a fresh
     * `showOtaDialog` starts from a clean state; calling it twice is harmless.
     */
    public static void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * Connection-help dialog with an HTML message. Its buttons behave like the generic dialog, and
     * a tap on the message opens the help screen.
     */
    public static void showConnectWarnDialog(Context context, DialogListener listener) {
        Dialog deleteDialog = new Dialog(context, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_connect_warn);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
        TextView tv_msg = (TextView) deleteDialog.findViewById(R.id.tv_msg);
        String msg = "1. 确认手机和车辆蓝牙保持连接<br />2. 如果蓝牙未连接，请靠近车辆或调整位置，蓝牙信号可能不稳定<br />3. 清除蓝牙配对后重试（手机设置-蓝牙-LEX开头设备）<br />4. 中控屏数字钥匙功能可能未启用，具体请查看<u><font color=\"#007AFF\">帮助中心-中控屏设置</font></u><br />如果问题依然存在，请联系客服解决";

        // `Html.fromHtml` turns the line breaks, underline and font color in the string into spans
        // for the `TextView`.
        tv_msg.setText(Html.fromHtml(msg));

        tvCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(true);
            }
        });
        tvConfirm.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onClick(false);
            }
        });

        // The whole message area reacts, not only the underlined part. It starts the help activity
        // and dismisses the dialog without calling `listener`.
        tv_msg.setOnClickListener(v -> {
            context.startActivity(new Intent(context, QuaririaDkHelpActivity.class));
            deleteDialog.dismiss();
        });
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }

    /**
     * Call prompt whose text comes from the `tell` string resource.
     */
    public static void showCallPhoneDialog(Context context, DialogListener listener) {
        Dialog deleteDialog = new Dialog(context, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_call_phone);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
        TextView tv_msg = (TextView) deleteDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(context.getString(R.string.tell));
        // Confirm only closes the dialog and reports nothing to the listener.
        tvConfirm.setOnClickListener(v -> deleteDialog.dismiss());

        tvCancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
            // `listener` is called without a null check, so callers must pass one.
            listener.onClick(true);
        });

        deleteDialog.show();
    }


    /**
     * One-button notice whose message formats `title` into both placeholders of `all_door_unlock`.
     */
    public static void showCmdTrunkDialog(Context context, String title) {
        Dialog deleteDialog = new Dialog(context, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_cmd_trunk_warn);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);

        TextView tv_msg = (TextView) deleteDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(context.getString(R.string.all_door_unlock, title, title));
        tvConfirm.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });

        deleteDialog.show();
    }


    /**
     * Raises the "door left unlocked" alarm. It does so only when the car looks parked: all doors
     * closed, engine, ignition and ACC off, `getLockStatus` true and a valid key. Beyond that, at
     * least one side door must be unlocked but shut. `context` must be an Activity and
     * `vehicleInfoBean` must be non-null, because both are used without checks.
     */
    public static void showDisconnectWarnDialog(Context context, VehicleInfoStatusBean vehicleInfoStatusBean, VehicleBean vehicleInfoBean) {
        if (vehicleInfoStatusBean == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // If any of these conditions fails, nothing happens: no event, vibration, notification or
        // dialog.
        if ((!HomeUtils.isDoorOpen(vehicleInfoStatusBean) && !vehicleInfoStatusBean.isEngineOpen() && !vehicleInfoStatusBean.isIgOn() && !vehicleInfoStatusBean.isAccOpen() && HomeUtils.getLockStatus(vehicleInfoStatusBean) && vehicleInfoBean.getKeyStatus() == KeyStatus.VALID.getStatus())) {
            int index = 0;
            String vmiNo = vehicleInfoBean.getVmiNo();

            ArrayList<Integer> doorIndexList = new ArrayList<>();
            // `index` counts every warning line appended, and `doorIndexList` records the side
            // doors only (0 front left, 1 front right, 2 rear left, 3 rear right) for the
            // analytics event.
            if (vehicleInfoStatusBean.isLeftFrontDoorUnLock() && !vehicleInfoStatusBean.isLeftFrontDoorOpen()) {
                index++;
                stringBuilder.append(context.getString(R.string.warn_leftFront));
                doorIndexList.add(0);
            }
            if (vehicleInfoStatusBean.isRightFrontDoorUnLock() && !vehicleInfoStatusBean.isRightFrontDoorOpen()) {
                index++;
                stringBuilder.append(context.getString(R.string.warn_rightFront));
                doorIndexList.add(1);
            }
            if (vehicleInfoStatusBean.isLeftBehindDoorUnLock() && !vehicleInfoStatusBean.isLeftBehindDoorOpen()) {
                index++;
                // Vehicles recognised as sliding-door models by their `vmiNo` get the sliding-door
                // wording for the rear doors.
                if (VehicleType.isSlidVehicle(vmiNo)) {
                    stringBuilder.append(context.getString(R.string.warn_left_slide));
                } else {
                    stringBuilder.append(context.getString(R.string.warn_leftBehind));
                }

                doorIndexList.add(2);
            }
            if (vehicleInfoStatusBean.isRightBehindDoorUnLock() && !vehicleInfoStatusBean.isRightBehindDoorOpen()) {
                index++;
                if (VehicleType.isSlidVehicle(vmiNo)) {
                    stringBuilder.append(context.getString(R.string.warn_right_slide));
                } else {
                    stringBuilder.append(context.getString(R.string.warn_rightBehind));
                }
                doorIndexList.add(3);
            }
            //有车门未锁时才检测后备箱/后门
            if (index != 0) {
                // The rear opening is checked as a back door or as a trunk depending on `vmiNo`.
                // Its two checks exclude each other: "unlocked but closed" needs it shut, and the
                // second needs it open. Example: front-left unlocked and shut plus an open trunk
                // gives `index` 2 and the text `warn_leftFront` followed by `warn_trunk_door`.
                if (VehicleType.isBackDoorVehicle(vmiNo)) {
                    if (vehicleInfoStatusBean.isBackDoorUnLock() && !vehicleInfoStatusBean.isBackDoorOpen()) {
                        index++;
                        stringBuilder.append(context.getString(R.string.warn_behind_lock));
                    }
                    if (vehicleInfoStatusBean.isBackDoorOpen()) {
                        index++;
                        stringBuilder.append(context.getString(R.string.warn_behind_door));
                    }
                } else {
                    if (vehicleInfoStatusBean.isTrunkDoorUnLock() && !vehicleInfoStatusBean.isTrunkDoorOpen()) {
                        index++;
                        stringBuilder.append(context.getString(R.string.warn_trunk));
                    }

                    if (vehicleInfoStatusBean.isTrunkDoorOpen()) {
                        index++;
                        stringBuilder.append(context.getString(R.string.warn_trunk_door));
                    }
                }

                // Only side doors go into the event list, even when trunk or back-door lines were
                // counted.
                DKPAnalysisEvent.eventDisconnectWarn(doorIndexList, 0);
                // Starts the vibration and the alert sound before the dialog, so they run even if
                // the dialog is skipped because the Activity is finishing.
                HomeUtils.doLightVibrator(10 * 1000, -1);
                HomeUtils.startPlayerMedia();


                // The notification is posted regardless of the Activity state, with the same count
                // and text as the dialog.
                notification(index, stringBuilder.toString());
                if (!((Activity) context).isFinishing()) {
                    // The dialog is shown before its content view is set; the lookups below depend
                    // on `dialog_disconnect_warn` being in place.
                    DKPCustomDialog deleteDialog = new DKPCustomDialog(context, R.style.custom_dialog_style);
                    deleteDialog.show();
                    // An outside tap closes the dialog but, unlike confirm, leaves the sound and
                    // vibration running.
                    deleteDialog.setCanceledOnTouchOutside(true);
                    deleteDialog.setContentView(R.layout.dialog_disconnect_warn);
                    final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
                    TextView tv_msg = (TextView) deleteDialog.findViewById(R.id.tv_msg);
                    TextView tv_title = (TextView) deleteDialog.findViewById(R.id.tv_warn_count);
                    // The plate number is used when present, otherwise the VIN.
                    String vehicleName = QuaririaPluginTextUtils.isEmpty(vehicleInfoBean.getPlateNo()) ? vehicleInfoBean.getVinNo() : vehicleInfoBean.getPlateNo();
                    tv_title.setText(context.getString(R.string.title_disconnect_dialog, vehicleName, index));
                    tv_msg.setText(stringBuilder.toString());
                    tvConfirm.setOnClickListener(v -> {
                        deleteDialog.dismiss();
                        HomeUtils.stopPlayerMedia();
                        HomeUtils.stopVibrator();
                    });
                }
            }

        }
    }

    /**
     * Posts a system notification through the current Application; the title puts the first
     * argument between two fixed phrases as a count, and `notificationMsg` is the body.
     */
    public static void notification(int isOpenleng, String notificationMsg) {
        Application application = QuaririaPluginApplicationUtils.getCurApplication();
        String content = "有" + isOpenleng + "需注意";

        QuaririaPluginDeviceUtils.startNotification(application, content, notificationMsg);
    }


    /**
     * Hides the overlay added by `showDisconnectWarn` if it exists; it stays in the view tree so
     * the next show can reuse it.
     */
    public static void dismissWarnDialog(Activity activity) {
        View viewById = activity.getWindow().getDecorView().findViewById(R.id.disConnectParentLayout);
        if (null != viewById) {
            if (viewById.getVisibility() == View.VISIBLE) {
                viewById.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A missing overlay counts as not showing, so this is safe to call before `showDisconnectWarn`
     * has ever run.
     */
    public static boolean isShowingWarnDialog(Activity activity) {
        View viewById = activity.getWindow().getDecorView().findViewById(R.id.disConnectParentLayout);
        if (null != viewById) {
            if (viewById.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * In-window version of the disconnect warning that overlays the Activity content instead of
     * opening a dialog. It must run on the UI thread, because it adds and edits views directly.
     */
    public static void showDisconnectWarn(Activity activity, Boolean show, String vehicleName, String msg, int count) {

        FrameLayout viewGroup = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View viewById = viewGroup.findViewById(R.id.disConnectParentLayout);
        // The overlay is inflated and added only once. Later calls reuse it, so the findViewById
        // lookups below always reach the single copy.
        View disconnectWarnView = viewById;
        if (disconnectWarnView == null) {
            // Inflated with no parent, so `addView` gives it `FrameLayout`'s default parameters,
            // which match the parent in both directions and cover the whole content area.
            disconnectWarnView = LayoutInflater.from(activity).inflate(R.layout.layout_disconnect_warn, null);
            viewGroup.addView(disconnectWarnView);
        }
        // Text and listeners are refreshed even when `show` is false, so a hidden overlay already
        // holds the latest values.
        disconnectWarnView.setVisibility(show ? View.VISIBLE : View.GONE);


        TextView confirm = (TextView) viewGroup.findViewById(R.id.tv_confirm);
        TextView tvMsg = (TextView) viewGroup.findViewById(R.id.tvMsg);
        TextView tvTitle = (TextView) viewGroup.findViewById(R.id.tvWarnCount);

        tvTitle.setText(activity.getString(R.string.title_disconnect_dialog, vehicleName, count));
        tvMsg.setText(msg);
        // Confirm hides the overlay and stops the alert sound and vibration that
        // `showDisconnectWarnDialog` started.
        confirm.setOnClickListener(v -> {
            dismissWarnDialog(activity);
            HomeUtils.stopPlayerMedia();
            HomeUtils.stopVibrator();
        });
        // A tap anywhere on the overlay root only hides it; sound and vibration keep going.
        viewGroup.findViewById(R.id.disConnectParentLayout).setOnClickListener(v -> {
            dismissWarnDialog(activity);
        });

    }


    /**
     * Shows `contentView` as a full-width, content-height, focusable popup at the bottom of
     * `parentView`'s window and dims the Activity while it is open. The caller receives the popup
     * to dismiss it later.
     */
    public static PopupWindow createPopupWindow(Activity activity, View contentView, View parentView) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xff0000));
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.BottomSheetAnim);
        popupWindow.setClippingEnabled(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The dismiss listener restores full opacity, so dimming is undone however the popup
        // closes.
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(activity, 1f);
        });
        popupWindow.update();
        // Dimming is applied after `showAtLocation`, so the Activity window fades once the popup
        // is already on screen.
        setWindowAlpha(activity, 0.4f);
        return popupWindow;
    }

    /**
     * Changes the whole Activity window's alpha, where 1 is opaque and 0.4 is the dimmed value
     * used by `createPopupWindow`.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        // `FLAG_DIM_BEHIND` is added on every call, including the restore to 1, and is never
        // cleared here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }


    /**
     * 车控弹窗
     */
    public static void showSelectPermissionsDialog(Activity activity, List<String> data, String ecuId, boolean isShowAll, SelectPermissionListener selectPermissionListener) {

        // `appCompatCheckBoxes` holds the boxes that select-all controls, that are locked in
        // read-only mode, and whose checked changes re-evaluate select-all. `tvDesc` holds the
        // descriptions that get new margins in read-only mode.
        ArrayList<AppCompatCheckBox> appCompatCheckBoxes = new ArrayList<>();

        ArrayList<TextView> tvDesc = new ArrayList<>();

        // Reused across confirm presses; it is cleared at the start of each press and handed to
        // the listener as is.
        ArrayList<String> selectIndex = new ArrayList<>();
        Dialog deleteDialog = new Dialog(activity, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_cmd_permission);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = (TextView) deleteDialog.findViewById(R.id.tv_cancel);
        final TextView psDesc = (TextView) deleteDialog.findViewById(R.id.psDesc);
        final TextView peDesc = (TextView) deleteDialog.findViewById(R.id.peDesc);
        final TextView lockDesc = (TextView) deleteDialog.findViewById(R.id.lockDesc);
        final TextView trunkDesc = (TextView) deleteDialog.findViewById(R.id.trunkDesc);

        LinearLayout btnLayout = (LinearLayout) deleteDialog.findViewById(R.id.btnLayout);
        View bottomLine = (View) deleteDialog.findViewById(R.id.bottomLine);

        AppCompatCheckBox selectAllBox = (AppCompatCheckBox) deleteDialog.findViewById(R.id.selectAllBox);

        AppCompatCheckBox psBox = (AppCompatCheckBox) deleteDialog.findViewById(R.id.psBox);
        AppCompatCheckBox peBox = (AppCompatCheckBox) deleteDialog.findViewById(R.id.peBox);
        AppCompatCheckBox lockBox = (AppCompatCheckBox) deleteDialog.findViewById(R.id.lockBox);
        AppCompatCheckBox trunkBox = (AppCompatCheckBox) deleteDialog.findViewById(R.id.trunkBox);


        // Trunk unlock counts as supported unless a stored flag says otherwise. The flag is keyed
        // by the `ecuId` of the vehicle in `VehicleLiveData`, not the `ecuId` parameter, and
        // defaults to true when no vehicle is set or no value is stored.
        boolean isSupportTrunkUnlock = true;
        VehicleBean vehicleBean = VehicleLiveData.getInstance().getValue();

        //数字尾备箱指令权限
        if (vehicleBean != null) {
            String dkDataDqKey = "quariria_elc_dk_pbdeq" + vehicleBean.getEcuId();
            isSupportTrunkUnlock = QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).isTrue(dkDataDqKey, true);
        }


        //左车门
        AppCompatCheckBox cmd_permission_left_box = (AppCompatCheckBox) deleteDialog.findViewById(R.id.left_window_box);
        //左车门文字说明
        TextView cmd_permission_left_desc = (TextView) deleteDialog.findViewById(R.id.left_window_desc);

        //右车门
        AppCompatCheckBox cmd_permission_right_box = (AppCompatCheckBox) deleteDialog.findViewById(R.id.right_window_box);
        //右车门文字说明
        TextView cmd_permission_right_desc = (TextView) deleteDialog.findViewById(R.id.right_window_desc);


        // The PE description takes part in margin changes except on 005D models; the lock and PS
        // descriptions always do.
        if (ecuId != null && !VehicleType.isBaseTo005D(ecuId)) {
            tvDesc.add(peDesc);
        }
        tvDesc.add(lockDesc);
        tvDesc.add(psDesc);

        if (isSupportTrunkUnlock) {
            tvDesc.add(trunkDesc);
        }

        appCompatCheckBoxes.add(psBox);


        // The PE box is controlled by select-all only for SUV/MPV or D296 models; on other models
        // it and its description are hidden.
        if (ecuId != null && (VehicleType.isSuvAndMpv(ecuId) || VehicleType.isBaseToD296(ecuId))) {
            appCompatCheckBoxes.add(peBox);

        } else {
            peBox.setVisibility(View.GONE);
            peDesc.setVisibility(View.GONE);
        }

        // Back-door vehicles show back-door wording on the same trunk box, so the box and its
        // permission names stay the same.
        if (ecuId != null && VehicleType.isBackDoorVehicle(ecuId)) {
            trunkBox.setText(activity.getString(R.string.e_back_door));
            trunkDesc.setText(activity.getString(R.string.cmd_permission_back_door));
        } else {
            trunkBox.setText(activity.getString(R.string.cmd_permission_trunk));
            trunkDesc.setText(activity.getString(R.string.cmd_permission_trunk_desc));
        }

        appCompatCheckBoxes.add(lockBox);


        // On 005D models the trunk box is included only when trunk unlock is supported and is
        // hidden otherwise, and PE is always hidden. On other models the trunk box is always
        // included, whatever the stored flag.
        if (ecuId != null && VehicleType.isBaseTo005D(ecuId)) {
            if (!isSupportTrunkUnlock) {
                trunkBox.setVisibility(View.GONE);
                trunkDesc.setVisibility(View.GONE);
            } else {
                appCompatCheckBoxes.add(trunkBox);
            }


            peBox.setVisibility(View.GONE);
            peDesc.setVisibility(View.GONE);
        } else {
            appCompatCheckBoxes.add(trunkBox);
        }

        // Only sliding-door models show the left and right sliding-door boxes, and only then are
        // they added to both lists.
        if (VehicleType.isSlidVehicle(ecuId)) {
            cmd_permission_left_box.setVisibility(View.VISIBLE);
            cmd_permission_left_desc.setVisibility(View.VISIBLE);
            cmd_permission_right_box.setVisibility(View.VISIBLE);
            cmd_permission_right_desc.setVisibility(View.VISIBLE);
            appCompatCheckBoxes.add(cmd_permission_left_box);
            appCompatCheckBoxes.add(cmd_permission_right_box);
            tvDesc.add(cmd_permission_left_desc);
            tvDesc.add(cmd_permission_right_desc);
        } else {
            cmd_permission_left_box.setVisibility(View.GONE);
            cmd_permission_left_desc.setVisibility(View.GONE);
            cmd_permission_right_box.setVisibility(View.GONE);
            cmd_permission_right_desc.setVisibility(View.GONE);
        }


        // Read-only mode turns the dialog into a summary: the button row and select-all are
        // hidden, and every included box is disabled with its check mark removed.
        if (!isShowAll) {
            btnLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.INVISIBLE);
            selectAllBox.setClickable(false);
            selectAllBox.setEnabled(false);
            selectAllBox.setVisibility(View.GONE);

            for (TextView textView : tvDesc) {
                //动态修改文本控件的位置
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Description margins are converted from 20 dp to pixels with `dip2px`.
                layoutParams.leftMargin = QuaririaPluginDeviceUtils.dip2px(activity, 20);
                layoutParams.rightMargin = QuaririaPluginDeviceUtils.dip2px(activity, 20);
                textView.setLayoutParams(layoutParams);
            }
            for (CheckBox checkBox : appCompatCheckBoxes) {
                checkBox.setClickable(false);
                checkBox.setEnabled(false);
                checkBox.setButtonDrawable(null);

                //动态修改文本控件的位置
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The checkbox margin is set as 20 raw pixels, not converted like the description
                // margins above.
                layoutParams.leftMargin = 20;
                checkBox.setLayoutParams(layoutParams);
            }
        }


        // Ticks boxes from permission names. Any of the six PE names ticks PE, either lock name
        // ticks lock, and `TRUNK_UNLOCK` or `BD` ticks trunk. A null or empty `data` leaves every
        // box unticked.
        if (data != null && data.size() > 0) {
            boolean ps = false;
            boolean pe = false;
            boolean lock = false;
            boolean trunk = false;
            boolean leftWindow = false;
            boolean rightWindow = false;

            if (data.contains(PermissionEnum.PASSIVE_START.name())) {
                ps = true;
            }
            if (data.contains(PermissionEnum.PE_DIM.name()) || data.contains(PermissionEnum.PE_RL.name()) || data.contains(PermissionEnum.PE_RR.name()) || data.contains(PermissionEnum.PE_FL.name()) || data.contains(PermissionEnum.PE_FR.name()) || data.contains(PermissionEnum.PE_TRUNK.name())) {
                pe = true;
            }
            if (data.contains(PermissionEnum.DOOR_LOCK.name()) || data.contains(PermissionEnum.DOOR_UNLOCK.name())) {
                lock = true;
            }
            if (data.contains(PermissionEnum.TRUNK_UNLOCK.name()) || data.contains(PermissionEnum.BD.name())) {
                trunk = true;
            }

            if (data.contains(PermissionEnum.LSSD.name())) {
                leftWindow = true;
            }
            if (data.contains(PermissionEnum.RSSD.name())) {
                rightWindow = true;
            }

            // These calls come before any checked-change listener is attached, so they do not
            // trigger the select-all logic below.
            psBox.setChecked(ps);
            peBox.setChecked(pe);
            lockBox.setChecked(lock);
            trunkBox.setChecked(trunk);
            cmd_permission_left_box.setChecked(leftWindow);
            cmd_permission_right_box.setChecked(rightWindow);

            // The opening select-all state needs all four main boxes, PE included. Example: a 005D
            // model with `PASSIVE_START` and `DOOR_LOCK` opens with select-all off, even though
            // ticking a box there would later turn it on.
            boolean isAllCheckBox = psBox.isChecked() && peBox.isChecked() && lockBox.isChecked() && trunkBox.isChecked();
            selectAllBox.setChecked(isAllCheckBox);

            // In read-only mode only granted permissions stay visible; unlike the others, PE is
            // re-shown only for the four families listed next.
            if (!isShowAll) {
                psBox.setVisibility(ps ? View.VISIBLE : View.GONE);
                lockBox.setVisibility(lock ? View.VISIBLE : View.GONE);
                trunkBox.setVisibility(trunk ? View.VISIBLE : View.GONE);
                psDesc.setVisibility(ps ? View.VISIBLE : View.GONE);

                if (VehicleType.isBaseTo850Or800(ecuId) || VehicleType.isBaseToD296(ecuId) || VehicleType.isGr(ecuId) || VehicleType.isBaseTo467D(ecuId)) {
                    peBox.setVisibility(pe ? View.VISIBLE : View.GONE);
                    peDesc.setVisibility(pe ? View.VISIBLE : View.GONE);
                }

                if (VehicleType.isSlidVehicle(ecuId)) {
                    cmd_permission_left_box.setVisibility(leftWindow ? View.VISIBLE : View.GONE);
                    cmd_permission_left_desc.setVisibility(leftWindow ? View.VISIBLE : View.GONE);
                    cmd_permission_right_box.setVisibility(rightWindow ? View.VISIBLE : View.GONE);
                    cmd_permission_right_desc.setVisibility(rightWindow ? View.VISIBLE : View.GONE);
                }

                lockDesc.setVisibility(lock ? View.VISIBLE : View.GONE);
                trunkDesc.setVisibility(trunk ? View.VISIBLE : View.GONE);

                // Applied last so that 005D models keep PE hidden, and an unsupported trunk stays
                // hidden even when `TRUNK_UNLOCK` made it visible above.
                if (VehicleType.isBaseTo005D(ecuId)) {
                    peBox.setVisibility(View.GONE);
                    peDesc.setVisibility(View.GONE);

                    if (!isSupportTrunkUnlock) {
                        trunkBox.setVisibility(View.GONE);
                        trunkDesc.setVisibility(View.GONE);
                    }
                }
            }
        }


        // Copies select-all's new state to every included box; each change fires that box's
        // listener, which may set select-all again.
        selectAllBox.setOnClickListener(v -> {
            for (CheckBox checkBox : appCompatCheckBoxes) {
                checkBox.setChecked(selectAllBox.isChecked());
            }
        });

        //判断全选按钮是否选中
        for (CheckBox checkBox : appCompatCheckBoxes) {
            // Unticking any included box clears select-all. Ticking one re-checks the family rules
            // below; a model that matches none of them never gets select-all turned back on
            // automatically.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!isChecked) {
                    //只要有一个未选中就取消选中全选
                    selectAllBox.setChecked(false);
                } else {
                    // 005D models need only PS and lock, matching the boxes they can show.
                    if (VehicleType.isBaseTo005D(ecuId)) {
                        //无钥匙，锁车
                        boolean isAllcheck = psBox.isChecked() && lockBox.isChecked();
                        if (isAllcheck) {
                            selectAllBox.setChecked(true);
                            return;
                        }
                    }

                    if (VehicleType.isBaseTo850Or800(ecuId) || VehicleType.isBaseTo467D(ecuId)) {
                        //都选中了就全选按钮也选中
                        boolean isAllcheck = psBox.isChecked() && peBox.isChecked() && lockBox.isChecked() && trunkBox.isChecked();
                        if (isAllcheck) {
                            selectAllBox.setChecked(true);
                            return;
                        }
                    }

                    // 975 and D235 models leave PE out of the check.
                    if (VehicleType.isBaseTo975OrD235(ecuId)) {
                        boolean isAllcheck = psBox.isChecked() && lockBox.isChecked() && trunkBox.isChecked();
                        if (isAllcheck) {
                            selectAllBox.setChecked(true);
                            return;
                        }
                    }

                    if (VehicleType.isBaseToD296(ecuId)) {
                        boolean isAllcheck = psBox.isChecked() && lockBox.isChecked() && trunkBox.isChecked() && peBox.isChecked();
                        if (isAllcheck) {
                            selectAllBox.setChecked(true);
                        }
                    }
                }
            });
        }


        // Cancel closes the dialog without calling the listener.
        tvCancel.setOnClickListener(v -> deleteDialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            selectIndex.clear();
            if (selectAllBox.isChecked()) {
                // With select-all on, the result is every name in `PermissionEnum` in declaration
                // order, whatever the vehicle or visible boxes.
                for (int i = 0; i < PermissionEnum.values().length; i++) {
                    selectIndex.add(PermissionEnum.values()[i].name());
                }
            } else {

                // PS is added without checking visibility, unlike the other boxes.
                if (psBox.isChecked()) {
                    selectIndex.add(PermissionEnum.PASSIVE_START.name());
                } else {
                    selectIndex.remove(PermissionEnum.PASSIVE_START.name());
                }
                // PE names are sent only for 850/800, 467D, D296 and SUV/MPV vehicles. A checked PE
                // box on other families contributes nothing.
                if (VehicleType.isBaseTo850Or800(ecuId) || VehicleType.isBaseTo467D(ecuId) || (ecuId != null && (VehicleType.isSuvAndMpv(ecuId) || VehicleType.isBaseToD296(ecuId)))) {
                    // A PE box that is ticked but hidden adds nothing, and PE is sent as all six
                    // names together.
                    if (peBox.isChecked() && peBox.getVisibility() == View.VISIBLE) {
                        selectIndex.add(PermissionEnum.PE_DIM.name());
                        selectIndex.add(PermissionEnum.PE_FL.name());
                        selectIndex.add(PermissionEnum.PE_FR.name());
                        selectIndex.add(PermissionEnum.PE_RL.name());
                        selectIndex.add(PermissionEnum.PE_RR.name());
                        selectIndex.add(PermissionEnum.PE_TRUNK.name());
                    } else {
                        selectIndex.remove(PermissionEnum.PE_DIM.name());
                    }

                }

                // Each box contributes its names only when ticked and visible: lock adds both lock
                // names and trunk adds both `BD` and `TRUNK_UNLOCK`.
                if (lockBox.isChecked() && lockBox.getVisibility() == View.VISIBLE) {
                    selectIndex.add(PermissionEnum.DOOR_LOCK.name());
                    selectIndex.add(PermissionEnum.DOOR_UNLOCK.name());
                } else {
                    selectIndex.remove(PermissionEnum.DOOR_LOCK.name());
                    selectIndex.remove(PermissionEnum.DOOR_UNLOCK.name());
                }

                if (trunkBox.isChecked() && trunkBox.getVisibility() == View.VISIBLE) {
                    selectIndex.add(PermissionEnum.BD.name());
                    selectIndex.add(PermissionEnum.TRUNK_UNLOCK.name());
                } else {
                    selectIndex.remove(PermissionEnum.BD.name());
                    selectIndex.remove(PermissionEnum.TRUNK_UNLOCK.name());
                }

                if (cmd_permission_left_box.isChecked() && cmd_permission_left_box.getVisibility() == View.VISIBLE) {
                    selectIndex.add(PermissionEnum.LSSD.name());
                } else {
                    selectIndex.remove(PermissionEnum.LSSD.name());
                }

                if (cmd_permission_right_box.isChecked() && cmd_permission_right_box.getVisibility() == View.VISIBLE) {
                    selectIndex.add(PermissionEnum.RSSD.name());
                } else {
                    selectIndex.remove(PermissionEnum.RSSD.name());
                }

            }

            // If nothing was selected, a toast is shown and the dialog stays open for another try.
            if (selectIndex.size() == 0) {
                TToast.showBG(activity, "请选择车辆控制权限");
                return;
            }

            // The listener receives the reused `selectIndex` list, so a reference it keeps changes
            // on the next confirm press.
            if (selectPermissionListener != null) {
                selectPermissionListener.onSelect(selectIndex);
            }
            deleteDialog.dismiss();
        });
        deleteDialog.show();
    }

    /**
     * The last authorization dialog and prompt shown; they stay set after dismissal and are
     * replaced by the next show.
     */
    private static Dialog authorizationDialog = null;
    private static Dialog authorizationPromptDialog = null;

    /**
     * Does nothing while a previous authorization dialog is still showing, so repeated calls do
     * not stack copies. `listener` must be non-null: confirm reports `false` and cancel `true`.
     */
    public static void showAuthorizationDialog(Context context, DialogListener listener, String title) {
        if (null != authorizationDialog && authorizationDialog.isShowing()) {
            return;
        }
        authorizationDialog = new Dialog(context, R.style.custom_dialog_style);
        authorizationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        authorizationDialog.setContentView(R.layout.dialog_apply_key_authorization);
        final TextView tvConfirm = authorizationDialog.findViewById(R.id.tv_confirm);
        final TextView tvCancel = authorizationDialog.findViewById(R.id.tv_cancel);
        TextView tv_title = authorizationDialog.findViewById(R.id.content_tv);
        tv_title.setText(title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizationDialog.dismiss();
                listener.onClick(false);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizationDialog.dismiss();
                listener.onClick(true);
            }
        });
        authorizationDialog.show();
    }


    /**
     * One-button prompt with the same guard against stacking; OK only dismisses.
     */
    public static void showAuthorizationPromptDialog(Context context, String title) {
        if (null != authorizationPromptDialog && authorizationPromptDialog.isShowing()) {
            return;
        }
        authorizationPromptDialog = new Dialog(context, R.style.custom_dialog_style);
        authorizationPromptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        authorizationPromptDialog.setContentView(R.layout.dialog_key_authorization_prompt);
        final TextView okBtn = authorizationPromptDialog.findViewById(R.id.ok_tv);
        TextView tv_title = authorizationPromptDialog.findViewById(R.id.content_tv);
        tv_title.setText(title);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizationPromptDialog.dismiss();
            }
        });
        authorizationPromptDialog.show();
    }


    /**
     * Explains location access and, on confirm, closes and starts the runtime permission request;
     * an outside tap cannot close it.
     */
    public static void showPermissionDialog(FragmentActivity activity) {

        Dialog deleteDialog = new Dialog(activity, R.style.custom_dialog_style);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.dialog_permission);
        final TextView tvConfirm = (TextView) deleteDialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
                    deleteDialog.dismiss();
                    // The permission set comes from `Permissions.getLowQPermission`.
                    String[] lowQPermission = Permissions.getLowQPermission();
                    PermissionBusinessManager.getInstance();
                    // The result arrives in the activity's onRequestPermissionsResult with request
                    // code REQUEST_CODE_LOCATION.
                    ActivityCompat.requestPermissions(activity, lowQPermission, PermissionBusinessManager.REQUEST_CODE_LOCATION);
                }
        );

        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }
}
