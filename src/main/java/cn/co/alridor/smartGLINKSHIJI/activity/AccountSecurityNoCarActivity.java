/*
 * Shows the account-and-security page for a user with no bound vehicle: the masked login phone
 * number, the fingerprint-login state, and rows for changing the password, setting up fingerprint
 * login and, when enabled, cancelling the account. resetControls binds the rows as locals and
 * keeps only the two text views as fields. onCreate fetches personal info (64001) to fill the
 * phone, onResume refreshes the fingerprint label, and the cancellation row queries status F7002
 * before routing to CancellationActivity, an error prompt or a forced logout. Both response
 * handlers run on the main looper and close the page when the task does not report TASK_OK.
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
 * 账户安全主页（未绑车）
 */
public class AccountSecurityNoCarActivity extends BaseFormActivity {
    /**
     * The only views kept as fields, because they are written after resetControls: the phone by
     * the 64001 handler, and the fingerprint label by onCreate and onResume.
     */
    private TextView account_phone, whether_open;
    //定义dialog
    private final MvDialogHelp dialogHelp = new MvDialogHelp();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state present, onCreate returns before the personal-info request and the
        // label update; onResume still sets the label when a user is logged in.
        if (savedInstanceState != null) {
            return;
        }
        GetDataList();
        // The flag defaults to false when the "fingerprintLogin" preferences lack the key, which
        // shows finger_false.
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
        // The rows are locals here because after their listeners are set they are only reached
        // through v.getId() in onClick.
        ImageView page_back_account = (ImageView) findViewById(R.id.page_back_account);
        RelativeLayout account = (RelativeLayout) findViewById(R.id.accountandsecurity_account);
        RelativeLayout change_password = (RelativeLayout) findViewById(R.id.change_password);
        RelativeLayout fingerprint_password = (RelativeLayout) findViewById(R.id.fingerprint_password);
        account_phone = (TextView) findViewById(R.id.account_phone);
        whether_open = (TextView) findViewById(R.id.whether_open);

