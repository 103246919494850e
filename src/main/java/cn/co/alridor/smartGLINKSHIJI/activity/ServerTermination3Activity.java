/*
 * Third step, which verifies the user by SMS code before the car is deleted. On create it looks up
 * the support contact with request "01012" and ownersid, shows the phone number masked and keeps
 * it in mobileNo. The get-code button sends request "B1002" with that number and starts a
 * countdown on the button. Submit is enabled only when the trimmed input is six characters long,
 * and it sends vin, ownersId, identification, the user guid, the typed code and mobileNo to the
 * view model's delete call. A reply of "0H1000" stores the view model's user and moves on to
 * ServerTermination4Activity. mobileNo is set only when the lookup returns "001000", so both later
 * requests rely on that reply having arrived.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.viewmodel.ServiceTerActivityVM;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityServiceTermination3Binding;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarTempBeam;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingSupportConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelpForeLC;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.piwik.sdk.extra.TrackHelper;

public class ServerTermination3Activity extends MvBaseActivity<ServiceTerActivityVM, ActivityServiceTermination3Binding> {
    private MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * The countdown is created in afterCreate and driven from getAuthCode once a code request is
     * accepted.
     */
    private CountdownHelpForeLC countDown;
    public String isDefaultCar;
    public String ownersid;
    public String beanJson;
    /**
     * Filled only by the support-address reply. Until then it is null, and both the SMS request
     * and the delete call read it as it stands.
     */
    public String mobileNo;
    MvDeleteCarTempBeam mvCarDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_termination_3;
    }

    @Override
    protected void afterCreate() {
        countDown = new CountdownHelpForeLC(this);
        isDefaultCar = getIntent().getStringExtra("isDefaultCar");
        ownersid = getIntent().getStringExtra("ownersid");
        beanJson = getIntent().getStringExtra("MvCarDetailBean");
        mvCarDetailBean = GsonUtils.fromJson(beanJson, MvDeleteCarTempBeam.class);
        // The raw incoming JSON is logged before any request runs.
        LogUtils.json(beanJson);
        viewDataBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button finishes steps 1 and 2 as well as this one, ending the whole
                // flow.
                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                ActivityUtils.finishActivity(ServerTermination2Activity.class);
                finish();
            }
        });
        // Previous step only finishes this screen, which reveals step 2; step 2 is still open
        // because it does not finish itself when it opens this one.
        viewDataBind.btnPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        // The contact lookup starts right after the listeners are wired, and its reply fills
        // tvPhone and mobileNo.
        getSupportAddress(ownersid);
    }

    public void initView() {
        // Fetches the ServiceTerActivityVM scoped to this activity. The delete request and
        // getgBookUser below both go through this instance.
        viewModel = new ViewModelProvider(this).get(ServiceTerActivityVM.class);
        viewDataBind.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are trimmed before counting. For example " 12345 " has length 5, so the
                // button stays disabled at alpha 0.3, while "123456" enables it at full alpha.
                if (viewDataBind.etCode.getText().toString().trim().length() == 6) {
                    viewDataBind.btnSubmit.setEnabled(true);
                    viewDataBind.btnSubmit.setAlpha(1.0f);
                } else {
                    viewDataBind.btnSubmit.setEnabled(false);
                    viewDataBind.btnSubmit.setAlpha(0.3f);
                }
            }
        });
        viewDataBind.btnPreviousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBind.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelp.showLoadDialog(ServerTermination3Activity.this);
                // Each press starts a new delete request and attaches a new observer. The loading
                // dialog shown just above is dismissed when a value arrives.
                viewModel.getDeleteCar(mvCarDetailBean.vin,mvCarDetailBean.ownersId,mvCarDetailBean.identification,AppMain.getGBookUser().getUserGuid(),viewDataBind.etCode.getText().toString(),mobileNo)
                        .observe(ServerTermination3Activity.this, new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                dialogHelp.dismissLoadDialog();
                                // A null reply only closes the loading dialog, and the user stays
                                // on this screen.
                                if (s!=null) {
                                    if ("0H1000".equals(s)) {
                                        // The user object held by the view model replaces the
                                        // app-wide user and is also saved through AuthConnector
                                        // before the next screen opens.
                                        AppMain.setGBookUser(viewModel.getgBookUser());
                                        AuthConnector.getInstance().saveGBookUser(ServerTermination3Activity.this,viewModel.getgBookUser());
                                        LogUtils.json(viewModel.getgBookUser());
                                        AppMain.getInstance().isShowConnectPrivary = false;
                                        AppMain.getInstance().isShowRealNameAuthDialog = true;

                                        Intent intent = new Intent(ServerTermination3Activity.this, ServerTermination4Activity.class);
                                        intent.putExtra("isDefaultCar", isDefaultCar);
                                        intent.putExtra("ownersid", ownersid);
                                        intent.putExtra("MvCarDetailBean", GsonUtils.toJson(mvCarDetailBean));
                                        startActivity(intent);
                                        // Finishing after starting step 4 keeps this screen out of
                                        // the back stack.
                                        finish();
                                    } else if (s.contains("999")||s.equals("2H1501")) {
                                        // Codes containing "999", or exactly "2H1501", show the
                                        // code with the busy text, and OK closes steps 1 to 3.
                                        DialogHint.showOntBtnSMZCode(ServerTermination3Activity.this, new DialogHint.OnClickOKListener() {
                                            @Override
                                            public void onClickOK() {
                                                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                                                ActivityUtils.finishActivity(ServerTermination2Activity.class);
                                                ActivityUtils.finishActivity(ServerTermination3Activity.this);
                                            }
                                        }, s, "系统繁忙\n请稍后重试");
                                    } else {
                                        // Any other non-null code is turned into a toast by
                                        // handleError.
                                        handleError(MvUtils.nullSafe(s));
                                    }
                                }
                            }
                        });
            }
        });
        viewDataBind.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is recorded in Piwik only when AppMain.onOff is "1", and the code
                // request is sent either way.
                if(AppMain.onOff.equals("1")){
                    TrackHelper.track().screen(AppMain.getPiwikPath("/shanchucheliang/SMSrenzheng"))
                            .title("SMSrenzheng")
                            .dimension(1, "SMSrenzheng")
                            .with(
                                    getTracker());
                }
                getAuthCode(viewDataBind.btnGetCode);
            }
        });
    }
    /**
     * Shows the message text for an error code as a toast.
     */
    private void handleError(String errCode) {
        String messageResID = MessageHelp.getMsgContent(errCode);
        LogUtils.i(errCode);
        LogUtils.d(messageResID);
        if (messageResID != null && !messageResID.isEmpty()) {
            // Only the text before the first "§" is shown. For example "A§B" becomes "A".
            if (messageResID.contains("§")) {
                messageResID = messageResID.split("§")[0];
            }

            ToastHelp.showToast(this, messageResID.toString());
        } else {
            // A null or empty lookup result falls back to the text_login_13 string.
            ToastHelp.showToast(this, getResources().getString(R.string.text_login_13));
        }
    }
    /**
     * Requests an SMS code for mobileNo through B1002. The loading dialog is dismissed on every
     * reply; any message other than what == 0 finishes this screen.
     */
    private void getAuthCode(TextView view) {
        dialogHelp.showLoadDialog(ServerTermination3Activity.this);
        Handler showLoginAuthCodeHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // The reply text is parsed by receiveLoginAuthCode. The map it fills is not read
                // afterwards, so only the returned code decides the branch.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    HashMap<String, String> loginResult = new HashMap<String, String>();
                    String rst = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, loginResult);
                    dialogHelp.dismissLoadDialog();

                    if ("0B1000".equals(rst)) {
                        // On "0B1000" the button is disabled and handed to the countdown, which
                        // shows the waiting text and then the over text once it ends.
                        view.setEnabled(false);
                        // 获取验证码
                        countDown.setText("重新获取");
                        countDown.setOverText("获取验证码");
                        countDown.setCountText("后重新获取");
                        countDown.setTextView(view);
                        countDown.startTimer();
                    } else if(rst != null && !rst.equals("")) {
                        // Any other non-empty code is shown as the prompt text, and an empty or
                        // null code falls through to the busy dialog. Both dialogs close steps 1
                        // to 3 on OK.
                        DialogHint.showPromptDialogBlueBtn(ServerTermination3Activity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                                ActivityUtils.finishActivity(ServerTermination2Activity.class);
                                ActivityUtils.finishActivity(ServerTermination3Activity.this);
                            }
                        }, rst);
                    } else {
                        // 获取验证码失败
                        DialogHint.showOntBtnSMZCode(ServerTermination3Activity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                ActivityUtils.finishActivity(ServerTermination1Activity.class);
                                ActivityUtils.finishActivity(ServerTermination2Activity.class);
                                ActivityUtils.finishActivity(ServerTermination3Activity.this);
                            }
                        }, "", "系统繁忙\n请稍后重试");
                    }
                } else {
                    dialogHelp.dismissLoadDialog();
                    finish();
                }
            }
        };
        // The request body is built by string concatenation, so a null mobileNo is written into
        // the element as the text "null".
        StringBuffer buffer = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>")
                .append("<COMMON>")
                .append("</COMMON>")
                .append("<ISLOGIN>1</ISLOGIN>")
                .append("<MOBILE_PHONE>" + mobileNo + "</MOBILE_PHONE>")
                .append("</SPML>");
        // 请求服务器，处理返回请求
        AsyncTaskManager asyncSendAppInfo = new AsyncTaskManager(ServerTermination3Activity.this, "B1002", showLoginAuthCodeHandler, buffer.toString(), true);
        asyncSendAppInfo.execute();
    }

    /**
     * Looks up the support contact for the owner through request "01012", passing ownersId as the
     * task argument. On a failed task the screen finishes, and on any reply code other than
     * "001000" the phone text is cleared and mobileNo stays unset.
     */
    private void getSupportAddress(String ownersId) {
        Handler supHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    ArrayList<String> returnList = new ArrayList<String>();
                    LogUtils.json(msg.obj);
                    String statusCode = MyCarSettingSupportConnector.getInstance().receiveGetSupportAddress((String) msg.obj, returnList);
                    if (statusCode.equals("001000")) {
                        //获取支持联系方式没有失败
                        LogUtils.json(statusCode);
                        // On "001000" the first list element is taken as the number: its masked
                        // form goes to the view and the raw value goes to mobileNo.
                        viewDataBind.tvPhone.setText(changeMoibleNoHideMidlleAsterisk(returnList.get(0)));
                        mobileNo = returnList.get(0);
                    }else if (statusCode.equals("201110")||statusCode.equals("201122")||statusCode.equals("201201")||statusCode.equals("201202")){
                        DialogFactory.getErrMeg(statusCode);
                        viewDataBind.tvPhone.setText("");
                    }else {
                        viewDataBind.tvPhone.setText("");
                    }
                } else {
                    // 获取支持联系方式失败
                    finish();
                }
            }
        };
        // 请求服务器，处理返回请求
        AsyncTaskManager asyncSendAppInfo = new AsyncTaskManager(this, "01012", supHandler);
        asyncSendAppInfo.execute(ownersId);
    }
    /**
     * 手机号码中间四位隐藏处理
     */
    public static String changeMoibleNoHideMidlleAsterisk(String moble) {
        // Masking applies only when ForgotPasswordActivity.isMobileNo accepts the string. It keeps
        // characters 0–2 and 7–10, so "12345678901" becomes "123****8901".
        int i = ForgotPasswordActivity.isMobileNo(moble) ? 1 : 0;

        if (i == 1) {
            // If the string is shorter than 11 characters, substring throws, and the catch returns
            // the input unchanged.
            try {
                String asteriskstr = "****";
                moble = moble.substring(0, 3) + asteriskstr + moble.substring(7, 11);
            } catch (Exception e) {
                i = 0;
            }
        }
        return moble;
    }
}
