/*
 * Shows the customer-settings menu and routes each row to its next form. resetControls reads a
 * contract bean and two service flags from the "formParams" bundle, binds the row views with this
 * activity as their click listener, and shows or hides rows based on the current user's navi
 * status, operator authorization and expiry date. onClick maps each row to a form action; the
 * statement and continued-use rows prefer the received bean's renewal URL and fall back to a bean
 * built by getContractBean. updateData separately builds a form list from the parallel arrays that
 * setMenu fills. gotoNextForm adds the stored flags when leaving for the personal-info form.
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
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8040;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * resetControls registers every row and the back image with this activity as listener, so all of
 * their clicks arrive at onClick.
 */
public class SettingCustomerInfoActivity extends BaseFormActivity {

    /** 戻るボタン */
    private ImageView page_back;
    /** 按钮 */
    private RelativeLayout customer_userinfo, customer_statement, customer_support, customer_pin, gbook_continued_use;
    /** 操作者登録 */
    private RelativeLayout customer_operator;
    /** G-BOOK操作者登録 */
    private RelativeLayout customer_gbook_operator;

    /**
     * Parallel arrays filled by setMenu: menuTitle[i] is the label of entry i and menuAction[i] is
     * its form action, so both must keep the same length (5 with a link contract, otherwise 1).
     */
    private String[] menuTitle = null;
    private String[] menuAction = null;

