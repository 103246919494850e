/*
 * Lets a user change which optional permissions a vehicle authorization grants, then submits the
 * change to the server. onCreate reads guid, vin, ownersId and four rule flags from the nested
 * "formParams" bundle. It sets two checkboxes from rules1 and rules2, which then keep those flags
 * in sync, while rules3 and rules4 pass through unchanged. It also fetches the registration number
 * and car picture. On confirm, ConfirmAuthorize joins the four flags and runs the "H2004" task. A
 * main-thread handler opens CommonResultActivity on success; otherwise it shows a server-worded
 * dialog whose confirm button resubmits with confirm flag "1", and a second failure goes to the
 * error result screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonResultActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarMsgDetailBaseBean;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogShowParams;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.VehicleImageBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.bumptech.glide.Glide;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorizationChangePermissionsActivity extends BaseFormActivity {

    private TextView title;
    private String guid;
    private String vin;
    private String ownersId;
    /**
     * Each rule holds "1" or "0" and is joined in order rules1..rules4 into the rules string, so
     * the order of these fields is the order the server receives; only the first two are edited
     * here.
     */
    String rules1= "0";
    String rules2= "0";
    String rules3= "1";
    String rules4= "1";

    /**
     * car_location drives rules1 and car_setting drives rules2 through the listeners set in
     * onCreate.
     */
    private CheckBox car_location;
    private CheckBox car_setting;
    private Button sure;
    private ImageView page_back;

    private TextView tvCarModel;
    private TextView tvCarRegNo;
    private ImageView ivAuthGrantedCar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is restored from saved state it returns here, so on that pass no
        // extras are read and no views, listeners or requests are set up.
        if(savedInstanceState !=null) {
            return;
        }
        // The intent must carry extras; only the nested formParams bundle is null-checked, and if
        // it is absent guid, vin and ownersId stay null while the rules keep their initial values.
        Bundle bundle = this.getIntent().getExtras();
        Bundle subBundle = bundle.getBundle("formParams");
        if(subBundle != null) {
            guid = subBundle.getString("guid","");
            vin = subBundle.getString("vin", "");
            ownersId = subBundle.getString("ownersId", "");
            rules4 = subBundle.getString("rules4","1");
            rules3 = subBundle.getString("rules3","1");
            // A missing rules1 or rules2 key yields "", which matches neither "1" check below, so
            // its box starts unchecked.
            rules2 = subBundle.getString("rules2","");
            rules1 = subBundle.getString("rules1","");
        }
        car_location=findViewById(R.id.granted_car_location);
        car_setting=findViewById(R.id.granted_car_setting);
        sure=findViewById(R.id.granted_sur_auth);
        page_back=findViewById(R.id.page_back_granted);
        title=findViewById(R.id.granted_title);
        title.setText("修改权限");
        sure.setText("确认修改");

        tvCarModel = findViewById(R.id.tv_car_model);
        tvCarRegNo = findViewById(R.id.tv_car_reg_no);
        ivAuthGrantedCar = findViewById(R.id.iv_auth_granted_car);
        ImageView i_granted_base_function=findViewById(R.id.i_granted_base_function);
        ImageView i_granted_car_information=findViewById(R.id.i_granted_car_information);
        ImageView i_granted_remote_control=findViewById(R.id.i_granted_remote_control);
        ImageView i_granted_car_location=findViewById(R.id.i_granted_car_location);
        ImageView i_granted_car_setting=findViewById(R.id.i_granted_car_setting);
        // Each info icon is handled in onClick by showing a one-button dialog explaining that
        // permission.
        i_granted_base_function.setOnClickListener(this);
        i_granted_car_information.setOnClickListener(this);
        i_granted_remote_control.setOnClickListener(this);
        i_granted_car_location.setOnClickListener(this);
        i_granted_car_setting.setOnClickListener(this);
        // Both requests are asynchronous; their callbacks fill the car views later, and nothing
        // waits on them.
        getVehicleDetail();
        getVehicleImg();
        page_back.setOnClickListener(this);
        sure.setOnClickListener(this);
        // The checked state is set before the listeners are attached, so these calls do not
        // trigger them.
        if (rules1.equals("1")){
            car_location.setChecked(true);
        }
        if (rules2.equals("1")){
            car_setting.setChecked(true);
        }
        // From here on the flag follows every toggle, so the value sent is whatever the box shows
        // at confirm time.
        car_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    rules1="1";
                }else {
                    rules1="0";
                }
            }
        });
        car_setting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    rules2="1";
                }else {
                    rules2="0";
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Clicks are routed by view id; this activity is the listener for the back image, the
        // confirm button and the five info icons.
        if (v.getId() == R.id.page_back_granted){
            finish();
        }else   if (v.getId() == R.id.granted_sur_auth){
            // Analytics are recorded only while AppMain.onOff is "1"; the submission happens
            // either way.
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/wo/xiugaishouquan")).title("xiugaishouquan").dimension(2,"xiugaishouquan").with(getTracker());
            }
            // A click always submits with the confirm flag "0"; only the server-worded dialog in
            // ConfirmAuthorize resubmits with "1".
            ConfirmAuthorize(false);
        }else   if (v.getId() == R.id.i_granted_base_function){
            DialogHint.showDialog1BtnBlackWithTitle(AuthorizationChangePermissionsActivity.this, getString(R.string.auth_granted1), MessageHelp.getMsgContent("AUTHORIZATIONFUNCTIONS"), null);
        }else   if (v.getId() == R.id.i_granted_car_information){
            DialogHint.showDialog1BtnBlackWithTitle(AuthorizationChangePermissionsActivity.this, getString(R.string.form_btn_tab_mycar_info), MessageHelp.getMsgContent("AUTHORIZEDINFORMATION"), null);
        }else   if (v.getId() == R.id.i_granted_remote_control){
            DialogHint.showDialog1BtnBlackWithTitle(AuthorizationChangePermissionsActivity.this, getString(R.string.auth_granted_remote_control), MessageHelp.getMsgContent("AUTHORIZEDREMOTECONTROL"), null);
        }else   if (v.getId() == R.id.i_granted_car_location){
            DialogHint.showDialog1BtnBlackWithTitle(AuthorizationChangePermissionsActivity.this, getString(R.string.form_title_car_finder), MessageHelp.getMsgContent("AUTHORIZELOCATIONCAR"), null);
        }else   if (v.getId() == R.id.i_granted_car_setting){
            DialogHint.showDialog1BtnBlackWithTitle(AuthorizationChangePermissionsActivity.this, getString(R.string.auth_granted2), MessageHelp.getMsgContent("AUTHORIZATIONOVERSIGHTREMINDERS"), null);
        }


    }

    public void getVehicleDetail() {
        // Queries the base info for the vin read in onCreate; the call is enqueued, so onResponse
        // runs later.
        Call<CarMsgDetailBaseBean> call = RetrofitManager.getApiService().getVehicleBaseInfo(HttpRequest.getCarBaseInfo(vin),HttpRequest.requestHeader("G3002"));
        call.enqueue(new Callback<CarMsgDetailBaseBean>() {
            @Override
            public void onResponse(Call<CarMsgDetailBaseBean> call, Response<CarMsgDetailBaseBean> response) {
                if (response.isSuccessful()) {
                    CarMsgDetailBaseBean carMsgDetailBaseBean = response.body();
                    // The text is set only when both the body and its detail object are non-null;
                    // otherwise, and on any failure, the views keep their layout text.
                    if(carMsgDetailBaseBean != null && carMsgDetailBaseBean.getDetailBaseInfoBean() != null) {
                        // The model label is a fixed string; only the registration number comes
                        // from the response.
                        tvCarModel.setText("世极");
                        tvCarRegNo.setText(carMsgDetailBaseBean.getDetailBaseInfoBean().getCarRegNo());
                    }
                }
            }

            @Override
            public void onFailure(Call<CarMsgDetailBaseBean> call, Throwable t) {

            }
        });
    }
    public void getVehicleImg() {
        // Unlike the detail request, this one passes no vin, only the common parameters.
        Call<VehicleImageBean> call = RetrofitManager.getApiService().getVehicleImage(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1009"));
        call.enqueue(new Callback<VehicleImageBean>() {
            @Override
            public void onResponse(Call<VehicleImageBean> call, Response<VehicleImageBean> response) {
                if (response.isSuccessful()) {
                    VehicleImageBean vehicleImageBean = response.body();
                    if (vehicleImageBean != null && vehicleImageBean.getMyCarPicture() != null
                            && !AuthorizationChangePermissionsActivity.this.isDestroyed()) {
                        // Glide refuses a load for a destroyed activity, so a late answer is dropped.
                        Glide.with(AuthorizationChangePermissionsActivity.this).load(vehicleImageBean.getMyCarPicture().getImageUrl()).into(ivAuthGrantedCar);

                    }
                }
            }

            // A failed image load is ignored and the image view keeps its layout content.
            @Override
            public void onFailure(Call<VehicleImageBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * 画面服务器通信
     */
    private void ConfirmAuthorize(final boolean flag) {
        // confirmFlag is "1" only on the resubmission triggered from the dialog below.
        final String confirmFlag;
        if (flag) {
            confirmFlag = "1";
        } else {
            confirmFlag = "0";
        }

        // A new handler is made for each submission and bound to the main looper, so handleMessage
        // can start activities and show dialogs.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any result other than TASK_OK closes the screen without showing anything.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                MyAddress address = new MyAddress();
                String responseCode;
                // If the task reports OK but carries no object, nothing happens and the screen
                // stays open.
                if (null != msg.obj) {
                    responseCode = AccountSettingConntor.getInstance().receiveConfirmChangePermission((String) msg.obj, address);
                    // Any code other than "0H2000" is treated as a failure; "0H2000" leads to the
                    // success screen in the else branch.
                    if (!"0H2000".equals(responseCode)) {
                        // On the resubmission (flag "1") a failure is final, so the code is
                        // forwarded to the error result screen.
                        if (!"0".equals(confirmFlag)) {
                            Intent intent = new Intent(AuthorizationChangePermissionsActivity.this, CommonResultActivity.class);
                            intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_ERROR);
                            intent.putExtra("vin", vin);
                            intent.putExtra("ownersId", ownersId);
                            intent.putExtra("code", responseCode);
                            startActivity(intent);
                            finish();
                        } else {
                            // On the first submission the code is mapped to message text, which
                            // decides between a plain prompt and the two-choice dialog.
                            String msgContent = MessageHelp.getMsgContent(responseCode);
                            // With no text for the code, the prompt shows the code itself, or
                            // "E99999" when the code is empty, and its OK button does nothing.
                            if (TextUtils.isEmpty(msgContent)) {
                                DialogHint.showPromptDialogBlueBtn(AuthorizationChangePermissionsActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                    }
                                }, TextUtils.isEmpty(responseCode)?"E99999":responseCode);
                                return;
                            }
                            // The text is split on "§" into content, cancel label and confirm
                            // label. For example "A§B§C" shows content A with a grey cancel B and
                            // a blue confirm C that resubmits; with "A§B" there is no resubmit
                            // action.
                            String[] msgs = msgContent.split("§");
                            // A text made only of separators splits to an empty array, in which
                            // case no dialog appears.
                            if (msgs.length > 0) {
                                DialogShowParams params = new DialogShowParams();
                                params.content = msgs[0];
                                params.contentMargin = new int[]{DisplayUtil.dip2px(AuthorizationChangePermissionsActivity.this, 50), 0, DisplayUtil.dip2px(AuthorizationChangePermissionsActivity.this, 50), 0};
                                params.contentMaxWidth = DisplayUtil.dip2px(AuthorizationChangePermissionsActivity.this, 180);
                                if (msgs.length > 1) {
                                    params.btnCancel.text = msgs[1];
                                    params.btnCancel.textColor = Color.parseColor("#828487");
                                    if (msgs.length > 2) {
                                        params.btnSure.text = msgs[2];
                                        params.btnSure.textColor = ContextCompat.getColor(AuthorizationChangePermissionsActivity.this, R.color.color_vehicle_007AFF);
                                        params.btnSure.clickListener = new DialogShowParams.OnBtnClick() {
                                            @Override
                                            public void btnClick(Dialog dialog) {
                                                // Resubmits with flag "1" using a fresh handler and
                                                // task, so a second failure goes to the error result
                                                // screen instead of another dialog.
                                                ConfirmAuthorize(true);
                                                dialog.dismiss();
                                            }
                                        };
                                    }
                                }
                                DialogHint.showDialogFreedom(AuthorizationChangePermissionsActivity.this, params);
                            }
                        }
                    } else {
                        Intent intent = new Intent(AuthorizationChangePermissionsActivity.this, CommonResultActivity.class);
                        intent.putExtra("ResultType", CommonResultActivity.TYPE_EMPOWER_OK);
                        intent.putExtra("vin", vin);
                        intent.putExtra("ownersId", ownersId);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        };

        // The task is identified by "H2004" and reports back through the handler above.
        AsyncTaskManager asyncTask = new AsyncTaskManager(this,"H2004", handler, true);

        // With location checked, setting unchecked and the default last two flags, this gives
        // "1011".
        String rules = rules1+rules2+rules3+rules4;
        // The argument order guid, rules, vin, confirmFlag is the order the task receives them.
        asyncTask.execute(guid, rules, vin, confirmFlag);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back simply finishes the screen; Menu is consumed so it has no effect, and other keys
        // get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
