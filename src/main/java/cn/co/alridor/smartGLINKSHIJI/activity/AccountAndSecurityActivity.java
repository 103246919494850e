/*
 * Shows the account-and-security page for a user who has a vehicle: the masked login phone number,
 * whether fingerprint login is on, and rows for changing the password, setting up fingerprint
 * login and, when enabled, cancelling the account. resetControls binds the views and listeners,
 * and onCreate uses whether_open right after super.onCreate, so the views must be bound by then.
 * onCreate then sends the personal-info request (64001) to fill the phone text, and onResume
 * refreshes the fingerprint label. In onClick, most rows build a FormItem that is opened at the
 * end; the cancellation row instead queries the cancellation status (F7002) and, depending on the
 * result code, opens CancellationActivity, shows an error prompt or forces a logout.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CancellationStatusBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 账户安全主页(有车)
 */
public class AccountAndSecurityActivity extends BaseFormActivity {
    /**
     * Row views found in resetControls; each one uses this activity as its click listener, and
     * onClick dispatches on the view id.
     */
    private RelativeLayout account, change_password, fingerprint_password;
    private ImageView page_back_account;
    /**
     * Kept as fields because they are written after binding: account_phone by the 64001 response
     * handler, and whether_open by onCreate and onResume.
     */
    private TextView account_phone, whether_open;

    //定义dialog
    private final MvDialogHelp dialogHelp = new MvDialogHelp();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance with saved state returns here, so it skips both the personal-info
        // request and the fingerprint label update in this method; onResume still sets the label
        // when a user is logged in.
        if (savedInstanceState != null) {
            return;
        }
        GetDataList();
        // The flag comes from the private "fingerprintLogin" preferences and defaults to false, so
        // a missing key shows the finger_false text.
        SharedPreferences sp = getSharedPreferences("fingerprintLogin",MODE_PRIVATE);
        boolean finger = sp.getBoolean("fingerPrintIsOpen",false);
        if(finger) {
            whether_open.setText(getResources().getString(R.string.finger_true));
        } else {
            whether_open.setText(getResources().getString(R.string.finger_false));
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back_account = (ImageView) findViewById(R.id.page_back_account);
        account = (RelativeLayout) findViewById(R.id.accountandsecurity_account);
        change_password = (RelativeLayout) findViewById(R.id.change_password);
        fingerprint_password = (RelativeLayout) findViewById(R.id.fingerprint_password);
        account_phone = (TextView) findViewById(R.id.account_phone);
        whether_open = (TextView) findViewById(R.id.whether_open);

        page_back_account.setOnClickListener(this);
        account.setOnClickListener(this);
        change_password.setOnClickListener(this);
        // The fingerprint row is shown unconditionally, unlike the cancellation row below.
        fingerprint_password.setVisibility(View.VISIBLE);
        fingerprint_password.setOnClickListener(this);
        // The cancellation row is shown and gets a listener only when the service value is exactly
        // "1"; "1".equals(onOff) also handles a null value without throwing. With any other value
        // the row never dispatches the relative_cancellation case in onClick.
        String onOff = GbmoInterface.getServiceVal("ACCOUNTCANCELONOFF");
        if ("1".equals(onOff)) {
            findViewById(R.id.relative_cancellation).setVisibility(View.VISIBLE);
            findViewById(R.id.relative_cancellation).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is refreshed every time the page comes back to the foreground, so a change
        // made on the fingerprint settings page shows up here; nothing is refreshed when
        // getGBookUser() returns null.
        if(AppMain.getGBookUser() != null) {
            SharedPreferences sp = getSharedPreferences("fingerprintLogin",MODE_PRIVATE);
            boolean finger = sp.getBoolean("fingerPrintIsOpen",false);
            if(finger) {
                whether_open.setText(getResources().getString(R.string.finger_true));
            } else {
                whether_open.setText(getResources().getString(R.string.finger_false));
            }
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cases that only pick a destination set formItem, which is opened once at the end of the
        // method; cases that navigate or prompt on their own leave it null.
        FormItem formItem = null;
        switch (v.getId()) {
            case R.id.page_back_account://返回
                AccountAndSecurityActivity.this.finish();
                break;
            case R.id.setting_authorize_other_users://授权其他用户
                formItem = new FormItem("authorize_other_users");
                break;
            case R.id.accountandsecurity_authorize_other_users://授权其他用户
                formItem = new FormItem("authorize_other_users");
                break;
            case R.id.cancel_authorization_button://取消授权
                formItem = new FormItem("cancel_authorization");
                break;
            case R.id.ownership_setting_layout://设定主车主
                formItem = new FormItem("ownership_setting");
                break;
            case R.id.transfer_control_layout://转让控制权
                // Transfer of control opens only after the user confirms prompt M10001; navigation
                // happens inside the callback, so formItem stays null for this case.
                DialogHint.showPromptDialog(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        gotoNextForm(new FormItem("transfer_control"));
                    }
                },null,"M10001");
                break;
            case R.id.account_cancle_disclaimer_layout:

                // Same confirm-then-navigate pattern as above, with prompt M90001 leading to the
                // cancle_disclaimer form.
                DialogHint.showPromptDialog(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        gotoNextForm(new FormItem("cancle_disclaimer"));
                    }
                },null,"M90001");

