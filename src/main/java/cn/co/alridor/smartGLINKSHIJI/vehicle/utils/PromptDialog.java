/*
 * The same one-button dialog as the message prompt: show inflates the shared prompt layout into a
 * centred, non-cancellable dialog. It chooses the button text from the content or a default, and
 * replaces any earlier dialog from this object. Exceptions while building are caught, and then
 * nothing is shown.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.DialogPromptBinding;

/**
 * 提示框（与 MessageDialog 相同的单按钮样式）。内容可用 "§" 分隔：前半为消息，后半为按钮文字。
 */
public class PromptDialog {
    private Dialog mDialog;
    /**
     * Stored in a field and read on click, so the listener of a later show call is the one that
     * runs.
     */
    private DialogListener mListener;
    private final Activity activity;

    public interface DialogListener {
        void confirmButton();
    }

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the message; the listener (may be null) runs after the button closes the dialog.
     */
    public void showDialog(String content, DialogListener listener) {
        show(content, listener, null);
    }

    /**
     * Same as showDialog with the button reading "知道了" unless the content names its own.
     */
    public void showDialogKnow(String content, DialogListener listener) {
        show(content, listener, "知道了");
    }

    private void show(String content, DialogListener listener, String defaultButton) {
        // A null or finishing activity means no dialog at all.
        if (!activityIsAlive()) {
            return;
        }
        try {
            mListener = listener;
            dismissDialog();
            mDialog = new Dialog(activity, R.style.myDialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogPromptBinding binding = DialogPromptBinding.inflate(activity.getLayoutInflater());
            mDialog.setContentView(binding.getRoot());
            // Cannot be closed by back or outside taps; the button is the only exit.
            mDialog.setCancelable(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.CENTER);
            }
            String[] parts = content == null ? new String[]{""} : content.split("§");
            binding.tvContent.setText(parts[0]);
            // The button text comes from the second "§" segment when it is non-empty, e.g.
            // "Done§Close" gives "Close". Otherwise the default is used, and with no default the
            // layout's own text stays.
            if (parts.length > 1 && parts[1].length() > 0) {
                binding.tvConfirm.setText(parts[1]);
            } else if (defaultButton != null) {
                binding.tvConfirm.setText(defaultButton);
            }
            binding.tvConfirm.setOnClickListener(v -> {
                // Closed first, so the listener may open another prompt from this object without
                // it being dismissed.
                dismissDialog();
                if (mListener != null) {
                    mListener.confirmButton();
                }
            });
            mDialog.show();
        } catch (Exception ignored) {
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing() && activityIsAlive()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private boolean activityIsAlive() {
        return activity != null && !activity.isFinishing();
    }
}
