/*
 * Verifies the signed-in user's phone by SMS code. A 64001 profile request runs on create and
 * again on every resume; its reply sets phoneNumber and shows the number masked. Tapping get-code
 * clears the six digit boxes and posts a B1002 XML request, and a success code starts a countdown
 * on the get-code text. A hidden EditText mirrors typed characters into six TextViews; once it
 * holds six or more, an E3009 request sends phoneNumber and the code, and 0E3000 opens the
 * bind_phone_number_binding form. phoneNumber is shared state written by the profile reply and
 * read by both later requests. The countdown is cancelled in onStop and restarted in onRestart. A
 * tap outside the focused EditText hides the soft keyboard.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;

import java.util.HashMap;

@SuppressWarnings("deprecation")
@SuppressLint("NonConstantResourceId")
public class BindingPhoneVerificationActivity extends BaseFormActivity {

    /**
     * Stays null until the profile reply with code 064000 arrives; sendCode and Verification read
     * it as it is at call time.
     */
    private String phoneNumber;
    private CountdownHelp countDown;
    private TextView getCodeTv;
    private TextView psd5;
    private TextView psd1;
    private TextView psd6;
    private TextView psd2;
    private TextView psd3;
    private TextView psd4;
    private TextView phoneTv;
    private EditText etCodeInput;

    /**
     * onResume also runs right after the first onCreate, so on a fresh start the profile request
     * is sent twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetDataList();
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ImageView back = findViewById(R.id.page_back_verification);
        back.setOnClickListener(this);
        getIntent();
        getCodeTv = findViewById(R.id.tv_checkphone_getcode);
        getCodeTv.setOnClickListener(this);
        phoneTv = findViewById(R.id.tv_checkphone_phone);
        // The countdown gets its TextView only when a code is sent successfully or the verify step
        // resets it.
        countDown = new CountdownHelp(this);
        //获取个人信息
        GetDataList();

        psd1 = findViewById(R.id.tv_check_psd1);
        psd2 = findViewById(R.id.tv_check_psd2);
        psd3 = findViewById(R.id.tv_check_psd3);
        psd4 = findViewById(R.id.tv_check_psd4);
        psd5 = findViewById(R.id.tv_check_psd5);
        psd6 = findViewById(R.id.tv_check_psd6);
        // Box order matches digit position; the array is captured by the watcher below.
        TextView mTextViews[] = new TextView[]{psd1, psd2, psd3, psd4, psd5, psd6};
        etCodeInput = findViewById(R.id.et_code_input);
        etCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows character i in box i with a black divider and blanks the rest with gray.
                // For example, "123" fills boxes 1 to 3 and clears boxes 4 to 6.
                for (int i = 0; i < 6; i++) {
                    if (i < s.length()) {
                        mTextViews[i].setText(String.valueOf(s.charAt(i)));

                        setDividerDrawable(mTextViews[i], R.drawable.icon_divider_black);

                    } else {
                        mTextViews[i].setText("");

                        setDividerDrawable(mTextViews[i], R.drawable.icon_divider_gray);
                    }
                }
                // Every edit that leaves six or more characters sends another request. Only the
                // first six characters reach the boxes, so only they are sent.
                if (s.length() >= 6) {
                    Verification();
                }
            }
        });
    }
    private void setDividerDrawable(TextView textView, int backgroundDrawableId) {
        // The divider is set as the bottom compound drawable at its intrinsic size, replacing any
        // other compound drawables on the box.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                ContextCompat.getDrawable(this, backgroundDrawableId));
    }

    @SuppressLint("HandlerLeak")
    private void sendCode() {
        Handler codeSendhandlerQuery = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    String er = AuthConnector.getInstance().receiveLoginAuthCode((String) msg.obj, map);
                    // On 0B1000 it shows text_login_10 followed by the masked number, then binds
                    // the countdown to the get-code text and starts it.
                    if ("0B1000".equals(er)) {

                        String temp = getResources().getString(R.string.text_login_10)
                                +
                                changeMoibleNoHideMidlleAsterisk(phoneNumber);
                        phoneTv.setVisibility(View.VISIBLE);
                        phoneTv.setText(temp);
                        countDown.setTextView(getCodeTv);
                        countDown.startTimer();
                    } else {
                        // A non-empty code is shown as a toast with the text from MessageHelp; a
                        // null or empty code shows the E99999 dialog. Unlike the other handlers, a
                        // non-TASK_OK message is ignored here.
                        if (er != null && !er.equals("")) {
                            ToastHelp.showToast(BindingPhoneVerificationActivity.this, MessageHelp.getMsgContent(er));

                        } else {
                            DialogHint.showPromptDialog(BindingPhoneVerificationActivity.this, null, "E99999");
                        }
                    }
                }

            }
        };


        // The XML body has an empty COMMON element, ISLOGIN set to 1, and the phone number
        // appended as text between MOBILE_PHONE tags.
        StringBuffer sbXML = new StringBuffer();
        sbXML.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        sbXML.append("<SPML>");
        sbXML.append("<COMMON>");
        sbXML.append("</COMMON>");
        sbXML.append("<ISLOGIN>1</ISLOGIN>");
        sbXML.append("<MOBILE_PHONE>" + phoneNumber + "</MOBILE_PHONE>");
        sbXML.append("</SPML>");
        // This constructor takes the body directly, so execute is called with no arguments.
        AsyncTaskManager tm = new AsyncTaskManager(BindingPhoneVerificationActivity.this, "B1002", codeSendhandlerQuery, sbXML.toString(), true);
        tm.execute();

    }

    private void Verification() {
        @SuppressLint("HandlerLeak")
        Handler VerificationCodehandlerQuery = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    MyAddress myPersonalInformationBean = new MyAddress();
                    // A null reply object makes the handler do nothing, leaving the entered code
                    // in place.
                    if (msg.obj != null) {
                        String re = DlrSearchNearConnector.getInstance().receivetVerificationName((String) msg.obj, myPersonalInformationBean);
                        // Any code other than 0E3000 clears the input; through the watcher, this
                        // also blanks all six boxes and turns them gray.
                        if (!re.equals("0E3000")) {
                            etCodeInput.getText().clear();
                        }

                        // On success it opens the next form, clears the input and get-code text,
                        // and resets the countdown, then returns before the error branches.
                        if (re.equals("0E3000")) {
                            FormItem mItem = new FormItem("bind_phone_number_binding");
                            gotoNextForm(mItem);
                            etCodeInput.getText().clear();
                            getCodeTv.setText("");
                            if (countDown != null) {
                                countDown.setTextView(getCodeTv);
                                countDown.resetTimer();
                            }
                            return;
                        } else if (!re.isEmpty()) {
                            // A non-empty failure code is shown through NetWorkErrorNotice, and an
                            // empty one is replaced with E99999.
                            NetWorkErrorNotice.showErrorNotice(BindingPhoneVerificationActivity.this, re, "", "");
                        } else {
                            NetWorkErrorNotice.showErrorNotice(BindingPhoneVerificationActivity.this, "E99999", "", "");
                        }
                    }
                } else {
                    finish();
                }
            }
        };
        AsyncTaskManager manager =
                new AsyncTaskManager(BindingPhoneVerificationActivity.this, "E3009", VerificationCodehandlerQuery, true);
        // Builds the code from the six boxes rather than the EditText, so at most six characters
        // are sent.
        String code = psd1.getText().toString() + psd2.getText().toString() + psd3.getText().toString() + psd4.getText().toString() + psd5.getText().toString() + psd6.getText().toString();
        // The five arguments go to the E3009 task in this order, with the phone and code in the
        // second and third slots.
        manager.execute("", phoneNumber, code, "", "-1");
    }


    /**
     * Masks characters 4 to 7 only when isMobileNo accepts the value. If accepted, 12345678901
     * becomes 123****8901. Any exception from substring is swallowed and the value is returned
     * unchanged, as it is for rejected input.
     */
    public static String changeMoibleNoHideMidlleAsterisk(String serverPhone) {

        if (ForgotPasswordActivity.isMobileNo(serverPhone)) {
            try {
                serverPhone = serverPhone.substring(0, 3) + "****"
                        + serverPhone.substring(7, 11);
            } catch (Exception e) {
            }
        }
        return serverPhone;
    }


    private void GetDataList() {
        Handler RecpersonalpartQuery = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    MyPersonalInformationBean myPersonalInformationBean = new MyPersonalInformationBean();
                    if (msg.obj != null) {
                        String re = DlrSearchNearConnector.getInstance().receivetPersonalTop((String) msg.obj, myPersonalInformationBean);
                        // 064000 stores the phone for later requests and shows it masked. Any code
                        // containing 777 shows a dialog that finishes the activity on OK.
                        if (re.equals("064000")) {
                            phoneNumber = myPersonalInformationBean.getUSER_PHONE();
                            phoneTv.setText(changeMoibleNoHideMidlleAsterisk(myPersonalInformationBean.getUSER_PHONE()));
                        } else if (re.contains("777")) {

                            DialogHint.showPromptDialogBlueBtn(BindingPhoneVerificationActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, re);
                        } else {
                            // Other non-empty codes show a dialog that finishes on OK; an empty
                            // code shows the E99999 dialog, which also finishes on OK.
                            if (!re.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(BindingPhoneVerificationActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, re);
                            } else if (!re.equals("") && re != "") {

                                SharedPreferences sp1 = getSharedPreferences("tellnum", Context.MODE_PRIVATE);
                                String temp = sp1.getString("lastLoginId", "");
                                String emailFromStr = new String(Base64.decode(temp, 0));
                                if (!emailFromStr.equals("")) {
                                    emailFromStr = DesensitizationInformation.PhoneNumberDispose(emailFromStr);
                                }
                            } else {
                                DialogHint.showPromptDialog(BindingPhoneVerificationActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, "E99999");
                            }
                        }
                    }
                } else {
                    finish();
                }
            }
        };
        // Profile request 64001 is sent with no body or arguments.
        AsyncTaskManager amRecpersonalInfoQuery =
                new AsyncTaskManager(this, "64001", RecpersonalpartQuery, true);
        amRecpersonalInfoQuery.execute();
    }

    /*点击空白地方隐藏虚拟键盘
     * 1.先获得焦点的view
     * 2.判断view不为空并且时EditText
     * 3.实现方法
     * */

    //监听整个布局
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no view consumed. If any view has focus, it returns the hide
        // result instead of passing the event to the superclass.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) return manager.hideSoftInputFromWindow
                    (getCurrentFocus().getWindowToken(), 0);

        }
        return super.onTouchEvent(event);
    }

    //对editText界面外的点击也能隐藏，需要传毒点击事件分发
    //1.隐藏虚拟键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open explicitly.
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }

    //2.点击区域是否是EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked on every ACTION_DOWN before children see it, and the event is always passed on,
        // so the tapped view still gets the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. The comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int mId = v.getId();
        if (mId == R.id.page_back_verification) {
            finish();
        } else if (mId == R.id.tv_checkphone_getcode) {
            //点击发送验证码 所有输入框清空变为灰色
            etCodeInput.getText().clear();
            TextView[] mTextViews = new TextView[]{psd1, psd2, psd3, psd4, psd5, psd6};
            for (int i = 0; i < 6; i++) {
                mTextViews[i].setText("");
                setDividerDrawable(mTextViews[i], R.drawable.icon_divider_gray);
            }
            sendCode();
        }
    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Only delegates to the base class, keeping its authorization check unchanged.
        return super.hasAuthorizedInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; the menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onRestart below: the timer is cancelled while the activity is hidden and
        // restarted when it comes back.
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDown != null) {
            countDown.restartTimer();
        }
    }
}
