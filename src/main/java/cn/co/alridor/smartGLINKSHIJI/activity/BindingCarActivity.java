/*
 * Lets the user bind a car by entering an owner ID and password. The confirm button is enabled
 * only while both fields have text. On confirm it sends the two values and a fixed create-step tag
 * as an H1006 request through AsyncTaskManager. A main-thread handler then reads the reply code:
 * if it is 0H1000, it opens the account_activation form with the returned account and vehicle
 * fields. Otherwise it shows a prompt dialog for the code. fromActivityName is read from the
 * incoming formParams and passed on to the next form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ConversionConnector;
import cn.co.alridor.smartGLINKSHIJI.util.BindingCarBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

public class BindingCarActivity extends BaseFormActivity {

    private EditText etOwnerId;
    private EditText etOwnerPassword;
    private Button relConfirm;

    /**
     * Keeps this default when there are no formParams or they lack the key, and is always
     * forwarded to the next form as fromActivityName.
     */
    private String fromActivityName = "BindingCarActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored from saved state, the method returns before reading extras
        // or wiring any views.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Bundle formParams = extras.getBundle("formParams");
            if (formParams != null) {
                if (formParams.containsKey("fromActivityName")) {
                    // The default given here is used only if the stored value is null, since the
                    // key is already known to be present.
                    fromActivityName = formParams.getString("fromActivityName", "BindingCarActivity");
                }
            }
        }
        initView();
    }

    private void initView() {
        ImageView imgPageBack = findViewById(R.id.page_back_setting);
        etOwnerId = findViewById(R.id.et_owner_id);
        etOwnerId.addTextChangedListener(new EditListener());
        etOwnerPassword = findViewById(R.id.et_owner_password);
        etOwnerPassword.addTextChangedListener(new EditListener());
        relConfirm = findViewById(R.id.rel_confirm);
        imgPageBack.setOnClickListener(this);
        relConfirm.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.page_back_setting:
                finish();
                break;
            case R.id.rel_confirm:
                bindingCar();
                break;
        }
    }

    private void bindingCar() {
        // Bound to the main looper, so handleMessage runs on the UI thread and may open dialogs
        // and start activities; msg.obj is cast to the reply string.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any message other than TASK_OK finishes the activity instead of showing an
                // error.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    BindingCarBean bindingCarBean = new BindingCarBean();
                    // receiveBindingCar fills the bean from the reply and returns the result code
                    // that picks the branch below.
                    String er = ConversionConnector.getInstance().receiveBindingCar((String) msg.obj, bindingCarBean);
                    // Every bean value goes through nullSafe before it is put in the bundle, so
                    // the next form gets strings even for fields missing from the reply.
                    if (er.equals("0H1000")) {
                        FormItem mItem = new FormItem("account_activation");
                        Bundle mNextParams = prepareNextFormParams(mItem);
                        mNextParams.putBoolean("formBindingCar",true);
                        mNextParams.putString("ownersId", MvUtils.nullSafe(bindingCarBean.getOwnersId()));
                        mNextParams.putString("password", MvUtils.nullSafe(bindingCarBean.getPassword()));
                        mNextParams.putString("userOrEnterprise", MvUtils.nullSafe(bindingCarBean.getUserOrEnterprise()));
                        mNextParams.putString("gBookAvailability", MvUtils.nullSafe(bindingCarBean.getgBookAvailability()));
                        mNextParams.putString("vin", MvUtils.nullSafe(bindingCarBean.getVin()));
                        mNextParams.putString("fromActivityName", MvUtils.nullSafe(fromActivityName));
                        ActivityFactory.getInstance().gotoNextForm(BindingCarActivity.this, mNextParams);
                    } else {
                        // Codes ending in 816 get a dialog whose OK clears only the password
                        // field, so the user keeps the ID and retypes the password. Other
                        // non-empty codes get a blue-button dialog whose OK does nothing, and an
                        // empty code falls back to E99999.
                        if (er.endsWith("816")) {
                            DialogHint.showPromptDialog(BindingCarActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    etOwnerPassword.setText("");
                                }
                            }, null, er);
                        } else if (!"".equals(er)) {
                            DialogHint.showPromptDialogBlueBtn(BindingCarActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, er);
                        } else {
                            DialogHint.showPromptDialog(BindingCarActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, "E99999");
                        }
                    }
                } else finish();
            }
        };

        // The body is the plain concatenation of three tags in the order OWNERS_ID, PASSWORD,
        // CREATE_STEP, with the step fixed at 2.
        String ownersIdTag = ConversionConnector.getInstance().addTag("OWNERS_ID", getOwnerId());
        String passwordTag = ConversionConnector.getInstance().addTag("PASSWORD", getOwnerPassword());
        String createStepTag = ConversionConnector.getInstance().addTag("CREATE_STEP", "2");

        AsyncTaskManager manager = new AsyncTaskManager(BindingCarActivity.this, "H1006", handler, true);
        manager.execute(ownersIdTag + passwordTag + createStepTag);
    }

    /**
     * Each field gets its own instance, and editStr holds the latest text of the field that
     * changed, since onTextChanged runs before afterTextChanged.
     */
    class EditListener implements TextWatcher {
        String editStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editStr = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are rechecked on every edit, so clearing either one disables confirm.
            // For example, an ID of "abc" with an empty password stays disabled, and typing one
            // password character enables it.
            if (editStr.equals("")) {
                relConfirm.setEnabled(false);
            } else {
                if (etOwnerId.getText().toString().equals("") || etOwnerPassword.getText().toString().equals("")) {
                    relConfirm.setEnabled(false);
                } else {
                    relConfirm.setEnabled(true);
                }
            }
        }
    }

    /**
     * Returns the raw field text without trimming, so spaces are sent as typed.
     */
    private String getOwnerId() {
        return etOwnerId.getText().toString();
    }

    private String getOwnerPassword() {
        return etOwnerPassword.getText().toString();
    }

}
