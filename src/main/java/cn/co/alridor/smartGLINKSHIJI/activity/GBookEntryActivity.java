/*
 * Lets the user enter or update the telephone number registered for the G-Book account, then moves
 * on to a form chosen by how this screen was reached. onCreate remembers the launching form id.
 * resetControls wires the buttons and pre-fills the number. onClick sends the register button to
 * entry, which validates the number and posts it through an asynchronous task. The task's
 * main-thread handler stores the updated user and calls gotoNextForm, which routes the completion
 * actions; prepareNextFormParams adds an auto-call flag for the phone-call form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

public class GBookEntryActivity extends BaseFormActivity {
    /**
     * Form id that opened this screen; it decides which completion action entry reports on
     * success.
     */
    private String lastAction = "";
    /**
     * Last number that passed every check in entry.
     */
    private String newTelNo = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance leaves lastAction at its empty default, so the register button then
        // falls through to the plain "g-book-entry-completed" action.
        if (savedInstanceState != null) {
            return;
        }

        lastAction = formParams.getString("formId");
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        GBookUser user = AppMain.getGBookUser();

        // Listeners and field values are set only when a G-Book user exists; each lookup is
        // null-checked, so layouts without some of these views still work.
        if (user != null) {
            Button button = (Button) findViewById(R.id.ButtonRegister);
            if (button != null) {
                button.setOnClickListener(this);
            }

            button = (Button) findViewById(R.id.ButtonGoToOps);
            if (button != null) {
                button.setOnClickListener(this);
            }

            button = (Button) findViewById(R.id.ButtonCallToOps);
            if (button != null) {
                button.setOnClickListener(this);
            }

            button = (Button) findViewById(R.id.ButtonOpsSetting);
            if (button != null) {
                button.setOnClickListener(this);
            }

            button = (Button) findViewById(R.id.ButtonOpshist);
            if (button != null) {
                button.setOnClickListener(this);
            }

            button = (Button) findViewById(R.id.ButtonBack);
            if(button != null) {
                button.setOnClickListener(this);
            }

            EditText editText = (EditText)findViewById(R.id.EditTextTel);
            if(editText != null) {
                // The editable field is pre-filled with the number held by AppMain, and the label
                // shows the user's G-Link number formatted by Utility.
                editText.setText(AppMain.getTelephoneNumber());
            }

            TextView textView = (TextView)findViewById(R.id.TextViewTel);
            if(textView != null) {
                textView.setText(Utility.formatTelephoneNumber(user.getGlinkTelNo()));
            }
        }
    }

    /*
     * 设定下一个画面
     */
    @Override
    protected void gotoNextForm(FormItem item) {
        Bundle params = null;
        String action = item.getAction();


        // The five completion actions are handled the same way: their parameters come from
        // prepareNextFormParams, and the same ActivityFactory call runs with the flags false and
        // true.
        if (action.equals("g-book-settings-updated")) {
            params = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        } else if (action.equals("g-book-entry-completed")) {
            params = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        } else if (action.equals("g-book-entry-completed-with-call")) {
            params = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        } else if (action.equals("g-book-entry-completed-ops-hist")) {
            params = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        } else if (action.equals("g-book-entry-completed-ops-setting")) {
            params = prepareNextFormParams(item);
            ActivityFactory.getInstance().gotoNextForm(this, params, false, true);
        } else if (action.equals("dial-need-result")) {
            // "dial-need-result" places a call to the item's value instead of opening a form; any
            // other action goes to the base class.
            call(item.getValue(), true);
        } else {
            super.gotoNextForm(item);
        }
    }

    /**
     * Overridden to show nothing and report false on this screen.
     */
    @Override
    protected boolean showUpdateDialog() {
        // do nothing
        return false;
    }

    @Override
    protected void showComUpdateDialog() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lastAction = null;
        newTelNo = null;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored entirely while isProcessing is true; otherwise the base class handles
        // the click first.
        if (!isProcessing) {
            super.onClick(v);

            int id = v.getId();
            if (id == R.id.ButtonRegister) {
                // OPS登録ボタン
                if(lastAction.equals("g-book-settings")) {
                    entry("g-book-settings-updated");
                }
                else if (lastAction.equals("g-book-entry-edit-with-call")) {
                    entry("g-book-entry-completed-with-call");
                }
                else if(lastAction.equals("g-book-entry-edit-opshist")) {
                    entry("g-book-entry-completed-ops-hist");
                }
                else if (lastAction.equals("g-book-entry-edit-setting")) {
                    entry("g-book-entry-completed-ops-setting");
                }
                else {
                    entry("g-book-entry-completed");
                }
            } else if (id == R.id.ButtonGoToOps) {
                GBookUser us = AppMain.getGBookUser();

                ZenryokuUser zenryokuUser = AppMain.getZenryokuUser();
                // The OPS target form is chosen from three values: the user's OPS navigation flag,
                // the Zenryoku user's status, and whether the telephone number is disabled.
                FormItem nextForm = ActivityFactory.getInstance().getFormItemOPS(us.getOpsNaviFlag(),
                        zenryokuUser.getStatus(), us.isTelNoDisabled());
                gotoNextForm(nextForm);
            } else if (id == R.id.ButtonCallToOps) {
                // OPSに電話をかける
                FormItem formItem = new FormItem("ops-call-smartphone");
                gotoNextForm(formItem);
            } else if (id == R.id.ButtonBack) {
                    //返回
                this.finish();
            } else if(id == R.id.ButtonOpshist){
                //列表
                FormItem formItem = new FormItem("ops-receives");
                gotoNextForm(formItem);
            } else if(id == R.id.ButtonOpsSetting){
                //Ops Select Settings
                FormItem formItem = new FormItem("ops-setup");
                gotoNextForm(formItem);
            }

        }
    }

    private void entry(final String  action) {
        // The handler runs on the main looper, so dialogs and form changes happen on the UI
        // thread. It reads the user when the response arrives and handles only TASK_OK; other
        // message codes are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                final GBookUser user = AppMain.getGBookUser();

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String responseText = (String) msg.obj;
                        String resCode = AuthConnector.getInstance().receiveEntry(responseText, user);
                        // "001000" counts as success: the user updated by receiveEntry is stored
                        // in AppMain and saved, then the screen moves to the action given to
                        // entry. A code of "30" shows the connection-failed error, and any other
                        // code shows the default error.
                        if (resCode.equals("001000")) {
                            AppMain.setGBookUser(user);
                            AuthConnector.getInstance().saveGBookUser(GBookEntryActivity.this,
                                    user);

                            FormItem nextForm = new FormItem(action);
                            gotoNextForm(nextForm);
                        } else if (resCode.equals(Integer.toString(30))) {
                            handleError(R.string.dlg_msg_error_connection_failed);
                        } else {
                            handleError(R.string.dlg_msg_error_default);
                        }
                        break;
                }
            }
        };
        // The task is set up with request id "01002" and this handler before validation; a failed
        // check returns without executing it.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "01002",
                handler, true, false);

        final EditText editTextTel = (EditText) findViewById(R.id.EditTextTel);
        // Checks run in order: text present, trimmed text non-empty, digits only, exactly 11
        // characters, leading "0". For example, "09012345678" passes, "9012345678" fails on length
        // and "0901234567a" fails the digit check. Each failure shows a warning dialog and
        // returns.
        if (editTextTel.getText() == null) {
            handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
            return;
        }
        String tele = editTextTel.getText().toString();
        tele = Utility.trim(GBookEntryActivity.this, tele);
        if (tele.equals("")) {
            handleWarning(R.string.form_msg_tel_edit, R.string.dlg_msg_error_no_input);
            return;
        }

        if (!Utility.isNum(tele)) {
            handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
            return;
        }

        if (tele.length() != 11) {
            handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
            return;
        }

        if (!tele.startsWith("0")) {
            handleWarning(R.string.dlg_msg_error_wrong_input, R.string.form_msg_tel_edit);
            return;
        }

        newTelNo = tele;

        // The task receives the number followed by two null slots.
        String[] params = {tele, null, null};
        asyncTaskManager.execute(params);
    }

    private void handleError(int errorMsgLocalId) {
        // Shows an ERROR-type dialog with one message id.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errorMsgLocalId);
    }

    private void handleWarning(int itemNameLocalId, int errorMsgLocalId) {
        // Shows an ERROR-type dialog that names the item and gives the message.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, itemNameLocalId, errorMsgLocalId);
    }

    /*
     * ActivityFactory.gotoNextForm()で利用される「formParams」の設定を返す。
     *
     * @param formItem 遷移先画面の画面ＩＤ
     * @return 遷移先画面へ渡すパラメータ
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle params = super.prepareNextFormParams(formItem);

        // Only the phone-call form gets auto-call set to true; other actions get the base
        // parameters unchanged.
        if ("ops-call-smartphone".equals(formItem.getAction())) {
            params.putBoolean("auto-call", true);
        }

        return params;
    }
}
