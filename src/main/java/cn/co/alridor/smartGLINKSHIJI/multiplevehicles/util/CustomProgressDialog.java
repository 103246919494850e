package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

/**
 * Loading dialog: the custom progress view with one message line on a transparent window.
 */
public class CustomProgressDialog extends Dialog {

    /**
     * Called when the back key is pressed while the dialog shows.
     */
    public interface OnBackPassed {
        void onBackPassed();
    }

    private String message;
    private TextView messageView;
    private OnBackPassed onBackPassed;

    public CustomProgressDialog(Activity activity) {
        super(activity, R.style.progress_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_progress_dialog_view);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        messageView = findViewById(R.id.loading_text);
        messageView.setText(message);
    }

    /**
     * Sets the line shown under the progress; may be called before or after show().
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * When set, the back key closes the dialog and then goes to this callback (the activity's own
     * back handling).
     */
    public void setOnBackPassed(OnBackPassed onBackPassed) {
        this.onBackPassed = onBackPassed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (onBackPassed != null) {
            onBackPassed.onBackPassed();
        }
    }
}
