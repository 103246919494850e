package cn.co.alridor.smartGLINKSHIJI.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;

import com.module.communication.ModuleCall;
import com.module.communication.ipc.consts.DKPlugin;

/**
 * Signs the digital-key module in and out.
 * <p>
 * getDkToken asks the server for the user's key token (D2001). On success ("0D2000") the token is
 * kept in AppMain.dkToken and in the preferences "PrefAuth" under "DKToken" (so the key can be
 * opened offline later, see LoginSplashActivity) and the key module is signed in with it.
 * Sign-in and sign-out are the "leb_ipc_key_login" / "leb_ipc_key_logout" broadcasts that the key
 * module's DkBroadReceiver answers.
 */
public final class DkHelp {

    /** Success code of D2001. */
    private static final String CODE_OK = "0D2000";
    private static final String PREF_AUTH = "PrefAuth";
    private static final String PREF_DK_TOKEN = "DKToken";

    private DkHelp() {
    }

    /**
     * Requests the digital-key token in the background and signs the key module in with it.
     * A failed request leaves the stored token as it was.
     */
    public static void getDkToken(Context context) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != AfterMvAsyncTaskManager.TASK_OK || !(msg.obj instanceof String)
                        || ((String) msg.obj).isEmpty()) {
                    Log4z.error("DkHelp.getDkToken: no response");
                    return;
                }
                DkBean bean = new DkBean();
                String code = AfterMvConnector.getInstance().receiveGetDkToken((String) msg.obj, bean);
                if (!CODE_OK.equals(code) || TextUtils.isEmpty(bean.getToken())) {
                    Log4z.error("DkHelp.getDkToken: code " + code);
                    return;
                }
                SharedPreferences prefs = appContext.getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE);
                prefs.edit().putString(PREF_DK_TOKEN, bean.getToken()).apply();
                if (AppMain.getInstance() != null) {
                    AppMain.getInstance().dkToken = bean.getToken();
                }
                DkLoingIn(bean.getToken());
            }
        };
        String param = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";
        new AfterMvAsyncTaskManager(appContext, "D2001", handler, param).execute();
    }

    /**
     * Signs the key module in with token, the current user's id and the SKB token.
     * An empty token is ignored (the key module needs one).
     */
    public static void DkLoingIn(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        GBookUser user = AppMain.getGBookUser();
        Bundle bundle = new Bundle();
        bundle.putString(DKPlugin.KEY_TOKEN, token);
        bundle.putString(DKPlugin.KEY_USERID, user != null ? user.getUserId() : "");
        bundle.putString(DKPlugin.SKB_TOKEN, AppMain.skbToken);
        ModuleCall.get(DKPlugin.KEY_LOGIN).broadcast(bundle);
    }

    /**
     * Signs the key module out and forgets the token held in memory.
     */
    public static void DkLoginOut() {
        if (AppMain.getInstance() != null) {
            AppMain.getInstance().dkToken = "";
        }
        ModuleCall.get(DKPlugin.KEY_LOGOUT).broadcast();
    }
}
