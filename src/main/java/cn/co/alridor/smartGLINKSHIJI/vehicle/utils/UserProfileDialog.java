/*
 * Shows the cloud-profile guide in a centred, non-cancellable dialog built on each showDialog
 * call. The close icon only dismisses it, while confirm dismisses it and then runs the caller's
 * listener. The optional dismiss listener is attached to each dialog, so it fires on either
 * button. It also fires when a new call replaces a dialog still showing.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.DialogUserProfileBinding;

/**
 * 云档案开通引导弹窗：确认按钮交给调用方处理，关闭按钮只关闭。
 */
public class UserProfileDialog {
    private Dialog mDialog;
    private final Activity activity;
    /**
     * May be null; the one-argument constructor passes null.
     */
    private final DialogInterface.OnDismissListener dismissListener;

    public interface DialogListener {
        void confirmButton();
    }

    public UserProfileDialog(Activity activity) {
        this(activity, null);
    }

    public UserProfileDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    public void showDialog(DialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any exception while building is caught, and then nothing is shown.
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(activity, R.style.myDialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogUserProfileBinding binding = DialogUserProfileBinding.inflate(activity.getLayoutInflater());
            mDialog.setContentView(binding.getRoot());
            // Back key and outside taps are ignored; only the two buttons close it.
            mDialog.setCancelable(false);
            if (dismissListener != null) {
                mDialog.setOnDismissListener(dismissListener);
            }
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.CENTER);
            }
            binding.ivClose.setOnClickListener(v -> mDialog.dismiss());
            binding.tvConfirm.setOnClickListener(v -> {
                // The confirm listener runs after dismiss is requested; with a null listener the
                // button just closes the dialog.
                mDialog.dismiss();
                if (listener != null) {
                    listener.confirmButton();
                }
            });
            mDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * True only while the latest dialog is on screen.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
