/*
 * Shows an updated privacy agreement in a WebView and sends the user on according to whether they
 * agree or refuse. onCreate keeps the "formParams" bundle, wires the two buttons, then sends task
 * "31001" asking for PrivacyDescription; its handler decodes the returned text and loads it as
 * HTML. Agreeing from the car-binding flow forwards the binding fields to the "secrecy_agreements"
 * form; otherwise task "32001" is sent, and its handler picks the next form from the user's signed
 * status, activation, lastAction, identity, DCM type and model year. Refusing closes the page in
 * the binding flow, or else logs out and opens a login form. The back key and menu key-up are
 * swallowed, so the buttons are the only way on.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

//更新隐私条款协议
public class PrivacyNewAgreementsActivity extends BaseFormActivity {

    // 隐私协议WEB
    private WebView privacyWeb;

    //1.首次登录. 2.从绑定车辆进入
    private boolean formBindingCar;

    /**
     * Launch parameters kept for the whole screen; onClick copies binding fields out of it when
     * the user agrees in the binding flow.
     */
    private Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state, view setup and the request are skipped, so the fields
        // keep their defaults.
        if (savedInstanceState != null) {
            return;
        }
        //获取上一个activity传过来的值
        bundle = this.getIntent().getExtras().getBundle("formParams");
        // An absent key counts as false, meaning the normal (non-binding) flow.
        formBindingCar = bundle.getBoolean( "formBindingCar", false );
        initView();
        getDataList();
    }

    private void initView(){
        privacyWeb = (WebView) findViewById(R.id.web_privacynew);
        Button mBtnAgree = (Button) findViewById(R.id.btn_privacynew_agree);
        Button mBtnRefuse = (Button) findViewById(R.id.btn_privacynew_refuse);

        mBtnAgree.setOnClickListener(this);
        mBtnRefuse.setOnClickListener(this);

        WebSettings webSettings = privacyWeb.getSettings();

        //让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
    }

    /**
     * Fetches the agreement text asynchronously; the handler runs on the main looper, so it may
     * touch privacyWeb directly.
     */
    private void getDataList() {
        @SuppressLint("HandlerLeak")
        Handler reHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        StringBuilder strBuilderStatus = new StringBuilder();
                        // Returns the status code and writes the response body into
                        // strBuilderStatus, which is read below only when the code matches.
                        String statusCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, strBuilderStatus);
                        // Any other status code leaves the WebView empty and keeps the page open.
                        if (statusCode.equals("031000")) {
                            String responseStr = strBuilderStatus.toString();
                            if (responseStr != null) {
                                if (!responseStr.equals("")) {
                                    // The body is passed through Utility.decode before display,
                                    // and an empty body is never decoded or loaded.
                                    String fenabode = Utility.decode(responseStr);
                                    // A null base URL and the "text/html" type with utf-8 make the
                                    // WebView render the string itself rather than fetch anything.
                                    privacyWeb.loadDataWithBaseURL(null, fenabode, "text/html",
                                            "utf-8", null);
                                }
                            }
                        }
                        break;
                    // Any task result other than TASK_OK closes the page.
                    default:
                        finish();
                        break;
                }
            }

        };
        AsyncTaskManager task = new AsyncTaskManager(PrivacyNewAgreementsActivity
                .this, "31001", reHandler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyDescription</FILE_NAME></SPML>");
        task.execute();
    }

    /**
     * Records the user's agreement on the server, then routes to the next form; only status
     * "032000" leads anywhere, other codes show a dialog and keep the page open.
     */
    private void agreeSecrecy() {
        @SuppressLint("HandlerLeak")
        Handler reHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        StringBuilder strBuilderStatus = new StringBuilder();
                        String statusCode = ToolBoxConnector.getInstance()
                                .receiveGetCommonQuestionText((String) msg.obj,
                                        strBuilderStatus);
                        String strRet = statusCode;
                        if ("032000".equals(strRet)) {
                            // Signed status "0" goes to the "secrecy_agreements" form instead of
                            // any menu or vehicle page.
                            if ("0".equals(AppMain.getGBookUser().getSignedStatus())) {
                                gotoNextForm(
                                        new FormItem(
                                                "secrecy_agreements"));
                                finish();
                                return;
                            } else {
                                // Only activated users ("1") are routed by identity and vehicle;
                                // others are sent to "account_activation" at the else branch.
                                if (AppMain.getGBookUser().getActivated().equals("1")) {
                                    Bundle params = getIntent().getExtras().getBundle(
                                            "formParams");
                                    GBookUser gBookUser = AppMain.getGBookUser();
                                    FormItem nextItem = null;

                                    // A lastAction passed in formParams takes priority over every
                                    // other rule; the null-params branch below applies the same
                                    // identity and DCM rules without that option.
                                    if (params != null) {
                                        String lastAction = params
                                                .getString("lastAction");
                                        if (lastAction != null) {
                                            nextItem = new FormItem(lastAction);
                                        } else if(!"3".equals(gBookUser.getUserIdentity())){
                                            // Example: identity "2", DCM type "1" and a model year
                                            // for which ConversionTools.compareResult returns true
                                            // lead to "action_vehicle_home"; DCM type "0" or
                                            // identity "3" lead to "menu".
                                            if ("1".equals(gBookUser.getDcmType())
                                                    || "2".equals(gBookUser.getDcmType())) {
                                                if (ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
                                                    nextItem = new FormItem(
                                                            "action_vehicle_home");
                                                    finish();
                                                } else {
                                                    nextItem = new FormItem("menu");
                                                }
                                            } else {
                                                nextItem = new FormItem("menu");
                                            }
                                        }else {
                                            nextItem = new FormItem("menu");
                                        }
                                    } else {
                                        if(!"3".equals(gBookUser.getUserIdentity())){
                                            if ("1".equals(gBookUser.getDcmType())
                                                    || "2".equals(gBookUser.getDcmType())) {
                                                if (ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
                                                    nextItem = new FormItem(
                                                            "action_vehicle_home");
                                                    finish();
                                                } else {
                                                    nextItem = new FormItem("menu");
                                                }
                                            } else {
                                                nextItem = new FormItem("menu");
                                            }
                                        }else {
                                            nextItem = new FormItem("menu");
                                        }
                                    }

                                    gotoNextForm(nextItem);

                                    finish();
                                    return;
                                } else {
                                    // Users not activated must activate their account before
                                    // reaching any menu.
                                    FormItem nextItem = new FormItem(
                                            "account_activation");
                                    gotoNextForm(nextItem);
                                }
                                finish();
                                return;
                            }

                        } else {
                            // A non-empty error code is shown as is in the blue-button prompt; an
                            // empty code falls back to the generic "E99999" prompt.
                            if (strRet != null && !strRet.equals("")) {
                                // 共通Error处理
                                DialogHint.showPromptDialogBlueBtn(
                                        PrivacyNewAgreementsActivity.this,
                                        null,
                                        strRet);
                            } else {
                                DialogHint.showPromptDialog(PrivacyNewAgreementsActivity.this,
                                        null,
                                        "E99999");
                                return;
                            }
                        }

                        break;
                    // A failed task closes the page without routing.
                    default: {
                        finish();
                        break;
                    }
                }
            }
        };

        // Same request body as the fetch plus TYPE 1, sent under service "32001".
        AsyncTaskManager task = new AsyncTaskManager(PrivacyNewAgreementsActivity.this,
                "32001",
                reHandler,
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyDescription</FILE_NAME><TYPE>1</TYPE></SPML>",
                true);
        task.execute();
    }

    @Override
    public void onClick(View v) {
        // Clicks for which Utils.isFastClick returns false are dropped, so a double tap cannot
        // send two agreements.
        if (!Utils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_privacynew_agree) {
            if(formBindingCar) {
                // 跳转确认信息页面
                Bundle nextFormParams = prepareNextFormParams(new FormItem("secrecy_agreements"));
                nextFormParams.putBoolean("formBindingCar", formBindingCar);
                nextFormParams.putString("ownersId", bundle.getString("ownersId"));
                nextFormParams.putString("password", bundle.getString("password"));
                nextFormParams.putString("userOrEnterprise", bundle.getString("userOrEnterprise"));
                nextFormParams.putString("gBookAvailability", bundle.getString("gBookAvailability"));
                nextFormParams.putString("vin", bundle.getString("vin"));
                nextFormParams.putString("fromActivityName", bundle.getString("fromActivityName"));
                ActivityFactory.getInstance().gotoNextForm(PrivacyNewAgreementsActivity.this, nextFormParams);
                finish();
            } else {
                agreeSecrecy();
            }
        } else if (v.getId() == R.id.btn_privacynew_refuse) {
            // 从绑定车辆进入时直接关闭页面
            Bundle fromParams = getIntent().getExtras().getBundle("formParams");
            // Re-reads the flag from the intent and stores it back into formBindingCar before
            // testing it.
            if (fromParams != null && ((formBindingCar = fromParams.getBoolean("formBindingCar", false)) == true)) {
                finish();
                return;
            }
            //不同意后直接退出登录，重新登录
            String userIdentity = AppMain.getGBookUser().getUserIdentity();
            // Identities "3" and "4" return to "login" when activated and "login-msg" otherwise;
            // every other identity always returns to "login".
            if(userIdentity.equals("3")||userIdentity.equals("4")) {
                //退出登录
                AppMain.getInstance().isLogin = false;
                // Login state is cleared in AppMain, ActivityFactory and DkHelp before the login
                // form opens.
                ActivityFactory.getInstance().clearLogin(PrivacyNewAgreementsActivity.this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                Bundle nextFormParams = prepareNextFormParams
                        (
                                AppMain.getGBookUser().getActivated().equals("1") ?
                                        new FormItem("login") :
                                        new FormItem("login-msg")
                        );
                ActivityFactory.getInstance().gotoFinishForm
                        (
                                PrivacyNewAgreementsActivity.this, nextFormParams
                        );
            } else {
                //退出登录
                AppMain.getInstance().isLogin = false;
                ActivityFactory.getInstance().clearLogin(PrivacyNewAgreementsActivity.this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                Bundle nextFormParams = prepareNextFormParams(new FormItem("login"));
                ActivityFactory.getInstance().gotoFinishForm(PrivacyNewAgreementsActivity
                        .this, nextFormParams);
            }
        }
    }

  /**
   * Left empty so the back key cannot leave the agreement without a choice.
   */
  @Override
  public void onBackPressed() {
      //此时禁用掉回退键，不退出程序
  }

    // 禁用菜单
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false for the menu key stops the base class from handling it; all other keys
        // go to super.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return false;
        else
            return super.onKeyUp(keyCode, event);
    }

}
