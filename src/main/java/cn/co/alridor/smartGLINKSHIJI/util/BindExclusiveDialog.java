/*
 * Shows a centred dialog that offers to bind now or remind later, with a checkbox whose state is
 * reported to the caller. showExclusiveDialog builds the dialog, widens its window to the display
 * width and shows it. onCreate then sets the layout and window attributes and calls initView.
 * initView splits the message text, ties the checkbox to isCheck and makes both buttons pass
 * isCheck to the DialogListener before dismissing.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;

public class BindExclusiveDialog extends Dialog {

    /**
     * Holds the most recently created dialog; each call to showExclusiveDialog replaces it with a
     * new instance.
     */
    private static BindExclusiveDialog mDialog;
    private String msgContent;
    private CheckBox cb_bind_exclusive_charging;
    private TextView tv_remind_later, tv_immediately_bind,tv_content;

    /**
     * Starts false and follows the checkbox, so a button pressed without touching the checkbox
     * reports false.
     */
    private boolean isCheck = false;

    /**
     * Both callbacks receive the checkbox state at the moment a button is pressed: setCancel comes
     * from the remind-later button and setConfirm from the bind button.
     */
    public interface DialogListener {
        void setCancel(boolean isReminderLater);

        void setConfirm(boolean isReminderLater);
    }

    private DialogListener listener;

    public BindExclusiveDialog(Context context, DialogListener listener, String msgContent) {
        super(context, R.style.Dialog);
        this.listener = listener;
        this.msgContent = msgContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_exclusive_charging);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        // Touching outside does not close the dialog; the buttons close it, and the back key still
        // can, in which case neither callback runs.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        // 消息内容与"稍后提醒"按钮文字以"§"分隔
        String[] strings = msgContent.split("§");
        tv_content = findViewById(R.id.tv_content);
        // msgContent must contain § so that strings[1] exists. For example, "Bind now?§Later"
        // shows "Bind now?" as the content and "Later" on the remind button; without the
        // separator, reading strings[1] throws.
        tv_content.setText(strings[0]);
        cb_bind_exclusive_charging = findViewById(R.id.cb_bind_exclusive_charging);
        tv_remind_later = findViewById(R.id.tv_remind_later);
        tv_remind_later.setText(strings[1]);
        tv_immediately_bind = findViewById(R.id.tv_immediately_bind);

        cb_bind_exclusive_charging.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });

        tv_remind_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setCancel(isCheck);
                }
                // Dismisses even when no listener was given, so either button always closes the
                // dialog.
                dismiss();
            }
        });

        tv_immediately_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.setConfirm(isCheck);
                }
                dismiss();
            }
        });
    }

    public static void showExclusiveDialog(Activity context, DialogListener listener,String msgContent) {
        mDialog = new BindExclusiveDialog(context, listener,msgContent);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the width to the display width in pixels before show(); onCreate, which runs during
        // show(), then sets the width to MATCH_PARENT as well.
        lp.width = display.getWidth();
        window.setAttributes(lp);
        mDialog.show();
    }
}
