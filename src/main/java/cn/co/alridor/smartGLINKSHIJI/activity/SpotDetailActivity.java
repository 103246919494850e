/*
 * Shows one spot (name, coordinates, address, phone), either read-only or editable, and offers
 * actions on it: registering it through GMemoryConnector, navigating to it through runZenryoku,
 * and a Bluetooth button. onCreate builds the form rows with prepareFormData before the base class
 * is created. That same call fills the location fields that resetControls, addGMemory,
 * sendBluetooth and doWithZenryokuStatus later read. The incoming FormItem action, "spot-detail"
 * or "spot-detail-edit", sets the editable flag. That flag decides whether name, address and phone
 * come from the stored fields or from EditTexts. Coordinates travel as a "lat,lng" string in
 * millionths of a degree.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GMemoryConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.ArrayList;

/**
 * 观赏地点编辑~编集画面のActivity。
 */
public class SpotDetailActivity extends BaseFormActivity {

    /**
     * 地点名，我的记忆
     */
    private String locationName = "";

    /**
     * 地点位置x,y（单位1/1000000度），我的记忆
     */
    private String locationPoint = "";

    /**
     * 地点地址，我的记忆
     */
    private String locationAddress = "";

    /**
     * 地点电话号码，我的记忆
     */
    private String locationTelNo = "";

