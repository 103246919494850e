/*
 * Edits one saved delivery address. onCreate fills the form from the "formParams" bundle. After
 * each edit, text watchers enable the save button exactly when all four text fields are non-empty.
 * The buttons send a save or delete request through AsyncTaskManager, and each reply arrives on a
 * main-looper Handler, which parses it with DlrSearchNearConnector and either opens the address
 * list form or shows a dialog with the returned code. The phone field starts masked, and oldPhone
 * keeps the unmasked number: a tap restores it, and saving sends it while the field is still
 * masked. onCreate relies on resetControls having already assigned the widget fields.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;

public class ChangeAddressActivity extends BaseFormActivity {


    /**
     * 删除收货地址
     */
    private TextView address_delete;
    private ImageView page_back;
    private Button btn_adrs_confirm;
    private EditText receive_person;
    private EditText edit_adrs_phone;
    private TextView text_adrs_area;
    private EditText adrs_detailedadrs;
    private CheckBox check_adrs;
    private RelativeLayout relative_adrs_area;

    /**
     * Values read from the incoming bundle. id identifies the address in both the save and the
     * delete request. area is the text restored when the area picker returns nothing usable.
     */
    String id;
    String person;
    String phone;
    /**
     * Unmasked copy of the phone number from the bundle. phone is replaced by the display text
     * below, so this copy is what the tap handler restores and what SaveAddress sends while the
     * field still shows a mask.
     */
    String oldPhone;
    String isdefault;
    String area;
    String detailarea;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated from saved state, the method returns before the bundle is
        // read, so none of the fields are refilled and no text watchers are attached.
        if (savedInstanceState != null) {
            return;
        }
        // Each key of "formParams" feeds one field: "tel" goes to phone, "check" goes to
        // isdefault, and every other key goes to the field of the same name.
        Bundle bundle = getIntent().getExtras().getBundle("formParams");
        if (bundle != null) {
            person = bundle.getString("person");
            phone = bundle.getString("tel");
            // Copied here, before phone is replaced by its display form.
            oldPhone = phone;
            isdefault = bundle.getString("check");
            area = bundle.getString("area");

            detailarea = bundle.getString("detailarea");
            id = bundle.getString("id");


        }
        //收件人姓名
        receive_person.setText(person);
        //手机号码
        if (phone == null || phone.equals("")) {
            // A missing or empty number shows this placeholder instead. It contains no '*', so the
            // field stays directly editable.
            phone = "无注册信息";
        } else {
            // When the display form returned here contains '*', the block below treats the field
            // as masked.
            phone = DesensitizationInformation.PhoneNumberDispose(phone);
        }
        edit_adrs_phone.setText(phone);
        // A masked field is made non-focusable so it cannot be typed into. A tap then reaches
        // onClick's edit_adrs_phone case, which swaps in oldPhone and turns editing back on.
        if (phone.contains("*")) {
            edit_adrs_phone.setFocusable(false);
            edit_adrs_phone.setFocusableInTouchMode(false);
            edit_adrs_phone.setOnClickListener(this);
        }
        //所在地区与详细地址
        text_adrs_area.setText(area);

        adrs_detailedadrs.setText(detailarea);
        // An address already marked "1" keeps the box checked and disabled, so it cannot be
        // unmarked on this screen. Any other value is normalised to "0".
        if (isdefault.equals("1")) {
            check_adrs.setChecked(true);
            check_adrs.setEnabled(false);
        } else {
            isdefault = "0";
            //默认地址
            check_adrs.setChecked(false);
        }
        // The watchers are attached after the initial setText calls, so filling the form does not
        // trigger them, and the save button keeps its layout state until the first edit.
        receive_person.addTextChangedListener(new EditListener());//姓名
        edit_adrs_phone.addTextChangedListener(new EditListener());//手机号
        text_adrs_area.addTextChangedListener(new EditListener());//所在地址
        adrs_detailedadrs.addTextChangedListener(new EditListener());//详细地址
    }

    /**
     * One watcher type is shared by the four text fields. Each field gets its own instance, and
     * editStr holds that field's latest full text.
     */
    class EditListener implements TextWatcher {

        String editStr;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Keeps the new text so afterTextChanged can test the field that just changed.
            editStr = charSequence.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // If the edited field is now empty, save is disabled at once. Otherwise all four
            // fields are checked: typing "A" into the last empty field enables save, while
            // clearing the detail address disables it.
            if (editStr.equals("")) {
                btn_adrs_confirm.setEnabled(false);
            } else {
                if (!receive_person.getText().toString().equals("") && !edit_adrs_phone.getText().toString().equals("")
                        && !text_adrs_area.getText().toString().equals("") && !adrs_detailedadrs.getText().toString().equals("")) {
                    btn_adrs_confirm.setEnabled(true);
                } else {
                    btn_adrs_confirm.setEnabled(false);
                }

            }

        }
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        page_back = findViewById(R.id.page_back);
        address_delete = findViewById(R.id.change_address_delete);
        receive_person = findViewById(R.id.edit_adrs_consignee);
        edit_adrs_phone = findViewById(R.id.edit_adrs_phone);//手机号码
        relative_adrs_area = findViewById(R.id.relative_adrs_area);//编辑所在地
        text_adrs_area = findViewById(R.id.text_adrs_area);
        adrs_detailedadrs = findViewById(R.id.edit_adrs_detailedadrs);
        check_adrs = findViewById(R.id.check_adrs);//默认地址
        btn_adrs_confirm = findViewById(R.id.btn_adrs_confirm);//保存
        btn_adrs_confirm.setOnClickListener(this);
        page_back.setOnClickListener(this);
        address_delete.setOnClickListener(this);
        relative_adrs_area.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.page_back:
                ChangeAddressActivity.this.finish();
                break;
            case R.id.change_address_delete:
                // Deletion starts only from the prompt's OK callback, which passes the stored
                // address id.
                DialogHint.showPromptDialog(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        DeleteAddress(id);
                    }
                }, null, "M69001");
                break;
            case R.id.relative_adrs_area:
                // Opens the area picker form with a bundle from prepareNextFormParams, tagged with
                // "upName". onActivityResult later reads an "area" extra for request code 4.
                FormItem item = new FormItem("userinfo_perfect_area_select");
                Bundle bundle = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, bundle, true);

                break;
            case R.id.btn_adrs_confirm://保存编辑
                SaveAddress();
                break;
            case R.id.edit_adrs_phone:
                // On a tap of a masked field, the real number from oldPhone replaces the mask.
                // Both branches then remove the click listener, make the field focusable and put
                // the cursor at the end, so later taps behave like a normal text field.
                if (edit_adrs_phone.getText().toString().contains("*")) {
                    edit_adrs_phone.setText(oldPhone);
                    edit_adrs_phone.setOnClickListener(null);
                    edit_adrs_phone.setFocusable(true);
                    edit_adrs_phone.setFocusableInTouchMode(true);
                    edit_adrs_phone.requestFocus();
                    edit_adrs_phone.setSelection(edit_adrs_phone.getText().toString().length());
                } else {
                    edit_adrs_phone.setOnClickListener(null);
                    edit_adrs_phone.setFocusable(true);
                    edit_adrs_phone.setFocusableInTouchMode(true);
                    edit_adrs_phone.requestFocus();
                    edit_adrs_phone.setSelection(edit_adrs_phone.getText().toString().length());
                }
                break;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem nextItem) {
        Bundle bundle = super.prepareNextFormParams(nextItem);
        // Every form opened from this screen gets "upName" set to "addAddress".
        bundle.putString("upName", "addAddress");
        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 is handled here; results with any other code are ignored.
        if (requestCode != 4) {
            return;
        }
        String city = "";
        if (data != null) {
            city = data.getStringExtra("area");
        }
        // A null, empty or "interrupt" result keeps the previous choice: the view is reset to
        // area. For example, backing out of the picker leaves the old area shown.
        if (city == null || city.equals("") || city.equals("interrupt")) {
            text_adrs_area.setText(area);
            return;
        }
        // Storing the new pick in area makes it the fallback if a later pick is cancelled.
        area = city;
        text_adrs_area.setText(city);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly, and the menu key is consumed with no action. Every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ChangeAddressActivity.this.finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    /**
     * Replies are handled on the main thread. "069000" opens the address list form. A code
     * containing "777" is shown in a dialog whose OK finishes the screen, and any other non-empty
     * code is shown in a dialog that leaves the screen open. An empty code shows "E99999" and
     * finishes on OK.
     */
    private void DeleteAddress(String id) {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {


                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:

                        MyAddress myAddress = new MyAddress();
                        String str = (String) msg.obj;
                        // A null response body ends handling with no dialog and no navigation.
                        if (str != null) {
                            String errorcode = DlrSearchNearConnector.getInstance().receivetAddressDelete(str, myAddress);
                            if (errorcode.equals("069000")) {
                                FormItem item = new FormItem("my_address_list");
                                gotoNextForm(item);
                            } else if (!errorcode.equals("") && errorcode != null && !errorcode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);
                            } else if (errorcode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, errorcode);

                            } else if (!errorcode.equals("") && errorcode != "") {
                                DialogHint.showPromptDialog(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, "E99999");
                            } else {
                                // An empty code lands here and shows the "E99999" prompt, whose OK
                                // finishes the screen.
                                DialogHint.showPromptDialog(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        finish();
                                    }
                                }, "E99999");

                            }
                        }
                        break;
                    // Any message other than TASK_OK closes the screen without a dialog.
                    default:
                        finish();
                        break;
                }
            }
        };
        // The address id is the only parameter of the delete request.
        AsyncTaskManager task = new AsyncTaskManager(this, "69001", handler, true);
        task.execute(id);
    }

    /**
     * Handles replies like DeleteAddress, except that "068000" opens the address list and every
     * error dialog has an empty OK callback. The screen stays open after any error code, and only
     * a message other than TASK_OK finishes it.
     */
    private void SaveAddress() {
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        MyAddress myAddress = new MyAddress();
                        String str = (String) msg.obj;
                        if (str != null) {
                            String errorcode = DlrSearchNearConnector.getInstance().receivetAddressSave(str, myAddress);
                            if (errorcode.equals("068000")) {
                                //收货地址列表
                                FormItem item = new FormItem("my_address_list");
                                gotoNextForm(item);
                            } else if (errorcode != null && !errorcode.equals("")) {
                                DialogHint.showPromptDialogBlueBtn(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);
                            } else if (errorcode.contains("777")) {
                                DialogHint.showPromptDialogBlueBtn(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, errorcode);

                            } else if (!errorcode.equals("") && errorcode != "") {
                                DialogHint.showPromptDialog(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");
                            } else {
                                DialogHint.showPromptDialog(ChangeAddressActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {

                                    }
                                }, "E99999");

                            }
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        AsyncTaskManager task = new AsyncTaskManager(this, "68001", handler, true);
        String id = this.id;
        String peopleA = receive_person.getText().toString();
        String tel;
        // While the field still shows a mask, the stored number in oldPhone is sent. Saving
        // without touching the phone therefore keeps the real number instead of the masked text.
        if (edit_adrs_phone.getText().toString().contains("*")) {
            tel = oldPhone;
        } else {
            tel = edit_adrs_phone.getText().toString();
        }
        String adrArea = text_adrs_area.getText().toString();
        String adrStr = adrs_detailedadrs.getText().toString();
        // The checkbox becomes "1" or "0". The box is disabled for an address that arrived as
        // default, so such an address is sent as "1".
        String isDefaul = "";
        if (check_adrs.isChecked()) {
            isDefaul = "1";
        } else if (!check_adrs.isChecked()) {
            isDefaul = "0";
        }

        // Positional order of the save parameters: id, receiver name, phone, area, detail address,
        // default flag.
        String[] as = new String[]{id, peopleA, tel, adrArea, adrStr, isDefaul};
        task.execute(as);

    }


    @Override
    protected void onStop() {
        super.onStop();
    }

}
