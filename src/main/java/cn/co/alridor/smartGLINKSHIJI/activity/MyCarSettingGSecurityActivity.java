/*
 * Edits the G-Security notice settings. showSettings splits the items returned by request 11002
 * into noticeItems and, for option_accoff and option_tenminutes, optionItems. From which items are
 * on it sets the alarm toggle, the mail and phone check boxes and the negligence toggle. Notice
 * choices live only in those widgets until execute is tapped. prepareNextFormParams then calls
 * applyChoices to write the widget states into each notice item's typevalue and passes both lists
 * to mycar-gsecurity-check. Option radio rows update their items directly through
 * onCheckedChanged. Errors from 11002 show a dialog that finishes the screen; a failed task
 * finishes at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;

/**
 * 爱车 G-Security通知设定（"mycar-gsecurity"）
 * <p>
 * The settings come from 11002. The alarm toggle switches every notice item on or off, the two
 * check boxes pick the notice ways (items whose type names a mail or a phone), the negligence
 * toggle is the careless_mail item and the engine options (option_accoff, option_tenminutes) are
 * radio rows in formBodyEngineOption. The execute button hands both lists to
 * "mycar-gsecurity-check" under formItemList / formItemOptionList, as the G-BOOK variant does.
 */
public class MyCarSettingGSecurityActivity extends BaseFormActivity {

    /**
     * Success code of the 11002 reply.
     */
    private static final String RESULT_OK = "011000";
    private static final String ON = "ON";
    private static final String OFF = "OFF";
    /**
     * Typecode of the one item driven by the negligence toggle instead of the alarm toggle and
     * check boxes. It would also match isMailType, so it is always tested first.
     */
    private static final String CARELESS = "careless_mail";

    private ToggleButton toggleAlarm;
    private ToggleButton toggleNegligence;
    private CheckBox checkMsg;
    private CheckBox checkPhone;
    private LinearLayout layoutAlarm;
    private RelativeLayout layoutNegligence;
    private TextView textNegligence;
    private FormView listEngineOption;

    /** Every item from 11002 except the engine options. */
    private final ArrayList<FormItem> noticeItems = new ArrayList<FormItem>();
    /** The engine options, shown as radio rows. */
    private final ArrayList<FormItem> optionItems = new ArrayList<FormItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        if (contractStatus == null || contractStatus.equals("")) {
            contractStatus = AppMain.getContractForm();
        }
        getGSecuritySetupInfo();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        toggleAlarm = (ToggleButton) findViewById(R.id.tb_alarmnoticeset_alarm);
        toggleNegligence = (ToggleButton) findViewById(R.id.tb_alarmnoticeset_negligence);
        checkMsg = (CheckBox) findViewById(R.id.check_alarmnoticeset_msg);
        checkPhone = (CheckBox) findViewById(R.id.check_alarmnoticeset_phone);
        layoutAlarm = (LinearLayout) findViewById(R.id.lin_alarmnoticeset_alarm);
        layoutNegligence = (RelativeLayout) findViewById(R.id.rel_alarmnoticeset_negligence);
        textNegligence = (TextView) findViewById(R.id.tv_alarmnoticeset_negligence);
        View line = findViewById(R.id.view_alarmnoticeset_line);
        listEngineOption = (FormView) findViewById(R.id.formBodyEngineOption);
        // An empty FormAdapter is installed here so showSettings can later cast the adapter and
        // call updateItems on it.
        listEngineOption.setAdapter(new FormAdapter(this, new ArrayList<FormItem>()));

