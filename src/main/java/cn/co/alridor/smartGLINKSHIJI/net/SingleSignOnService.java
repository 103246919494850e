/*
 * Runs as a background service that polls the server at a fixed interval and opens an alert
 * activity when the reply's result code matches one of three patterns. onCreate reads the interval
 * and starts a two-thread scheduled executor. Its task only posts a message to a Handler on the
 * main looper. The handler checks login state and the open-activity count, then either stops the
 * service or runs an AsyncTask. That task sends the request off the main thread and parses CODE
 * back on it. State is shared through the AppMain singleton: singleSignLive marks the service as
 * running, and isShowDialog keeps a second alert from being started.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.activity.SingleSignOnAlert;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.io.IOException;
import java.io.StringReader;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 单点登录检查服务，定时向服务器查询登录状态
 */
public class SingleSignOnService extends Service {

	private SSOTimerTask ssoTimerTask = null;
	private ScheduledExecutorService ssoTimer = null;
	/**
	 * Polling interval in seconds. It is 15 unless the C5003 service value supplies another.
	 */
	private long period = 15;
	/* Key */
	protected static final String PARAM_LAST_ACTION = "lastAction";
	private static final String SSO_SERVICE = "C1001"; // 单点续命
	private static final String SSO_RESULT_826 = "826";
	private static final String SSO_RESULT_827 = "827";
	private static final String SSO_RESULT_603 = "603";
	private HttpConnector httpConnector = null;
	protected boolean tabActionFlg = false;
	protected String tempLastAction = "";

	@Override
	public void onCreate() {
		super.onCreate();
		// 查询间隔（秒）
		String sso_result_period = GbmoInterface.getServiceVal("C5003");
		// A null or empty value keeps the default. A non-numeric value makes Long.parseLong throw
		// NumberFormatException out of onCreate.
		if (sso_result_period != null && !sso_result_period.equals("")) {
			period = Long.parseLong(sso_result_period);
		}
		httpConnector = HttpConnector.getInstance();
		// An initial delay of 0 queues the first check as soon as the service is created.
		// scheduleAtFixedRate throws IllegalArgumentException if period is zero or negative.
		ssoTimer = new ScheduledThreadPoolExecutor(2);
		if (!ssoTimer.isShutdown()) {
			ssoTimerTask = new SSOTimerTask();
			ssoTimer.scheduleAtFixedRate(ssoTimerTask, 0, period,
					TimeUnit.SECONDS);
		}
		// Lets other code see that the service is running. onDestroy clears it again.
		AppMain.getInstance().singleSignLive = true;
	}

	/**
	 * Returns null for an empty reply, which is what requestSSOInfo gives when requestXml fails.
	 * Otherwise it returns the last CODE text, or empty if none was parsed. onPostExecute treats
	 * null and empty the same way.
	 */
	public String receiverSSOInfo(String mssg) {
		String resultCode = "";
		if (mssg.equals("")) {
			return null;
		}
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(new StringReader(mssg));

			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser
					.next()) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (parser.getName().equals("CODE")) {
						resultCode = parser.nextText();
					}
					break;
				}
			}

		} catch (IOException | XmlPullParserException e) {
			Log4z.fatal(e,"SingleSignOnService");
		}
		return resultCode;
	}

	// 单点续命
	public String requestSSOInfo() {
		// Called from the AsyncTask's doInBackground, so the request is not made on the main
		// thread. The service itself serves as the Context.
		String result = "";
		StringBuilder str_url = new StringBuilder();
		if (httpConnector.requestXml(str_url, "C1001",
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" + "<SPML>"
						+ "<COMMON/>" + "</SPML>", this) == 1) {
			result = str_url.toString();
		}
		return result;
	}

	// 定时器任务
	class SSOTimerTask extends TimerTask {
		/**
		 * Runs on an executor thread. It only posts message 1, so the checks and the AsyncTask
		 * launch all happen on the main looper, where AsyncTask must be executed.
		 */
		@Override
		public void run() {
			Message msg = new Message();
			msg.what = 1;
			ssoHandler.sendMessage(msg);
		}
	}

	// 定时器调用的handler
	private Handler ssoHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Once AppMain's activity list is empty, the service stops itself instead of polling.
			// While not logged in, a tick does nothing, but the timer keeps running.
			if (msg.what == 1) {
				// 判断有没有登陆过
				if (AppMain.getInstance().isLogin) {
					// 判断运行的任务数量
					int serviceLength = AppMain.getInstance().getActivities().size();
					if (serviceLength == 0) {
						SingleSignOnService.this.stopSelf();
					} else {
						// A new task is made on each tick because an AsyncTask instance can run
						// only once. Ticks keep creating tasks whether or not the previous one has
						// finished.
						AsyncTaskService myAsyncTaskService = new AsyncTaskService();										
						myAsyncTaskService.execute();
					}
				}
			}
		}
	};

	class AsyncTaskService extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			return requestSSOInfo();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			String resultCode = receiverSSOInfo(result);
			// isShowDialog stops a second alert once one is shown. isLogin is checked again
			// because it can change while the request is in flight.
			if (!AppMain.getInstance().isShowDialog && AppMain.getInstance().isLogin) {
				if (resultCode != null && !resultCode.equals("")) {
					// Codes ending in 826 or 827 match with any prefix, while 603 must also start
					// with 1. For example, 100603 opens the alert but 200603 is ignored. Each
					// match passes the full code to SingleSignOnAlert, sets isShowDialog and stops
					// the service.
					if (resultCode.endsWith(SSO_RESULT_826)) {
						Intent intent = new Intent(getBaseContext(),
								SingleSignOnAlert.class);
						// NEW_TASK is required because the activity is started from the
						// application context, not from an activity.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("code", resultCode);
						SingleSignOnService.this.getApplication().startActivity(
								intent);
						AppMain.getInstance().isShowDialog = true;
						SingleSignOnService.this.stopSelf();
					} else if (resultCode.endsWith(SSO_RESULT_827)) {
						Intent intent = new Intent(getBaseContext(),
								SingleSignOnAlert.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("code", resultCode);
						SingleSignOnService.this.getApplication().startActivity(
								intent);
						AppMain.getInstance().isShowDialog = true;
						SingleSignOnService.this.stopSelf();
					} else if (resultCode.startsWith("1")
							&& resultCode.endsWith(SSO_RESULT_603)) {
						Intent intent = new Intent(getBaseContext(),
								SingleSignOnAlert.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("code", resultCode);
						SingleSignOnService.this.getApplication().startActivity(
								intent);
						AppMain.getInstance().isShowDialog = true;
						SingleSignOnService.this.stopSelf();
					}
				}
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// TimerTask.cancel only marks the task. It is shutdownNow on the executor that stops
		// further scheduled runs.
		if (ssoTimerTask != null) {
			ssoTimerTask.cancel();
		}
		if (ssoTimer != null) {
			// shutdownNow interrupts the executor threads and drops the pending periodic run. An
			// AsyncTask already started is not stopped and may still run its onPostExecute.
			ssoTimer.shutdownNow();
		}
		AppMain.getInstance().singleSignLive = false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding returns null, so clients can only start this service, not bind to it.
		return null;
	}

}
