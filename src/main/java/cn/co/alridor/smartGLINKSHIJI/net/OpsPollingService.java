/*
 * Background service that polls the 04004 unread-count operation on a worker thread, posts one
 * notification per new message, and then stops itself. onStart refuses a second concurrent run
 * with nowUnderPolling, loads the retry count and interval through setPolling, and starts the
 * Polling thread. When the thread finishes, it posts to a main-looper Handler that clears the flag
 * and calls stopSelf. The timestamp of the newest received data is kept in the PrefOps preferences
 * and sent as PRE_DATE on each poll.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;
import cn.co.alridor.smartGLINKSHIJI.debug.StubControl;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;

/**
 * OPS機能の受信確認 を扱います。
 */
public class OpsPollingService extends Service {
	/**
	 * Fallback number of polling attempts, used when the configured count is missing or zero.
	 */
	private final static int OPS_RECEIVES_RETRY_COUNT = 4;
	/**
	 * Fallback interval in seconds; setPolling converts the chosen interval to milliseconds.
	 */
	private final static int OPS_RECEIVES_RETRY_INTERVAL = 30;
	private int retryCount = 0;
	private int retryInterval = 0;
	private NotificationManager mNotificationManager;
	/**
	 * True from onStart until the Handler or onDestroy clears it; it blocks overlapping polling
	 * threads.
	 */
	private boolean nowUnderPolling = false;

	@Override
	public IBinder onBind(Intent intent){
		Log4z.trace("##### OpsPollingService onBind");
		return null;
	}

	@Override
	public void onCreate() {
		Log4z.trace("##### OpsPollingService onCreate");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		Log4z.trace("##### OpsPollingService onDestroy");
		super.onDestroy();
		nowUnderPolling = false;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log4z.trace("##### OpsPollingService onStart");
		super.onStart(intent, startId);

		// 重複防止チェック
		if(nowUnderPolling == true){
			return;
		}

		nowUnderPolling = true;

		// 通知受け取り
		mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

		// ポーリング開始
		setPolling();
		waitOpsReceives();
	}

	private void setPolling(){
		//ポーリング回数・間隔設定
		String[] params = null;
		if(Constants.STUB_ENABLED){
			params = StubControl.getInstance().getPollingInfo("04002");
		} else{
			params = GbmoInterface.getPollingInfo("04002");
		}
		// Expects exactly {count, interval}. Empty entries or "0" fall back to the defaults, and
		// non-numeric text would throw NumberFormatException. Example: {"", "10"} gives 4 attempts
		// every 10000 ms.
		if(params != null && params.length == 2){
			Log4z.trace("### OpsPollingService retry: " + params[0] + " interval: " + params[1]);
			if(!params[0].equals("")){
				retryCount = Integer.parseInt(params[0]);
			}
			if(!params[1].equals("")){
				retryInterval = Integer.parseInt(params[1]);
			}
		}
		if(retryCount == 0){
			retryCount = OPS_RECEIVES_RETRY_COUNT;
		}
		if(retryInterval == 0){
			retryInterval = OPS_RECEIVES_RETRY_INTERVAL;
		}
		retryInterval = retryInterval * 1000;
	}

	private void waitOpsReceives() {
		// Runs on the main thread. The message value is not inspected, so success and failure both
		// end the service the same way.
		Handler handler = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg){
				nowUnderPolling = false;
				stopSelf();
			}
		};

		new Polling(handler).start();
	}

	// 未読受信取得ポーリング処理
	private class Polling extends Thread {
		private Handler handler;

		Polling(Handler handler){
			this.handler = handler;
		}

		@Override
		public void run(){
			String result = "";

			// In stub mode, waits 20 seconds before the first poll.
			if(Constants.STUB_ENABLED){ // STUB機能 ONの場合
				try{
					Thread.sleep(20 * 1000); // 任意の待ち時間を指定 (単位はms)
				} catch(InterruptedException e){}
			}

			// ポーリング回数分実行 or メッセージ受信でポーリング終了
			for(int i = 0; i < retryCount; i++){
				// 保持している最新受信データ日時を取得
				SharedPreferences pref = getSharedPreferences("PrefOps", MODE_PRIVATE);
				// Falls back to a fixed default timestamp when nothing has been stored yet.
				String preDate = pref.getString("unreadPreData", "20000101000000");
				// 未読件数問合せ
				StringBuilder latestDate = new StringBuilder();
				ArrayList<String> messages = new ArrayList<String>();
				String recvXml = OpsConnector.getInstance().requestReceiveCount(AppMain.getApp(), preDate);
				// An empty reply means the request failed; this attempt is skipped and the thread
				// sleeps before retrying.
				if(recvXml != null && !recvXml.equals("")){
					result = OpsConnector.getInstance().receiveReceiveCount(recvXml, latestDate, messages);
					// Only a successful code with at least one message advances the stored
					// timestamp and notifies. The break after notifying ends polling without a
					// further sleep.
					if(result.equals(OpsConnector.RESULT_OK) && messages.size() > 0) {
						// 最新受信データ日時を更新
						SharedPreferences.Editor editor = pref.edit();
						editor.putString("unreadPreData", latestDate.toString());
						editor.commit();

						// 通知
						int notifyId = 0;
						for (String message : messages) {
							notifyId++;
							String title = getString(R.string.app_name_100d);
							// Turns literal backslash-r-backslash-n or backslash-n sequences in
							// the message text into real line breaks.
							message = message.replaceAll("\\\\r\\\\n|\\\\n", "\n");

							// PendingIntent発行
							Intent notificationIntent = new Intent(getApplicationContext(), LoginSplashActivity.class);
							notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							notificationIntent.putExtra("mode", "opehistory-service");
							// Request code 0 with FLAG_UPDATE_CURRENT means all these
							// notifications share one PendingIntent that opens LoginSplashActivity
							// in "opehistory-service" mode.
							PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent,
									PendingIntent.FLAG_UPDATE_CURRENT);

							NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),
									"channel_elexus").setContentTitle(title).setContentText(message);
							notificationBuilder.setTicker(message);
							notificationBuilder.setSmallIcon(R.drawable.lx_app_icon_small);
							notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.lx_app_icon));
							notificationBuilder.setAutoCancel(true);

							notificationBuilder.setContentTitle(title);
							notificationBuilder.setContentText(message);
							// Overrides the earlier ticker so it is prefixed with the app name.
							notificationBuilder.setTicker(getString(R.string.app_name_100d) + " " + message);
							notificationBuilder.setWhen(System.currentTimeMillis());
							notificationBuilder.setContentIntent(contentIntent);

							Notification notification = notificationBuilder.build();

							mNotificationManager.notify(notifyId, notification);
						}

						// ポーリング終了
						break;
					}
				}
				// Also sleeps after the last failed attempt. With the defaults, a run without
				// messages lasts about 4 × 30 s = 120 s.
				try{ Thread.sleep(retryInterval); }catch(InterruptedException e){}
			}

			// 結果を返却
			if(result != null && !result.equals("")){
				handler.sendMessage(Message.obtain(handler, 1));
			} else{
				handler.sendMessage(Message.obtain(handler, 0));
			}
		}
	}

}
