/*
 * Lets the user view and update three phone-number fields. On first creation it requests the
 * stored values and writes them into the three EditText fields bound in resetControls. Pressing
 * the register button validates the fields and sends all three values, empty ones included, in a
 * second request through MyCarSettingSupportAsyncTaskManager. Both requests reply to main-looper
 * Handlers that check the status code, and recognised errors show a dialog that closes the screen.
 * A successful update moves to a completion form, and prepareNextFormParams attaches that FormItem
 * to the next form's parameters.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingSupportAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingSupportConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

public class MyCarSettingSupportAddressActivity extends BaseFormActivity
{
    /**
     * Set in resetControls and released in onDestroy.
     */
    private Button buttonSupportAddressRegister = null;

    // 地址
    private EditText[] editTexts = new EditText[3];

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On a restored instance nothing is fetched, so the fields keep whatever state the
        // framework restored.
        if (savedInstanceState != null)
        {
            return;
        }

        getSupportAddress();
    }

    /**
     * 获取保证处地址
     */
    private void getSupportAddress()
    {
        Handler callback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg)
            {
                // Any task result other than TASK_OK closes the screen without showing a dialog.
                if (msg.what != AsyncTaskManager.TASK_OK)
                {
                    finish();
                    return;
                }

                ArrayList<String> map = new ArrayList<String>();
                // The connector fills map with the stored values and returns a status code; on
                // "001000" entry i is written into editTexts[i], so the fields must already have
                // been bound by resetControls when this runs.
                String code = MyCarSettingSupportConnector.getInstance().receiveGetSupportAddress((String)msg.obj, map);

                if (code.equals("001000"))
                {
                    // 成功，设置控件值
                    EditText tel1 = (EditText)findViewById(R.id.EditTextTel1);
                    EditText tel2 = (EditText)findViewById(R.id.EditTextTel2);
                    EditText tel3 = (EditText)findViewById(R.id.EditTextTel3);

                    // Entry 0 goes to the first field, 1 to the second and 2 to the third; a
                    // shorter list leaves the remaining fields as they were.
                    for (int i = 0; i < map.size(); i++)
                    {
                        editTexts[i].setText(map.get(i));
                    }

                    return;
                }
                else if (code.equals("201110") || code.equals("201122") || code.equals("201201")
                                || code.equals("201202"))
                {
                    // 错误
                    int errorcode = DialogFactory.getErrMeg(code);
                    // These four codes get a specific message from DialogFactory.getErrMeg;
                    // anything else falls through to the default error message.
                    handleError(errorcode);
                }
                else
                {
                    // 默认错误
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };

        // The response string for this request reaches the handler above as msg.obj.
        AsyncTaskManager asyncTask = new AsyncTaskManager(this, "01012", callback);
        asyncTask.execute();
    }

    @Override
    protected void resetControls()
    {
        super.resetControls();

        TextView formTitle = (TextView)findViewById(R.id.form_title);
        buttonSupportAddressRegister = (Button)findViewById(R.id.ButtonSupportAddressRegister);
        buttonSupportAddressRegister.setOnClickListener(this);

        // Requires the launching intent to carry a "formParams" bundle; its TYPE_NAME replaces the
        // form title only when non-empty, otherwise the layout's title stays.
        Bundle bundle = getIntent().getExtras().getBundle("formParams");
        String typeName = bundle.getString("TYPE_NAME");

        if (typeName != null && !"".equals(typeName))
        {
            formTitle.setText(typeName);
        }

        // Indexes 0, 1 and 2 map to EditTextTel1, Tel2 and Tel3; the fetch callback and these
        // watchers both rely on this order.
        editTexts[0] = (EditText)findViewById(R.id.EditTextTel1);
        editTexts[1] = (EditText)findViewById(R.id.EditTextTel2);
        editTexts[2] = (EditText)findViewById(R.id.EditTextTel3);
        // Each watcher gives its own field a white background while it holds text and a
        // transparent one when empty, so deleting the last character turns it transparent again.
        editTexts[0].addTextChangedListener(new PhoneTextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                if (s.toString().length() > 0)
                {
                    editTexts[0].setBackgroundColor(Color.WHITE);
                }
                else
                {
                    editTexts[0].setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        editTexts[1].addTextChangedListener(new PhoneTextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                if (s.toString().length() > 0)
                {
                    editTexts[1].setBackgroundColor(Color.WHITE);
                }
                else
                {
                    editTexts[1].setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        editTexts[2].addTextChangedListener(new PhoneTextWatcher()
        {
            public void afterTextChanged(Editable s)
            {
                if (s.toString().length() > 0)
                {
                    editTexts[2].setBackgroundColor(Color.WHITE);
                }
                else
                {
                    editTexts[2].setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // Clicks are ignored entirely while isProcessing is true; otherwise the base class handles
        // the click before the register button is checked.
        if (!isProcessing)
        {
            super.onClick(view);

            if (view.getId() == R.id.ButtonSupportAddressRegister)
            {
                // 取得控件值
                String tel1 = ((EditText)findViewById(R.id.EditTextTel1)).getText().toString();
                String tel2 = ((EditText)findViewById(R.id.EditTextTel2)).getText().toString();
                String tel3 = ((EditText)findViewById(R.id.EditTextTel3)).getText().toString();

                // Submission needs at least one non-empty field; if all three are empty an
                // information dialog is shown and nothing is sent.
                if ((tel1 == null || "".equals(tel1)) && (tel2 == null || "".equals(tel2))
                                && (tel3 == null || "".equals(tel3)))
                {
                    // 常用地址3个均为空，错误确认
                    DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.form_msg_mycar_tel_none);

                    return;
                }
                else if (!Utility.isNum(tel1))
                {
                    // Fields are checked in order and only the first failing one is reported, with
                    // that field named in the dialog.
                    DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                    R.string.form_msg_mycar_tel1);
                    return;
                }
                else if (!Utility.isNum(tel2))
                {
                    DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                    R.string.form_msg_mycar_tel2);
                    return;
                }
                else if (!Utility.isNum(tel3))
                {
                    DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                    R.string.form_msg_mycar_tel3);
                    return;
                }
                else
                {
                    // The length rule applies only to non-empty fields, each of which must be 7 to
                    // 17 characters long: "123456" (6) is rejected, "1234567" (7) passes, and an
                    // empty field skips the check.
                    if (tel1.length() > 0 && (tel1.length() < 7 || tel1.length() > 17))
                    {
                        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                        R.string.form_msg_mycar_tel1);
                        return;
                    }
                    else if (tel2.length() > 0 && (tel2.length() < 7 || tel2.length() > 17))
                    {
                        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                        R.string.form_msg_mycar_tel2);
                        return;
                    }
                    else if (tel3.length() > 0 && (tel3.length() < 7 || tel3.length() > 17))
                    {
                        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, R.string.dlg_msg_error_wrong_input,
                                        R.string.form_msg_mycar_tel3);
                        return;
                    }
                    else
                    {
                        // 电话号码格式检查无误
                        ArrayList<String> map = new ArrayList<String>();
                        // All three values are added in field order, including empty ones, so each
                        // value keeps its position.
                        map.add(tel1);
                        map.add(tel2);
                        map.add(tel3);

                        updateSupportAddress(map);
                    }
                }
            }
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item)
    {
        Bundle bundle = super.prepareNextFormParams(item);

        // Only the completion action gets the FormItem attached under "formItem"; other actions
        // return the bundle from the base class as it is.
        if (item.getAction().equals("mycar-setting-supportAddress-completion"))
        {
            bundle.putSerializable("formItem", item);
        }

        return bundle;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The button reference is released here; resetControls looks it up again if the controls
        // are rebuilt.
        this.buttonSupportAddressRegister = null;
    }

    private void updateSupportAddress(ArrayList<String> map)
    {
        Handler callback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg)
            {
                if (msg.what != AsyncTaskManager.TASK_OK)
                {
                    finish();
                    return;
                }

                // The update reply carries only a status code; "001000" leads to the completion
                // form.
                String code = MyCarSettingSupportConnector.getInstance().receiveSetSupportAddress((String)msg.obj);

                if (code.equals("001000"))
                {
                    // 成功完成，命令完成通知
                    FormItem next = new FormItem("mycar-setting-supportAddress-completion");
                    // The completion form receives a hint message and the notice-place title as
                    // its "message" and "typevalue" entries.
                    next.map.put("message", getString(R.string.form_msg_mycar_completion_hint));
                    next.map.put("typevalue", getString(R.string.form_title_setup_of_notice_place));

                    gotoNextForm(next);

                    return;
                }
                else if (code.equals("101002") || code.equals("201110") || code.equals("201122")
                                || code.equals("201201") || code.equals("201202"))
                {
                    // 错误
                    int errorcode = DialogFactory.getErrMeg(code);
                    // These five codes, including 101002, which the fetch does not handle, map to
                    // specific messages; any other code uses the default.
                    handleError(errorcode);
                }
                else
                {
                    // 默认错误
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };

        // The values are set on the task before execute is called.
        MyCarSettingSupportAsyncTaskManager asyncTask = new MyCarSettingSupportAsyncTaskManager(this, "01013",
                        callback);
        asyncTask.setSupporAdressInfo(map);
        asyncTask.execute();
    }

    /**
     * 错误处理
     *
     * @param msgId 错误信息的字符串资源ID
     */
    private void handleError(int msgId)
    {
        // The dialog is given this handler, so the activity finishes once the handler receives its
        // message.
        Handler callback = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg)
            {
                // 关闭当前画面
                finish();
            }
        };

        DialogFactory.show(this, DialogFactory.DialogType.ERROR, msgId, callback);
    }

    /**
     * An empty TextWatcher, so each anonymous subclass above overrides only afterTextChanged.
     */
    class PhoneTextWatcher implements TextWatcher
    {
        public void afterTextChanged(Editable s)
        {}

        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {}

        public void onTextChanged(CharSequence s, int start, int before, int count)
        {}
    }
}
