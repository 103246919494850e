/*
 * Shows the people authorized to use a vehicle and lets the user remove an authorization or open
 * its permission settings. onCreate takes vin and ownersId from the "formParams" bundle of the
 * launching intent. On each resume, getDataList starts an H2003 task whose main-looper handler
 * parses the reply into mian and binds its list to the inner AuthorizeOtherAdapter. A row's delete
 * button confirms and calls DeleteAuthorize, whose handler reloads the list on success. The
 * settings button, shown only when memberShip is "1", opens the grant-change form, and the add
 * button opens the steps screen with vin, ownersId and memberShip.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.UserAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.CommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AccountSettingConntor;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherBean;
import cn.co.alridor.smartGLINKSHIJI.util.AuthorizeOtherListBean;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;

import java.util.List;

public class AuthorizeOtherUsersActivity extends BaseFormActivity implements AdapterView.OnItemClickListener, UserAdapter.CallBack {
    /**
     * vin and ownersId start as empty strings, so tasks and intents get a non-null value even when
     * the intent has no formParams bundle or no "vin" key.
     */
    private String vin = "";
    private String ownersId = "";
    private ListView listview;
    private AuthorizeOtherAdapter adapter;
    /**
     * Holds the most recent parsed reply; each handler run replaces it with a fresh bean before
     * parsing, and onItemClick indexes into its list.
     */
    private AuthorizeOtherBean mian;
    /**
     * Set by onItemClick and sent as "phone" by click.
     */
    private String phone = "";

    /**
     * Stays null until a list reply succeeds; AuthorizeOtherAdapter compares it to "1" to show the
     * settings button, and onClick passes it through MvUtils.nullSafe.
     */
    private String memberShip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read only on a fresh start; when the activity is recreated from saved state,
        // vin and ownersId keep their empty defaults because this code does not save them.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle paramsBundle = intent.getExtras();
            if (paramsBundle != null) {
                paramsBundle = paramsBundle.getBundle("formParams");
                if (paramsBundle != null) {
                    // ownersId is read only when the "vin" key exists, so both values come from
                    // the bundle or neither does.
                    if (paramsBundle.containsKey("vin")) {
                        vin = paramsBundle.getString("vin", "");
                        ownersId = paramsBundle.getString("ownersId", "");
                    }
                }
            }
        }
    }

    /**
     * The back image and the add button both send clicks to this activity's onClick; listview is
     * kept for the adapter that getDataList sets later.
     */
    protected void resetControls() {
        super.resetControls();
        ImageView back = findViewById(R.id.page_back_authorize_other_users);
        listview = findViewById(R.id.listView_authorization_other_user);
        RelativeLayout btn = findViewById(R.id.authorize_other_users_button);

        back.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    protected boolean hasAuthorizedInfo() {
        return super.hasAuthorizedInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is fetched on every resume when AppMain.getGBookUser() is non-null, so
        // returning from the steps or settings screens shows fresh data.
        if (AppMain.getGBookUser() != null) {
            getDataList();
        }
    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 跳转到新页面
            case R.id.authorize_other_users_button:
                Intent intent = new Intent(AuthorizeOtherUsersActivity.this, AuthorizeOtherUsersCommonStepsActivity.class);
                intent.putExtra("StepsType", CommonStepsActivity.STEPS_EMPOWER);
                intent.putExtra("vin", vin);
                intent.putExtra("ownersId", ownersId);
                intent.putExtra("memberShip", MvUtils.nullSafe(memberShip));
                startActivity(intent);
                break;
            case R.id.page_back_authorize_other_users:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends vin and ownersId as the H2003 task's parameters; the reply arrives on a main-looper
     * handler, so the list views are touched only on the UI thread.
     */
    private void getDataList() {
        //noinspection Convert2Lambda
        Handler getOKInfoHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Any task result other than TASK_OK closes the screen.
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                // mian is reset before the null check, so a null payload leaves it empty while the
                // list keeps its old adapter.
                mian = new AuthorizeOtherBean();
                if (msg.obj == null) {
                    return;
                }

                // receiveAuthorizeOtherTop fills mian and returns a code string; only "0H2000"
                // leads to a rebuilt list.
                String errorCode = AccountSettingConntor.getInstance().receiveAuthorizeOtherTop((String) msg.obj, mian);
                if (errorCode.equals("0H2000")) {
                    memberShip = mian.getMEMBERSHIP();
                    // A new adapter is built for every successful reply rather than refilling the
                    // old one.
                    adapter = new AuthorizeOtherAdapter(AuthorizeOtherUsersActivity.this);
                    adapter.setList(mian.getList());
                    listview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-empty error code is shown in a dialog whose OK closes the screen; an
                    // empty code falls through to the generic "E99999" prompt further down.
                    if (!errorCode.equals("")) {
                        DialogHint.showPromptDialogBlueBtn(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {
                                finish();
                            }
                        }, errorCode);
                        return;
                    }
                    if (errorCode.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        }, errorCode);
                        return;
                    }
                    DialogHint.showPromptDialog(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    }, "E99999");
                }

            }
        };

        AsyncTaskManager task = new AsyncTaskManager(this, "H2003", getOKInfoHandler, true);
        task.execute(vin, ownersId);
    }

    /**
     * UserAdapter.CallBack entry: opens the grant-change form with the phone last chosen through
     * onItemClick (empty if none) and sets the inherited tabActionFlg first.
     */
    @Override
    public void click(View view) {

        switch (view.getId()) {
            case R.id.authorize_other_users_setting:
                Bundle bundle1 = new Bundle();
                bundle1= ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_change_grantion"));
                bundle1.putString("phone", phone);
                tabActionFlg=true;
                ActivityFactory.getInstance().gotoNextForm(AuthorizeOtherUsersActivity.this, bundle1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mian's list, which matches the adapter rows while mian still holds the
        // list reply.
        phone = mian.getList().get(position).getUSER_PHONE();
    }

    /**
     * setList must be called before the adapter is attached, because getCount and getView read
     * otherlist directly.
     */
    private class AuthorizeOtherAdapter extends BaseAdapter {
        private List<AuthorizeOtherListBean> otherlist;
        private Context context;

        public AuthorizeOtherAdapter(Context context) {
            this.context = context;
        }

        public void setList(List<AuthorizeOtherListBean> list) {
            otherlist = list;
        }

        @Override
        public int getCount() {
            return otherlist.size();
        }

        @Override
        public Object getItem(int position) {
            return otherlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are; the listeners below are set again on every
            // call, so each click acts on the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.authorization_other_user_item, null);
            }
            ImageView buttonDel = (ImageView) ViewHolder.get(convertView, R.id.authorize_other_users_delete);
            ImageView buttonSettings = (ImageView) ViewHolder.get(convertView, R.id.authorize_other_users_setting);
            TextView textView = (TextView) ViewHolder.get(convertView, R.id.authorize_other_users_edittext);
            // "1".equals(...) is false for a null memberShip, so the settings button stays hidden
            // until the reply sets it to "1".
            if ("1".equals(memberShip)){
                buttonSettings.setVisibility(View.VISIBLE);
            } else {
                buttonSettings.setVisibility(View.GONE);
            }
            String userPhone = otherlist.get(position).getUSER_PHONE();
            String dspUserPhone;
            // A non-empty phone is displayed through
            // DesensitizationInformation.PhoneNumberDispose; a null or empty phone shows a fixed
            // placeholder label instead.
            if (userPhone != null && !userPhone.equals("")) {
                dspUserPhone = DesensitizationInformation.PhoneNumberDispose(userPhone);
            } else {
                dspUserPhone = "无注册信息";
            }

            if (TextUtils.isEmpty(otherlist.get(position).getUSER_NAME())) {
                textView.setText(dspUserPhone);
            } else {
                // With a name, the row reads name, a full-width comma, two spaces, then the
                // display phone; for example "Li" and "X" give "Li，  X".
                textView.setText(otherlist.get(position).getUSER_NAME() + "，  " + dspUserPhone);
            }

            buttonDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The delete runs only after OK in the "MSE80001" confirmation, and it uses
                    // the GUID of the row that was tapped.
                    DialogHint.showPromptDialog(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            DeleteAuthorize(otherlist.get(position).getAUTHORIZED_GUID());
                        }
                    }, null, "MSE80001");
                }
            });
            buttonSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The empty Bundle above is discarded; the form parameters come from
                    // prepareNextFormParams, and the row's GUID, vehicle ids and three rule values
                    // are added to them.
                    bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("authorization_change_grantion"));
                    bundle.putString("guid", otherlist.get(position).getAUTHORIZED_GUID());
                    bundle.putString("vin", vin);
                    bundle.putString("ownersId", ownersId);
                    bundle.putString("rules1", otherlist.get(position).getRULE1());
                    bundle.putString("rules2", otherlist.get(position).getRULE2());
                    bundle.putString("rules3", otherlist.get(position).getRULE3());
                    ActivityFactory.getInstance().gotoNextForm(AuthorizeOtherUsersActivity.this, bundle);
                }
            });

            return convertView;
        }

    }

    /**
     * Sends the GUID and vin as the H2002 task's parameters; on "0H2000" it calls getDataList, so
     * the list is rebuilt from a fresh reply, not edited in place.
     */
    private void DeleteAuthorize(String guid) {
        //noinspection Convert2Lambda
        Handler DeleteHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AsyncTaskManager.TASK_OK) {
                    finish();
                    return;
                }

                // mian now holds the delete reply until the reload started on success replaces it
                // with the new list.
                mian = new AuthorizeOtherBean();
                if (msg.obj == null) {
                    return;
                }

                String errorCode = AccountSettingConntor.getInstance().receiveDeleteAuthorize((String) msg.obj, mian);
                if (errorCode.equals("0H2000")) {
                    getDataList();
                } else {
                    // Unlike the list load, a non-empty error here only shows a dialog and leaves
                    // the screen open.
                    if (!errorCode.equals("")) {
                        DialogHint.showPromptDialogBlueBtn(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        }, errorCode);
                        return;
                    }
                    if (errorCode.contains("777")) {
                        DialogHint.showPromptDialogBlueBtn(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                            @Override
                            public void onClickOK() {

                            }
                        }, errorCode);
                        return;
                    }
                    DialogHint.showPromptDialog(AuthorizeOtherUsersActivity.this, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {

                        }
                    }, "E99999");
                }

            }
        };

        AsyncTaskManager task = new AsyncTaskManager(AuthorizeOtherUsersActivity.this, "H2002", DeleteHandler, true);
        task.execute(guid, vin);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly; the menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
