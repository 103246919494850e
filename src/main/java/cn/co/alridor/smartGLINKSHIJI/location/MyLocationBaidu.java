package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

/**
 * Position lookup through the Baidu location client (BD09 coordinates). Reports to the handler as
 * msg.what: 100 a position arrived (read it with getMyLocation()), 102 no position within the
 * timeout, 106 the lookup was cancelled with stop(true).
 */
public class MyLocationBaidu {
	public static final int WHAT_SUCCESS = 100;
	public static final int WHAT_TIMEOUT = 102;
	public static final int WHAT_QUIT = 106;

	private final Handler mHandler;
	private final Handler mTimer = new Handler(Looper.getMainLooper());
	private final LocationClient mClient;
	private LatLng mMyLocation = null;
	private boolean mContinuous = false;
	private boolean mRunning = false;

	private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (!mRunning || location == null) {
				return;
			}
			int type = location.getLocType();
			if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation) {
				// no usable fix yet: wait for the next report or the timeout
				return;
			}
			mMyLocation = new LatLng(location.getLatitude(), location.getLongitude());
			if (!mContinuous) {
				mTimer.removeCallbacks(mTimeout);
			}
			send(WHAT_SUCCESS);
		}
	};

	private final Runnable mTimeout = new Runnable() {
		@Override
		public void run() {
			if (mRunning && mMyLocation == null) {
				send(WHAT_TIMEOUT);
			}
		}
	};

	/**
	 * @param needAddress true asks the client for the address of the fix as well
	 */
	public MyLocationBaidu(Context context, Handler handler, boolean needAddress) {
		mHandler = handler;
		mClient = new LocationClient(context.getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setOpenGps(true);
		option.setIsNeedAddress(needAddress);
		mClient.setLocOption(option);
		mClient.registerLocationListener(mListener);
	}

	/**
	 * @param continuous true keeps reporting every second until stop; false reports once
	 * @param timeoutSeconds 102 is sent when no position came within this time
	 */
	public void start(boolean continuous, int timeoutSeconds) {
		mContinuous = continuous;
		mMyLocation = null;
		mRunning = true;
		mClient.getLocOption().setScanSpan(continuous ? 1000 : 0);
		mTimer.removeCallbacks(mTimeout);
		mTimer.postDelayed(mTimeout, timeoutSeconds * 1000L);
		try {
			mClient.start();
		} catch (Exception e) {
			Log4z.trace("### MyLocationBaidu.start: " + e);
		}
	}

	/**
	 * @param cancel true sends 106 when the lookup was still running
	 */
	public void stop(boolean cancel) {
		boolean wasRunning = mRunning;
		mRunning = false;
		mTimer.removeCallbacks(mTimeout);
		mClient.stop();
		if (cancel && wasRunning) {
			send(WHAT_QUIT);
		}
	}

	/** The last position (BD09), or null. */
	public LatLng getMyLocation() {
		return mMyLocation;
	}

	private void send(int what) {
		if (mHandler != null) {
			mHandler.sendMessage(Message.obtain(mHandler, what));
		}
	}

	/** Converts a point in the national (GCJ-02) system into Baidu's BD09 map coordinates. */
	public static LatLng convertBaiduGeoPoint(LatLng latLng) {
		if (latLng == null) {
			return null;
		}
		return new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON).coord(latLng).convert();
	}

	public static String getLocationValue(String value, String type) {
		return MyLocation.getLocationValue(value, type);
	}

	public static String getLatitudeStr(String microDegrees, boolean noSign, int secondDigits) {
		return MyLocation.getLatitudeStr(microDegrees, noSign, secondDigits);
	}

	public static String getLongitudeStr(String microDegrees, boolean noSign, int secondDigits) {
		return MyLocation.getLongitudeStr(microDegrees, noSign, secondDigits);
	}
}
