/*
 * Shows the expanded online-service page, which can only be closed through its back frame.
 * onCreate sets the layout, applies ShiJiUtils.reserveBySystemBar and locks portrait on newer API
 * levels. When the activity is recreated from saved state, it sends the user to
 * LoginSplashActivity in a fresh task instead of wiring up the page. onRestart sets a flag on
 * AppMain.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.onlineservice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

/**
 * 增加在线客服浮动按钮功能
 */
public class OnlineServiceOpenActivity extends Activity{
    protected boolean tabActionFlg = false;

    protected String tempLastAction = "";

    /**
     * 参数名：LastAction
     */
    protected static final String PARAM_LAST_ACTION = "lastAction";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //打开增加在线客服浮动按钮功能布局文件
        setContentView(R.layout.activity_onlineservice_open);
        ShiJiUtils.reserveBySystemBar(this);
        // SDK_INT greater than 26 means API 27 and up; on 26 and below, no orientation is
        // requested.
        if (Build.VERSION.SDK_INT > 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //如果被回收后重启，重新启动登录页面
        if (savedInstanceState != null) {
            // A non-null bundle means the activity was recreated after being destroyed. The user
            // restarts at login in a new, cleared task, and the return skips the click wiring. If
            // startActivity throws, setup continues below.
            try {
                Intent intent = new Intent(OnlineServiceOpenActivity.this, LoginSplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        FrameLayout frameBack = findViewById(R.id.frame_onlineservice_back);
        frameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Set every time the activity comes back from the stopped state.
        AppMain.getInstance().openActivityIsReStart = true;
    }

    /**
     * 屏蔽物理返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //手机端物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key before super sees it, so only the back frame
            // closes the page.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

}
