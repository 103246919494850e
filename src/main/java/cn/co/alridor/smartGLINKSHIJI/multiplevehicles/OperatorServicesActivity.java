/*
 * Shows the operator-service and message-list tiles, each styled from a contract flag, and drives
 * the operator call flow. Tapping the operator tile with location permission held starts a service
 * login that is retried once. On success, OPERATOR_SERVICE decides the next step: either the
 * current location is reported and a dial dialog is offered, or the accounting form opens. A
 * failed login clears the global login flag and opens the login form. State shared across these
 * asynchronous steps lives in fields: the retry count, the fetched number, the coordinates and the
 * location helper. Every handler here runs on the main looper.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOperatorServicesBinding;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.OperatorServicesModel;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

public class OperatorServicesActivity extends MvBaseActivity<OperatorServicesModel, ActivityOperatorServicesBinding> implements View.OnClickListener {
    /**
     * Reset to 0 at the start of each opsLoginRegular, so every tap allows one retry and at most
     * two login attempts.
     */
    private int opsLoginRetryCount = 0;       // OPSログインのリトライカウント
    /**
     * Filled by getCallNum; the dial confirmation callback reads the number from here when OK is
     * tapped.
     */
    String callNum = "";
    /**
     * Formatted coordinates set by the location handler in informLocation and sent with the
     * location report.
     */
    private String lat = "";      // 緯度
    private String lon = "";    // 経度
    /**
     * Sent as both latitude and longitude when the formatter returns an empty string for either
     * coordinate.
     */
    private final String UNKNOWN_LOCATION = "+00.00.00.00";  // 不明な位置の場合に送信する緯度経度
    /**
     * Read from the launching intent. While it stays null, both tiles keep their layout defaults
     * and showCallOPSConfDialog opens the accounting form.
     */
    private Gbook17ContractBean contractBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operator_services;
    }

    /**
     * Sets each tile from its flag. "1" shows the tile enabled with black text, "2" shows it with
     * a grey background and faded text, and any other value or null hides it. A "2" tile still
     * takes clicks: tapping a "2" operator tile logs in and then lands on the accounting form
     * rather than the location-and-dial flow.
     */
    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            contractBean = (Gbook17ContractBean) intent.getSerializableExtra("Gbook17ContractBean");
        }else {
            // Without an intent there is no contract data to read, so this dialog closes the
            // screen when OK is tapped.
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                public void onClickOK() {
                    finish();
                }
            });
        }
        if (contractBean != null) {
            String OPERATOR_SERVICE = contractBean.getOPERATOR_SERVICE();
            String MESSAGE_LIST = contractBean.getMESSAGE_LIST();
            // 话务员服务
            if (OPERATOR_SERVICE != null && OPERATOR_SERVICE.equals("1")) {
                viewDataBind.flOperatorservices.setVisibility(View.VISIBLE);
                viewDataBind.flOperatorservices.setBackgroundResource(R.drawable.background_operator_services);
                viewDataBind.tvOperatorservices.setTextColor(getResources().getColor(R.color.Black,null));
                viewDataBind.tvOperatorservices.setCompoundDrawablesWithIntrinsicBounds(R.drawable.operator_services,0,0,0);
            }else if (OPERATOR_SERVICE != null && OPERATOR_SERVICE.equals("2")) {
                viewDataBind.flOperatorservices.setVisibility(View.VISIBLE);
                viewDataBind.flOperatorservices.setBackgroundResource(R.drawable.background_operator_services_g);
                viewDataBind.tvOperatorservices.setTextColor(getResources().getColor(R.color.color_vehicle_33000000,null));
                viewDataBind.tvOperatorservices.setCompoundDrawablesWithIntrinsicBounds(R.drawable.operator_services_g,0,0,0);
            }else {
                viewDataBind.flOperatorservices.setVisibility(View.GONE);
            }
            // 消息列表
            if (MESSAGE_LIST != null && MESSAGE_LIST.equals("1")) {
                viewDataBind.flOperatorservicesList.setVisibility(View.VISIBLE);
                viewDataBind.textOperatorservicesList.setTextColor(getResources().getColor(R.color.Black,null));
                viewDataBind.flOperatorservicesList.setBackgroundResource(R.drawable.background_operator_services);
            }else if (MESSAGE_LIST != null && MESSAGE_LIST.equals("2")) {
                viewDataBind.flOperatorservicesList.setVisibility(View.VISIBLE);
                viewDataBind.textOperatorservicesList.setTextColor(getResources().getColor(R.color.color_vehicle_33000000,null));
                viewDataBind.flOperatorservicesList.setBackgroundResource(R.drawable.background_operator_services_g);
            }else {
                viewDataBind.flOperatorservicesList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are acted on only when Utils.isFastClick returns true.
        if (Utils.isFastClick()) {
            int id = v.getId();
            switch (id) {
                case R.id.iv_operatorservices_back: // 返回
                    finish();
                    break;

                case R.id.fl_operatorservices: // 话务员服务
                    // Both fine and coarse location must be granted before any login starts.
                    // Otherwise the location permission is requested with no callback, and the
                    // tile must be used again.
                    if (PermissionHelp.checkPrivacyPermission(OperatorServicesActivity.this, "FINE_LOCATION")
                            && PermissionHelp.checkPrivacyPermission(OperatorServicesActivity.this, "COARSE_LOCATION")) {
                        opsLoginRegular();
                    }else {
                        // 权限未授予时，申请定位权限
                        String textContent = getResources().getString(R.string.text_permission_3);
                        PermissionHelp.requestPrivacyPermission(OperatorServicesActivity.this, "LOCATION", textContent, null);
                    }
                    break;

                case R.id.fl_operatorservices_list: // 消息列表
                    // Hides the unread badge before opening the message list; onResume shows it
                    // again if the count is still nonzero on return.
                    if (AppMain.getInstance().gbooknum != 0) {
                        viewDataBind.tvOperatorservicesPoint.setVisibility(View.GONE);
                    }
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("ops-receives"));
                    ActivityFactory.getInstance().gotoNextForm(OperatorServicesActivity.this,bundle);
                    break;
            }
        }
    }

    public void onResume() {
        super.onResume();
        // Recomputes the badge on every resume from the global gbooknum, so it reflects the count
        // after returning from any screen.
        if (AppMain.getInstance().gbooknum != 0) {
            viewDataBind.tvOperatorservicesPoint.setVisibility(View.VISIBLE);
        }else {
            viewDataBind.tvOperatorservicesPoint.setVisibility(View.GONE);
        }
    }

    protected void opsLoginRegular() {
        // One handler serves every login attempt. A retry passes this same handler (this inside
        // it), so the retry count and result handling carry across attempts.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // A TASK_OK payload equal to the string "30" is treated like a connection
                        // failure: one retry, then a connection-failed dialog.
                        if (Integer.toString(30).equals(msg.obj)) {
                            if (opsLoginRetryCount < 1) {
                                opsLoginRetryCount++;
                                execServiceLoginRegular(this);
                            } else {
                                DialogFactory.showSimple(OperatorServicesActivity.this, R.string.dlg_msg_error_connection_failed);
                            }
                            return;
                        }

                        // 自動ログイン処理（レスポンスに応じた処理を実行）
                        if (handleLoginResponse((String) msg.obj)) {
                            // 接続确认对话框
                            showCallOPSConfDialog();
                            return;
                        } else {
                            // 自動ログイン失敗の場合、ログインフラグをfalseする。
                            AppMain.getInstance().isLogin = false;
                            // ログイン失敗の場合、ログイン画面へ
                            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("login"));
                            // handleLoginResponse has already stored the user and shown its own
                            // error dialog, so this branch only clears the login flag and
                            // navigates to the login form.
                            ActivityFactory.getInstance().gotoNextForm(OperatorServicesActivity.this, bundle);
                        }
                        break;
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        // 接続失敗
                        if (opsLoginRetryCount < 1) {
                            opsLoginRetryCount++;
                            execServiceLoginRegular(this);
                        } else {
                            DialogFactory.showSimple(OperatorServicesActivity.this, R.string.dlg_msg_error_connection_failed);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Must be reset before the first request so that the handler's retry check starts from
        // zero.
        opsLoginRetryCount = 0;
        execServiceLoginRegular(handler);
    }

    /**
     * Created anew by each informLocation call; the location handler reads it back to stop it and
     * to fetch the fix.
     */
    MyLocationBaidu myLocationBaidu = null;

    /**
     * 是否进行电话确认
     */
    protected void showCallOPSConfDialog() {
        // Only an OPERATOR_SERVICE of exactly "1" reports the location and leads to the dial
        // dialog. "2", any other value or a null bean opens the accounting form instead. That form
        // is titled with the replaced SERVICECENTER_NAME, or with the fixed fallback text when
        // that name is null or empty.
        if (contractBean != null && contractBean.getOPERATOR_SERVICE() != null && !contractBean.getOPERATOR_SERVICE().equals("") && contractBean.getOPERATOR_SERVICE().equals("1")) {
            informLocation();
        }else {
            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("accounting"));
            String serviceName = AppMain.getGbookReplaceName("SERVICECENTER_NAME");
            if (serviceName != null && !serviceName.equals("")) {
                bundle.putString("title", serviceName);
            }else {
                bundle.putString("title", "车联网支持中心");
            }
            ActivityFactory.getInstance().gotoNextForm(OperatorServicesActivity.this,bundle);
        }
    }

    /**
     * 获取拨打电话的号码
     * @param purposeCode
     * @param needResult
     * @param hint
     */
    private void getCallNum(String purposeCode, boolean needResult, String hint) {
        // ＯＰＳ用電話番号取得
        String phoneNumber = HttpConnector.getInstance().getServiceTel(purposeCode);
        // Stored before the check so the OK callback can read it. It is overwritten even when the
        // lookup returns null or empty, in which case the default error shows instead of the
        // dialog.
        this.callNum = phoneNumber;
        if (phoneNumber != null && !phoneNumber.equals("")) {
            // 確認メッセージ
            DialogHint.showOperatorServicesCall(OperatorServicesActivity.this, hint, phoneNumber, 0, new DialogHint.OnClickOKListener() {
                public void onClickOK() {
                    // With needResult true, as every caller here passes, the action is
                    // "dial-need-result", which gotoNextForm turns into call(callNum, true).
                    FormItem nextForm = new FormItem(3, "id2", callNum, needResult ? "dial-need-result" : "dial", true, true);
                    gotoNextForm(nextForm);
                }
            }, null);
        } else {
            // リクエスト失敗によるエラー表示
            handleError(R.string.dlg_msg_error_default);
        }
    }

    /**
     * 次画面への遷移
     *
     * @param nextForm 遷移先の画面情報
     */
    protected void gotoNextForm(FormItem nextForm) {
        String nextFormAction = nextForm.getAction();
        if (nextFormAction.equals("dial-need-result")) {
            // 電話をかける
            call(nextForm.getValue(), true);
            return;
        }
    }

    /**
     * 電話アプリを呼び出す
     *
     * @param callNumber 発信先電話番号
     * @param needResult 結果が必要かどうか
     */
    protected boolean call(String callNumber, boolean needResult) {
        Log4z.error("callNumber:" + callNumber);
        if (callNumber == null || callNumber.equals("")) {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return false;
        }

        // Adds the tel: scheme unless it is already there, so "12345" becomes "tel:12345".
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Uri uri = Uri.parse(callNumber.startsWith("tel:") ? callNumber : "tel:" + callNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

        try {
            if (needResult) {
                // With a result requested, the dialer's return comes back through onActivityResult
                // under ActivityFactory.REQUEST_CALL.
                startActivityForResult(intent, ActivityFactory.REQUEST_CALL);
            } else {
                startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            // エラー表示
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            // Reached when no installed app handles ACTION_DIAL; the caller gets false after the
            // error dialog.
            Log4z.fatal(e, "BaseFormActivity.call");
            return false;
        }
    }

    /**
     * Chains two handlers. locationHandler waits for a fix and sends it under task code "04001"
     * with mHandler as the receiver. mHandler then checks the reply and fetches the operator
     * number. Nothing is sent when the fix times out, is quit, or comes back null.
     */
    private void informLocation(){
        // ＯＰＳ用ロケーションの通知
        @SuppressLint("HandlerLeak")
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // サービスコード・エラーコード解析、レスポンス情報の設定
                        String serviceTel_No = OpsConnector.getInstance().receiveInformLocation((String) msg.obj);

                        // Any parsed code other than "016000" ends the flow with the default error
                        // dialog.
                        if (!serviceTel_No.equals("016000")) {
                            handleError(R.string.dlg_msg_error_default);
                            return;
                        }

                        // 分岐
                        if (AppMain.getGBookUser() != null && AppMain.getGBookUser().getServiceFlg().equals("1")) {
                            // A service flag of "1" on the stored user picks purpose code "T0003";
                            // anything else picks "04103". Both branches show the same prompt.
                            getCallNum("T0003", true, "是否拨打话务员电话");
                        } else {
                            getCallNum("04103", true, "是否拨打话务员电话");
                        }

                        break;
                    // Cancel or out-of-service closes the whole screen rather than showing an
                    // error.
                    case AsyncTaskManager.TASK_CANCELED:
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }
        };

        // 初回ロケーション（現在位置）の送信
        // MyLocationBaiduを起動し、ロケーションを取得する
        @SuppressLint("HandlerLeak")
        Handler locationHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MyLocationBaidu.WHAT_SUCCESS:
                        // The helper is stopped on each of the three outcomes before any result is
                        // used.
                        myLocationBaidu.stop(false);
                        if (myLocationBaidu.getMyLocation() != null) {
                            // Degrees are multiplied by 1E06 and passed to the formatter as a
                            // string. If either formatted value is empty, UNKNOWN_LOCATION is sent
                            // for both.
                            lat = MyLocationBaidu.getLatitudeStr(myLocationBaidu.getMyLocation().latitude * 1E06 + "", false, 2);
                            lon = MyLocationBaidu.getLongitudeStr(myLocationBaidu.getMyLocation().longitude * 1E06 + "", false, 2);
                            if (!lat.equals("") && !lon.equals("")) {
                                // ロケーション送信
                                new AsyncTaskManager(OperatorServicesActivity.this, "04001", mHandler).execute(lat, lon);
                            } else {
                                // ロケーション送信
                                new AsyncTaskManager(OperatorServicesActivity.this, "04001", mHandler).execute(UNKNOWN_LOCATION, UNKNOWN_LOCATION);
                            }
                        }
                        break;
                    case MyLocationBaidu.WHAT_TIMEOUT:
                        myLocationBaidu.stop(false);
                        break;
                    case MyLocationBaidu.WHAT_QUIT:
                        myLocationBaidu.stop(false);
                        break;
                }
            }
        };
        // Assigned before start, so the references to myLocationBaidu inside locationHandler point
        // at this instance.
        myLocationBaidu = new MyLocationBaidu(OperatorServicesActivity.this, locationHandler, true);
        myLocationBaidu.start(false,15);
    }

    /**
     * ログインレスポンスの処理
     *
     * @param resValue レスポンス
     */
    private boolean handleLoginResponse(String resValue) {
        // The parsed user is stored globally before the result code is checked, so even a failed
        // login replaces the previous user. Only "001000" counts as success; any other code shows
        // the mapped error and returns false. On success, the raw response goes to
        // GbookServiceHelp, and the last auto login and the user are saved.
        GBookUser user = new GBookUser();

        String err = AuthConnector.getInstance().receiveLogin(resValue, user);
        AppMain.setGBookUser(user);

        // 認証結果
        if (!err.equals("001000")) {
            handleError(DialogFactory.getErrMeg(err));
            return false;
        }

        // Gbookサービス連携（ログイン）
        GbookServiceHelp gbookServiceHelp = new GbookServiceHelp();
        gbookServiceHelp.addServiceDataLogin(resValue);

        AuthConnector.getInstance().saveLastAutoLogin(this);

        AuthConnector.getInstance().saveGBookUser(this,user); // デバイスアカウントの保存

        return true;
    }

    /**
     * エラー表示
     *
     * @param messageId メッセージID
     */
    private void handleError(int messageId) {
        // The dialog gets a handler with an empty body, so dismissing it triggers nothing further
        // and the screen stays open.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
    }

    /**
     * サービスログインタスクの実行
     *
     * @param handler ハンドラ
     */
    private void execServiceLoginRegular(Handler handler) {
        // The third argument is "true" when the login status is 3 or 4 and "false" otherwise; all
        // other arguments are fixed.
        new AsyncTaskManager(this, "serviceLoginRegular", handler, false, false).execute(null, null, String.valueOf((AppMain.getLoginStatus().getStatus() == 3 || AppMain.getLoginStatus().getStatus() == 4)).toLowerCase(), String.valueOf(4), String.valueOf(true));
    }
}
