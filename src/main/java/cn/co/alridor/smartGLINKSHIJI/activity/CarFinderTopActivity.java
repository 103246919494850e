/*
 * Shows the car finder top screen. On a fresh creation it sends AsyncTaskManager task "11019". Its
 * main-looper handler parses the reply into three lists through MyCarSettingConnector, then sets
 * the hazard-lamp row visibility, the last-position timestamp and the carLat, carLon and datetime
 * fields. onClick reads those fields and the flags that resetControls takes from the "formParams"
 * bundle, and builds a FormItem. gotoNextForm sends "car-position" through ActivityFactory with
 * extras from prepareNextFormParams, and every other action to the base class; onDestroy clears
 * the position fields.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;

public class CarFinderTopActivity extends BaseFormActivity {

    private static final String STATUS_MYCAR_FINDER_USE_CONCENT = "1";
    private static final String STATUS_CAR_TYPE_VISIBLE = "1";

    /**
     * Filled only by a valid car-finder reply; onClick replaces a null or empty value with "-1"
     * and writes it back to the field before sending it on.
     */
    private String carLat = null;
    private String carLon = null;
    private String datetime = null;
    /**
     * Read from formParams and passed as "newPayUrl" to WebPayActivity when the hazard-lamp button
     * shows the upgrade dialog.
     */
    private String renewalUrl = "";
    /**
     * When "1", the hazard-lamp label gets a coloured suffix and the button shows an upgrade
     * dialog instead of opening the hazard-lamp form.
     */
    private String openWarninglightUseFlag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips the car-finder request, so only a fresh creation fetches
        // position data.
        if(null != savedInstanceState)
	        return;
        getMyCarFinderInfo();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        Button btn = (Button) findViewById(R.id.ButtonQuestionFinder);
        btn.setOnClickListener(this);
        RelativeLayout rl1 = (RelativeLayout) findViewById(R.id.ButtonCarPosition);
        rl1.setOnClickListener(this);
        RelativeLayout rl2 = (RelativeLayout) findViewById(R.id.ButtonHazardLampOn);
        rl2.setOnClickListener(this);

		// getServiceFlg() must not return null here, because equals is called on it directly.
		if (null != AppMain.getGBookUser() && (AppMain.getGBookUser().getServiceFlg().equals("1"))) {
			btn.setVisibility(View.GONE);
		}
      
        // getExtras() is not checked for null, so the activity must be started with extras.
        Bundle iBundle = getIntent().getExtras();
        Bundle bBundle = iBundle.getBundle("formParams");
        // Without formParams both flags stay empty, and a reminder dialog finishes the activity
        // when OK is pressed; the rest of the method still runs.
        if (null != bBundle) {
            openWarninglightUseFlag = bBundle.getString("OpenWarninglightUseFlag", "");
            renewalUrl = bBundle.getString("renewalUrl", "");
        }
        else
            DialogHint.showRemindingDialog(CarFinderTopActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0,
                    new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            finish();
                        }
                    });

        // The span runs from the first "(" to the end of the text, so the service value must
        // contain "(" and the colour must be in a Color.parseColor format. Example: label "Lamp"
        // plus suffix "(x)" gives "Lamp(x)", indexOf is 4, and characters 4 to 7 are coloured.
        if ("1".equals(openWarninglightUseFlag)) {
            TextView tv_reservation = (TextView) findViewById(R.id.text_hazardlampon);
            String text = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
            String color = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
            text = this.getResources().getString(R.string.form_btn_hazard_lamp_on) + text;
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), text.indexOf("("), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_reservation.setText(style);
        }
    }

    @Override
    public void onClick(View v) {
        // isProcessing comes from the base form; while it is set, every click is dropped before
        // the base handler sees it.
        if (isProcessing)
            return;
        super.onClick(v);
        FormItem formItem = null;

        int id = v.getId();
        if (id == R.id.ButtonQuestionFinder) {
            formItem = new FormItem("car-finder-explain");
        }
        else if (id == R.id.ButtonCarPosition) {
            // Both location permissions are needed. Otherwise a permission request is made and
            // formItem stays null, so nothing navigates.
            if (PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") &&
                    PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {

                formItem = new FormItem("car-position");

                // With no stored position the map gets location "-1,-1". datetime is sent as is
                // and may be null.
                if (carLat == null || "".equals(carLat)) {
                    carLat = "-1";
                }
                if (carLon == null || "".equals(carLon)) {
                    carLon = "-1";
                }
                formItem.map.put("location", carLat + "," + carLon);
                formItem.map.put("datetime", datetime);
            } else {
                PermissionHelp.requestPrivacyPermission(this, "LOCATION",
                        getResources().getString(R.string.text_permission_3), null);
            }
        }
        else if (id == R.id.ButtonHazardLampOn) {
            // The upgrade dialog's OK opens WebPayActivity with renewalUrl; cancelling does
            // nothing.
            if (!"1".equals(openWarninglightUseFlag)) {
                formItem = new FormItem("car-finder-hazard-lanp-on");
            } else {
                DialogHint.showTwoBtnDefaultMsgDialog(this, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        Intent intent = new Intent(CarFinderTopActivity.this, WebPayActivity.class);
                        intent.putExtra("newPayUrl", renewalUrl);
                        startActivity(intent);
                    }
                }, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
            }
        }
        // formItem is null after a permission request or the upgrade dialog, so no form opens in
        // those cases.
        if (null != formItem) {
            gotoNextForm(formItem);
        }
    }

    /**
     * 获取MyCar Finder信息
     */
    private void getMyCarFinderInfo() {

        // The handler is bound to the main looper, so it may touch views; any message other than
        // TASK_OK is ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    // 获取MyCar Finder信息
                    String serviceId = "";
                    String infoType = "";
                    ArrayList<String> alMycarFinderServiceId = new ArrayList<String>();
                    ArrayList<String> alMycarFinderContractType = new ArrayList<String>();
                    ArrayList<String> alMycarFinderDateTime = new ArrayList<String>();
                    MyCarSettingConnector myCarSettingConnector = MyCarSettingConnector.getInstance();
                    // receiveGetCarFinder fills the three lists from the reply string. Element 0
                    // of each list is read as a status, with an empty default when the list is
                    // empty.
                    myCarSettingConnector.receiveGetCarFinder((String) msg.obj, alMycarFinderServiceId, alMycarFinderDateTime,
                            alMycarFinderContractType);
                    if (alMycarFinderServiceId.size() > 0) {
                        serviceId = alMycarFinderServiceId.get(0);
                    }
                    if (alMycarFinderContractType.size() > 0) {
                        infoType = alMycarFinderContractType.get(0);
                    }
                    String sServiceStatus = "";
                    if (alMycarFinderDateTime.size() > 0) {
                        sServiceStatus = alMycarFinderDateTime.get(0);
                    }
                    // The reply counts as valid only when the first service id and first contract
                    // type both equal "011000"; any other pair shows the error warning. On the
                    // valid path, index 1 of the id and contract lists is read, so each must hold
                    // at least two entries.
                    if (serviceId.equals("011000") && infoType.equals("011000")) {
                        LinearLayout ll = (LinearLayout) findViewById(R.id.RelativeLayoutHazardLamp);
                        // The row starts hidden but keeps its space; the branches below may show
                        // it or remove it with GONE.
                        ll.setVisibility(View.INVISIBLE);
                        String resultCode = alMycarFinderServiceId.get(1);
                        // When the second contract-type entry is "1" the position data is used;
                        // otherwise a first-use dialog is shown and only the visibility rule runs.
                        if (alMycarFinderContractType.get(1).equals("1")) {
                          if(sServiceStatus.equals("011000")){
                            if(resultCode.equals("1")){
                            	GBookUser user = AppMain.getGBookUser();
                                String userIdentity = user.getUserIdentity();
                                String dcmType = user.getDcmType();
                                String dcmModelYear = user.getDcmModelYear();
           	                 // The row is shown when the identity is "3", when the DCM type is
           	                 // neither "1" nor "2", or when compareResult rejects the model year;
           	                 // otherwise it is GONE. Example: dcmType "0" shows the row whatever
           	                 // the model year.
           	                 if ("3".equals(userIdentity) || (!"1".equals(dcmType) && !"2".equals(dcmType)) || !ConversionTools.compareResult(dcmModelYear)) {
           	                	 ll.setVisibility(View.VISIBLE);
           	                 }else{
           	                	 ll.setVisibility(View.GONE);
           	                 }
	                    	 }
	                        // On this path the date-time list holds the status at 0 and then time,
	                        // latitude and longitude at 1 to 3, so it needs four entries.
	                        datetime = alMycarFinderDateTime.get(1);
	                        carLat = alMycarFinderDateTime.get(2);
	                        carLon = alMycarFinderDateTime.get(3);
	                        TextView tv = (TextView) findViewById(R.id.TextViewDateTime);
	                        tv.setText((datetime != null && !"".equals(datetime)) ? Utility.formatDateGLink(datetime) : "");
                          }else if(sServiceStatus.equals("111003")){
               	         ll.setVisibility(View.INVISIBLE);
                          }
                        }
                        else
                        {
                            // Choosing help in the first-use dialog opens the car-finder
                            // explanation form.
                            DialogHint.showCustomService(CarFinderTopActivity.this, getString(R.string.dlg_msg_first_time_use),
                                    getString(R.string.dlg_btn_help), getString(R.string.form_btn_exp_cancel), 0,
                                    new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            FormItem item = new FormItem("car-finder-explain");
                                            gotoNextForm(item);
                                        }
                                    });
                       	    // This is the same visibility rule, but position data is never read on
                       	    // this path, so carLat, carLon and datetime stay null.
                       	    if(resultCode.equals("1")){
                       	    	if(sServiceStatus.equals("011000")){
                       	    		GBookUser user = AppMain.getGBookUser();
                       	    		String userIdentity = user.getUserIdentity();
                       	    		String dcmType = user.getDcmType();
                       	    		String dcmModelYear = user.getDcmModelYear();
                          	        if ("3".equals(userIdentity) || (!"1".equals(dcmType) && !"2".equals(dcmType)) || !ConversionTools.compareResult(dcmModelYear)) {
                       	                	 ll.setVisibility(View.VISIBLE);
                       	            }else{
                       	                	 ll.setVisibility(View.GONE);
                       	                 }
                       	    	 }
                        	}
                        }
                    } else {
                    	// This inner handler hides the outer one; on any message from the warning
                    	// dialog it finishes the activity.
                    	Handler handler = new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                            	finish();
                            }
                        };
                        CarFinderTopActivity.this.handleWarning(R.string.dlg_msg_error_default,handler);
                    }
                }
            }
        };
        // The reply to task "11019", run with argument "1", arrives in the handler above.
        AsyncTaskManager taskManager = new AsyncTaskManager(this, "11019", handler);
        taskManager.execute("1");
    }

    private void handleCheck(int msgResID) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    FormItem item = new FormItem("car-finder-explain");
                    gotoNextForm(item);
                }
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.FIRST_USE, msgResID, handler);
    }

    /**
     * 警告框
     */
    private void handleWarning(int msgResID) {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, msgResID);

    }
    private void handleWarning(int msgResID,Handler handler) {
        DialogFactory.show(this, DialogFactory.DialogType.INFORMATION, msgResID, handler);
    }
    /**
     * Only for "car-position" are the form item, which carries the location and datetime map, and
     * the current GBook and Zenryoku users added as serialized extras.
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        Bundle bundle = super.prepareNextFormParams(formItem);

        if (formItem.getAction().equals("car-position")) {
            bundle.putSerializable("formItem", formItem);
            bundle.putSerializable("gBookUser", AppMain.getGBookUser());
            bundle.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
        }

        return bundle;
    }

    @Override
    protected void gotoNextForm(FormItem formItem) {

        // "car-position" goes through ActivityFactory with the bundle from prepareNextFormParams
        // instead of the base navigation.
        if (formItem.getAction().equals("car-position")) {
            Bundle bundle = prepareNextFormParams(formItem);
            ActivityFactory.getInstance().gotoNextForm(this, bundle, true);
        }
        else {
            super.gotoNextForm(formItem);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4 with RESULT_TERMINATE_ENABLED closes activities. Other results are
        // ignored and the base method is not called.
        if (requestCode == 4) {
            if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
                closeActivities();
            }
        }
    }

    private boolean checkCoordinatesFormat(String coord) {
        if (coord == null || coord.equals("")) {
            return false;
        }
        String tmp = coord.replace("+", "").replace("-", "");
        String[] parts = tmp.split("\\.");
        if (parts.length != 4) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            try {
                Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The position fields are cleared after base teardown, so a later instance starts from
        // null.
        carLat = null;
        carLon = null;
        datetime = null;
    }
}
