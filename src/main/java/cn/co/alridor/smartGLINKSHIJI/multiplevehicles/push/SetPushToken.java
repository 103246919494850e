/*
 * Wraps a push token in an SPML document under DVC_TKN_NEW and hands it, with the code 01016, to
 * an AfterMvAsyncTaskManager. The reply comes back through a handler to
 * AfterMvConnector.receiveSetPushToken.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;

/**
* 推送令牌传递给BDA
*/
public class SetPushToken {
    public static void SetPushTokenToBda(Context context,String token){
        // The handler is bound to the main looper, so receiveSetPushToken runs on the main thread
        // whichever thread calls this. Only TASK_OK is acted on, and its message.obj must hold a
        // String for the cast to succeed.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        AfterMvConnector.getInstance().receiveSetPushToken((String) message.obj);
                        break;
                }
            }
        };

        // req
        String req ="<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
                "<SPML>" +
                "<COMMON></COMMON>" +
                "<DVC_TKN_NEW>" +
                token +
                "</DVC_TKN_NEW>" +
                "</SPML>";


        AfterMvAsyncTaskManager taskManger = new AfterMvAsyncTaskManager(
                context, "01016", handler, req);
        taskManger.execute(new String[0]);

    }
}
