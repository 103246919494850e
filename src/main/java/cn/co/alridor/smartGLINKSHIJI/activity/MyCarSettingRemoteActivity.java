/*
 * Builds a checklist of remote vehicle operations, lets the user tick rows, and sends the ticked
 * set as three "1"/"0" flags through an AsyncTaskManager task. The reply's result code becomes
 * either a "mycar-remote-complete" form carrying a message or an error dialog that closes the
 * activity. For an EV car, where formParams "isEvCar" is "1", an extra air-conditioner row fetches
 * vehicle data and opens either a "remote_operation" or a "remote_air_conditioner" form. The
 * adapter's FormItems, formData, mListView and buttonExecute are shared by the click handlers.
 * Those handlers return early while the inherited loading or isProcessing flag is set.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.FormView;
import cn.co.alridor.smartGLINKSHIJI.form.MyCarFormAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Implementing the checked-change listener lets a row's checkbox report its own toggles to
 * onCheckedChanged, which finds the row through the checkbox tag.
 */
public class MyCarSettingRemoteActivity extends BaseFormActivity implements
        CompoundButton.OnCheckedChangeListener {
    /**
     * These flag values are sent once per operation. onClick starts every flag at OFF and switches
     * one to ON only when the matching row is checked.
     */
    public static final String CHECK_STATUS_ON = "1";
    public static final String CHECK_STATUS_OFF = "0";

    private Button buttonExecute = null;

    private ImageView buttonQuestionRemote = null;

    /**
     * Row ids that onClick compares against each checked FormItem to decide which operation flag
     * to set.
     */
    private static final String ID_DOORLOCK_CLOSE = "idDoorLockClose";
    private static final String ID_POWERWINDOW_CLOSE = "idPowerWindowClose";
    private static final String ID_HAZARDLAMP_OFF = "idHazardLampOff";

    /**
     * This row starts the car-info fetch in getCarInfo. It is visible only when formParams marks
     * the car as EV.
     */
    private RelativeLayout rel_remote_air_conditioner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is recreated from saved state, the list is not rebuilt here, so
        // setRemoteData runs only on a fresh start.
        if (savedInstanceState != null) {
            return;
        }

        setRemoteData();
    }

    /**
     * Creates the door lock and hazard lamp rows, both of type 6 with the same two true flags. The
     * door lock row starts checked and the hazard lamp row starts unchecked. Assigning formData
     * and then calling updateData pushes the rows into the adapter and resizes the list to fit
     * them.
     */
    private void setRemoteData() {
        ArrayList<FormItem> items = new ArrayList<FormItem>();

        String titleDL = getString(R.string.form_msg_DL);
        getString(R.string.form_msg_PW);
        String titleHZ = getString(R.string.form_msg_HZ);

        FormItem itemDL = new FormItem(6, ID_DOORLOCK_CLOSE,
                titleDL, "", "", true, true);
        itemDL.setChecked(true);
        items.add(itemDL);

        FormItem itemHZ = new FormItem(6, ID_HAZARDLAMP_OFF,
                titleHZ, "", "", true, true);
        items.add(itemHZ);

        formData = items;
        updateData();
    }

    /**
     * For the completion form, the whole FormItem is added under "formItem", so the next screen
     * receives the "message" entry that executeRemoteOperation put in its map. Every other action
     * gets the base bundle unchanged.
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        final Bundle bundle = super.prepareNextFormParams(item);

        if (item.getAction().equals("mycar-remote-complete")) {
            bundle.putSerializable("formItem", item);
            return bundle;
        }

        return bundle;
    }

    /**
     * Wires the list, the question icon, the execute button and the air-conditioner row to this
     * activity's handlers. The adapter starts with an empty list, which updateData fills later.
     * Multiple-choice mode with unfocusable items lets a tap on a row reach
     * checkBoxItemClickListener.
     */
    protected void resetControls() {
        updateFormTitle();

        mListView = (FormView) findViewById(R.id.formBody);
        if (mListView != null) {
            mListView.setOnItemClickListener(checkBoxItemClickListener);

            final MyCarFormAdapter adapter = new MyCarFormAdapter(this,
                    new ArrayList<FormItem>());
            mListView.setAdapter(adapter);
        }
        mListView.setItemsCanFocus(false);
        mListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

        buttonQuestionRemote = ((ImageView) findViewById(R.id.ButtonQuestionRemote));
        buttonQuestionRemote.setOnClickListener(this);
        buttonExecute = (Button) findViewById(R.id.ButtonRemoteExecute);
        buttonExecute.setOnClickListener(this);

        rel_remote_air_conditioner = (RelativeLayout) findViewById(R.id.rel_remote_air_conditioner);
        rel_remote_air_conditioner.setOnClickListener(MyCarSettingRemoteActivity.this);

        // The intent must carry a "formParams" bundle. If the extras or that bundle are absent, a
        // default reminder dialog is shown and tapping OK finishes the activity. "isEvCar"
        // defaults to "0", so a missing key hides the air-conditioner row.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Bundle b = bundle.getBundle("formParams");
            if (b != null) {
                String isEVCar = b.getString("isEvCar", "0");
                if (isEVCar.equals("1")) {
                    rel_remote_air_conditioner.setVisibility(View.VISIBLE);
                } else {
                    rel_remote_air_conditioner.setVisibility(View.GONE);
                }
            } else {
                DialogHint.showRemindingDialog(MyCarSettingRemoteActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        MyCarSettingRemoteActivity.this.finish();
                    }
                });
            }
        } else {
            DialogHint.showRemindingDialog(MyCarSettingRemoteActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    MyCarSettingRemoteActivity.this.finish();
                }
            });
        }
    }

    /**
     * Sizes the list so every row shows without scrolling, taking each row as 52 scaled pixels.
     * For example, 2 rows at scaledDensity 3.0 give 2 × 156 = 312, plus 4, so the height is 316
     * px. The method does nothing until both mListView and formData are non-null.
     */
    protected void updateData() {
        if ((mListView != null) && (formData != null)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ((MyCarFormAdapter) mListView.getAdapter()).updateItems(formData);
            mListView.setFooterDividersEnabled(false);
            int height = (int) (52 * displayMetrics.scaledDensity);
            int tatalHeight = mListView.getCount() * height;
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = tatalHeight + 4;
            mListView.requestLayout();
        }
    }

    /**
     * Ignores taps while loading. Otherwise it toggles the checkbox found at child index 1 of the
     * tapped row, copies the new state into that row's FormItem, and enables the execute button
     * only while the adapter's isChecked() is true.
     */
    private AdapterView.OnItemClickListener checkBoxItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position,
                                long id) {

            if (loading) return;
            hideKeyboard();
            MyCarFormAdapter parent = (MyCarFormAdapter) adapter.getAdapter();
            // A null item, such as a tap outside the adapter's data, leaves the checkboxes and the
            // button untouched.
            FormItem formItem = (FormItem) parent.getItem(position);
            if (formItem != null) {
                buttonExecute = (Button) findViewById(R.id.ButtonRemoteExecute);
                LinearLayout layout = (LinearLayout) view;
                CheckBox checkBox = (CheckBox) layout.getChildAt(1);
                checkBox.toggle();
                formItem.setChecked(checkBox.isChecked());
                buttonExecute.setEnabled(parent.isChecked());
            }
        }
    };

    /**
     * Handles a direct tap on a checkbox with the same update as a row tap. The checkbox tag must
     * hold its row position as an Integer, because the cast and unboxing below depend on it.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (loading) return;
        hideKeyboard();
        MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();

        buttonExecute = (Button) findViewById(R.id.ButtonRemoteExecute);
        int position = (Integer) buttonView.getTag();
        FormItem item = (FormItem) adapter.getItem(position);
        item.setChecked(isChecked);
        buttonExecute.setEnabled(adapter.isChecked());
        return;
    }

    /**
     * After the window gains focus and the rows are laid out, replaces the 52-pixel estimate from
     * updateData with the measured heights of the laid-out children plus 4. Rows taller or shorter
     * than the estimate therefore still fit.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int totalHeight = 0;
            int childCount = mListView.getChildCount();
            for (int i = 0; i < childCount; i++)
                totalHeight += mListView.getChildAt(i).getHeight();
            totalHeight += 4;
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = totalHeight;
            mListView.requestLayout();
        }
    }

    /**
     * Ignored while isProcessing; the base onClick runs first for every click. The question icon
     * opens "mycar-remote-explain". The execute button sends the operation and returns before
     * gotoNextForm. The air-conditioner row starts getCarInfo and leaves formItem null.
     */
    @Override
    public void onClick(View arg0) {
        if (isProcessing)
            return;

        super.onClick(arg0);
        int id = arg0.getId();
        FormItem formItem = null;
        if (id == R.id.ButtonQuestionRemote) {
            formItem = new FormItem("mycar-remote-explain");
        } else if (id == R.id.ButtonRemoteExecute) {
            MyCarFormAdapter adapter = (MyCarFormAdapter) mListView.getAdapter();
            // Executing with nothing checked shows a "no item selected" error and sends nothing.
            if (!adapter.isChecked()) {
                DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                        R.string.dlg_msg_error_no_item_selected);
                return;
            }
            String doorLockOperation = CHECK_STATUS_OFF;
            String hazardLampOperation = CHECK_STATUS_OFF;
            String powerWindowOperation = CHECK_STATUS_OFF;
            // 获取选择的选项
            for (int i = 0; i < adapter.getCount(); i++) {
                FormItem item = (FormItem) adapter.getItem(i);
                if (item.isChecked()) {
                    if (item.getId().equals(ID_DOORLOCK_CLOSE)) {
                        doorLockOperation = CHECK_STATUS_ON;
                    } else if (item.getId().equals(ID_POWERWINDOW_CLOSE)) {
                        powerWindowOperation = CHECK_STATUS_ON;
                    } else if (item.getId().equals(ID_HAZARDLAMP_OFF)) {
                        hazardLampOperation = CHECK_STATUS_ON;
                    }
                }
            }
            // ドアロックを実行する
            executeRemoteOperation(doorLockOperation, powerWindowOperation,
                    hazardLampOperation);
            return;
        } else if (id == R.id.rel_remote_air_conditioner) {
            getCarInfo();
        }

        if (formItem != null) {
            gotoNextForm(formItem);
        }
    }

    /**
     * Runs task "E8001" and handles the reply on the main thread. Messages other than TASK_OK fall
     * through with no action. receiveCommon must return "0E8000" for the XML reply to be read; any
     * other code shows the E99999 prompt. The XML is then turned into JSON, mapped into EmlBean,
     * and narrowed to CarInfo.
     */
    private void getCarInfo() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    CarInfo carInfo = null;
                    ChargingPileConnector chargingPileWebServer = ChargingPileConnector
                            .getInstance();
                    String result = chargingPileWebServer.receiveCommon((String) msg.obj);
                    if (!result.equals("0E8000")) {
                        DialogHint.OnClickOKListener handler = null;
                        DialogHint.showPromptDialog(MyCarSettingRemoteActivity.this, handler, "E99999");
                        return;
                    }
                    XmlToJson xmlToJson = null;
                    xmlToJson = new XmlToJson.Builder((String) msg.obj)
                            .forceClassForPath("/SPML/e-ML/PositionInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
                            .forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
                            .forceClassForPath("/SPML/e-ML/RemoteControlResult")
                            .forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
                            .forceList("")
                            .build();

                    // A parse failure shows the generic E99999 prompt, and nothing else happens.
                    try {
                        // The second Gson pass re-serializes only the SPML e-ML node and reads it
                        // as CarInfo, so CarInfo's fields line up with that node's children.
                        Gson gson = new Gson();
                        EmlBean emlBean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        gson = new Gson();
                        carInfo = gson.fromJson(gson.toJson(emlBean.getSPML().getEML()), CarInfo.class);
                    } catch (Exception e) {
                        DialogHint.OnClickOKListener parseHandler = null;
                        DialogHint.showPromptDialog(MyCarSettingRemoteActivity.this, parseHandler, "E99999");
                        return;
                    }
                    // The receiveCommon code is stored on CarInfo. Success needs the parsed return
                    // code to be exactly "000000"; a null or different value shows the E99999
                    // prompt.
                    if (carInfo != null) {
                        carInfo.setCode(result);

                        boolean success = false;
                        if (carInfo.getReturnCode() != null && carInfo.getReturnCode().equals("000000")) {
                            success = true;
                        }
                        if (!success) {
                            DialogHint.OnClickOKListener hand = null;
                            DialogHint.showPromptDialog(MyCarSettingRemoteActivity.this, hand, "E99999");
                        } else {
                            // Navigation happens only when both the HVAC mode and the prohibition
                            // signal are present; if either is null, nothing further happens. Only
                            // the pair mode "1" with signal "0" looks at the blower status. Any
                            // other pair, for example mode "1" with signal "1", goes straight to
                            // "remote_air_conditioner".
                            if (carInfo != null && carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacMode() != null && carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacProhibitionSignal() != null) {
                                String Mode = carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacMode();
                                String Signal = carInfo.getVehicleInfo().getRemoteHvacInfo().getRemoteHvacProhibitionSignal();
                                if (Mode.equals("1") && Signal.equals("0")) {
                                    if (carInfo != null && carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                        String Status = carInfo.getVehicleInfo().getRemoteHvacInfo().getBlowerStatus();
                                        // A blower status of "1", "2" or "3" opens
                                        // "remote_operation" with the whole CarInfo. Any other
                                        // status, including null, opens "remote_air_conditioner"
                                        // with only the setting temperature under "Temperature".
                                        if ("1".equals(Status) || "2".equals(Status) || "3".equals(Status)) {
                                            FormItem formItem = new FormItem("remote_operation");
                                            Bundle bundle = prepareNextFormParams(formItem);
                                            bundle.putSerializable("CarInfo", carInfo);
                                            ActivityFactory.getInstance().gotoNextForm(MyCarSettingRemoteActivity.this, bundle);
                                        } else {
                                            FormItem formItem = new FormItem("remote_air_conditioner");
                                            Bundle bundle = prepareNextFormParams(formItem);
                                            if (carInfo != null && carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                                bundle.putSerializable("Temperature", carInfo.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature());
                                            }
                                            ActivityFactory.getInstance().gotoNextForm(MyCarSettingRemoteActivity.this, bundle);
                                            // isFromServiceOrderNone is set only after opening the
                                            // air-conditioner form. The remote_operation path
                                            // leaves it unchanged.
                                            AppMain.getInstance().isFromServiceOrderNone = true;
                                        }
                                    }
                                } else {
                                    FormItem formItem = new FormItem("remote_air_conditioner");
                                    Bundle bundle = prepareNextFormParams(formItem);
                                    if (carInfo != null && carInfo.getVehicleInfo() != null && carInfo.getVehicleInfo().getRemoteHvacInfo() != null) {
                                        bundle.putSerializable("Temperature", carInfo.getVehicleInfo().getRemoteHvacInfo().getSettingTemperature());
                                    }
                                    ActivityFactory.getInstance().gotoNextForm(MyCarSettingRemoteActivity.this, bundle);
                                    AppMain.getInstance().isFromServiceOrderNone = true;
                                }
                            }
                        }
                    }
                }
            }
        };
        // Passes a single empty argument to task "E8001". The reply reaches the handler above on
        // the main looper.
        new AsyncTaskManager(this, "E8001", handler, true).execute("");
    }

    /**
     * Drops the view references held in fields when the activity is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();

        buttonExecute = null;
        buttonQuestionRemote = null;
    }

    /**
     * Sends the three flags to task "11006" and maps the reply code. If the task itself fails, the
     * activity finishes with no dialog. receiveExecuteMyCarRemoteOperation parses msg.obj and
     * fills time, which only the "011000" message uses. The do/while(false) lets every error
     * branch break out past gotoNextForm.
     */
    private void executeRemoteOperation(final String doorLockOperation,
                                        final String powerWindowOperation, final String hazardLampOperation) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                do {
                    if (msg.what != AsyncTaskManager.TASK_OK) {
                        finish();
                        return;
                    }

                    StringBuilder time = new StringBuilder();
                    MyCarSettingConnector connector = MyCarSettingConnector
                            .getInstance();
                    String resultCode = connector
                            .receiveExecuteMyCarRemoteOperation((String) msg.obj, time);
                    FormItem nextForm = null;

                    // For "011000", the completion message is formatted with the time from the
                    // reply, passed through Utility.formatDateGLink.
                    if (resultCode.equals("011000")) {// 正常结束
                        nextForm = new FormItem("mycar-remote-complete");
                        String message = getString(R.string.form_msg_remote_control_complete);
                        message = String.format(message,
                                Utility.formatDateGLink(time.toString()));
                        nextForm.map.put("message", message);
                    } else if (resultCode
                            .equals("111004")) {
                        // Codes "111004" to "111007" each have their own fixed message. They still
                        // open the completion form rather than an error dialog.
                        nextForm = new FormItem("mycar-remote-complete");
                        nextForm.map.put(
                                "message",
                                getString(R.string.dlg_msg_error_result_code_1VV004));
                    } else if (resultCode
                            .equals("111005")) {
                        nextForm = new FormItem("mycar-remote-complete");
                        nextForm.map.put(
                                "message",
                                getString(R.string.dlg_msg_error_result_code_1VV005));
                    } else if (resultCode
                            .equals("111006")) {
                        nextForm = new FormItem("mycar-remote-complete");
                        nextForm.map.put(
                                "message",
                                getString(R.string.dlg_msg_error_result_code_1VV006));
                    } else if (resultCode
                            .equals("111007")) {
                        nextForm = new FormItem("mycar-remote-complete");
                        nextForm.map.put(
                                "message",
                                getString(R.string.dlg_msg_error_result_code_1VV007));
                    } else if (resultCode
                            .equals("111008")) {
                        // "111008" and "111009" fill their message format with the
                        // remote-operation label before opening the completion form.
                        nextForm = new FormItem("mycar-remote-complete");
                        String message = getString(R.string.dlg_msg_error_result_code_1VV008);
                        String remote = getString(R.string.form_msg_remote_op);
                        nextForm.map.put("message",
                                String.format(message, remote));
                    } else if (resultCode
                            .equals("111009")) {
                        nextForm = new FormItem("mycar-remote-complete");
                        String message = getString(R.string.dlg_msg_error_result_code_1VV009);
                        String remote = getString(R.string.form_msg_remote_op);
                        nextForm.map.put("message",
                                String.format(message, remote));
                    } else if (resultCode
                            .equals("211000")
                            || resultCode
                            .equals("211001")
                            || resultCode
                            .equals("211002")
                            || resultCode
                            .equals("211003")) {
                        // These four codes, like "211122" and "211501" below, get their text from
                        // DialogFactory.getErrMeg. The error dialog then closes the activity
                        // through handleError.
                        int errMeg = DialogFactory.getErrMeg(resultCode);
                        handleError(errMeg);
                        nextForm = null;
                        break;
                    } else if (resultCode
                            .equals("211010")
                            || resultCode
                            .equals("211011")) {
                        // "211010" and "211011" also pass the remote-operation label, so the
                        // dialog can show it as a sub-message.
                        int errMeg = DialogFactory.getErrMeg(resultCode);
                        handleErrorSubMsg(errMeg, getString(R.string.form_msg_remote_op));
                        nextForm = null;
                        break;
                    } else if (resultCode
                            .equals("211122")
                            || resultCode
                            .equals("211501")) {
                        int errMeg = DialogFactory.getErrMeg(resultCode);
                        handleError(errMeg);
                        nextForm = null;
                        break;
                    } else {
                        // Any code not listed above shows the default error text and then closes
                        // the activity.
                        handleError(R.string.dlg_msg_error_default);
                        nextForm = null;
                        break;
                    }
                    if (nextForm != null) {
                        gotoNextForm(nextForm);
                    }
                } while (false);
            }
        };
        new AsyncTaskManager(this, "11006", handler).execute(
                doorLockOperation, powerWindowOperation, hazardLampOperation);
    }

    /**
     * The handler given to the dialog finishes the activity on any message it receives, so this
     * error path ends the screen instead of returning to the checklist.
     */
    private void handleError(int messageId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                MyCarSettingRemoteActivity.this.finish();
                return;
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler);
    }

    /**
     * Behaves the same as handleError, and also passes errorMsg to DialogFactory.show together
     * with the message id.
     */
    private void handleErrorSubMsg(int messageId, String errorMsg) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                MyCarSettingRemoteActivity.this.finish();
                return;
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, handler,
                errorMsg);
    }
}
