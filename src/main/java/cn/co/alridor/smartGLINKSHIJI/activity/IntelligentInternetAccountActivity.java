/*
 * Builds the account settings screen and routes each row to another form or activity.
 * resetControls reads the contract bean and a "came from continued use" flag from the formParams
 * extras, binds the rows and sets their click handlers. It then shows or hides rows from the
 * current GBookUser's navi status, operator authorization and service flag. onResume asks the
 * server for agreement flags and toggles three more rows. The back key and the back button share
 * one routing rule, and updateData turns the parallel arrays from setMenu into list items.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceTime;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AgreementVersionBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide.UsageGuideActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handling for the rows bound in resetControls goes through onClick below, except for the
 * three rows that have their own anonymous listeners.
 */
public class IntelligentInternetAccountActivity extends BaseFormActivity {
    private ImageView page_back;
    /**
     * Filled only by setMenu as parallel arrays: index i of menuTitle labels the row whose action
     * is menuAction[i]. updateData reads both by the same index, so they must stay the same
     * length.
     */
    private String[] menuTitle = null;
    private String[] menuAction = null;
    private RelativeLayout rel_value_added_service_package;
    private RelativeLayout rel_digital_key_service_reservation;
    /**
     * Comes from the previous form's parameters. It is forwarded to the statement and
     * continued-use forms, and its renewal URL is read for the web pay page.
     */
    private Gbook17ContractBean contractBean = null;
    private RelativeLayout customer_gbook_operator;
    private RelativeLayout customer_operator;
    private RelativeLayout customer_pin;
    private RelativeLayout customer_statement;
    private RelativeLayout customer_support;
    private RelativeLayout customer_userinfo;
    /**
     * When true, back navigation picks a follow-on form from the DCM type instead of just
     * finishing.
     */
    private boolean isFormGbookContinued = false;
    private RelativeLayout rel_service_usage_agreement_update;
    private RelativeLayout gbook_continued_use;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void resetControls() {
        super.resetControls();
        // Parameters that the previous form packed under the key formParams.
        Bundle params = getIntent().getExtras().getBundle("formParams");
        if (params != null) {
            this.contractBean = (Gbook17ContractBean) params.getSerializable("Gbook17ContractBean");
            this.isFormGbookContinued = params.getBoolean("formGbookContinued", false);
        } else {
            // If there are no parameters, a dialog closes the screen on OK. Setup below still runs
            // while the dialog is up, so contractBean stays null in that case.
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                public void onClickOK() {
                    IntelligentInternetAccountActivity.this.finish();
                }
            });
        }
        this.page_back = (ImageView) findViewById(R.id.page_back);
        this.customer_userinfo = (RelativeLayout) findViewById(R.id.customer_userinfo);
        this.customer_statement = (RelativeLayout) findViewById(R.id.customer_statement);
        this.customer_support = (RelativeLayout) findViewById(R.id.customer_support);
        this.customer_pin = (RelativeLayout) findViewById(R.id.customer_pin);
        this.gbook_continued_use = (RelativeLayout) findViewById(R.id.gbook_continued_use);
        this.customer_operator = (RelativeLayout) findViewById(R.id.customer_operator);
        this.customer_gbook_operator = (RelativeLayout) findViewById(R.id.customer_gbook_operator);
        this.page_back.setOnClickListener(this);
        this.customer_userinfo.setOnClickListener(this);
        this.customer_statement.setOnClickListener(this);
        this.customer_support.setOnClickListener(this);
        this.customer_pin.setOnClickListener(this);
        this.gbook_continued_use.setOnClickListener(this);
        this.customer_operator.setOnClickListener(this);
        this.customer_gbook_operator.setOnClickListener(this);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Any navi status other than "0",
        // including null, shows all five rows; "0" leaves only the user-info row.
        if (!"0".equals(AppMain.getGBookUser().getNaviStatus())) {
            this.customer_userinfo.setVisibility(0);
            this.customer_statement.setVisibility(0);
            this.customer_gbook_operator.setVisibility(0);
            this.customer_support.setVisibility(0);
            this.gbook_continued_use.setVisibility(0);
        } else {
            this.customer_userinfo.setVisibility(0);
            this.customer_statement.setVisibility(8);
            this.customer_gbook_operator.setVisibility(8);
            this.customer_support.setVisibility(8);
            this.gbook_continued_use.setVisibility(8);
        }
        String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
        String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
        // Operator authorization is valid until its expiry date (yyyyMMdd) inclusive
        boolean authOpsValid = true;
        // A null or empty expiry counts as expired. Otherwise today and the expiry are compared as
        // yyyyMMdd integers, so the expiry must be all digits for parseInt. On the expiry day the
        // two integers are equal, not greater, and the authorization still counts as valid.
        if (authOpsExpDate == null || authOpsExpDate.length() <= 0 || Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())) > Integer.parseInt(authOpsExpDate)) {
            authOpsValid = false;
        }
        // The operator row appears only when authOpsUse is "0" and the authorization has not
        // expired.
        if ("0".equals(authOpsUse) && authOpsValid) {
            this.customer_operator.setVisibility(0);
        } else {
            this.customer_operator.setVisibility(8);
        }
        TextView textView = (TextView) findViewById(R.id.text_name_change1);
        TextView textView2 = (TextView) findViewById(R.id.text_name_change2);
        TextView textView3 = (TextView) findViewById(R.id.text_name_change3);
        // When a replacement service name is configured and non-empty, it replaces the literal
        // "G-BOOK服务" in the three labels; otherwise the layout text stays.
        String replaceCodes = AppMain.getGbookReplaceName("SERVICES_NAME");
        if (replaceCodes != null && !replaceCodes.equals("")) {
            textView.setText(textView.getText().toString().replace("G-BOOK服务", replaceCodes));
            textView2.setText(textView2.getText().toString().replace("G-BOOK服务", replaceCodes));
            textView3.setText(textView3.getText().toString().replace("G-BOOK服务", replaceCodes));
        }
        this.rel_value_added_service_package = (RelativeLayout) findViewById(R.id.rel_value_added_service_package);
        this.rel_value_added_service_package.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The action runs only when Utils.isFastClick() returns true. The same guard is
                // used on the other two rows.
                if (Utils.isFastClick()) {
                    // Analytics screen tracking is sent only when AppMain.onOff is "1".
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/zengzhifuwutaocangoumaixuyue")).title("zengzhifuwutaocangoumaixuyue").dimension(2, "zengzhifuwutaocangoumaixuyue").with(IntelligentInternetAccountActivity.this.getTracker());
                    }
                    // Each of the three rows opens UsageGuideActivity with its own title and
                    // serviceKey.
                    Intent intent = new Intent(IntelligentInternetAccountActivity.this, UsageGuideActivity.class);
                    intent.putExtra("titleName", IntelligentInternetAccountActivity.this.getResources().getString(R.string.value_added_service_package));
                    intent.putExtra("serviceKey", "G1901");
                    IntelligentInternetAccountActivity.this.startActivity(intent);
                }
            }
        });
        this.rel_digital_key_service_reservation = (RelativeLayout) findViewById(R.id.rel_digital_key_service_reservation);
        this.rel_digital_key_service_reservation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(IntelligentInternetAccountActivity.this, UsageGuideActivity.class);
                    intent.putExtra("titleName", IntelligentInternetAccountActivity.this.getResources().getString(R.string.digital_key_service_reservation));
                    intent.putExtra("serviceKey", "G1902");
                    IntelligentInternetAccountActivity.this.startActivity(intent);
                }
            }
        });
        // Must come after setOnClickListener, because setting a listener makes the view clickable
        // again. With clickable false, taps on this row do not reach its listener.
        this.rel_digital_key_service_reservation.setClickable(false);
        this.rel_service_usage_agreement_update = (RelativeLayout) findViewById(R.id.rel_service_usage_agreement_update);
        this.rel_service_usage_agreement_update.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (Utils.isFastClick()) {
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/zhixinghulianfuwushiyongxieyigengxin")).title("zhixinghulianfuwushiyongxieyigengxin").dimension(2, "zhixinghulianfuwushiyongxieyigengxin").with(IntelligentInternetAccountActivity.this.getTracker());
                    }
                    Intent intent = new Intent(IntelligentInternetAccountActivity.this, UsageGuideActivity.class);
                    intent.putExtra("titleName", IntelligentInternetAccountActivity.this.getResources().getString(R.string.service_usage_agreement_update));
                    intent.putExtra("serviceKey", "G1903");
                    IntelligentInternetAccountActivity.this.startActivity(intent);
                }
            }
        });
        GBookUser gBookUser = AppMain.getGBookUser();
        // Runs after the name replacement above, so for a service flag of "1" this text overrides
        // whatever the third label held.
        if (gBookUser != null && gBookUser.getServiceFlg() != null && gBookUser.getServiceFlg().equals("1")) {
            textView3.setText(R.string.text_pay_service);
        }
    }

    /**
     * Only the back key is handled here; every other key goes to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // If the screen was opened normally, back just finishes it.
        if (!this.isFormGbookContinued) {
            finish();
        } else if (!"1".equals(AppMain.getGBookUser().getDcmType()) && !"2".equals(AppMain.getGBookUser().getDcmType()) || !ConversionTools.compareResult(AppMain.getGBookUser().getDcmModelYear())) {
            // A null, empty or "0" DCM type goes to "gbooktop_gbook"; any other type goes to
            // "g-book".
            gotoNextForm(new FormItem((AppMain.getGBookUser().getDcmType() == null || "".equals(AppMain.getGBookUser().getDcmType()) || "0".equals(AppMain.getGBookUser().getDcmType())) ? "gbooktop_gbook" : "g-book"));
        } else {
            gotoNextForm(new FormItem("action_vehicle_home"));
        }
        // The back key is handled without calling the superclass, and false is returned.
        return false;
    }

    /**
     * Rows that only set newForm share the gotoNextForm call at the end. The statement and
     * continued-use rows build their own parameter bundles and navigate directly, leaving newForm
     * null.
     */
    public void onClick(View v) {
        super.onClick(v);
        FormItem newForm = null;
        switch (v.getId()) {
            // Same routing as the back key in onKeyDown; the two must be changed together.
            case R.id.page_back:
                if (!this.isFormGbookContinued) {
                    finish();
                    break;
                } else if (!"1".equals(AppMain.getGBookUser().getDcmType()) && !"2".equals(AppMain.getGBookUser().getDcmType()) || !ConversionTools.compareResult(AppMain.getGBookUser().getDcmModelYear())) {
                    newForm = new FormItem((AppMain.getGBookUser().getDcmType() == null || "".equals(AppMain.getGBookUser().getDcmType()) || "0".equals(AppMain.getGBookUser().getDcmType())) ? "gbooktop_gbook" : "g-book");
                    gotoNextForm(newForm);
                    break;
                } else {
                    newForm = new FormItem("action_vehicle_home");
                    gotoNextForm(newForm);
                    break;
                }
            case R.id.customer_userinfo:
                newForm = new FormItem("setting-personal-info");
                break;
            case R.id.customer_statement:
                // The statement form also needs the contract bean, so the parameter bundle is
                // prepared here and the bean added before navigating.
                Bundle prepareParams = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("setting-details"));
                prepareParams.putSerializable("Gbook17ContractBean", this.contractBean);
                ActivityFactory.getInstance().gotoNextForm(this, prepareParams);
                break;
            case R.id.customer_support:
                newForm = new FormItem("setting-support-address");
                break;
            case R.id.customer_pin:
                newForm = new FormItem("setting-g-security-code");
                break;
            case R.id.customer_operator:
                newForm = new FormItem("contract_info");
                break;
            case R.id.gbook_continued_use:
                GBookUser gUser = AppMain.getGBookUser();
                // A missing user, a null service flag or any flag other than "1" opens the
                // continued-use form, tagged with its origin in "fromwhere". A flag of "1" opens
                // the web pay page with the renewal URL from contractBean.
                if (gUser == null || gUser.getServiceFlg() == null || !gUser.getServiceFlg().equals("1")) {
                    Bundle prepareParams2 = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("setting-gbook-continued_use"));
                    prepareParams2.putSerializable("Gbook17ContractBean", this.contractBean);
                    prepareParams2.putString("fromwhere", "settingusagedetailes");
                    ActivityFactory.getInstance().gotoNextForm(this, prepareParams2);
                    break;
                } else {
                    Intent i = new Intent(this, WebPayActivity.class);
                    i.putExtra("newPayUrl", this.contractBean.getgReNewUrl());
                    startActivity(i);
                    break;
                }
            case R.id.customer_gbook_operator:
                newForm = new FormItem("G-BOOK_contract_info");
                break;
        }
        // Only set by the simple rows; the branches that navigate on their own leave it null.
        if (newForm != null) {
            gotoNextForm(newForm);
        }
    }

    /**
     * With no GBookUser the method returns early, and neither formData nor the superclass update
     * is touched.
     */
    protected void updateData() {
        ArrayList<FormItem> data = new ArrayList<>();
        if (AppMain.getGBookUser() == null) {
            return;
        }
        setMenu();
        int iListLength = this.menuTitle.length;
        for (int i = 0; i < iListLength; i++) {
            // Rows get ids "id0", "id1", … matching the menu array index, with an empty subtitle
            // and the action string from menuAction.
            data.add(new FormItem("id" + i, this.menuTitle[i], "", this.menuAction[i], 0));
        }
        // A footer item "idfooter" is appended after the menu rows.
        data.add(new FormItem(13, "idfooter", ""));
        this.formData = data;
        // formData must be assigned before the superclass update, which works from it.
        super.updateData();
    }

    public void onDestroy() {
        super.onDestroy();
        this.menuTitle = null;
        this.menuAction = null;
    }

    protected void gotoNextForm(FormItem nextForm) {
        super.gotoNextForm(nextForm);
    }

    /**
     * With a G-Link contract the menu has five rows (privacy, statement, support, PIN, continued
     * use); without one it has only the privacy row.
     */
    private void setMenu() {
        if (AppMain.hasGLinkContract()) {
            this.menuTitle = new String[5];
            this.menuTitle[0] = getString(R.string.form_title_customer_privacy);
            this.menuTitle[1] = getString(R.string.form_title_customer_statement);
            this.menuTitle[2] = getString(R.string.form_title_customer_support);
            this.menuTitle[3] = getString(R.string.form_title_customer_pin);
            this.menuTitle[4] = getString(R.string.form_title_setting_gbook_continued_use);
            this.menuAction = new String[5];
            this.menuAction[0] = "setting-personal-info";
            this.menuAction[1] = "setting-details";
            this.menuAction[2] = "setting-support-address";
            this.menuAction[3] = "setting-g-security-code";
            this.menuAction[4] = "setting-gbook-continued_use";
            return;
        }
        this.menuTitle = new String[1];
        this.menuTitle[0] = getString(R.string.form_title_customer_privacy);
        this.menuAction = new String[1];
        this.menuAction[0] = "setting-personal-info";
    }

    /**
     * Sends request "35002" with an empty SPML XML body through AsyncTaskManager. The handler runs
     * on the main looper, so dialogs and navigation happen on the UI thread.
     */
    private void getContractTime() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ServiceTime services = new ServiceTime();
                        // The response is parsed into a ServiceTime. Only result code "035000"
                        // counts as success; then the raw response text goes to the details form
                        // under "DATA".
                        if (InsurancePointConnector.getInstance().receiveServiceTimeInfo(msg.obj.toString(), services).equals("035000")) {
                            Bundle params = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("setting-details"));
                            params.putString("DATA", msg.obj.toString());
                            ActivityFactory.getInstance().gotoNextForm(IntelligentInternetAccountActivity.this, params);
                            return;
                        }
                        // Any other result code shows the 1VV002 error dialog.
                        DialogFactory.show(IntelligentInternetAccountActivity.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_result_code_1VV002);
                        return;
                    // Canceled and out-of-service results both end in the 1VV002 error dialog;
                    // other message codes are ignored.
                    case AsyncTaskManager.TASK_CANCELED:
                        DialogFactory.show(IntelligentInternetAccountActivity.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_result_code_1VV002);
                        // falls through
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        DialogFactory.show(IntelligentInternetAccountActivity.this, DialogFactory.DialogType.ERROR, R.string.dlg_msg_error_result_code_1VV002);
                        return;
                    default:
                        return;
                }
            }
        };
        new AsyncTaskManager(this, "35002", handler, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true).execute(new String[0]);
    }

    /**
     * The agreement flags are fetched each time the screen returns to the foreground, so the three
     * rows track server state.
     */
    public void onResume() {
        super.onResume();
        getAgreementVersion();
    }

    public void getAgreementVersion() {
        // The request carries the common parameters and a header built for code "G1014". The
        // callback is queued asynchronously and, with Retrofit on Android, delivered on the main
        // thread, where it changes views.
        RetrofitManager.getApiService().getAgreementVersion(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1014")).enqueue(new Callback<AgreementVersionBean>() {
            public void onResponse(Call<AgreementVersionBean> call, Response<AgreementVersionBean> response) {
                // Only a successful response changes visibility. Error responses and onFailure
                // leave the three rows as they were.
                if (response.isSuccessful()) {
                    AgreementVersionBean agreementVersionBean = response.body();

                    // For each of the three flags, "1" shows the matching row and any other value,
                    // including null, hides it.
                    if ("1".equals(agreementVersionBean.getAppRServiceBtnFlag())) {
                        IntelligentInternetAccountActivity.this.rel_value_added_service_package.setVisibility(View.VISIBLE);
                    } else {
                        IntelligentInternetAccountActivity.this.rel_value_added_service_package.setVisibility(View.GONE);
                    }

                    if ("1".equals(agreementVersionBean.getSkbServiceBtnFlag())) {
                        IntelligentInternetAccountActivity.this.rel_digital_key_service_reservation.setVisibility(View.VISIBLE);
                    } else {
                        IntelligentInternetAccountActivity.this.rel_digital_key_service_reservation.setVisibility(View.GONE);
                    }

                    if ("1".equals(agreementVersionBean.getVersionNewFlg())) {
                        IntelligentInternetAccountActivity.this.rel_service_usage_agreement_update.setVisibility(View.VISIBLE);
                    } else {
                        IntelligentInternetAccountActivity.this.rel_service_usage_agreement_update.setVisibility(View.GONE);
                    }
                }
            }

            public void onFailure(Call<AgreementVersionBean> call, Throwable t) {

            }
        });
    }
}