        page_back_account.setOnClickListener(this);
        account.setOnClickListener(this);
        change_password.setOnClickListener(this);
        fingerprint_password.setVisibility(View.VISIBLE);
        fingerprint_password.setOnClickListener(this);
        // The relative_nocar_cancellation row is made visible and clickable only when the service
        // value is exactly "1"; null or any other value leaves it untouched.
        String onOff = GbmoInterface.getServiceVal("ACCOUNTCANCELONOFF");
        if ("1".equals(onOff)) {
            findViewById(R.id.relative_nocar_cancellation).setVisibility(View.VISIBLE);
            findViewById(R.id.relative_nocar_cancellation).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is refreshed on every resume so a change made on the fingerprint settings page
        // is reflected; it is skipped when getGBookUser() returns null.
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
        // Only the change-password case sets formItem, which is opened once at the end of the
        // method.
        FormItem formItem = null;
        switch (v.getId()) {
            case R.id.page_back_account://返回
                AccountSecurityNoCarActivity.this.finish();
                break;
            case R.id.change_password://修改密码
                formItem = new FormItem("change_passwrod");
                break;
            case R.id.fingerprint_password://指纹设置
                // A separate local is used so formItem stays null and the shared gotoNextForm call
                // below does not open a second page. The bundle comes from this class's
                // prepareNextFormParams and carries formWhere.
                FormItem fingerprintItem = new FormItem("userinfo_perfect_fingerprint_set");
                Bundle bundle = prepareNextFormParams(fingerprintItem);
                ActivityFactory.getInstance().gotoNextForm(this, bundle, true);
                break;
            case R.id.relative_nocar_cancellation:
                // Piwik tracking requires AppMain.onOff to be non-null, because equals is called
                // on it.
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
        // Every bundle built through this override gets formWhere = "AccountAndSecurity", the same
        // tag the vehicle-owner page uses.
        Bundle extraBundle = super.prepareNextFormParams(nextFormItem);
        extraBundle.putString("formWhere", "AccountAndSecurity");
        return extraBundle;
    }

    //查询账户注销状态
    private void GetCancelStatus(){
        //显示加载框
        dialogHelp.showLoadDialog(this);
        // The loading dialog shown above is dismissed first in the handler, so it closes whatever
        // result arrives.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                //隐藏加载框
                dialogHelp.dismissLoadDialog();
                // Any task status other than TASK_OK closes the page.
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                CancellationStatusBean cancellationStatus = new CancellationStatusBean();
                if (msg.obj != null) {
                    // Result 0F7000 with a non-empty signoutStatus opens CancellationActivity, and
                    // 0F7000 with a null or empty one shows E99999. 1F7003 logs the user out after
                    // the prompt, other non-empty codes are shown as is, and an empty code shows
                    // E99999. A null msg.obj shows nothing.
                    String result = AfterMvConnector.getInstance().parsingCancellationStatus((String) msg.obj, cancellationStatus);
                    if (result.equals("0F7000")) {
                        if (cancellationStatus.getSignoutStatus() != null && !"".equals(cancellationStatus.getSignoutStatus())) {
                            Intent intent = new Intent(AccountSecurityNoCarActivity.this, CancellationActivity.class);
                            //向Activity传递参数
                            Bundle bundle = new Bundle();
                            // The receiving activity must read the same "signoutStatus" extras
                            // key.
                            bundle.putString("signoutStatus", cancellationStatus.getSignoutStatus());
                            //把bundle对象assign给Intent
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            //错误码提示
                            DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, null, "E99999");
                        }
                    } else if (result.equals("1F7003")) {
                        //解约中,重新登录
                        DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, new DialogHint.OnClickOKListener() {
                            // On OK, logout runs in order: clear isLogin, clear the global login
                            // data, log out through DkHelp, reset isShowEmDialog, then open the
                            // login form with gotoFinishForm.
                            @Override
                            public void onClickOK() {
                                //重新登录
                                AppMain.getInstance().isLogin = false;
                                //清空已登录的全局信息
                                ActivityFactory.getInstance().clearLogin(AccountSecurityNoCarActivity.this);
                                DkHelp.DkLoginOut();
                                AppMain.getInstance().isShowEmDialog = false;
                                FormItem formItem = new FormItem("login");
                                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoFinishForm(AccountSecurityNoCarActivity.this, bundle);
                            }
                        }, result);
                    } else if (!result.equals("")) {
                        //错误码提示
                        DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, null, result);
                    } else {
                        //错误码提示
                        DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, null, "E99999");
                    }
                }
            }
        };
        // Starts the F7002 query with no request body; its outcome arrives only through the
        // handler.
        AfterMvAsyncTaskManager asyncTask = new AfterMvAsyncTaskManager(this, "F7002", handler);
        asyncTask.execute();
    }

    /**
     * 发送接口获取数据
     */
    private void GetDataList() {
        // Handles the 64001 response on the UI thread; any task status other than TASK_OK closes
        // the page.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                MyPersonalInformationBean personalInfo = new MyPersonalInformationBean();
                if (msg.obj != null) {
                    // Result 064000 shows the parsed USER_PHONE masked by PhoneNumberDispose, or
                    // "无注册信息" when it is null or empty.
                    String result = DlrSearchNearConnector.getInstance().receivetPersonalTop((String) msg.obj, personalInfo);
                    if (result.equals("064000")) {
                        String phonePD = personalInfo.getUSER_PHONE();
                        if ((phonePD != null) && (!phonePD.equals(""))) {
                            phonePD = DesensitizationInformation.PhoneNumberDispose(phonePD);
                        } else {
                            phonePD = "无注册信息";
                        }
                        account_phone.setText(phonePD);
                    } else if (result.contains("777")) {
                        // For any code that contains "777", the phone falls back to the
                        // Base64-decoded lastLoginId from the private "tellnum" preferences; an
                        // empty decoded value shows "无注册信息", and OK closes the page.
                        SharedPreferences settings = getSharedPreferences("tellnum", Activity.MODE_PRIVATE);
                        String Phone = settings.getString("lastLoginId", "");
                        String encode = new String(Base64.decode(Phone, Base64.DEFAULT));
                        String phone = encode;
                        if (!phone.equals("")) {
                            phone = DesensitizationInformation.PhoneNumberDispose(phone);
                        } else {
                            phone = "无注册信息";
                        }
                        account_phone.setText(phone);
                        DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                AccountSecurityNoCarActivity.this.finish();
                            }
                        }, result);
                    } else if (!result.equals("")) {
                        // Other non-empty codes are only shown; OK does nothing and the phone text
                        // is left as the layout set it.
                        DialogHint.showPromptDialogBlueBtn(AccountSecurityNoCarActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, result);
                    } else {
                        // An empty result code uses the same stored-login-id fallback, then shows
                        // E99999 with showPromptDialog.
                        SharedPreferences settings = getSharedPreferences("tellnum", Activity.MODE_PRIVATE);
                        String Phone = settings.getString("lastLoginId", "");
                        String encode = new String(Base64.decode(Phone, Base64.DEFAULT));
                        String phone = encode;
                        if (!phone.equals("")) {
                            phone = DesensitizationInformation.PhoneNumberDispose(phone);
                        } else {
                            phone = "无注册信息";
                        }
                        account_phone.setText(phone);
                        DialogHint.showPromptDialog(AccountSecurityNoCarActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                            }
                        }, "E99999");
                    }

                }
            }
        };
        // Request type 64001 is sent without an explicit request body.
        String dxType = "64001";
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, dxType, handler, true);
        asyncTask.execute();
    }
}
