/*
 * Builds the detail view of one selected dealer from a shop map passed in the intent: a telephone
 * row, an address row that links to a map, and buttons for a details web page, route guidance,
 * registering the spot through GMemoryConnector and Bluetooth. onCreate wraps the shop map in a
 * "dlrsearch-detail" FormItem and stores it back into the intent before prepareFormData reads it
 * from there. prepareFormData also fills the location fields that resetControls, addGMemory,
 * sendBluetooth and doWithZenryokuStatus read later; the point is kept as "lat,lon" in
 * microdegrees and split on "," each time. With the "spot-detail-edit" action, name, phone and
 * address come from edit fields instead.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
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
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DlrSearchDetailActivity extends BaseFormActivity {
    /**
     * Name, point, address and phone of the spot, filled by prepareFormData and, in edit mode,
     * overwritten from the edit fields by addGMemory and sendBluetooth.
     */
    private String      locationName    = "";
    private String      locationPoint   = "";
    private String      locationAddress = "";
    private String      locationTelNo   = "";
    /**
     * Web page address from the shop map's "url"; when it is null or empty the details button is
     * hidden.
     */
    private String      detailURL       = "";

    /**
     * True only for the "spot-detail-edit" action; it selects edit fields over the read-only name
     * label in resetControls, and makes addGMemory and sendBluetooth read their inputs from those
     * fields.
     */
    private boolean     editable        = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Precondition: the extras carry a "formParams" bundle holding the selected shop map under
        // "select-shop"; without extras this rewrapping is skipped.
        Intent intent = getIntent();
        Bundle inputParams = intent.getExtras();
        if (inputParams != null) {
            FormItem formItem = new FormItem("dlrsearch-detail");
            Bundle p = new Bundle();
            Bundle formParams = inputParams.getBundle("formParams");
            // The shop map is used as is, so the keys "tel", "address", "location", "shop" and
            // "url" are read from it below.
            formItem.map = (HashMap) formParams.getSerializable("select-shop");

            formParams.putSerializable("formItem", formItem);

            p.putBundle("formParams", formParams);
            // Must happen before prepareFormData on the next line, because that method reads
            // "formItem" back out of getIntent().
            getIntent().putExtras(p);

            // The finished row list travels in the extras as "formData", and the extras are
            // written back before super.onCreate runs.
            inputParams.putSerializable("formData", prepareFormData());
            intent.putExtras(inputParams);
        }

        super.onCreate(savedInstanceState);

        setTabMenuBar(AppMain.getContractForm());
    }

    @Override
    protected ArrayList<FormItem> prepareFormData() {
        ArrayList<FormItem> formData = new ArrayList<>();
        Bundle formParams = null;
        FormItem formItem = null;

        // A missing extras bundle or a missing "formParams" leaves formItem null and yields an
        // empty list.
        if ((getIntent().getExtras() != null) && ((formParams = getIntent().getExtras().getBundle("formParams")) != null)) {
            formItem = (FormItem) formParams.getSerializable("formItem");
        }

        if (formItem == null) {
            return formData;
        }

        String id = null;
        String tel = null;
        String address = null;
        String point = "";

        FormItem item = null;
        // canLink and collapsed are passed to the FormItem constructor; only the geocoding branch
        // changes canLink.
        Boolean canLink = true;

        String action = null;
        Boolean collapsed = true;

        if (formItem.getAction().equals("dlrsearch-detail")) {
            editable = false;
            tel = (String) formItem.map.get("tel"); // receive from bundle.
            // A missing or empty phone gives no telephone row at all, so the list may start with
            // the address row.
            if (tel != null && !tel.equals("")) {
                // add subtitle to the list view
                id = "id2";
                action = "dial";
                item = new FormItem(3, id, tel, action, canLink, collapsed);
                item.map.put("header", getString(R.string.form_msg_store_info_tel));
                formData.add(item);
            }

            address = (String) formItem.map.get("address");
            point = (String) formItem.map.get("location");
            // Three address cases follow: a stored point gives a linked map row; no point but an
            // address is geocoded; neither gives a plain row with fallback text and an empty
            // action.
            if (point != null && ! point.equals("")) {
                // show detail address from bundle
                id = "id3";
                action = "dlrsearch-detailmap";
                // A point without an address still links to the map, showing the no-address text
                // as the row label.
                if (address == null || address.equals("")) {
                    address = getString(R.string.form_msg_no_address);
                }
                item = new FormItem(3, id, address, action, canLink, collapsed);
                item.map.put("header", getString(R.string.form_msg_address));
                item.map.put("spotName", (String) formItem.map.get("shop"));
                item.map.put("location", point);
                formData.add(item);
            } else if ((point == null || point.equals("")) && (address != null && !address.equals(""))) {
                // geo coding
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                List<Address> result;
                try {
                    // Asks the platform Geocoder for at most one match for the address text.
                    result = geocoder.getFromLocationName(address, 1);
                    if (!result.isEmpty()) {
                        double lat = result.get(0).getLatitude()  * 1E6;
                        double lon = result.get(0).getLongitude() * 1E6;
                        // Coordinates are scaled to microdegrees and truncated to int, e.g.
                        // latitude 35.681236 and longitude 139.767125 become "35681236,139767125",
                        // the same format as a stored "location".
                        point = Integer.toString((int)lat) + "," + Integer.toString((int) lon);
                        canLink = true;
                    } else {
                        // No match, like an IOException, leaves point null or empty as the branch
                        // condition found it, so locationPoint below becomes "".
                        canLink = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    canLink = false;
                }
                id= "id3";
                action = "dlrsearch-detailmap";
                // Unlike the other rows, the last two constructor flags here both follow canLink,
                // so both are false when geocoding found nothing.
                item = new FormItem(3, id, address, action, canLink, canLink);
                item.map.put("header", getString(R.string.form_msg_address));
                item.map.put("spotName", (String) formItem.map.get("shop"));
                item.map.put("location", point);
                formData.add(item);
            } else { // "" == address && "" == point
                address = getString(R.string.form_msg_no_address);
                id = "id3";
                action = "";
                // The action is empty and both flags are false, so this row carries no link.
                item = new FormItem(3, id, address, action, false, false);
                item.map.put("header", getString(R.string.form_msg_address));
                item.map.put("spotName", (String) formItem.map.get("shop"));
                item.map.put("location", point);
                formData.add(item);
            }
            // Null when the shop map has no "url"; resetControls checks for both null and empty.
            detailURL = (String) formItem.map.get("url"); // receive from bundle.
        } else if (formItem.getAction().equals("spot-detail-edit")) {
            // Edit mode builds no rows; the spot fields come from the shop map below and later
            // from the edit widgets.
            editable = true;
        }

        // These four assignments run for every action that has a formItem, including
        // "spot-detail-edit" and unknown actions, where point stays "".
        locationName	= Utility.poiNameFormat(Utility.trim(this, (String) formItem.map.get("shop"))); // receive from bundle.
        // This holds "lat,lon" in microdegrees, or whatever point ended up as (empty when null). The
        // buttons and the Bluetooth and route actions all parse it by splitting on ",".
        locationPoint	= (point == null) ? "" : point;
        // Address and phone are formatted from the shop map's raw values, not from the fallback
        // text shown in the address row.
        locationAddress	= Utility.poiAddressFormat(Utility.trim(this, (String) formItem.map.get("address"))); // receive from bundle.
        locationTelNo	= Utility.isValidtelNo(Utility.trim(this, (String) formItem.map.get("tel"))); // receive from bundle.

        return formData;
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // Edit mode fills the name and address edit fields; the phone edit field is not filled
        // here but is read back on register and send.
        if (editable) {
            ((EditText) findViewById(R.id.EditTextName)).setText(locationName);
            ((EditText) findViewById(R.id.EditTextAddress)).setText(locationAddress);
        } else {
            ((TextView) findViewById(R.id.TextViewName)).setText(locationName);
        }

        Button btnDetail = (Button) findViewById(R.id.ButtonDetailHere);
        // Null and "" both hide the button, so a tap on it always comes with a non-empty
        // detailURL.
        if (detailURL == null || detailURL.equals("")) {
            btnDetail.setVisibility(View.GONE);
        } else {
            btnDetail.setOnClickListener(this);
            btnDetail.setVisibility(View.VISIBLE);
        }

        // Nothing hides this button when the check is false, so in that case it keeps the
        // visibility set in the layout.
        if (AppMain.isZenryokuAnnaiInstalled()) {
            Button btnGoHere = (Button) findViewById(R.id.ButtonGoHere);
            btnGoHere.setOnClickListener(this);
            btnGoHere.setVisibility(View.VISIBLE);
        }

        // For an empty locationPoint, split returns one empty element, so the length is 1 and the
        // register button keeps its layout state.
        String[] ids = locationPoint.split(",");	

        // Needs both a contract and a two-part point, because addGMemory sends the latitude and
        // longitude taken from these parts.
        if(AppMain.hasGLinkContract() && ids != null && ids.length == 2) {
            Button btnGMemory = (Button) findViewById(R.id.ButtonRegisterGMemory);
            btnGMemory.setOnClickListener(this);
            btnGMemory.setVisibility(View.VISIBLE);
        }

        //bluetooth
        if(AppMain.isBluetoothTargetDevice()) {
            SharedPreferences settings = getSharedPreferences("PrefSettings", MODE_PRIVATE);
            // -1 means no device is stored; sendBluetooth checks the same key and value again at
            // tap time.
            int bluetooth = settings.getInt("settingsBluetooth", -1);
            if (bluetooth != -1) {
                Button btn = (Button) findViewById(R.id.ButtonBluetooth);
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(this);
                TextView txtHint = (TextView) findViewById(R.id.TextBluetoothHint);
                txtHint.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle formParams = super.prepareNextFormParams(item);
        // Only the map action gets the row itself plus both user objects; other actions get only
        // what the base class puts in.
        if (item.getAction().equals("dlrsearch-detailmap")) {
            formParams.putSerializable("formItem", item);
            formParams.putSerializable("gBookUser", AppMain.getGBookUser());
            formParams.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
        }
        return formParams;
    }

    @Override
    protected void gotoNextForm(FormItem item) {
        if (item.getAction().equals("dlrsearch-detailmap")) {
            // Both fine and coarse location must already be granted; otherwise permission is
            // requested and the map is not opened on this tap.
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION")
                    && PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {
                // go to map form
                Bundle formParams = prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
            } else {
                // ask for authorization
                PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3), null);
            }
        } else if (item.getAction().equals("External-Browse")) {
            // Opens the URL that onClick stored under "url" instead of moving to another form.
            browse((String)item.map.get("url"));
        } else {			
            super.gotoNextForm(item);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only when the list exists and the window gains focus, since child heights are known
        // only after layout.
        if (mListView == null || ! hasFocus) {
            return;
        }
        // resize list of items
        int count = mListView.getChildCount();
        // The list height becomes the summed height of its attached children plus 12, e.g. two
        // rows of 60 give 132, so it shows those rows without scrolling inside itself.
        int height = 0;
        View item = null;
        for (int i = 0; i < count; i++) {
            item = mListView.getChildAt(i);
            height += item.getHeight();
        }
        ViewGroup.LayoutParams param = mListView.getLayoutParams();
        height += 12;
        param.height = height;
        // param is the list's own LayoutParams, changed in place, so requestLayout is needed to
        // apply the new height.
        mListView.requestLayout();
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent data) {
        // Request code 4 with result 101 closes the activities; all other results are ignored
        // here.
        if (arg0 == 4 && arg1 == 101) {
            closeActivities();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationName = null;
        locationPoint = null;
        locationAddress = null;
        locationTelNo = null;
    }

    @Override
    public void onClick(View v) {
        // check double click
        if (isProcessing) {
            return;
        }
        // Reached only when isProcessing is false; a tap during processing is dropped above before
        // any button action.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.ButtonDetailHere) {
            FormItem linkItem = new FormItem("External-Browse");
            linkItem.map.put("header", getString(R.string.form_msg_store_info_for_details));
            linkItem.map.put("url", detailURL);

            gotoNextForm(linkItem);
        } else if(id == R.id.ButtonRegisterGMemory) {
            addGMemory();
        } else if(id == R.id.ButtonGoHere) {
            // The "goHere" tag is what doWithZenryokuStatus below matches to start route guidance.
            recheckZenryokuUser("goHere", "");
        } else if ( id == R.id.ButtonBluetooth) {
            sendBluetooth();
        }
    }

    @Override
    protected void doWithZenryokuStatus(String process, String msg) {
        super.doWithZenryokuStatus(process, msg);
        // Reacts only to the "goHere" tag passed by onClick; other processes get only the base
        // handling.
        if(process.equals("goHere")) {
            String latitudeStr  = "";
            String longitudeStr = "";

            String[] ids = locationPoint.split(",");
            // Without a two-part point the coordinates stay empty strings and are still passed on.
            if (ids != null && ids.length == 2) {
                // Converted with arguments (true, 3), unlike addGMemory, which uses (false, 2) for
                // the same microdegree values.
                latitudeStr = MyLocation.getLatitudeStr(ids[0], true, 3);
                longitudeStr = MyLocation.getLongitudeStr(ids[1], true, 3);
            }
            // 如果未初始化则提示初始化，否则的话运行全力案内
            if (AppMain.getZenryokuUser().getStatus().equals("0")) {
                // Status "0" runs guidance with name, latitude, longitude, address and phone; any
                // other status opens the "zenryoku-guide" form.
                runZenryoku(locationName, latitudeStr, longitudeStr, locationAddress, locationTelNo);
            } else {
                FormItem item = new FormItem("zenryoku-guide");
                gotoNextForm(item);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void addGMemory() {
        // The handler is bound to the main looper, so the reply and the dialogs it shows are
        // handled on the UI thread.
        class ResultHandler extends Handler {
            public ResultHandler(Looper looper) {
                super(looper);
            }

            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        GMemoryConnector connector = GMemoryConnector.getInstance();
                        // receiveAdd turns the raw reply in msg.obj into the result code compared
                        // below.
                        String result = connector.receiveAdd((String)msg.obj);

                        // "016000" shows the registration-complete message, "102001" the
                        // limit-over error and any other code the default error; messages other
                        // than TASK_OK show nothing.
                        if(result.equals("016000")) {
                            handleSuccess(R.string.dlg_msg_register_completed);
                        }else if(result.equals("102001")) {
                            handleError(R.string.dlg_msg_error_limit_over);
                        }else {
                            handleError(R.string.dlg_msg_error_default);
                        }
                        break;
                    default :
                        break;
                }
            }
        }
        ResultHandler handler = new ResultHandler(Looper.getMainLooper());
        // The task is created before validation but executed only at the end, so an early return
        // below sends nothing.
        AsyncTaskManager task = new AsyncTaskManager(this, "02003", handler, true, false);

        String latitudeStr  = "";
        String longitudeStr = "";

        String[] ids = locationPoint.split(",");
        if (ids != null && ids.length == 2) {
            // Same microdegree parts as the buttons use, converted with arguments (false, 2);
            // without a two-part point both stay empty.
            latitudeStr = MyLocation.getLatitudeStr(ids[0], false, 2);
            longitudeStr = MyLocation.getLongitudeStr(ids[1], false, 2);
        }

        // In edit mode the name is required: missing or blank after trimming shows a warning and
        // returns without sending, while phone and address may be empty.
        if (editable) {
            EditText e = null;

            e = (EditText) findViewById(R.id.EditTextName);
            if (e.getText() == null) {
                handleWarning(R.string.dlg_msg_error_no_input, R.string.form_msg_spot_name);
                return;
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                if (!s.equals("")) {
                    // Overwrites the field, so later button actions also use the edited name.
                    locationName = s;
                } else {
                    handleWarning(R.string.dlg_msg_error_no_input, R.string.form_msg_spot_name);
                    return;
                }
            }

            e = (EditText) findViewById(R.id.EditTextTel);
            if (e.getText() == null) {
                locationTelNo = "";
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                locationTelNo = s;
            }

            e = (EditText) findViewById(R.id.EditTextAddress);
            if (e.getText() == null) {
                locationAddress = "";
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                locationAddress = s;
            }
        } else {

            //目的地上限:50文字以内に制限
            if (locationName != null && locationName.length() > 50) {
                // For example, a 60-character name keeps its first 50 characters.
                locationName = locationName.substring(0, 50);
            }

            //住所上限:100文字以内に制限
            if(locationAddress != null && locationAddress.length() > 100) {
                locationAddress = locationAddress.substring(0, 100);
            }
        }

        // The task receives its arguments in this order: name, latitude, longitude, address,
        // phone.
        String args[] = { locationName, latitudeStr, longitudeStr, locationAddress, locationTelNo };
        task.execute(args);
    }

    private void sendBluetooth() {
        SharedPreferences settings = getSharedPreferences("PrefSettings", MODE_PRIVATE);
        // Same preference and -1 "none" value that resetControls uses to decide whether to show
        // the button.
        int device = settings.getInt("settingsBluetooth", -1);

        if (device == -1) {
            handleError(R.string.dlg_msg_bluetooth_not_available);
            return;
        }
        String latitudeStr = "";
        String longitudeStr = "";

        String[] ids = locationPoint.split(",");
        if (ids != null && ids.length == 2) {
            // Microdegrees back to degrees, e.g. "35681236" gives 35.681236 before formatting.
            latitudeStr  = Utility.formatDouble(Utility.parseInt(ids[0]) / 1E6);
            longitudeStr = Utility.formatDouble(Utility.parseInt(ids[1]) / 1E6);
        }
        // Either part empty, as with a missing point, shows the default error and stops.
        if (latitudeStr.equals("") || longitudeStr.equals("")) {
            DialogFactory.show(this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_default);
            return;
        }
        // Unlike addGMemory, edit mode here accepts an empty name; all three fields are trimmed
        // and stored.
        if (editable) {
            EditText e = null;

            e = (EditText) findViewById(R.id.EditTextName);
            if (e.getText() == null) {
                locationName = "";
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                locationName = s;
            }

            e = (EditText) findViewById(R.id.EditTextTel);
            if (e.getText() == null) {
                locationTelNo = "";
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                locationTelNo = s;
            }

            e = (EditText) findViewById(R.id.EditTextAddress);
            if (e.getText() == null) {
                locationAddress = "";
            } else {
                String s = e.getText().toString();
                s = Utility.trim(this, s);
                locationAddress = s;
            }
        }
    }

    private void handleError(int messageId) {
        // All three helpers show a dialog through DialogFactory and differ only in dialog type and
        // arguments.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId);
    }

    private void handleSuccess(int messageId){
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, messageId);
    }

    private void handleWarning(int messageId, int param1){
        // Uses the error type, with param1 passed as a second argument; addGMemory passes the
        // field-name resource here.
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, messageId, param1);
    }

    private void callBluetoothSetting(){
        // Opens the system Bluetooth settings screen by naming its component explicitly.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
        intent.setComponent(cn);
        startActivity(intent);
    }
}
