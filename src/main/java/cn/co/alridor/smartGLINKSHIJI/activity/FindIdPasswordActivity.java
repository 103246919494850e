/*
 * Recovers an owner's login ID and password from the VIN and car texts typed by the user. On a
 * fresh create it requests a demo image URL with 01052 and downloads that image into the picture
 * view; resetControls binds the inputs and listeners these requests rely on. Confirm sends 01050
 * with both texts, and on code 001000 opens the login form with the returned ownersid and
 * password. Both handlers share the same error path: a non-empty code is shown in a dialog,
 * otherwise E99999, and any status other than TASK_OK closes the screen. The back icon and the
 * hardware back key both return to login.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.FindIdPasswordBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

public class FindIdPasswordActivity extends BaseFormActivity {

    private ImageView iv_pageback;
    /**
     * Receives the downloaded demo image; DisplayUtil.setImageProportionHeight adjusts its height
     * in resetControls before any image arrives.
     */
    private ImageView iv_demopicture;
    private EditText et_vin;
    private EditText et_car;
    private Button bt_confirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips the image request; only a fresh create asks for the demo
        // picture URL.
        if (savedInstanceState != null) {
            return;
        }
        GetImageURL();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        // GetImageURL and FindIdPassword both read these fields, so this binding must have run
        // before their replies arrive or the confirm button is tapped.
        iv_pageback = (ImageView) findViewById(R.id.find_id_page_back);
        iv_demopicture = (ImageView) findViewById(R.id.findid_demo_picture);
        et_vin = (EditText) findViewById(R.id.et_findid_vin);
        et_car = (EditText) findViewById(R.id.et_findid_car);
        bt_confirm = (Button) findViewById(R.id.btn_findid_ok);
        iv_pageback.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);
        DisplayUtil.setImageProportionHeight(this, iv_demopicture);

    }

    @Override
    protected boolean hasAuthorizedInfo() {
        // Overrides the base-class hook to return true unconditionally for this screen.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; this switch then handles only the confirm button
        // and the back icon.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_findid_ok:
                // The 01050 request is sent only when Utils.isFastClickTwo() returns true;
                // otherwise the tap is ignored.
                if (Utils.isFastClickTwo()) {
                    FindIdPassword();
                }
                break;
            case R.id.find_id_page_back:
                // Opens the login form before finishing, so back leads to login.
                gotoNextForm(new FormItem("login"));
                finish();
                break;
        }
    }

    private void FindIdPassword() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        FindIdPasswordBean findIdPasswordBean = new FindIdPasswordBean();
                        // A TASK_OK message with a null payload is dropped without a dialog or
                        // navigation.
                        if ((String) msg.obj != null) {
                            // The connector parses the reply into findIdPasswordBean and returns
                            // the result code that picks the branch below.
                            String result = MyCarInfoConnector.getInstance().receiveFindIDPassword((String) msg.obj, findIdPasswordBean);
                            // On 001000 the recovered ownersid and password are handed to the
                            // login form, each through MvUtils.nullSafe. This screen is not
                            // finished here.
                            if (result.equals("001000")) {
                                final FormItem item = new FormItem("login");
                                // 准备参数
                                Bundle args = ActivityFactory.getInstance().prepareNextFormParams(item);
                                args.putString("ownersid", MvUtils.nullSafe(findIdPasswordBean.getOWNERSID()));
                                args.putString("password", MvUtils.nullSafe(findIdPasswordBean.getPASSWORD()));
                                // 前往
                                ActivityFactory.getInstance().gotoNextForm(FindIdPasswordActivity.this, args);
                            } else if (!result.equals("")) {
                                // Any other non-empty code, including one containing 777, is shown
                                // in a blue-button dialog whose OK does nothing.
                                DialogHint.showPromptDialogBlueBtn(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                    }
                                }, result);
                            } else {
                                if (result.contains("777")) {
                                    DialogHint.showPromptDialogBlueBtn(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, result);
                                } else {
                                    // An empty code falls back to the generic E99999 dialog.
                                    DialogHint.showPromptDialog(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, "E99999");
                                }
                            }
                        }
                        break;
                    default:
                        // Any status other than TASK_OK closes the screen.
                        finish();
                        break;
                }
            }
        };
        AsyncTaskManager task = new AsyncTaskManager(this, "01050", handler, true);
        // The VIN and car texts are sent untrimmed, in that order, as the 01050 task arguments.
        task.execute(et_vin.getText().toString(), et_car.getText().toString());
    }

    private void GetImageURL() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        FindIdPasswordBean findIdPasswordBean = new FindIdPasswordBean();
                        if ((String) msg.obj != null) {
                            String result = MyCarInfoConnector.getInstance().receiveFindIdPictureURL((String) msg.obj, findIdPasswordBean);
                            if (result.equals("001000")) {
                                // The download runs only for a non-null, non-empty IMAGEPATH;
                                // httpClientUtils writes the result into iv_demopicture.
                                String httpUrl = findIdPasswordBean.getIMAGEPATH();
                                if (httpUrl != null && !httpUrl.equals("")) {
                                    httpClientUtils.getInstance().httpClientDownImage(FindIdPasswordActivity.this, httpUrl, iv_demopicture);
                                }
                            } else if (!result.equals("")) {
                                // The same error path as FindIdPassword: a non-empty code other
                                // than 001000 is shown with a no-op OK.
                                DialogHint.showPromptDialogBlueBtn(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                    }
                                }, result);
                            } else {
                                if (result.contains("777")) {
                                    DialogHint.showPromptDialogBlueBtn(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, result);
                                } else {
                                    // An empty code shows E99999.
                                    DialogHint.showPromptDialog(FindIdPasswordActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                        }
                                    }, "E99999");
                                }
                            }
                        }
                        break;
                    default:
                        // A failed image request closes the whole screen, not just the picture.
                        finish();
                        break;
                }
            }
        };
        // 01052 is executed with no arguments; the reply alone carries the image path.
        AsyncTaskManager task = new AsyncTaskManager(this, "01052", handler, true);
        task.execute();
    }


    // 回退事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回请求
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回登录
            gotoNextForm(new FormItem("login"));
            // 释放当前
            finish();
            // Back returns to login and consumes the key.
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key is consumed and ignored.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
