/*
 * Shows a privacy agreement fetched from the server in a WebView, then routes the user according
 * to whether they agree or refuse. onCreate wires both buttons to onClick and starts getDataList,
 * whose main-looper handler decodes the returned text and loads it as HTML; any message other than
 * TASK_OK closes the screen. Agreeing in the car-binding flow forwards the binding fields to
 * account_activation. Otherwise an activated user's consent is posted through agreeSecrecy, which
 * then opens lastAction, vehicle home or the menu. Refusing clears the login state and opens a
 * login screen, except in the car-binding flow, where the screen only closes.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.List;

public class SecrecyAgreementsActivity extends BaseFormActivity {
    private Button secrecy_agree, secrecy_refuse;
    private WebView lexus_user_info_list;
    /**
     * Re-read from the intent's formParams on each click and defaults to false, so it can only
     * become true when that bundle exists.
     */
    private boolean formBindingCar = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only on a fresh start; a recreated instance skips the view lookup, the
        // listeners and the fetch.
        if (savedInstanceState != null) {
            return;
        }
        lexus_user_info_list = (WebView) findViewById(R.id.lexus_user_info_yin_list);
        secrecy_agree = (Button) findViewById(R.id.secrecy_agree);
        secrecy_refuse = (Button) findViewById(R.id.secrecy_refuse);
        secrecy_agree.setOnClickListener(this);
        secrecy_refuse.setOnClickListener(this);
        // The fetch is asynchronous and its result arrives as a later main-thread message, so the
        // WebView settings below are applied before the HTML is loaded.
        getDataList();
        WebSettings webSeting = lexus_user_info_list.getSettings();
        webSeting.setJavaScriptEnabled(true);
        webSeting.setAllowFileAccess(true);// 设置允许访问文件数据
        webSeting.setBuiltInZoomControls(true);// 设置显示缩放按钮
    }

    private void getDataList() {
        // Bound to the main looper so the WebView is touched only on the UI thread.
        Handler handler1 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        StringBuilder strLog = new StringBuilder();
                        // Parses the raw response, writes the agreement text into strLog and
                        // returns the result code that the checks below use.
                        String receiveCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(str, strLog);
                        // Only code "031000" with non-empty text loads content; any other code
                        // leaves the WebView blank and keeps the screen open.
                        if (receiveCode.equals("031000") && ((strLog.toString() != null) && (!strLog.toString().equals("")))) {
                            String data = Utility.decode(strLog.toString());
                            // Loaded as UTF-8 HTML with no base URL and no history URL.
                            lexus_user_info_list.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        }
                        break;
                    // Any non-OK task result closes the screen, so the user never sees an empty
                    // agreement with working buttons.
                    default:
                        finish();
                        break;
                }
            }
        };
        // Request "31001" names the agreement file in an XML body; the handler above receives the
        // response.
        AsyncTaskManager smsAsyncTaskManager = new AsyncTaskManager(this, "31001", handler1, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyAgreementDescription</FILE_NAME></SPML>");
        smsAsyncTaskManager.execute();
    }

    /**
     * Posts the user's consent and, on success, picks the next form, with lastAction from
     * formParams taking priority.
     */
    private void agreeSecrecy() {
        Handler handler1 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        StringBuilder strLog = new StringBuilder();
                        String receiveCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(str, strLog);
                        // Only "032000" moves on; any other code leaves the user on this screen
                        // with no feedback.
                        if ("032000".equals(receiveCode)) {
                            // Assumes the intent carries extras; only the nested formParams bundle
                            // is null-checked.
                            Bundle bundle = getIntent().getExtras().getBundle("formParams");
                            FormItem formItem = null;
                            GBookUser gbookUser = AppMain.getGBookUser();
                            if (bundle != null) {
                                String lastAction = bundle.getString("lastAction");
                                if (lastAction != null)
                                    formItem = new FormItem(lastAction);
                                else {
                                    // Vehicle home needs all three conditions. Identity "1", DCM
                                    // type "2" and a model year accepted by compareResult gives
                                    // action_vehicle_home. Identity "3", or DCM type "0", gives
                                    // menu.
                                    if (!"3".equals(gbookUser.getUserIdentity()) && ("1".equals(gbookUser.getDcmType())
                                            || "2".equals(gbookUser.getDcmType())
                                            ) && ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                                        formItem = new FormItem("action_vehicle_home");
                                        finish();
                                    } else
                                        formItem = new FormItem("menu");
                                }
                            } else {
                                // Same choice as above, for when no formParams bundle was passed.
                                if (!"3".equals(gbookUser.getUserIdentity()) && ("1".equals(gbookUser.getDcmType())
                                        || "2".equals(gbookUser.getDcmType())
                                ) && ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
                                    formItem = new FormItem("action_vehicle_home");
                                    finish();
                                } else
                                    formItem = new FormItem("menu");
                            }
                            // The next form is started from this activity before it finishes.
                            gotoNextForm(formItem);
                            finish();
                        }
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        // Same body as the fetch plus TYPE 2, sent as request "32001" with the extra flag set.
        AsyncTaskManager smsAsyncTaskManager = new AsyncTaskManager(SecrecyAgreementsActivity.this, "32001", handler1, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyAgreementDescription</FILE_NAME><TYPE>2</TYPE></SPML>", true);
        smsAsyncTaskManager.execute();
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled only when Utils.isFastClick returns true.
        if (Utils.isFastClick()) {
            if (view.getId() == R.id.secrecy_agree) {
                // Called with equals below, so the user's activated value must not be null.
                String activated = AppMain.getGBookUser().getActivated();
                Bundle bundle = getIntent().getExtras().getBundle("formParams");
                if (bundle != null) {
                    // If formBindingCar is true, the bundle must have been non-null, so the bundle
                    // reads in the binding branches below cannot hit a null bundle.
                    formBindingCar = bundle.getBoolean("formBindingCar", false);
                }
                // For the binding flow the activated and non-activated branches are identical;
                // activation only matters outside that flow, where "1" posts consent and anything
                // else goes to account activation.
                if (activated.equals("1")) {
                    if (formBindingCar) {
                        // The binding fields are copied one by one into the new form's params; a
                        // field added to the binding flow must also be added here.
                        Bundle formParams = prepareNextFormParams(new FormItem("account_activation"));
                        formParams.putBoolean("formBindingCar", true);
                        formParams.putString("ownersId", bundle.getString("ownersId"));
                        formParams.putString("password", bundle.getString("password"));
                        formParams.putString("userOrEnterprise", bundle.getString("userOrEnterprise"));
                        formParams.putString("gBookAvailability", bundle.getString("gBookAvailability"));
                        formParams.putString("vin", bundle.getString("vin"));
                        formParams.putString("fromActivityName", bundle.getString("fromActivityName"));
                        // Uses ActivityFactory directly because the prepared params are extended
                        // before navigation.
                        ActivityFactory.getInstance().gotoNextForm(SecrecyAgreementsActivity.this, formParams);
                        finish();
                    } else {
                        //提交同意信息接口
                        agreeSecrecy();
                    }

                } else {
                    if (formBindingCar) {
                        Bundle formParams = prepareNextFormParams(new FormItem("account_activation"));
                        formParams.putBoolean("formBindingCar", true);
                        formParams.putString("ownersId", bundle.getString("ownersId"));
                        formParams.putString("password", bundle.getString("password"));
                        formParams.putString("userOrEnterprise", bundle.getString("userOrEnterprise"));
                        formParams.putString("gBookAvailability", bundle.getString("gBookAvailability"));
                        formParams.putString("vin", bundle.getString("vin"));
                        formParams.putString("fromActivityName", bundle.getString("fromActivityName"));
                        ActivityFactory.getInstance().gotoNextForm(SecrecyAgreementsActivity.this, formParams);
                        finish();
                    } else {
                        // A non-activated user outside the binding flow goes to account activation
                        // with no forwarded fields.
                        gotoNextForm(new FormItem("account_activation"));
                        finish();
                    }
                }
            } else if (view.getId() == R.id.secrecy_refuse) {
                Bundle bundle = getIntent().getExtras().getBundle("formParams");
                if (bundle != null) {
                    formBindingCar = bundle.getBoolean("formBindingCar", false);
                    // Refusing during car binding only closes this screen and leaves the login
                    // state untouched.
                    if (formBindingCar) {
                        finish();
                    } else {
                        String userIdentity = AppMain.getGBookUser().getUserIdentity();
                        // Identities "3" and "4" go to "login" when activated and to "login-msg"
                        // otherwise; every other identity always goes to "login".
                        if (userIdentity.equals("3") || userIdentity.equals("4")) {
                            // Logout order: the login flag is cleared, then the factory's login
                            // state, then the DkHelp session, then the dialog flag, and only after
                            // that does navigation start.
                            AppMain.getInstance().isLogin = false;
                            ActivityFactory.getInstance().clearLogin(SecrecyAgreementsActivity.this);
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            String activated = AppMain.getGBookUser().getActivated();
                            Bundle bundleToLogin;
                            if (activated.equals("1")) {
                                bundleToLogin = prepareNextFormParams(new FormItem("login"));
                            } else {
                                bundleToLogin = prepareNextFormParams(new FormItem("login-msg"));
                            }

                            // Navigates through gotoFinishForm with the prepared login params.
                            ActivityFactory.getInstance().gotoFinishForm(SecrecyAgreementsActivity.this, bundleToLogin);
                        } else {
                            AppMain.getInstance().isLogin = false;
                            ActivityFactory.getInstance().clearLogin(SecrecyAgreementsActivity.this);
                            DkHelp.DkLoginOut();
                            AppMain.getInstance().isShowEmDialog = false;
                            Bundle bundleToLogin = prepareNextFormParams(new FormItem("login"));
                            ActivityFactory.getInstance().gotoFinishForm(SecrecyAgreementsActivity.this, bundleToLogin);
                        }
                    }
                } else {
                    // Without formParams, refusal follows the same identity-based logout as the
                    // non-binding case above.
                    String userIdentity = AppMain.getGBookUser().getUserIdentity();
                    if (userIdentity.equals("3") || userIdentity.equals("4")) {
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(SecrecyAgreementsActivity.this);
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                        String activated = AppMain.getGBookUser().getActivated();
                        Bundle bundleToLogin;
                        if (activated.equals("1")) {
                            bundleToLogin = prepareNextFormParams(new FormItem("login"));
                        } else {
                            bundleToLogin = prepareNextFormParams(new FormItem("login-msg"));
                        }
                        ActivityFactory.getInstance().gotoFinishForm(SecrecyAgreementsActivity.this, bundleToLogin);

                    } else {
                        AppMain.getInstance().isLogin = false;
                        ActivityFactory.getInstance().clearLogin(SecrecyAgreementsActivity.this);
                        DkHelp.DkLoginOut();
                        AppMain.getInstance().isShowEmDialog = false;
                        Bundle bundleToLogin = prepareNextFormParams(new FormItem("login"));
                        ActivityFactory.getInstance().gotoFinishForm(SecrecyAgreementsActivity.this, bundleToLogin);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The MENU key returns false without calling super, so base handling of that key is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Binds a list of GroupUser entries to rows of four text fields: title, content, subtitle and
     * sub-content.
     */
    class UserTextAdapter extends BaseAdapter {
        private Context context;
        private List<GroupUser> mainlist;

        public UserTextAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<GroupUser> list) {
            mainlist = list;
        }

        @Override
        public int getCount() {
            // A null or empty list reports zero rows.
            if (mainlist != null && mainlist.size() > 0) {
                return mainlist.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return mainlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                // Inflates only when no recycled row is given; ViewHolder.get then finds each
                // child view within that row.
                view = LayoutInflater.from(context).inflate(R.layout.item_text_user_info3, parent, false);
            }

            TextView lexusTitle = ViewHolder.get(view, R.id.lexus_title);
            TextView lexusInfo = ViewHolder.get(view, R.id.lexus_info);
            TextView lexusTitleEr = ViewHolder.get(view, R.id.lexus_title_er);
            TextView lexusInfoEr = ViewHolder.get(view, R.id.lexus_info_er);
            // Each field is shown only when it is non-null and non-empty, and literal backslash-n
            // pairs become real line breaks, so "A\nB" shows on two lines. Setting GONE otherwise
            // keeps a recycled row from showing stale text.
            if (mainlist.get(position).getTITLE() != null && !("").equals(mainlist.get(position).getTITLE())) {
                lexusTitle.setText(mainlist.get(position).getTITLE().replace("\\n", "\n"));
                lexusTitle.setVisibility(View.VISIBLE);
            } else {
                lexusTitle.setVisibility(View.GONE);
            }
            if (mainlist.get(position).getT_CONTENT() != null && !("").equals(mainlist.get(position).getT_CONTENT())) {
                lexusInfo.setText(mainlist.get(position).getT_CONTENT().replace("\\n", "\n"));
                lexusInfo.setVisibility(View.VISIBLE);
            } else {
                lexusInfo.setVisibility(View.GONE);
            }
            if (mainlist.get(position).getSUB_TITLE() != null && !("").equals(mainlist.get(position).getSUB_TITLE())) {
                lexusTitleEr.setText(mainlist.get(position).getSUB_TITLE().replace("\\n", "\n"));
                lexusTitleEr.setVisibility(View.VISIBLE);
            } else {
                lexusTitleEr.setVisibility(View.GONE);
            }
            if (mainlist.get(position).getS_CONTENT() != null && !("").equals(mainlist.get(position).getS_CONTENT())) {
                lexusInfoEr.setText(mainlist.get(position).getS_CONTENT().replace("\\n", "\n"));
                lexusInfoEr.setVisibility(View.VISIBLE);
            } else {
                lexusInfoEr.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Without super, the user can leave only by agreeing or refusing.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
