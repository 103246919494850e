/*
 * Builds a centred, non-cancellable dialog from the shared prompt layout on each showDialog call,
 * closing the one before it. On confirm it passes the caller's position back to the listener. Any
 * failure to build or show is caught, and then nothing is shown.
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
 * 重要提示框。内容用 "§" 分隔消息与按钮文字；确认时把调用方给的位置回传。
 */
public class ImportantHintDialog {
    /**
     * Only the last dialog built; dismissDialog acts on it alone.
     */
    private Dialog mDialog;
    private final Activity activity;

    public interface DialogListener {
        void confirmButton(int position);
    }

    public ImportantHintDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the hint without a listener; the button only closes it.
     */
    public void showDialog(String content, int position) {
        showDialog(content, null, position);
    }

    public void showDialog(String content, DialogListener listener, int position) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            dismissDialog();
            mDialog = new Dialog(activity, R.style.myDialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogPromptBinding binding = DialogPromptBinding.inflate(activity.getLayoutInflater());
            mDialog.setContentView(binding.getRoot());
            mDialog.setCancelable(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window background lets the layout's own shape show.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.CENTER);
            }
            // The message is the first segment and the button text the last: "A§B§C" shows "A"
            // with button "C". Trailing empty segments are dropped by split, so "A§" keeps the
            // layout's button text.
            String[] parts = content == null ? new String[]{""} : content.split("§");
            binding.tvContent.setText(parts[0]);
            if (parts.length > 1) {
                binding.tvConfirm.setText(parts[parts.length - 1]);
            }
            binding.tvConfirm.setOnClickListener(v -> {
                // The dialog is closed before the listener runs, so a hint the listener shows from
                // this object is not closed straight after.
                dismissDialog();
                if (listener != null) {
                    listener.confirmButton(position);
                }
            });
            mDialog.show();
        } catch (Exception ignored) {
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