    // 詳細
    private Gbook17ContractBean contractBean = null;
    // 新規申込，継続使用のチェック
    private boolean isApplyGbookService = false;
    /**
     * Both flags default to false when the bundle lacks them, and they are read again only in
     * gotoNextForm for the personal-info form.
     */
    private boolean isPayGbookService = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void resetControls() {
        super.resetControls();

        // The bean and both flags travel in a bundle nested under "formParams"; the key strings
        // read here must match those the sending screen wrote and those gotoNextForm writes.
        Bundle bundle = getIntent().getExtras().getBundle("formParams");
        if (bundle != null) {
            contractBean = (Gbook17ContractBean) bundle.getSerializable("Gbook17ContractBean");
            isApplyGbookService = bundle.getBoolean("ApplyGbookSeviceBool", false);
            isPayGbookService = bundle.getBoolean("PayGbookSevcieBool", false);
        } else {
            // Without a bundle a dialog is shown and only its OK closes the screen; the rest of
            // the method still runs, so the views are bound and contractBean stays null.
            DialogHint.showRemindingDialog(SettingCustomerInfoActivity.this,
                    this.getResources().getString(R.string.text_dialog_default), "OK", 0,
                    new DialogHint.OnClickOKListener() {

                        @Override
                        public void onClickOK() {
                            // 終了
                            SettingCustomerInfoActivity.this.finish();
                        }
                    });

        }
        // 初期化
        page_back = (ImageView) findViewById(R.id.page_back);
        customer_userinfo = (RelativeLayout) findViewById(R.id.customer_userinfo);
        customer_statement = (RelativeLayout) findViewById(R.id.customer_statement);
        customer_support = (RelativeLayout) findViewById(R.id.customer_support);
        customer_pin = (RelativeLayout) findViewById(R.id.customer_pin);
        gbook_continued_use = (RelativeLayout) findViewById(R.id.gbook_continued_use);
        customer_operator = (RelativeLayout) findViewById(R.id.customer_operator);
        customer_gbook_operator = (RelativeLayout) findViewById(R.id.customer_gbook_operator);
        // リスナ設定
        page_back.setOnClickListener(this);
        customer_userinfo.setOnClickListener(this);
        customer_statement.setOnClickListener(this);
        customer_support.setOnClickListener(this);
        customer_pin.setOnClickListener(this);
        gbook_continued_use.setOnClickListener(this);

        customer_operator.setOnClickListener(this);
        customer_gbook_operator.setOnClickListener(this);
        // Any navi status other than "0", including null, shows every service row; with "0" only
        // the personal-info row stays visible. customer_pin and customer_operator are not changed
        // by this block.
        if (!"0".equals(AppMain.getGBookUser().getNaviStatus())) {
            customer_userinfo.setVisibility(View.VISIBLE);
            customer_statement.setVisibility(View.VISIBLE);

            customer_gbook_operator.setVisibility(View.VISIBLE);
            customer_support.setVisibility(View.VISIBLE);
            gbook_continued_use.setVisibility(View.VISIBLE);
        } else {
            customer_userinfo.setVisibility(View.VISIBLE);
            customer_statement.setVisibility(View.GONE);

            customer_gbook_operator.setVisibility(View.GONE);
            customer_support.setVisibility(View.GONE);
            gbook_continued_use.setVisibility(View.GONE);
        }

        String operator = AppMain.getGBookUser().getAuthOpsUse();
        String operatorTime = AppMain.getGBookUser().getAuthOpsExpDate();
        // Both sides are eight-digit yyyyMMdd integers, so numeric order matches calendar order;
        // an expiry equal to today is not yet expired because the test is strictly greater.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        // 有効期限が未設定の場合は期限切れとして扱う
        boolean operatorTimeOut = true;
        if (operatorTime != null && operatorTime.length() > 0) {
            operatorTimeOut = Integer.parseInt(formatter.format(new Date())) > Integer.parseInt(operatorTime);
        }
        // The operator row appears only when the authorization flag is "0" and the expiry is today
        // or later; a missing expiry hides it.
        if ("0".equals(operator) && !operatorTimeOut) {
            customer_operator.setVisibility(View.VISIBLE);
        } else {
            customer_operator.setVisibility(View.GONE);
        }

        TextView service_name_change1 = (TextView) findViewById(R.id.text_name_change1);
        TextView service_name_change2 = (TextView) findViewById(R.id.text_name_change2);
        TextView service_name_change3 = (TextView) findViewById(R.id.text_name_change3);
        // A non-empty replacement name swaps the literal default service name inside all three
        // labels; a null or empty value leaves the layout text as it is.
        String ReplaceName = AppMain.getGbookReplaceName("SERVICES_NAME");
        if (ReplaceName != null && !ReplaceName.equals("")) {
            service_name_change1.setText(service_name_change1.getText().toString().replace("G-BOOK服务", ReplaceName));
            service_name_change2.setText(service_name_change2.getText().toString().replace("G-BOOK服务", ReplaceName));
            service_name_change3.setText(service_name_change3.getText().toString().replace("G-BOOK服务", ReplaceName));
        }
        GBookUser GBU = AppMain.getGBookUser();
        // A service flag of "1" overwrites the third label with the pay-service text, which
        // discards any replacement made just above.
        if (GBU != null && GBU.getServiceFlg() != null && GBU.getServiceFlg().equals("1")) {
            service_name_change3.setText(R.string.text_pay_service);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leads to a top form: a null, empty or "0" DCM type selects "gbooktop_gbook", and
        // any other value or a null user selects "g-book". Returning false after finish skips the
        // superclass handler for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GBookUser gbookuser = AppMain.getGBookUser();
            if (gbookuser != null
                    && (gbookuser.getDcmType() == null || ("").equals(gbookuser.getDcmType()) || ("0").equals(gbookuser
                            .getDcmType()))) {
                gotoNextForm(new FormItem("gbooktop_gbook"));
            } else {
                gotoNextForm(new FormItem("g-book"));
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        FormItem formItem = null;
        // Rows that only change form set formItem and share the single gotoNextForm call at the
        // end; rows that need extra bundle data or a web page navigate inline and leave formItem
        // null.
        switch (view.getId()) {
            case R.id.customer_userinfo:
                formItem = new FormItem("setting-personal-info");
                break;
            case R.id.customer_statement:
                // If the received bean has a renewal URL, it is passed on as is; otherwise a bean
                // from getContractBean is preferred, with the received bean (possibly null) as the
                // fallback.
                if (contractBean != null && contractBean.getgReNewUrl() != null && !"".equals(contractBean.getgReNewUrl())) {

                    Bundle bundle1 = ActivityFactory.getInstance().prepareNextFormParams(
                            new FormItem("setting-details"));
                    bundle1.putSerializable("Gbook17ContractBean", this.contractBean);
                    ActivityFactory.getInstance().gotoNextForm(this, bundle1);
                } else {
                    // 当前用户企业协议
                    Gbook17ContractBean contractBean = getContractBean();
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                            new FormItem("setting-details"));
                    if (contractBean != null) {
                        bundle.putSerializable("Gbook17ContractBean", contractBean);
                    } else {
                        bundle.putSerializable("Gbook17ContractBean", this.contractBean);
                    }
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                }
                break;
            case R.id.customer_support:
                GBookUser gbookuser = AppMain.getGBookUser();
                // Uses the same DCM-type rule as the back key to pick between the two
                // support-address forms.
                if (gbookuser != null
                        && (gbookuser.getDcmType() == null || ("").equals(gbookuser.getDcmType()) || ("0").equals(gbookuser
                                .getDcmType()))) {
                    formItem = new FormItem("setting_support_address_gbook");
                } else {
                    formItem = new FormItem("setting-support-address");
                }
                break;
            case R.id.customer_pin:
                formItem = new FormItem("setting-g-security-code");
                break;
            case R.id.gbook_continued_use:
                GBookUser gbUser = AppMain.getGBookUser();
                // Only a service flag of "1" opens the web payment page. The URL comes from the
                // received bean if it has one, then from a bean returned by getContractBean, then
                // from the received bean through MvUtils.nullSafe, and is otherwise an empty
                // string.
                if (gbUser != null && gbUser.getServiceFlg() != null && gbUser.getServiceFlg().equals("1")) {
                    if (contractBean != null && contractBean.getgReNewUrl() != null && !("").equals(contractBean.getgReNewUrl())) {
                        Intent intent = new Intent(this, WebPayActivity.class);
                        intent.putExtra("newPayUrl", contractBean.getgReNewUrl());
                        startActivity(intent);
                    } else {
                        // 当前用户企业协议
                        Gbook17ContractBean contractBean = getContractBean();
                        if (contractBean != null) {
                            Intent intent = new Intent(this, WebPayActivity.class);
                            intent.putExtra("newPayUrl", MvUtils.nullSafe(contractBean.getgReNewUrl()));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, WebPayActivity.class);
                            intent.putExtra("newPayUrl", this.contractBean != null
                                    ? MvUtils.nullSafe(this.contractBean.getgReNewUrl()) : "");
                            startActivity(intent);
                        }
                    }
                } else {
                    // Other users go to the continued-use form with the received bean and a
                    // "fromwhere" marker naming this screen.
                    Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                            new FormItem("setting-gbook-continued_use"));
                    bundle.putSerializable("Gbook17ContractBean", this.contractBean);
                    bundle.putString("fromwhere", "settingcustominfo");
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                }
                break;

            case R.id.customer_operator:
                formItem = new FormItem("contract_info");
                break;
            case R.id.customer_gbook_operator:
                formItem = new FormItem("G-BOOK_contract_info");
                break;
            case R.id.page_back:
                // Same destination rule as onKeyDown, followed by finish so this screen leaves the
                // back stack.
                GBookUser gbuser = AppMain.getGBookUser();
                if (gbuser != null
                        && (gbuser.getDcmType() == null || ("").equals(gbuser.getDcmType()) || ("0").equals(gbuser
                                .getDcmType()))) {
                    gotoNextForm(new FormItem("gbooktop_gbook"));
                } else {
                    gotoNextForm(new FormItem("g-book"));
                }
                finish();
                break;

        }

