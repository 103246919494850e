/*
 * Runs as an Android Service that cannot be bound; onCreate schedules a repeating check on a
 * two-thread executor, starting at once and repeating every period seconds. Each tick posts
 * message 1 to a main-looper Handler, which stops the service when AppMain reports a login and no
 * tracked activities. The interval comes from GbmoInterface.getServiceVal("C5004") when non-empty,
 * else 15. skipActivity opens an activity named in a Bundle, receiverEMInfo pulls CODE and
 * DIALOG_FLG out of a reply, and onDestroy cancels the task and shuts the executor down.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.StringReader;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;

/**
 * ElectronicManualService
 * 
 */
public class ElectronicManualService extends Service {
    
    /** timer that periodically checks whether the service can stop; interval in seconds **/
    private ElectronicManualTimerTask emTimerTask = null;
    private ScheduledExecutorService emTimer = null;
    /**
     * Seconds between checks; a C5004 value of "30" makes it 30.
     */
    private long period = 15;

    protected static final String PARAM_LAST_ACTION = "lastAction";
    
    /** dialog **/
    protected boolean tabActionFlg        = false;
    protected String tempLastAction       = "";
    private String dialogFlg              = "0";
    private static final String EM_RESULT_000 = "000";

    @Override
    public void onCreate() {
        
        super.onCreate();
        
        /* get timer interval */
        String tempPeriod = GbmoInterface.getServiceVal("C5004");
        if (tempPeriod != null && !tempPeriod.equals("")) {
            // Any non-empty value replaces the default and must parse as a long.
            period = Long.valueOf(tempPeriod);
        }
        
        /* create timer task */
        emTimer = new ScheduledThreadPoolExecutor(2);
        if(!emTimer.isShutdown()) {
            emTimerTask = new ElectronicManualTimerTask();
            // Initial delay 0 runs the first check immediately; later runs follow every period
            // seconds on an executor thread.
            emTimer.scheduleAtFixedRate(emTimerTask, 0, period, TimeUnit.SECONDS);
        }
    }

    /***    implementation methods. ***/
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * show electronic manual activity
     * @param param
     */
    public void skipActivity(Bundle param) {
        try {
            // formClass must be a fully qualified class name; null skips the launch without
            // logging.
            String className = param.getString("formClass");
            
            if(className != null) {
                
                Bundle bd = new Bundle();

                Intent intent = new Intent(AppMain.getApp().getApplicationContext(), Class.forName(className));
                // The whole incoming bundle is nested under formParams, so the started activity
                // reads its parameters one level down.
                bd.putBundle("formParams", param);
                intent.putExtras(bd);
                // NEW_TASK is needed because the start comes from the application context rather
                // than an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
            }
        } catch (ClassNotFoundException e) {
            Log4z.fatal(e, "ElectronicManualService.skipActivity");
        } catch (ActivityNotFoundException e) {
            Log4z.fatal(e, "ElectronicManualService.skipActivity");
        }
    }

    /**
     * receive xml
     * @param response
     * @return result's return code
     */
    public String receiverEMInfo(String response) {

        //Android xml processing
        XmlPullParser parser        = Xml.newPullParser();
        String result               = "";
        
        // An empty response yields null, while a reply without CODE yields "".
        if (response.equals("")) {
            return null;
        }
        
        try {
            parser.setInput(new StringReader(response));
            
            // parsing xml
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                String tag              = "";
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        tag = parser.getName();
                        if (tag.equals("CODE")) {
                            result = parser.nextText();
                        } 
                        // DIALOG_FLG is stored in the dialogFlg field, which keeps "0" until a
                        // reply supplies one.
                        if (tag.equals("DIALOG_FLG")) {
                            dialogFlg =  parser.nextText();
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the CODE read so far is returned.
            Log4z.fatal(e, "ElectronicManualService.receiverEMInfo");
        }
        
        return result;
    }
    
    /**
     * Timer task that posts a check message to the handler
     * 
     */
    class ElectronicManualTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on an executor thread; sending to emHandler moves the check onto the main
            // thread.
            Message msg = new Message();
            msg.what = 1;
            emHandler.sendMessage(msg);
        }
    }
    
    /**
     * handler
     */
    private Handler emHandler = new Handler(Looper.getMainLooper()) {
        
        @Override
        public void handleMessage(Message msg) {
            
            switch (msg.what) {
                case 1:
                    // stop the service once logged in and no activity is left
                    if (AppMain.getInstance().isLogin && AppMain.getInstance().getActivities().size() == 0) {
                        stopSelf();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        
        super.onDestroy();
        
        if (emTimerTask != null) {
            // Cancelling the task and calling shutdownNow stop further ticks once the service is
            // destroyed.
            emTimerTask.cancel();
        }
        if (emTimer != null) {
            emTimer.shutdownNow();
        }
    }
}