                break;
            case R.id.change_password://修改密码
                formItem = new FormItem("change_passwrod");
                break;
            case R.id.fingerprint_password://指纹设置
                formItem = new FormItem("userinfo_perfect_fingerprint_set");
                // The fingerprint page is opened directly through ActivityFactory with the bundle
                // from this class's prepareNextFormParams (which carries formWhere) and the true
                // flag. formItem is then reset to null so the shared gotoNextForm call at the end
                // does not open a second page.
                Bundle bundle = prepareNextFormParams(formItem);
                ActivityFactory.getInstance().gotoNextForm(this, bundle, true);
                formItem = null;
                break;
            case R.id.relative_cancellation:
                // Piwik screen tracking runs only when AppMain.onOff is "1"; AppMain.onOff must
                // not be null, because equals is called on it.
                if (AppMain.onOff.equals("1")){
                    TrackHelper.track()
                            .screen(AppMain.getPiwikPath("/zhanghaozhuxiao/zhanghaozhuxiao"))
                            .title("zhanghaozhuxiao")
                            .dimension(2, "zhanghaozhuxiao")
                            .with(getTracker());
                }
                //查询解约状态接口 F7002，解约中则弹出提示并退出登录
                GetCancelStatus();
                break;
        }
        if (formItem != null) {
            gotoNextForm(formItem);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem nextFormItem) {
        Bundle extraBundle = super.prepareNextFormParams(nextFormItem);
        extraBundle.putString("formWhere", "AccountAndSecurity");
        return extraBundle;
    }

    //查询账户注销状态
    private void GetCancelStatus(){
        //显示加载框
        dialogHelp.showLoadDialog(this);
        // The handler runs on the main looper, so the dialogs and the activity start it triggers
        // happen on the UI thread. Its first step dismisses the loading dialog shown just above,
        // so the dialog is closed whatever result arrives.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                //隐藏加载框
                dialogHelp.dismissLoadDialog();
                // Any task status other than TASK_OK closes the page without a prompt.
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                CancellationStatusBean cancellationStatus = new CancellationStatusBean();
                if (msg.obj != null) {
                    // The parser fills cancellationStatus and returns a result code. 0F7000 with a
                    // non-empty signoutStatus opens CancellationActivity, and 0F7000 without one
                    // shows E99999. 1F7003 forces a logout, any other non-empty code is shown as
                    // is, and an empty code shows E99999. A null msg.obj shows nothing.
                    String result = AfterMvConnector.getInstance().parsingCancellationStatus((String) msg.obj, cancellationStatus);
                    if (result.equals("0F7000")) {
                        if(cancellationStatus.getSignoutStatus()!=null && !"".equals(cancellationStatus.getSignoutStatus())){
                            //进入详情界面
                            Intent intent = new Intent(AccountAndSecurityActivity.this, CancellationActivity.class);
                            Bundle bundle = new Bundle();
                            // The status is passed under the extras key "signoutStatus", so the
                            // receiving activity must read that same key.
                            bundle.putString("signoutStatus", cancellationStatus.getSignoutStatus());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else{
                            //错误码提示
                            DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, null, "E99999");
                        }

                    } else if (result.equals("1F7003")) {
                        //解约中,重新登录
                        DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                            // On OK, logout runs in this order: clear isLogin, clear the global
                            // login data through clearLogin, log out through DkHelp, reset
                            // isShowEmDialog, and finally open the login form with gotoFinishForm.
                            @Override
                            public void onClickOK() {
                                //重新登录
                                AppMain.getInstance().isLogin = false;
                                //清空已登录的全局信息
                                ActivityFactory.getInstance().clearLogin(AccountAndSecurityActivity.this);
                                DkHelp.DkLoginOut();
                                AppMain.getInstance().isShowEmDialog = false;
                                FormItem formItem = new FormItem("login");
                                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoFinishForm(AccountAndSecurityActivity.this, bundle);
                            }
                        }, result);
                    } else if (!result.equals("")) {
                       //错误码提示
                        DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, null, result);
                    } else {
                        //错误码提示
                        DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, null, "E99999");
                    }
                }
            }
        };
        // Starts the F7002 query with no request body; its outcome arrives only through the
        // handler above.
        AfterMvAsyncTaskManager asyncTask = new AfterMvAsyncTaskManager(this, "F7002", handler);
        asyncTask.execute();
    }


    /**
     * 发送接口获取数据
     */
    private void GetDataList() {
        // Handles the 64001 personal-info response on the UI thread; any task status other than
        // TASK_OK closes the page.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyPersonalInformationBean personalInfo = new MyPersonalInformationBean();
                if (msg.obj != null) {
                    // The parser fills personalInfo. Result 064000 shows USER_PHONE masked by
                    // PhoneNumberDispose, or "无注册信息" when it is null or empty.
                    String result = DlrSearchNearConnector.getInstance().receivetPersonalTop((String) msg.obj, personalInfo);
                    if (result.equals("064000")) {
                     String phonePD = personalInfo.getUSER_PHONE();
                     if ((phonePD!=null)&&(!phonePD.equals(""))){
                         phonePD = DesensitizationInformation.PhoneNumberDispose(phonePD);
                     }else {
                         phonePD = "无注册信息";
                     }
                     account_phone.setText(phonePD);
                    }
                    else if (result.contains("777")) {
                        // For any result code that contains "777", the number shown falls back to
                        // the Base64-encoded lastLoginId in the private "tellnum" preferences.
                        // Confirming the prompt then closes the page.
                        SharedPreferences settings = getSharedPreferences("tellnum",Activity.MODE_PRIVATE);
                        String Phone = settings.getString("lastLoginId","");
                        // The decoded bytes become a String in the platform default charset; an
                        // empty result skips masking and shows "无注册信息".
                        String encode = new String(Base64.decode(Phone, Base64.DEFAULT));
                        String phone = encode;
                        if (!phone.equals("")){
                            phone = DesensitizationInformation.PhoneNumberDispose(phone);
                        }else {
                            phone = "无注册信息";
                        }
                        account_phone.setText(phone);
                        DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                AccountAndSecurityActivity.this.finish();
                            }
                        }, result);
                    } else if (!result.equals("")) {
                        // For any other non-empty code, the prompt's OK does nothing, so the page
                        // stays open and the phone text keeps its layout value.
                        DialogHint.showPromptDialogBlueBtn(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, result);
                    } else {
                        // An empty result code uses the same stored-login-id fallback, then shows
                        // E99999 through showPromptDialog rather than the blue-button variant.
                        SharedPreferences settings = getSharedPreferences("tellnum",Activity.MODE_PRIVATE);
                        String Phone = settings.getString("lastLoginId","");
                        String encode = new String(Base64.decode(Phone, Base64.DEFAULT));
                        String phone = encode;
                        if (!phone.equals("")){
                            phone = DesensitizationInformation.PhoneNumberDispose(phone);
                        }else {
                            phone = "无注册信息";
                        }
                        account_phone.setText(phone);
                        DialogHint.showPromptDialog(AccountAndSecurityActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, "E99999");
                    }

                }
            }
        };
        // Request type 64001 carries no explicit request body here, unlike the constructor call
        // that takes a requestXml argument.
        String dxType = "64001";
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, dxType, handler, true);
        asyncTask.execute();
    }

}
