/*
 * Car-less variant of the privacy agreement screen: it fetches a separate agreement file and loads
 * it into a WebView when the response code is "0F1000". On agree, a pending isClickNoCar flag is
 * consumed and leads to activation_nocar. Without that flag, an activated user posts consent
 * through agreeSecrecy and then opens lastAction or menulist_nocar, and a non-activated user goes
 * to activation_nocar. Refusing always clears the flag and the login state and opens the login
 * form. Back is disabled and hasAuthorizedInfo reports true.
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

import java.util.List;

public class SecrecyAgreementsNoCarActivity extends BaseFormActivity {
    private WebView lexus_user_info_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only on a fresh start; a recreated instance skips the lookup, the listeners
        // and the fetch.
        if (savedInstanceState != null) {
            return;
        }
        lexus_user_info_list = (WebView) findViewById(R.id.lexus_user_info_yin_list);
        Button secrecy_agree = (Button) findViewById(R.id.secrecy_agree);
        Button secrecy_refuse = (Button) findViewById(R.id.secrecy_refuse);
        secrecy_agree.setOnClickListener(this);
        secrecy_refuse.setOnClickListener(this);
        // The result arrives as a later main-thread message, so the WebView settings below are in
        // place before loading.
        getDataList();
        WebSettings webSeting = lexus_user_info_list.getSettings();
        webSeting.setJavaScriptEnabled(true);
        webSeting.setAllowFileAccess(true);// 设置允许访问文件数据
        webSeting.setBuiltInZoomControls(true);// 设置显示缩放按钮
    }

    private void getDataList() {
        Handler handler1 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        StringBuilder strLog = new StringBuilder();
                        // Parses the response, writes the agreement text into strLog and returns
                        // the result code.
                        String receiveCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(str, strLog);
                        // This screen expects code "0F1000"; any other code leaves the WebView
                        // blank and keeps the screen open.
                        if (receiveCode.equals("0F1000") && ((strLog.toString() != null) && (!strLog.toString().equals("")))) {
                            String data = Utility.decode(strLog.toString());
                            lexus_user_info_list.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        }
                        break;
                    // Any non-OK task result closes the screen.
                    default:
                        finish();
                        break;
                }
            }
        };
        // Request "F1001" names the car-less agreement file, and unlike the consent request below
        // it has no COMMON element.
        AsyncTaskManager smsAsyncTaskManager = new AsyncTaskManager(this, "F1001", handler1, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><FILE_NAME>NoCarUsersPrivacyAgreementDescription</FILE_NAME></SPML>");
        smsAsyncTaskManager.execute();
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled only when Utils.isFastClickTwo returns true.
        if (Utils.isFastClickTwo()) {
            if (view.getId() == R.id.secrecy_agree) {
                // The flag is one-shot: it is cleared before navigating, so the next agree click
                // takes the activation check instead.
                if (AppMain.getInstance().isClickNoCar) {
                    AppMain.getInstance().isClickNoCar = false;
                    gotoNextForm(new FormItem("activation_nocar"));
                    finish();
                } else {
                    GBookUser gbookUser = AppMain.getGBookUser();
                    // With no current user, agree does nothing and the screen stays open.
                    if (gbookUser != null) {
                        String activated = gbookUser.getActivated();
                        if ("1".equals(activated)) {
                            agreeSecrecy();
                        } else {
                            gotoNextForm(new FormItem("activation_nocar"));
                            finish();
                        }
                    }
                }
            } else if (view.getId() == R.id.secrecy_refuse) {
                // Refusal also clears isClickNoCar, then logs out in the same order as the car
                // screen before opening the login form.
                AppMain.getInstance().isClickNoCar = false;
                AppMain.getInstance().isLogin = false;
                ActivityFactory.getInstance().clearLogin(SecrecyAgreementsNoCarActivity.this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                Bundle bundleToLogin = prepareNextFormParams(new FormItem("login"));
                ActivityFactory.getInstance().gotoFinishForm(SecrecyAgreementsNoCarActivity.this, bundleToLogin);
            }
        }
    }

    private void agreeSecrecy() {
        // Created without a looper, so it binds to the calling thread's looper; agreeSecrecy runs
        // from onClick on the main thread, so responses are handled there.
        Handler handler1 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String str = (String) msg.obj;
                        StringBuilder strLog = new StringBuilder();
                        String receiveCode = ToolBoxConnector.getInstance().receiveGetCommonQuestionText(str, strLog);
                        // Success is "032000", the same code the car screen checks for this
                        // request.
                        if ("032000".equals(receiveCode)) {
                            Bundle bundle = getIntent().getExtras().getBundle("formParams");
                            FormItem formItem = null;
                            // A non-null lastAction in formParams wins; otherwise, or with no
                            // bundle, the next form is menulist_nocar.
                            if (bundle != null) {
                                String lastAction = bundle.getString("lastAction");
                                if (lastAction != null)
                                    formItem = new FormItem(lastAction);
                                else
                                    formItem = new FormItem("menulist_nocar");
                            } else {
                                formItem = new FormItem("menulist_nocar");
                            }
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
        // Same consent request as the car screen: request "32001", TYPE 2, extra flag set.
        AsyncTaskManager smsAsyncTaskManager = new AsyncTaskManager(this, "32001", handler1, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyAgreementDescription</FILE_NAME><TYPE>2</TYPE></SPML>", true);
        smsAsyncTaskManager.execute();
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

    @Override
    protected boolean hasAuthorizedInfo() {
        // Always true for this screen.
        return true;
    }

    /**
     * Binds GroupUser entries to rows of four text fields in the same way as the car screen's
     * adapter.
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
                // Inflates only when no recycled row is given.
                view = LayoutInflater.from(context).inflate(R.layout.item_text_user_info3, parent, false);
            }

            TextView lexusTitle = ViewHolder.get(view, R.id.lexus_title);
            TextView lexusInfo = ViewHolder.get(view, R.id.lexus_info);
            TextView lexusTitleEr = ViewHolder.get(view, R.id.lexus_title_er);
            TextView lexusInfoEr = ViewHolder.get(view, R.id.lexus_info_er);
            // Fields that are null or empty are hidden, which keeps recycled rows from showing
            // stale text; literal backslash-n pairs become line breaks.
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
     * Without super, the user leaves only by agreeing or refusing.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
