/*
 * Runs the screen that withdraws the user's authorization. The user picks a certificate type from
 * a list the server supplies, enters an ID number and phone, asks for a verification code, and
 * then confirms. onClick routes taps to three requests, each run through an AsyncTaskManager whose
 * result comes back as a Message on a main-looper Handler. The type list is fetched on the first
 * tap and reused once isGetType is set; contLocation and selectType carry the picker row and the
 * chosen type into the final request. The touch overrides hide the soft keyboard when a tap lands
 * outside the focused EditText.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesBean;
import cn.co.alridor.smartGLINKSHIJI.util.CertificatesTypeBean;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.view.CertificatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

public class CancelAuthorizationActivity extends BaseFormActivity {
    private ImageView page_back_cancel;
    private EditText cancel_idcard_number;
    private EditText cacel_telphone;
    private EditText cancel_verification_code;
    private Button cancel_verification_code_get;
    private LinearLayout code_success_layout;
    /**
     * Created in onCreate, but it is only attached to the code button after a code is sent; onStop
     * cancels it and onRestart restarts it.
     */
    private CountdownHelp countDown;
    private RelativeLayout cancel_authorization;
    private TextView titleText, certificatesText;
    private ImageView arrowImg;
    private RelativeLayout certificatesRelative;
    /**
     * Set only from a successful type response that has at least one entry; openContent indexes it
     * directly, and isGetType guards against it being empty.
     */
    private ArrayList<CertificatesTypeBean> types;
    private CertificatesBean certificatesBean;
    private boolean isGetType;
    /**
     * Stays "-1" until the picker reports a row. It is sent as the fourth E3005 argument, so
     * confirming without picking a type sends "-1".
     */
    private String selectType = "-1";
    /**
     * Index of the picker row within types. The first opening sets it to the entry with the
     * smallest numeric type, and later openings reopen at the last row chosen.
     */
    private int contLocation = 0;
    private boolean isFirstOpen = true;// 标记initstart
    private boolean isFirstSelect = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 验证码倒计时设置
        countDown = new CountdownHelp(this,  getResources().getString(R.string.text_count_down),
                getResources().getString(R.string.text_count_down));
        // 验证箇所
        DialogHint.showTipsDialogDoubleBtn(this, new DialogHint.OnClickOKListener() {
            @Override
            public void onClickOK() {
                CancelAuthorizationActivity.this.finish();
            }
        }, "CHEZHU_VERIFICATION_MSG");
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        return true;
    }

    @Override
    protected void resetControls() {
        // The base controls are bound first; then this screen's views are bound, and this activity
        // is registered as click listener for the four views that onClick dispatches by id.
        super.resetControls();
        page_back_cancel = (ImageView) findViewById(R.id.page_back_cancel);
        cancel_idcard_number = (EditText) findViewById(R.id.cancel_idcard_number);
        cacel_telphone = (EditText) findViewById(R.id.cacel_telphone);
        cancel_verification_code = (EditText) findViewById(R.id.cancel_verification_code);
        cancel_verification_code_get = (Button) findViewById(R.id.cancel_verification_code_get);
        // 验证码显示验证码发送成功
        code_success_layout = (LinearLayout) findViewById(R.id.code_success_layout);
        cancel_authorization = (RelativeLayout) findViewById(R.id.cancel_authorization_button);
        certificatesRelative = (RelativeLayout) findViewById(R.id.relative_cancelauth_certificates);
        certificatesRelative.setOnClickListener(this);
        arrowImg = (ImageView) findViewById(R.id.img_cancelauth_arrow);
        titleText = (TextView) findViewById(R.id.text_cancelauth_title);
        certificatesText = (TextView) findViewById(R.id.text_cancelauth_certificatestype);
        cancel_verification_code_get.setOnClickListener(this);
        cancel_authorization.setOnClickListener(this);
        page_back_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first, then the ids specific to this screen.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancel_verification_code_get:// 获取验证码
                // 防止连续点击
                if (Utils.isFastClickTwo()) {
                    sendCode();
                }
                break;
            case R.id.cancel_authorization_button:
                // The E3005 request runs only from the OK callback of this MSG80001 confirmation.
                DialogHint.showPromptDialogBack(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        CancleAuthorize();
                    }
                }, null, "MSG80001");
                break;
            case R.id.page_back_cancel:
                finish();
                break;
            case R.id.relative_cancelauth_certificates:
                // The first tap fetches the types and opens the picker only if that succeeds.
                // Later taps reopen the picker from the cached list.
                if (isGetType) {
                    openContent();
                } else {
                    getCertificatesTypes();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取证件类型
     */
    private void getCertificatesTypes() {
        // The Handler is bound to the main looper so its callbacks can update views and show
        // dialogs.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // A fresh bean is used for each response; receiveCertificatesTypes fills
                        // it and returns a result code.
                        certificatesBean = new CertificatesBean();
                        String back = InsurancePointConnector.getInstance()
                                .receiveCertificatesTypes((String) msg.obj, certificatesBean);
                        if (back.equals("0E1000")) {
                            types = certificatesBean.getTypes();
                            // If the list is empty, the generic E99999 prompt is shown and
                            // isGetType stays false, so the next tap fetches again.
                            if (types != null && types.size() > 0) {
                                isGetType = true;
                                openContent();
                            } else {
                                DialogHint.showPromptDialog(CancelAuthorizationActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");

                            }
                        } else {
                            // Any other non-empty code is shown as its own message key; an empty
                            // code falls back to E99999.
                            if (!back.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(
                                        CancelAuthorizationActivity.this,
                                        new DialogHint.OnClickOKListener() {

                                            @Override
                                            public void onClickOK() {
                                            }
                                        }, back);
                            } else {
                                DialogHint.showPromptDialog(CancelAuthorizationActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");
                            }
                        }
                        break;
                    default:
                        // Any message other than TASK_OK closes the screen.
                        CancelAuthorizationActivity.this.finish();
                        break;
                }
            }
        };
        // E1003 is sent without parameters; its response comes back to the handler above.
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, "E1003", handler, true);
        asyncTask.execute();
    }

    private void openContent() {
        // The arrow image changes while the picker is open, and the dismiss listener below
        // restores it.
        arrowImg.setImageResource(R.drawable.timechoise);
        ArrayList<String> strings = new ArrayList<String>();
        ArrayList<Integer> strings2 = new ArrayList<Integer>();
        // Each choice type is parsed as an int, so a non-numeric type throws here. For types "3",
        // "1", "2": firstValue ends at 1, strings2 is [3, 1, 2], and indexOf gives 1, so the first
        // opening starts on the second row.
        int firstValue = Integer.parseInt(types.get(0).getChoice_type());
        for (int i = 0; i < types.size(); i++) {
            strings.add(types.get(i).getChoice_name());
            int currenValue = Integer.parseInt(types.get(i).getChoice_type());
            strings2.add(currenValue);
            if (currenValue < firstValue) {
                firstValue = currenValue;
            }
        }
        // The smallest-type default applies only on the first opening; later openings keep the
        // user's last row.
        if (isFirstOpen) {
            contLocation = strings2.indexOf(firstValue) + 0;
            isFirstOpen = false;
        }
        final CertificatePopupWindow window = CertificatePopupWindow.instance(CancelAuthorizationActivity.this);
        window.setTitle(getString(R.string.form_activation_certificates_type));
        window.setListener(new CertificatePopupWindow.OnDateValueListener() {
            @Override
            public void onDateValue(String selColumn1, String arg2,
                                    String column2, String position) {
                // Shows the chosen label and closes the picker; the type itself is recorded in
                // onDatePosition.
                certificatesText.setText(selColumn1);
                window.dismiss();
            }

            @Override
            public void onDatePosition(int arg0, int arg1, int arg2, int arg3) {
                // arg0 is taken as the row index into types. When the type differs from selectType
                // the ID field is cleared. For example, the first move from "-1" to a row of type
                // "2" empties it, so a number typed under one type is not sent under another.
                contLocation = arg0;
                if(!selectType.equals(types.get(contLocation).getChoice_type())) {
                    cancel_idcard_number.setText("");
                } else {
                    isFirstSelect = false;
                }
                selectType = types.get(contLocation).getChoice_type();
            }
        });
        window.setIstLoop(false);
        // Loads the labels and starts the picker at contLocation.
        window.setYear(strings, contLocation, "");
        titleText.setFocusable(true);
        // Anchors the popup to the title view.
        window.openShareWindow(titleText);// 显示当前界面（依附某个主界面）
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImg.setImageResource(R.drawable.life_right);
            }
        });
    }

    /**
     * 在非文本编辑区点击，关闭键盘避免编辑内容的时候，键盘挡住输入框的问题
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches that no child view consumed. With a focused view, it returns
        // the result of the hide call and skips the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //获取系统键盘
            if (imm != null) {
                return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);      //强制隐藏键盘
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null)
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN and before child views see the event. The event is still
        // dispatched afterward, so the tapped view handles it normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判定当前是否需要隐藏键盘
     *
     * @param v
     * @param ev
     * @return true 对应EditText需要隐藏, false 不隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // The focused view's position is read in window coordinates and compared with the
            // tap's x and y. For an EditText at (40, 200) sized 300x60, the box spans x 40 to 340
            // and y 200 to 260. A tap at (100, 230) keeps the keyboard, while a tap at (100, 300)
            // hides it.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge counts as outside.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留对应事件
                return false;
            } else {
                return true;
            }
        }
        // With no focus, or with focus on a view that is not an EditText, the keyboard is left
        // alone.
        return false;
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // 消息处理
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        HashMap<String, String> entity = new HashMap<String, String>();
                        AuthConnector connector = AuthConnector.getInstance();
                        String returnMsg = connector.receiveLoginAuthCode((String) msg.obj, entity);
                        // On 0B1000 the success notice appears, the button is disabled, and the
                        // countdown is attached to the button and started.
                        if ("0B1000".equals(returnMsg)) {
                            code_success_layout.setVisibility(View.VISIBLE);
                            cancel_verification_code_get.setEnabled(false);// 按钮不可按
                            countDown.setTextView(cancel_verification_code_get);
                            countDown.startTimer();
                        } else {
                            // A null or empty code falls back to E99999; any other code is shown
                            // as its own message key.
                            if (null != returnMsg && !returnMsg.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(CancelAuthorizationActivity.this, null, returnMsg);
                            } else {
                                DialogHint.showPromptDialog(CancelAuthorizationActivity.this, null, "E99999");
                            }
                        }
                        break;
                    // Only TASK_OUT_OF_SERVICE closes the screen here. Other non-OK results are
                    // ignored, whereas the other two handlers finish on any non-OK result.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        CancelAuthorizationActivity.this.finish();
                        break;
                    default:
                        break;
                }

            }
        };

        // 请求数据
        String telPhone = cacel_telphone.getText().toString().trim();

        StringBuffer strXML = new StringBuffer();
        strXML.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        strXML.append("<SPML><COMMON></COMMON>");
        strXML.append("<ISLOGIN>1</ISLOGIN>");
        // 转义用户输入，防止XML注入
        strXML.append("<MOBILE_PHONE>" + TextUtils.htmlEncode(telPhone) + "</MOBILE_PHONE>");
        strXML.append("</SPML>");
        // Sends B1002 with the XML body; its result comes back to the handler above.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "B1002", handler,
                strXML.toString(), true);
        asyncTaskManager.execute();
    }

    /**
     * 解除授权操作
     */
    private void CancleAuthorize() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // Stays empty when msg.obj is null, and in that case no dialog is shown at
                        // all.
                        String result = "";
                        MyAddress info = new MyAddress();
                        if (msg.obj != null) {
                            AccountSettingConntor connetor = AccountSettingConntor.getInstance();
                            result = connetor.receiveCancleAuthorization((String) msg.obj, info);
                            // On 0E3000 the login flag is cleared, ActivityFactory and DkHelp log
                            // out, the dialog flag is reset, and the app moves to the "login" form
                            // via gotoFinishForm.
                            if (result.equals("0E3000")) {
                                AppMain.getInstance().isLogin = false;
                                ActivityFactory.getInstance().clearLogin(CancelAuthorizationActivity.this);
                                DkHelp.DkLoginOut();
                                AppMain.getInstance().isShowEmDialog = false;
                                FormItem formItem = new FormItem("login");
                                Bundle bundle_login = prepareNextFormParams(formItem);
                                ActivityFactory.getInstance().gotoFinishForm(CancelAuthorizationActivity.this,
                                        bundle_login);
                            } else if (result.equals("180612") || result.endsWith("612")) {
                                DialogHint.showPromptDialog(CancelAuthorizationActivity.this, null, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        CancelAuthorizationActivity.this.finish();
                                    }
                                }, result);
                            } else {
                                // Any other non-empty code is shown with a no-op button; an empty
                                // result reaches the E99999 prompt.
                                if (!result.equals("")) {
									DialogHint.showPromptDialogBlueBtn(
											CancelAuthorizationActivity.this,
											new DialogHint.OnClickOKListener() {

												@Override
												public void onClickOK() {
												}
											}, result);
								}else {
									if(result.contains("777")) {
										DialogHint.showPromptDialogBlueBtn(
												CancelAuthorizationActivity.this,
												new DialogHint.OnClickOKListener() {

													@Override
													public void onClickOK() {
													}
												}, result);
									}else {
										DialogHint
										.showPromptDialog(
												CancelAuthorizationActivity.this,
												new DialogHint.OnClickOKListener() {

													@Override
													public void onClickOK() {
													}
												}, "E99999");
									}
								}
                            }
                        }

                        break;
                    default:
                        // Any message other than TASK_OK closes the screen.
                        CancelAuthorizationActivity.this.finish();
                        break;
                }
            }
        };
        AsyncTaskManager taskManager = new AsyncTaskManager(CancelAuthorizationActivity.this,
                "E3005", handler, true);
        // The order of the arguments is ID number, phone, verification code, then certificate
        // type. The three fields are trimmed and sent without local checks.
        taskManager.execute(new String[]{cancel_idcard_number.getText().toString().trim(),
                cacel_telphone.getText().toString().trim(), cancel_verification_code.getText().toString().trim(),
                selectType});
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is not visible.
        if (null != countDown) {
            // 取消计时
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the countdown that onStop cancelled.
        countDown.restartTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key. Menu is consumed with no action,
        // and other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //处理返回逻辑
            this.finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            //处理菜单键逻辑
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
