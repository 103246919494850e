/*
 * Compose screen for a message to a dealer store. onCreate takes store info from the launching
 * intent's "formParams" bundle, shows the store name as sender and, when a global key is present,
 * switches to reply mode with a fixed "Re:" subject. Pressing send runs byte-length and
 * forbidden-character checks on the subject and body, then getSendDmail posts the five fields
 * through AsyncTaskManager under code "12002". A main-looper handler reads the reply: "012000"
 * sets the send result and shows an information dialog that finishes the screen; anything else
 * shows an error dialog.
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

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.HashMap;

public class MyDealerNewMailActivity extends BaseFormActivity {

    /**
     * These fields are shared state: onCreate fills the first three, and getSendDmail overwrites
     * subject and body from the inputs just before sending.
     */
    private String store_code = "";
    private String composition_type_code = "";
    private String in_reply_to = "";
    private String subject = "";
    private String message_body = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read only on first creation, when savedInstanceState is null.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Bundle formParams = extras.getBundle("formParams");
                @SuppressWarnings("unchecked")
                HashMap<String, String> store_info = (HashMap<String, String>)formParams.getSerializable("store_info");
                if (store_info != null) {
                    String store_name = store_info.get("store_name");
                    TextView sender = (TextView)findViewById(R.id.TextViewSender);
                    if (sender != null) {
                        sender.setText(store_name);
                    }
                    store_code = store_info.get("store_code");
                    // A missing global_key means a new mail (type "3", no reply key); a present
                    // one means a reply (type "5") that refers to that key, e.g. subject "Inquiry"
                    // becomes "Re:Inquiry".
                    if (store_info.get("global_key") == null) {
                        composition_type_code = "3";
                        in_reply_to = "";
                    }else{
                        composition_type_code = "5";
                        in_reply_to = store_info.get("global_key");
                        EditText edtSubject = (EditText) findViewById(R.id.EditTextSubject);
                        if (edtSubject != null){
                            subject = "Re:" + store_info.get("subject");
                            edtSubject.setText(subject);
                            // Both focus flags are cleared so the reply subject cannot be edited.
                            edtSubject.setFocusable(false);
                            edtSubject.setFocusableInTouchMode(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // Routes send-button taps to this activity's onClick.
        Button btnSend = (Button)findViewById(R.id.ButtonSend);
        btnSend.setOnClickListener(this);
    }

    private void getSendDmail() {

        // Built on the main looper, so the dialogs and finish() run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // On TASK_OK, msg.obj holds the raw response, which receiveSendDmail
                        // reduces to a result code.
                        String result_set = MyDealerConnector.getInstance().receiveSendDmail((String)msg.obj);
                        if (result_set.equals("012000")) {
                            setResult(ActivityFactory.RESULT_DMAIL_SEND);
                            handleSuccess(R.string.form_msg_transmission_complete);
                        } else {
                            handleWarning(R.string.form_msg_transmission_error);
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                    // Cancel and out-of-service close the screen with no dialog; any other message
                    // code is ignored.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        finish();
                        break;
                }
            }
        };

        AsyncTaskManager thread = new AsyncTaskManager(this, "12002", handler);

        // The subject is reread from the field, so a reply sends its fixed "Re:" text.
        EditText edtSubject = (EditText) findViewById(R.id.EditTextSubject);
        subject = edtSubject.getText().toString();

        EditText edtBody = (EditText) findViewById(R.id.EditTextBody);
        message_body = edtBody.getText().toString();

        // Argument order is positional (see the index comments); only subject and body pass
        // through Utility.escape.
        thread.execute(
                /*0*/ store_code,
                /*1*/ composition_type_code,
                /*2*/ in_reply_to,
                /*3*/ Utility.escape(subject),
                /*4*/ Utility.escape(message_body)
        );
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ButtonSend){

            // Lengths are counted with getBytes() in the platform default charset, so under UTF-8
            // three-byte characters allow at most 42 in the 128-byte subject.
            EditText edtSubject = (EditText) findViewById(R.id.EditTextSubject);

            // SUBJECT文字数チェックbyte換算 MAX128以下
            if (edtSubject.getText().toString().getBytes().length > 128 ) {
                handleWarning(R.string.form_msg_mail_title_length_error);
                return;
            // SUBJECT文字数チェックbyte換算 未入力
            }else if (edtSubject.getText().toString().getBytes().length < 1 ) {
                handleWarning(R.string.form_msg_mail_title_input_error);
                return;
                // SUBJECT禁則文字チェック
            }else if (Utility.prohibitionCharacterCheck(edtSubject.getText().toString())) {
                handleWarning(R.string.form_msg_maintenance_prohibition_char_error, getString(R.string.form_msg_d_mail_subject));
                return;
            }

            // The body is checked only after all three subject checks pass, using the same empty,
            // byte-limit and forbidden-character rules with a 1000-byte cap.
            EditText edtBody = (EditText) findViewById(R.id.EditTextBody);

            // メール本文文字数チェックbyte換算 MAX1000以下
            if (edtBody.getText().toString().getBytes().length > 1000 ) {
                handleWarning(R.string.form_msg_mail_body_length_error);
                return;
                // メール本文文字数チェックbyte換算 未入力
            }else if (edtBody.getText().toString().getBytes().length < 1 ) {
                handleWarning(R.string.form_msg_mail_body_input_error);
                return;
                // メール本文禁則文字チェック
            }else if (Utility.prohibitionCharacterCheck(edtBody.getText().toString())) {
                handleWarning(R.string.form_msg_maintenance_prohibition_char_error, getString(R.string.form_msg_d_mail_main_text));
                return;
            }

            // Reached only when all six checks pass; each failure shows its own warning and
            // returns.
            getSendDmail();
        }
        // Runs for any other view and after a send has started; a failed check returns before
        // reaching it.
        super.onClick(v);
    }

    private void handleWarning(int message) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, message);
    }

    /**
     * Passes one extra string, here the field's label, to the error dialog with the message.
     */
    private void handleWarning(int message, String param) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, message, param);
    }

    private void handleSuccess(int message) {
        // The success dialog is given this handler, whose only action is finish(), closing the
        // screen.
        Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, message, handler);
    }
}
