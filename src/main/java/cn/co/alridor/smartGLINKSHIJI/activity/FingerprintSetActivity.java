/*
 * Fingerprint-login setting screen: a switch that shows and changes the boolean fingerPrintIsOpen
 * in the fingerprintLogin preferences. The switch state is read in resetControls and again in
 * onRestart, because turning it on happens in another form and is only seen when this screen comes
 * back to the front. Turning it off asks for confirmation and clears the preferences file. Turning
 * it on opens a verify or identification form, chosen by the formWhere value in the formParams
 * bundle. Leaving by Back or the back icon returns result code 4 with the current isOpen flag.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Util;

public class FingerprintSetActivity extends BaseFormActivity {

    /**
     * Mirrors fingerPrintIsOpen, and stays false while that key is absent.
     */
    private Boolean isOpen = false;
    private FormItem item;

    private TextView protocolText;
    private TextView setFingerOkText;
    private ImageView backImg;
    private ImageView onOffImg;

    /**
     * Stays empty unless the launching bundle carries formWhere; only the value userInfoPerfect
     * changes which form the switch opens.
     */
    private String fromWhere = "";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // On re-creation the bundle is not read again, so fromWhere keeps its empty default.
        if (savedInstanceState != null) {
            return;
        }
        // getExtras() must be non-null here. A missing formParams bundle only shows a dialog whose
        // OK closes the screen.
        Bundle bundle = this.getIntent().getExtras().getBundle("formParams");
        if (bundle != null) {
            fromWhere = bundle.getString("formWhere", "");
        } else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    FingerprintSetActivity.this.finish();
                }
            });
        }
    }

    @Override
    protected void resetControls(){
        super.resetControls();
        protocolText = (TextView) findViewById(R.id.text_setfinger_protocol);
        setFingerOkText = (TextView) findViewById(R.id.text_setfinger_ok);
        onOffImg = (ImageView) findViewById(R.id.switch_setfinger);
        backImg = (ImageView) findViewById(R.id.page_back);
        backImg.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        onOffImg.setOnClickListener(this);

        SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("fingerPrintIsOpen")) {
            isOpen = sharedPreferences.getBoolean("fingerPrintIsOpen",false);
        }
        // Only the checked image is set here; when the flag is off the switch keeps the image it
        // starts with.
        if (isOpen){
            onOffImg.setImageResource(R.drawable.button_checked);
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()) {
            //点击了返回按键
            case R.id.page_back:
                Intent data = new Intent();
                data.putExtra("isOpen",isOpen);
                // Result code 4 carries isOpen back to the caller; the hardware Back key in
                // onKeyDown sets the same result.
                setResult(4, data);
                finish();
                break;
            //点击了指纹协议
            case R.id.text_setfinger_protocol:
                item = new FormItem("fingerprint_protocol");
                gotoNextForm(item);
                break;
            case R.id.switch_setfinger:
                if (isOpen){
                    DialogHint.showPromptDialog(FingerprintSetActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            onOffImg.setImageResource(R.drawable.button_unchecked);
                            isOpen = false;
                            SharedPreferences.Editor sharedPreferences = getSharedPreferences("fingerprintLogin",Context.MODE_PRIVATE).edit();
                            // clear() drops every key in fingerprintLogin, not only
                            // fingerPrintIsOpen, and commit() writes synchronously before the
                            // dialog callback returns.
                            sharedPreferences.clear();
                            sharedPreferences.commit();
                        }
                    },null,"F00001");

                }else {
                    // Example: formWhere = userInfoPerfect opens fingerprint_verify, while an
                    // empty or any other value opens fingerprint_identification.
                    if (fromWhere.equals("userInfoPerfect")) {
                        item = new FormItem("fingerprint_verify");
                        gotoNextForm(item);
                    } else {
                        item = new FormItem("fingerprint_identification");
                        gotoNextForm(item);
                    }
                }
                break;
            default: break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        SharedPreferences sharedPreferences = getSharedPreferences("fingerprintLogin", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("fingerPrintIsOpen")) {
            isOpen = sharedPreferences.getBoolean("fingerPrintIsOpen",false);
        }else isOpen = false;
        if(isOpen){
            onOffImg.setImageResource(R.drawable.button_checked);
            // The confirmation text is set only when the switch is on; the off branch leaves that
            // text as it was.
            Util.setFingerPrintTextLog(setFingerOkText, R.string.setfingerprint_text_info6, R.drawable.login_text_log_green);
        }else onOffImg.setImageResource(R.drawable.button_unchecked);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent data = new Intent();
            data.putExtra("isOpen",isOpen);
            setResult(4, data);
            finish();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
