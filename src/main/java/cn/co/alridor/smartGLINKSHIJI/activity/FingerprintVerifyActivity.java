/*
 * Turns on fingerprint login by running a device fingerprint check. FingerprintUtil is created and
 * started in onCreate and reports back through the listener methods here. The three set-up
 * failures show a prompt whose OK cancels and closes. onAuthenticationStart opens a dimmed dialog,
 * and the later callbacks write into that dialog's info text. On success it sets fingerPrintIsOpen
 * in the fingerprintLogin preferences and closes half a second later. onStop cancels the check and
 * dismisses the dialog, onRestart starts a new check, and the verify link retries by hand.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.fingerprint.FingerprintUtil;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.LoadDialog;

import java.util.Timer;
import java.util.TimerTask;

public class FingerprintVerifyActivity extends BaseFormActivity implements FingerprintUtil.OnCallBackListenr{

    private FingerprintUtil util;
    private LoadDialog dialog;
    private TextView info;
    private TextView cancel;

    private TextView userIdText;
    private TextView verifyText;
    private ImageView backImg;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            return;
        }
        // The same util instance is kept for the cancel and retry calls made from clicks, keys,
        // onStop and onRestart.
        util = new FingerprintUtil(this);
        util.callFingerPrint(this);
    }

    /**
     * 显示指纹登录Dialog
     */
    private void showFingerprintDialog() {
        dialog = new LoadDialog(this, R.style.hintDialog);

        // Dims this activity's window to half opacity while the dialog is up; the dismiss listener
        // puts it back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        View layout = LayoutInflater.from(this).inflate(R.layout.layout_dialog_fingerprint,null);
        info = layout.findViewById(R.id.text_dialog_info1);
        cancel = layout.findViewById(R.id.text_dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                util.cancel();
            }
        });

        dialog.setView(layout);
        // Not cancelable, so the dialog closes only through the cancel text, onStop or the success
        // task.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp2 = dialogWindow.getAttributes();
        // Places the dialog 174 dp below the top edge, converted to pixels for this screen's
        // density.
        lp2.y = DisplayUtil.dip2px(this,174f);
        dialogWindow.setAttributes(lp2);
        dialog.show();
    }

    @Override
    protected void resetControls(){
        super.resetControls();
        SharedPreferences sharedPreferences = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
        // The stored id is Base64. A missing key gives an empty string, which decodes to empty and
        // shows 无注册信息 instead of a masked number.
        String idStr = sharedPreferences.getString("lastLoginId","");
        // Flag 0 is Base64.DEFAULT, and the decoded bytes become text in the platform default
        // charset.
        idStr = new String(Base64.decode(idStr,0));
        if (!idStr.equals("")) {
            idStr = DesensitizationInformation.PhoneNumberDispose(idStr);
        }else {
            idStr = "无注册信息";
        }
        userIdText = (TextView) findViewById(R.id.text_fingerverify_userid);
        userIdText.setText(idStr);
        verifyText = (TextView) findViewById(R.id.text_fingerverify_verify);
        backImg = (ImageView) findViewById(R.id.page_back);
        backImg.setOnClickListener(this);
        verifyText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()) {
            //点击了返回按键
            case R.id.page_back:
                util.cancel();
                finish();
                break;
            case R.id.text_fingerverify_verify:
                // Starts a new check on the same util; if it starts, onAuthenticationStart builds
                // a fresh dialog and replaces the dialog and info fields.
                util.callFingerPrint(this);
                break;
            default: break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            util.cancel();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设备不支持指纹验证
     */
    @Override
    public void onSupportFailed() {
        DialogHint.showPromptDialogBlueBtn(this, new DialogHint.OnClickOKListener(){
            @Override
            public void onClickOK() {
                util.cancel();
                finish();
            }
        }, "F00004");
    }

    /**
     * 设备不满足安全条件
     */
    @Override
    public void onInsecurity() {
        DialogHint.showPromptDialogBlueBtn(this, new DialogHint.OnClickOKListener(){
            @Override
            public void onClickOK() {
                util.cancel();
                finish();
            }
        }, "F00002");
    }

    /**
     * 没有录入手机指纹
     */
    @Override
    public void onEnrollFailed() {
        DialogHint.showPromptDialogBlueBtn(this, new DialogHint.OnClickOKListener(){
            @Override
            public void onClickOK() {
                util.cancel();
                finish();
            }
        }, "F00003");
    }

    /***
     * 开始指纹验证
     */
    @Override
    public void onAuthenticationStart() {
        showFingerprintDialog();
    }

    /**
     * 指纹验证错误
     *
     * @param errMsgId
     * @param errString
     */
    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // info exists only after showFingerprintDialog, so each result callback relies on
        // onAuthenticationStart having run first. errMsgId and errString are not shown; a fixed
        // message is used instead.
        info.setText(R.string.fingerprint_verify_error6);
    }

    /**
     * 人手指不对
     */
    @Override
    public void onAuthenticationFailed() {
        // A fingerprint that does not match only changes the text, leaving the dialog open for
        // another try.
        info.setText(R.string.fingerprint_verify_error5);
    }

    /**
     * 指纹验证帮助
     *
     * @param helpMsgId
     * @param helpString
     */
    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        info.setText(R.string.fingerprint_verify_error4);
    }

    /**
     * 验证成功
     *
     * @param result
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        info.setText(R.string.fingerlogin_dialog_text2);
        // Opaque ARGB colour for the success message.
        info.setTextColor(0xFFBDB06D);
        info.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fingerprint_icon_mini,0,0,0);

        SharedPreferences.Editor sharedPreferences = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean("fingerPrintIsOpen",true);
        // commit() writes synchronously, so the flag is stored before the delayed close.
        sharedPreferences.commit();

        final Timer timer = new Timer();
        // The 500 ms delay keeps the success message visible before task dismisses the dialog and
        // finishes the activity.
        timer.schedule(task,500);
    }

    /**
     * Run once by the Timer scheduled on success; it closes the dialog and then the activity.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            dialog.dismiss();
            finish();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // The null checks cover a stop when onCreate skipped set-up, or when no dialog was ever
        // shown.
        if (util != null) {
            util.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Each return to the front starts a new check, pairing with the cancel in onStop.
        util.callFingerPrint(this);
    }
}
