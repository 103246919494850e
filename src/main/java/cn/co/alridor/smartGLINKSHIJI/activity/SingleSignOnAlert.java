/*
 * Shows a full-screen single sign-on error notice, logs the user out and then routes them back to
 * a login form. onCreate looks up the message for the "code" intent extra and splits it into body
 * text and a button label. It then clears the login state held by AppMain, ActivityFactory and
 * DkHelp. The confirm button closes this screen and opens either the fingerprint or the account
 * login form, chosen by a stored preference, while the back key is swallowed so that button is the
 * only way out.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

/**
 * single sign-on 错误提示页面 .
 */
public class SingleSignOnAlert  extends Activity implements View.OnClickListener {

    /**
     * 上次Action
     */
    protected static final String PARAM_LAST_ACTION = "lastAction";

    /**
     * 是否需要传递上次Action
     */
    protected boolean tabActionFlg = false;

    /**
     * 上次Action
     */
    protected String tempLastAction = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_singlesignon);

        ShiJiUtils.reserveBySystemBar(this);

        // 初期方向を縦固定
        if (getResources().getConfiguration().orientation == 2) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //场合1：画面被重建时，返回启动画面
        if (savedInstanceState != null) {
            // On recreation the app restarts at LoginSplashActivity in a cleared new task and
            // returns before any view setup or logout below; if starting it throws, the trace is
            // printed and normal setup continues.
            try {
                Intent intent = new Intent(this, LoginSplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView textContent1 = (TextView) findViewById(R.id.text_single_content1);
        TextView textContentOK = (TextView) findViewById(R.id.text_single_determine);
        textContentOK.setOnClickListener(this);

        //获取proID信息
        String proID = getIntent().getStringExtra("code");
        // A missing or empty code falls back to one fixed message code, so a message lookup always
        // happens.
        if (proID == null || proID.equals("")) {
            proID = "1C1826";
        }
        String proIDMessage = MessageHelp.getMsgContent(proID);

        //判断是否存在换行符(\n)
        if (proIDMessage != null) {
            // Stored messages contain the two characters backslash and n, which are turned into a
            // real line break for the TextView.
            boolean flg = proIDMessage.contains("\\n");
            if (flg) {
                proIDMessage = proIDMessage.replace("\\n", "\n");
            }
        }


        //存在分隔符,取得数据
        if (proIDMessage != null && !proIDMessage.equals("")) {

            // "§" separates body from button label, e.g. "Session ended§Close" gives body "Session
            // ended" and button "Close"; text after a second separator is ignored, and "text§"
            // splits to one element because trailing empties are dropped, so it gets "OK".
            String[] dataList = proIDMessage.split("§");

            //场合1：取得数据是Positive
            if (dataList.length == 1) {
                textContent1.setText(dataList[0]);
                textContentOK.setText("OK");
            }
            //场合2：取得数据是Positive和Negative
            else {
                textContent1.setText(dataList[0]);
                textContentOK.setText(dataList[1]);
            }

        } else {
            // A null or empty message falls back to the default dialog string with an "OK" button.
            textContent1.setText(getResources().getString(R.string.text_dialog_default));
            textContentOK.setText("OK");
        }

        //关闭ivi、切换前画面，清除VIP信息
        AppMain.getInstance().isLogin = false;
        ActivityFactory.getInstance().clearLogin1(this);
        DkHelp.DkLoginOut();
        AppMain.getInstance().isShowDialog = false;
    }

    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.text_single_determine:
                // finish() is called before clickOK(), so this screen is already finishing when
                // the login form is started through gotoFinishForm1.
                finish();
                clickOK();
                break;

        }
    }

    private void clickOK() {
        //读取本地指纹认证标志
        SharedPreferences shareDetermine = getSharedPreferences("fingerprintLogin", MODE_PRIVATE);
        // A missing key and a stored false both lead to account login; only a stored true opens
        // fingerprint login.
        if (shareDetermine.contains("fingerPrintIsOpen")) {

            boolean fingerPrintLogin = shareDetermine.getBoolean("fingerPrintIsOpen", false);

            //已开启指纹认证 [VIP登录]：指纹登录
            if (fingerPrintLogin) {
                Bundle args = prepareNextFormParams(new FormItem("login-fingerprint"));
                ActivityFactory.getInstance().gotoFinishForm1(this, args);
            }
            //还没有开通的情况下 [VIP登录]：账号登录
            else {
                Bundle args = prepareNextFormParams(new FormItem("login"));
                ActivityFactory.getInstance().gotoFinishForm1(this, args);
            }

        } else {
            Bundle args = prepareNextFormParams(new FormItem("login"));
            ActivityFactory.getInstance().gotoFinishForm1(this, args);
        }
    }

    /**
     * 迁移到APP目的Action 如果是登录确认或保密协议 设置传递参数
     */
    protected Bundle prepareNextFormParams(FormItem newFormItem) {
        // lastAction is added only when tabActionFlg is set and the target is login-check or
        // secrecy_agreements; the flag and value are then reset so it is passed once.
        Bundle args = ActivityFactory.getInstance().prepareNextFormParams(newFormItem);

        if (tabActionFlg && (newFormItem.getAction().equals("login-check") ||
                newFormItem.getAction().equals("secrecy_agreements"))) {
            args.putString(PARAM_LAST_ACTION, tempLastAction);
            tabActionFlg = false;
            tempLastAction = "";
        }

        return args;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Returning true consumes the back key so the notice cannot be dismissed without the
            // confirm button; all other keys get default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;// 把返回事件拦截掉
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