        // Nothing is shown until 11002 answers.
        layoutNegligence.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        toggleAlarm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding layoutAlarm only changes the display and keeps the check box states.
                // applyChoices turns mail and phone items off anyway while the alarm is off,
                // because alarmOn gates them.
                layoutAlarm.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        Button execute = (Button) findViewById(R.id.ButtonGSecurityExecute);
        execute.setOnClickListener(this);
        ImageView back = (ImageView) findViewById(R.id.page_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.page_back) {
            finish();
        } else if (id == R.id.ButtonGSecurityExecute) {
            // While the inherited isProcessing flag is set, the execute tap is ignored.
            if (!isProcessing) {
                gotoNextForm(new FormItem("mycar-gsecurity-check"));
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle bundle = super.prepareNextFormParams(item);
        // Only the check form gets the lists, and other next forms get the base bundle unchanged.
        // applyChoices runs first so the notice items carry the current widget states.
        if ("mycar-gsecurity-check".equals(item.getAction())) {
            applyChoices();
            bundle.putSerializable("formItemList", new ArrayList<FormItem>(noticeItems));
            bundle.putSerializable("formItemOptionList", new ArrayList<FormItem>(optionItems));
        }
        return bundle;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The engine option rows carry the item id in the radio group's tag.
        if (group.getTag() == null) {
            return;
        }
        // Every option item whose id equals the tag gets both its radio state and its typevalue
        // updated. This is how option choices reach the check screen, since applyChoices only
        // touches noticeItems.
        String tag = group.getTag().toString();
        for (FormItem item : optionItems) {
            if (tag.equals(item.getId())) {
                item.setRadioOn(checkedId == R.id.RadioButtonOn ? "radioCheckOn" : "radioCheckOff");
                item.map.put("typevalue", checkedId == R.id.RadioButtonOn ? ON : OFF);
            }
        }
    }

    /**
     * Writes the toggles and check boxes back into the items' typevalue.
     */
    private void applyChoices() {
        // Example: alarm on, mail box checked, phone box unchecked. A typecode containing mail
        // becomes ON, one containing tel becomes OFF, any other becomes ON, and careless_mail
        // follows only the negligence toggle. With the alarm off, every item except careless_mail
        // becomes OFF.
        boolean alarmOn = toggleAlarm.isChecked();
        for (FormItem item : noticeItems) {
            String type = String.valueOf(item.map.get("typecode"));
            boolean on;
            if (CARELESS.equals(type)) {
                on = toggleNegligence.isChecked();
            } else if (isMailType(type)) {
                on = alarmOn && checkMsg.isChecked();
            } else if (isPhoneType(type)) {
                on = alarmOn && checkPhone.isChecked();
            } else {
                on = alarmOn;
            }
            String current = String.valueOf(item.map.get("typevalue"));
            // An item that was SUSPEND and stays on keeps SUSPEND instead of ON; an item turned
            // off always becomes OFF.
            item.map.put("typevalue", on ? ("SUSPEND".equals(current) ? current : ON) : OFF);
            item.setRadioOn(on ? "radioCheckOn" : "radioCheckOff");
        }
    }

    private static boolean isMailType(String type) {
        // A plain case-sensitive substring match on the typecode, so MAIL in capitals would not
        // count.
        return type.contains("mail") || type.contains("sms") || type.contains("msg");
    }

    private static boolean isPhoneType(String type) {
        return type.contains("tel") || type.contains("phone") || type.contains("call");
    }

    /**
     * SUSPEND counts as on, both for the initial widget states and for the radio state of each
     * rebuilt item.
     */
    private static boolean isOn(String value) {
        return ON.equals(value) || "SUSPEND".equals(value);
    }

    private void getGSecuritySetupInfo() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }
                ArrayList<FormItem> items = new ArrayList<FormItem>();
                String code = MyCarSettingConnector.getInstance().receiveGetMyCarGSecurity((String) msg.obj, items);
                if (RESULT_OK.equals(code)) {
                    showSettings(items);
                } else if (code.startsWith("2110")) {
                    handleError(DialogFactory.getErrMeg(code));
                } else {
                    handleError(R.string.dlg_msg_error_default);
                }
            }
        };
        new AsyncTaskManager(this, "11002", handler).execute(new String[0]);
    }

    /**
     * Rebuilds both lists from the reply. Each reply item is copied into a new FormItem carrying
     * its typecode, typevalue and datetime, with the source value as its label.
     */
    private void showSettings(ArrayList<FormItem> items) {
        noticeItems.clear();
        optionItems.clear();
        boolean anyAlarm = false;
        boolean anyMail = false;
        boolean anyPhone = false;
        for (FormItem source : items) {
            String type = String.valueOf(source.map.get("typecode"));
            String value = String.valueOf(source.map.get("typevalue"));
            FormItem item = new FormItem(36, type, source.getValue(), "", "", false, true);
            item.map.put("typecode", type);
            item.map.put("typevalue", value);
            item.map.put("datetime", source.map.get("datetime"));
            item.setRadioOn(isOn(value) ? "radioCheckOn" : "radioCheckOff");
            // The two engine option types go only to optionItems and take no part in the alarm,
            // mail or phone flags.
            if ("option_accoff".equals(type) || "option_tenminutes".equals(type)) {
                optionItems.add(item);
                continue;
            }
            noticeItems.add(item);
            // The negligence row and its divider appear only when 11002 returns a careless_mail
            // item; otherwise they stay hidden as resetControls left them.
            if (CARELESS.equals(type)) {
                layoutNegligence.setVisibility(View.VISIBLE);
                findViewById(R.id.view_alarmnoticeset_line).setVisibility(View.VISIBLE);
                textNegligence.setText(source.getValue());
                toggleNegligence.setChecked(isOn(value));
            } else {
                // Example: a mail item ON, a tel item OFF and another item SUSPEND give alarm on,
                // mail checked and phone unchecked.
                anyAlarm |= isOn(value);
                anyMail |= isMailType(type) && isOn(value);
                anyPhone |= isPhoneType(type) && isOn(value);
            }
        }
        toggleAlarm.setChecked(anyAlarm);
        // The visibility is set here as well as in the listener, because CompoundButton.setChecked
        // notifies its listener only when the state actually changes.
        layoutAlarm.setVisibility(anyAlarm ? View.VISIBLE : View.GONE);
        checkMsg.setChecked(anyMail);
        checkPhone.setChecked(anyPhone);
        ((FormAdapter) listEngineOption.getAdapter()).updateItems(optionItems);
    }

    /**
     * Shows an error dialog and finishes the activity once the dialog's handler receives its
     * message.
     */
    private void handleError(int messageId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                finish();
            }
        });
    }
}