    /**
     * 是否可编辑
     */
    private boolean editable = false;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the intent has no extras, prepareFormData is not run here, so editable stays false
        // and every location field keeps its "" default.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.putSerializable("formData",
                    prepareFormData());
            intent.putExtras(extras);
        }

        super.onCreate(savedInstanceState);
        // 设置标签菜单
        setTabMenuBar(AppMain.getContractForm());
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {
        ArrayList<FormItem> list = new ArrayList<FormItem>();
        // 取得Action
        Bundle formParams = null;
        FormItem formItem = null;
        // The item is read from the "formParams" bundle under "formItem"; with no extras or no
        // item an empty list is returned and the location fields are left unset.
        if (getIntent().getExtras() != null) {
            formParams = getIntent().getExtras().getBundle(
                    "formParams");
            if (formParams != null) {
                formItem = (FormItem) formParams
                        .getSerializable("formItem");
            }
        }

        if (formItem == null) {
            return list;
        } else if (formItem.getAction().equals("spot-detail")) {
            //查看状态（不可编辑）
            editable = false;
            // 如果联系电话不为空，显示
            String telNo = (String) formItem.map.get("telno");
            // The phone row is added only for a non-empty telno and uses action "dial"; the
            // address row is always added in view mode and carries location and spotName for the
            // map screen.
            if (telNo != null && !telNo.equals("")) {
                FormItem childFormItem = new FormItem(3, "id2", telNo,
                        "dial", true, true);
                childFormItem.map.put("header",
                        getString(R.string.form_msg_store_info_tel));
                list.add(childFormItem);
            }
            // 地点地址
            FormItem childFormItem = new FormItem(3, "id3",
                    formItem.getExtra(), "spot-detail-map", true, true);
            childFormItem.map.put("header",
                    getString(R.string.form_msg_address));
            childFormItem.map.put("location",
                    (String) formItem.map.get("location"));
            childFormItem.map.put("spotName", formItem.getValue());
            list.add(childFormItem);
        } else if (formItem.getAction().equals("spot-detail-edit")) {
            //可编辑状态
            editable = true;
        }
        // 设置地点
        // 地点名称
        this.locationName = Utility.poiNameFormat(Utility
                .trim(this, formItem.getValue()));
        // 地点位置x,y
        this.locationPoint = (String) formItem.map.get("location");
        // 地点地址
        this.locationAddress = Utility.poiAddressFormat(Utility.trim(this,
                formItem.getExtra()));
        // 地点电话号码
        this.locationTelNo = Utility.trim(this, (String) formItem.map
                .get("telno"));
        // 验证一下电话号码
        this.locationTelNo = Utility.isValidtelNo(locationTelNo);

        // The location fields are set for any non-null item whatever its action; an action other
        // than the two known ones adds no rows and leaves editable unchanged, and edit mode also
        // returns an empty list.
        return list;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void resetControls() {
        // Edit mode puts all three values into EditTexts for the user to change; view mode shows
        // only the name, since address and phone appear as list rows.
        super.resetControls();
        // 设置地点
        if (editable) {
            EditText editName = (EditText) findViewById(R.id.EditTextName);
            //名称
            editName.setText(this.locationName);
            // 地址信息
            EditText editAddress = (EditText) findViewById(R.id.EditTextAddress);
            editAddress.setText(this.locationAddress);
            // 联系电话
            EditText editTel = (EditText) findViewById(R.id.EditTextTel);
            editTel.setText(this.locationTelNo);
        } else {
            TextView name = (TextView) findViewById(R.id.TextViewName);
            name.setText(this.locationName);
        }

        // Coordinates stay 0,0 unless locationPoint splits into exactly two parts; e.g.
        // "35681236,139767125" gives latitude 35681236 and longitude 139767125, which
        // MyLocation.isValidLocation then judges.
        int latitude = 0;
        int longitude = 0;
        String[] location = locationPoint.split(",");
        if ((location != null) && (location.length == 2)) {
            latitude = Utility.parseInt(location[0]);
            longitude = Utility.parseInt(location[1]);
        }
        // 如果可以进入到应急导航设置，导航按钮显示
        if (AppMain.isZenryokuAnnaiInstalled()) {
            // The navigation button is made visible and wired only when isZenryokuAnnaiInstalled
            // returns true.
            Button buttonGoHere = (Button) findViewById(R.id.ButtonGoHere);
            buttonGoHere.setOnClickListener(this);
            buttonGoHere.setVisibility(View.VISIBLE);
        }
        // 如果我的记忆是契约会员，我的记忆添加按钮显示
        if (AppMain.hasGLinkContract()) {
            Button buttonRegisterGMemory = (Button) findViewById(R.id.ButtonRegisterGMemory);
            buttonRegisterGMemory.setOnClickListener(this);
            buttonRegisterGMemory.setVisibility(View.VISIBLE);
            // 验证地理位置信息，有效时添加事件，无效时禁止按钮；
            if (MyLocation.isValidLocation(latitude, longitude)) {
                buttonRegisterGMemory.setOnClickListener(this);
            } else {
                buttonRegisterGMemory.setEnabled(false);
            }
        }
        // 如果是蓝牙发送目标车型，蓝牙发送区域显示
        if (AppMain.isBluetoothTargetDevice()) {
            // 取得Bluetooth Setting值
            SharedPreferences setting = getSharedPreferences("PrefSettings", 0);
            // -1 is the default for a missing key; any stored value, even 0, shows the Bluetooth
            // button and hint, which are disabled for invalid coordinates.
            int bluetooth = setting.getInt("settingsBluetooth", -1);
            if (bluetooth != -1) {
                Button buttonBluetooth = (Button) findViewById(R.id.ButtonBluetooth);
                buttonBluetooth.setVisibility(View.VISIBLE);
                buttonBluetooth.setOnClickListener(this);
                TextView textBluetoothHint = (TextView) findViewById(R.id.TextBluetoothHint);
                textBluetoothHint.setVisibility(View.VISIBLE);

                // 验证地理位置信息，有效时添加事件，无效时禁止按钮；
                if (!MyLocation.isValidLocation(latitude, longitude)) {
                    buttonBluetooth.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem newFormItem) {
        // For the map action the chosen row and both user objects are added, so the map screen
        // gets location and spotName from the row; other actions get the base arguments unchanged.
        Bundle args = super.prepareNextFormParams(newFormItem);
        // 地图
        if (newFormItem.getAction().equals("spot-detail-map")) {
            args.putSerializable("formItem", newFormItem);

            args.putSerializable("gBookUser", AppMain.getGBookUser());
            args.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
        }

        return args;
    }

    @Override
    protected void gotoNextForm(FormItem newFormItem) {
        // 地图Action
        if (newFormItem.getAction().equals("spot-detail-map")) {
            // 迁移到APP目的Action
            Bundle args = prepareNextFormParams(newFormItem);
            // The map action goes straight through ActivityFactory.gotoNextForm with its flag set
            // to true; every other action, including the guide form, uses the base class
            // navigation.
            ActivityFactory.getInstance()
                    .gotoNextForm(this, args, true);
        } else {
            // 迁移到APP目的Action
            super.gotoNextForm(newFormItem);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Once focused, the list height is set to the sum of its created child heights plus 12
        // pixels, e.g. two rows of 80 give 172.
        if (mListView != null && hasFocus) {
            int totalHeight = 0;
            int count = mListView.getChildCount();
            for (int index = 0; index < count; index++) {
                totalHeight += mListView.getChildAt(index).getHeight();
            }
            ViewGroup.LayoutParams params = mListView.getLayoutParams();
            params.height = totalHeight + 12;
            mListView.requestLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 返回结果为关闭时，关闭所有画面
        if (requestCode == 4 && resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
            closeActivities();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.locationName = null;
        this.locationPoint = null;
        this.locationAddress = null;
        this.locationTelNo = null;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while isProcessing is set; otherwise the base handler runs first and
        // then the ids below.
        if (isProcessing) {
            return;
        }
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            //登录
            case R.id.ButtonRegisterGMemory:
                addGMemory();
                break;

            //导航到此地点
            case R.id.ButtonGoHere:
                // Navigation is not started here; doWithZenryokuStatus below acts on the same
                // "goHere" event.
                recheckZenryokuUser("goHere", "");
                break;

            //蓝牙通信
            case R.id.ButtonBluetooth:
                sendBluetooth();
                break;
        }
    }

    @Override
    protected void doWithZenryokuStatus(String clickEvent, String result) {
        super.doWithZenryokuStatus(clickEvent, result);

        // Coordinates are formatted with MyLocation using (true, 3) and stay empty if
        // locationPoint is not two parts; status "0" launches runZenryoku, and any other status
        // opens the guide form through gotoNextForm.
        if (clickEvent.equals("goHere")) {
            String locationlat = "";
            String locationlon = "";
            String[] location = locationPoint.split(",");
            if ((location != null) && (location.length == 2)) {
                locationlat = MyLocation.getLatitudeStr(location[0], true, 3);
                locationlon = MyLocation.getLongitudeStr(location[1], true, 3);
            }
            if (AppMain.getZenryokuUser().getStatus().equals("0")) {
                runZenryoku(locationName, locationlat, locationlon,
                        locationAddress, locationTelNo);
            } else {
                // 引导页面
                FormItem newFormItem = new FormItem("zenryoku-guide");
                gotoNextForm(newFormItem);
            }
        }
    }

    /**
     * 添加我的记忆
     */
    private void addGMemory() {
        // 定义AsyncTask完成时执行的，Handler
        Handler handler = new Handler(Looper.getMainLooper()) {
            /* (non-Javadoc)
             * @see android.os.Handler#handleMessage(android.os.Message)
             */
            @Override
            public void handleMessage(Message msg) {
                // The handler runs on the main looper so dialogs show on the UI thread; only
                // TASK_OK is handled, and receiveAdd's code picks success ("016000"), limit-over
                // ("102001") or the default error for anything else.
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String result = GMemoryConnector.getInstance().receiveAdd(
                                (String) msg.obj);
                        if (result.equals("016000")) {
                            // 添加成功
                            handleSuccess(R.string.dlg_msg_register_completed);
                        } else if (result
                                .equals("102001")) {
                            // 客户的添加个数超过上限时
                            handleError(R.string.dlg_msg_error_limit_over);
                        } else {
                            handleError(R.string.dlg_msg_error_default);
                        }

                        break;
                }
            }

        };

        // The task is built before validation, and if validation fails below it is never executed.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this,
                "02003", handler, true, false);

        // 了取得地理位置信息
        String locationlat = "";
        String locationlon = "";
        String[] location = locationPoint.split(",");
        // Registration formats coordinates with (false, 2), unlike navigation's (true, 3); split
        // never returns null, so only the part count is checked.
        if (location.length == 2) {
            locationlat = MyLocation.getLatitudeStr(location[0], false, 2);
            locationlon = MyLocation.getLongitudeStr(location[1], false, 2);
        }

        // 如果允许编辑
        if (editable) {
            // 名称
            EditText editName = (EditText) findViewById(R.id.EditTextName);

            // In edit mode a name that is empty after trimming blocks registration with a warning
            // naming the spot-name field; phone and address may be empty.
            if (editName.getText() == null) {
                handleWarning(R.string.dlg_msg_error_no_input,
                        R.string.form_msg_spot_name);
                return;
            }

            String inputName = Utility.trim(this, editName.getText()
                    .toString());
            if (inputName.equals("")) {
                handleWarning(R.string.dlg_msg_error_no_input,
                        R.string.form_msg_spot_name);
                return;
            }
            // Typed values are written back into the fields, so later navigation and Bluetooth use
            // the edited data.
            this.locationName = inputName;

            // 联系电话
            EditText editTel = (EditText) findViewById(R.id.EditTextTel);
            if (editTel.getText() == null) {
                this.locationTelNo = "";
            } else {
                this.locationTelNo = Utility.trim(this, editTel.getText()
                        .toString());
            }

            // 地址信息
            EditText editAddress = (EditText) findViewById(R.id.EditTextAddress);
            if (editAddress.getText() == null) {
                this.locationAddress = "";
            } else {
                this.locationAddress = Utility.trim(this, editAddress.getText()
                        .toString());
            }
        } else {
            // 如果名称长度超过50，截取前50个字符
            if (this.locationName != null && this.locationName.length() > 50) {
                this.locationName = this.locationName.substring(0, 50);
            }
            // 如果地址长度超过100，截取前100个字符
            if (this.locationAddress != null
                    && this.locationAddress.length() > 100) {
                this.locationAddress = this.locationAddress.substring(0, 100);
            }
        }

        // 调用AsyncTask
        asyncTaskManager.execute(new String[]{this.locationName,
                locationlat, locationlon, this.locationAddress,
                this.locationTelNo});
    }

    /**
     * 准备发送到蓝牙的观赏地点信息
     */
    private void sendBluetooth() {
        // 取得Bluetooth Setting值
        SharedPreferences setting = getSharedPreferences("PrefSettings", 0);
        int bluetooth = setting.getInt("settingsBluetooth", -1);
        // A missing Bluetooth setting shows an error and stops before any location work.
        if (bluetooth == -1) {
            // 显示提示对话框
            handleError(R.string.dlg_msg_bluetooth_not_available);
            return;
        }
        // 取得地理位置信息
        String locationlat = "";
        String locationlong = "";
        String[] location = locationPoint.split(",");
        if ((location != null) && (location.length == 2)) {
            // Millionths are converted to decimal degrees, e.g. "35681236" becomes 35.681236
            // before formatDouble.
            locationlat = Utility
                    .formatDouble(Utility.parseInt(location[0]) / 1e6);
            locationlong = Utility
                    .formatDouble(Utility.parseInt(location[1]) / 1e6);
        }
        // When locationPoint did not split into two parts both strings stay empty and the default
        // error is shown.
        if (locationlat.equals("") || locationlong.equals("")) {
            // 显示提示对话框
            DialogFactory.show(this, DialogFactory.DialogType.ERROR,
                    R.string.dlg_msg_error_default);
        } else {
            // 相当于编辑状态的场合
            if (editable) {
                // 名称
                EditText editName = (EditText) findViewById(R.id.EditTextName);
                if (editName.getText() == null) {
                    this.locationName = "";
                } else {
                    this.locationName = Utility.trim(this, editName.getText()
                            .toString());
                }
                // 电话号码
                EditText editTel = (EditText) findViewById(R.id.EditTextTel);
                if (editTel.getText() == null) {
                    this.locationTelNo = "";
                } else {
                    this.locationTelNo = Utility.trim(this, editTel.getText()
                            .toString());
                }
                // 地址信息
                EditText editAddress = (EditText) findViewById(R.id.EditTextAddress);
                if (editAddress.getText() == null) {
                    this.locationAddress = "";
                } else {
                    this.locationAddress = Utility.trim(this,
                            editAddress.getText().toString());
                }
            }
        }
    }

    /**
     * 显示错误信息
     */
    private void handleError(int messageResId) {
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageResId);
    }

    /**
     * 显示成功信息画面
     */
    private void handleSuccess(int messageResId) {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageResId);
    }

    /**
     * 提示错误信息
     */
    private void handleWarning(int messageResId, int fieldResId) {
        // Warnings use the ERROR dialog type with a second resource id naming the field in the
        // message.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageResId, fieldResId);
    }

    /**
     * 蓝牙设置
     */
    private void callBluetoothSetting() {
        // The explicit class name targets the system Bluetooth settings screen; startActivity
        // throws ActivityNotFoundException if the device lacks that component.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName("com.android.settings",
                "com.android.settings.bluetooth.BluetoothSettings");
        startActivity(intent);
    }
}