        if (formItem != null) {
            gotoNextForm(formItem);
        }
    }

    /**
     * The bean is filled in place by receiveGet17Contract and returned only when the result code
     * is "0E5000". With any other code the partly filled bean is dropped and null is returned, so
     * every caller needs its own fallback.
     */
    public Gbook17ContractBean getContractBean() {
        GbookServiceHelp help = new GbookServiceHelp();
        ServiceDataE8040 sdbe8040 = help.findServiceDataE8040();
        Gbook17ContractBean contractBean = null;

        // ナビ状態が「1」かつ契約プランが「0」の場合のみ契約情報を取得する
        if (sdbe8040 != null && "1".equals(AppMain.getGBookUser().getNaviStatus())
                && "0".equals(AppMain.getGBookUser().getAuthNaviPlan())) {

            contractBean = new Gbook17ContractBean();
            String errorcode = MyCarInfoConnector.getInstance().receiveGet17Contract(sdbe8040.getXmlInfo(),
                    contractBean);

            if (errorcode.equals("0E5000")) {
                return contractBean;
            }
        }
        return null;
    }

    @Override
    protected void updateData() {

        ArrayList<FormItem> fItems = new ArrayList<FormItem>();

        // Without a logged-in user the method returns before super.updateData, leaving formData
        // unchanged.
        if (AppMain.getGBookUser() == null) {
            return;
        }
        // メニュー制約
        setMenu();
        // Entries are named "id0" upward in menu order; with a link contract this gives id0 to
        // id4, and without one only id0.
        int len = menuTitle.length;
        for (int i = 0; i < len; i++) {
            fItems.add(new FormItem("id" + i, menuTitle[i], "", menuAction[i], 0));
        }
        // The footer item is appended last in both menu variants.
        fItems.add(new FormItem(13, "idfooter", ""));

        formData = fItems;
        super.updateData();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // The arrays are released after teardown; updateData rebuilds them through setMenu each
        // time it runs.
        menuTitle = null;
        menuAction = null;
    }

    /**
     * Both flags are always written and keep their false default if they were never received.
     * FirstApplyorRenewal is left out of the bundle when no bean was received. Every other action
     * goes through the base navigation unchanged.
     */
    @Override
    protected void gotoNextForm(FormItem formItem) {
        // 遷移先が「セッティング_パーソナル情報」の時パラメータを追加する
        if (formItem.getAction().equals("setting-personal-info")) {

            Bundle bundle = super.prepareNextFormParams(formItem);
            bundle.putBoolean("ApplyGbookSeviceBool", isApplyGbookService);
            bundle.putBoolean("PayGbookSevcieBool", isPayGbookService);
            if (contractBean != null) {
                bundle.putString("FirstApplyorRenewal", contractBean.getFirstApplyorRenewal());
            }
            ActivityFactory.getInstance().gotoNextForm(this, bundle);

        } else {
            super.gotoNextForm(formItem);
        }
    }

    /**
     * Index i of menuTitle pairs with index i of menuAction; without a link contract only the
     * personal-info pair exists.
     */
    private void setMenu() {
        if (AppMain.hasGLinkContract()) {
            menuTitle = new String[5];
            menuTitle[0] = getString(R.string.form_title_customer_privacy);
            menuTitle[1] = getString(R.string.form_title_customer_statement);
            menuTitle[2] = getString(R.string.form_title_customer_support);
            menuTitle[3] = getString(R.string.form_title_customer_pin);
            menuTitle[4] = getString(R.string.form_title_setting_gbook_continued_use);

            menuAction = new String[5];
            menuAction[0] = "setting-personal-info";
            menuAction[1] = "setting-details";
            menuAction[2] = "setting-support-address";
            menuAction[3] = "setting-g-security-code";
            menuAction[4] = "setting-gbook-continued_use";

        } else {
            menuTitle = new String[1];
            menuTitle[0] = getString(R.string.form_title_customer_privacy);

            menuAction = new String[1];
            menuAction[0] = "setting-personal-info";
        }
    }

    private void getContractTime() {
        // The handler is bound to the main looper, so result parsing, navigation and dialogs run
        // on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                String returnCode = null;
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ServiceTime serviceTime = new ServiceTime();
                        // The ServiceTime object is filled only to obtain the result code; on
                        // "035000" the raw response string, not the parsed object, goes to the
                        // details form under "DATA".
                        returnCode = InsurancePointConnector.getInstance().receiveServiceTimeInfo(msg.obj.toString(),
                                serviceTime);
                        if (returnCode.equals("035000")) {
                            Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(
                                    new FormItem("setting-details"));
                            bundle.putString("DATA", msg.obj.toString());
                            ActivityFactory.getInstance().gotoNextForm(SettingCustomerInfoActivity.this, bundle);
                        } else {
                            DialogFactory.show(SettingCustomerInfoActivity.this, DialogFactory.DialogType.ERROR,
                                    R.string.dlg_msg_error_result_code_1VV002);
                            return;
                        }
                        break;
                    case AsyncTaskManager.TASK_CANCELED:
                        DialogFactory.show(SettingCustomerInfoActivity.this, DialogFactory.DialogType.ERROR,
                                R.string.dlg_msg_error_result_code_1VV002);
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        DialogFactory.show(SettingCustomerInfoActivity.this, DialogFactory.DialogType.ERROR,
                                R.string.dlg_msg_error_result_code_1VV002);
                        break;
                }
            }

        };

        AsyncTaskManager asyncTaskManager;
        StringBuilder requestData = new StringBuilder();
        // The request body is an SPML document holding only an empty COMMON element; it is handed
        // to AsyncTaskManager together with the "35002" request code.
        requestData.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        requestData.append("<SPML>");
        requestData.append("<COMMON>");
        requestData.append("</COMMON>");
        requestData.append("</SPML>");
        asyncTaskManager = new AsyncTaskManager(this, "35002", handler,
                requestData.toString(), true);

        asyncTaskManager.execute();
    }

}
