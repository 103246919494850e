/*
 * Shows the completion message from the vehicle-link step and offers one button that opens the
 * menu form. The back button is turned off before the base onCreate runs, and resetControls sets
 * up nothing while no login status exists.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.LoginStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * E-Lexus車両連携完了画面
 */
public class ELexusVehicleLinkCompleteActivity extends BaseFormActivity {

    /**
     * ログイン状態
     */
    private LoginStatus loginStatus = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees it during setup.
        isBackButtonOFF = true;

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        // With no login status, the method returns before the base reset, and the message and
        // button are left unset.
        loginStatus = AppMain.getLoginStatus();
        if (loginStatus == null) {
            return;
        }
        
        super.resetControls();

        // ボタンイベント登録
        Button button;

        // メッセージ表示
        FormItem formItem = (FormItem) formParams.getSerializable("formItem");
        TextView textViewMsg = (TextView) findViewById(R.id.TextViewVehicleLinkCompleteMsg);
        // Reads the message key that the vehicle-link screen put into the FormItem.
        textViewMsg.setText((String) formItem.map.get("message"));
        // メニューボタン押下時
        button = (Button) findViewById(R.id.ButtonMune);
        button.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (isProcessing) {
            return;
        }
        super.onClick(v);
        AppMain.hideKeyboard(v.getWindowToken());

        switch (v.getId()) {
            // メニューボタン押下時
            case R.id.ButtonMune:
                // The flag and expiry date come from the user that the vehicle-link step made
                // current. Integer.parseInt throws if the expiry text is not all digits.
                String useMBD = AppMain.getGBookUser().getAuthOpsUse();
                String expiredAt = AppMain.getGBookUser().getAuthOpsExpDate();
                int yrmmdd = 0;
                // 本日日付と有効期限日をYYYYMMDDの数値に変換
                if (expiredAt != null && expiredAt.length() > 0){
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    // Today's date as an eight-digit yyyyMMdd integer in the default time zone.
                    yrmmdd = Integer.parseInt(sdf.format(new Date()));
                    int intexpiredAt = Integer.parseInt(expiredAt);
                }

                FormItem nextFormItem;

                if ("0".equals(useMBD) ) {
                    nextFormItem = new FormItem("menu");
                } else {
                    nextFormItem = new FormItem("menu");
                }

                // The menu form opens whichever value useMBD holds.
                gotoNextForm(nextFormItem);

                break;

            default:
                break;
        }
    }

    @Override
    protected boolean showUpdateDialog(){
        return false;
    }

    @Override
    protected void showComUpdateDialog() {
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

}
