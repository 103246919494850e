package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

/**
 * Looks up the device position once through the platform LocationManager (network provider first,
 * GPS when no network provider is on) and reports the outcome to the handler as msg.what:
 * 0 no provider is enabled, 100 GPS fix, 101 network fix, 102 network timed out,
 * 103 network provider off (GPS is used), 104 GPS timed out, 105 the network provider failed and
 * GPS is used. The fix is read with getLastFix().
 * Also converts the server's "+DD.MM.SS.ss" latitude/longitude strings to and from micro-degrees.
 */
public class MyLocation {
	public static final int WHAT_OUT_OF_SERVICE = 0;
	public static final int WHAT_GPS_FIX = 100;
	public static final int WHAT_NETWORK_FIX = 101;
	public static final int WHAT_NETWORK_TIMEOUT = 102;
	public static final int WHAT_NETWORK_DISABLED = 103;
	public static final int WHAT_GPS_TIMEOUT = 104;
	public static final int WHAT_NETWORK_FAILED = 105;

	private static final long TIMEOUT = 30 * 1000;

	private final Handler mHandler;
	private final Handler mTimer = new Handler(Looper.getMainLooper());
	private LocationManager mLocationManager;
	private Location mLastFix = null;
	private boolean mEnabled = false;
	private String mProvider = null;

	private final LocationListener mListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			if (!mEnabled || location == null) {
				return;
			}
			mLastFix = location;
			boolean gps = LocationManager.GPS_PROVIDER.equals(mProvider);
			finish(gps ? WHAT_GPS_FIX : WHAT_NETWORK_FIX);
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onProviderDisabled(String provider) {
			if (mEnabled && provider.equals(mProvider)) {
				finish(LocationManager.GPS_PROVIDER.equals(provider) ? WHAT_OUT_OF_SERVICE : WHAT_NETWORK_FAILED);
			}
		}
	};

	private final Runnable mTimeout = new Runnable() {
		@Override
		public void run() {
			if (mEnabled) {
				finish(LocationManager.GPS_PROVIDER.equals(mProvider) ? WHAT_GPS_TIMEOUT : WHAT_NETWORK_TIMEOUT);
			}
		}
	};

	/**
	 * Starts the lookup at once; every outcome is sent to handler exactly once.
	 */
	public MyLocation(Context context, Handler handler) {
		mHandler = handler;
		mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
		start();
	}

	private void start() {
		if (mLocationManager == null) {
			send(WHAT_OUT_OF_SERVICE);
			return;
		}
		boolean network = isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		boolean gps = isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (!network && !gps) {
			send(WHAT_OUT_OF_SERVICE);
			return;
		}
		mProvider = network ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
		try {
			mEnabled = true;
			mLocationManager.requestLocationUpdates(mProvider, 0, 0, mListener, Looper.getMainLooper());
			mTimer.postDelayed(mTimeout, TIMEOUT);
			if (!network) {
				send(WHAT_NETWORK_DISABLED);
			}
		} catch (SecurityException | IllegalArgumentException e) {
			Log4z.trace("### MyLocation.start: " + e);
			mEnabled = false;
			send(WHAT_OUT_OF_SERVICE);
		}
	}

	private boolean isProviderEnabled(String provider) {
		try {
			return mLocationManager.isProviderEnabled(provider);
		} catch (Exception e) {
			return false;
		}
	}

	private void finish(int what) {
		stop();
		send(what);
	}

	private void send(int what) {
		if (mHandler != null) {
			mHandler.sendMessage(Message.obtain(mHandler, what));
		}
	}

	/** Stops the lookup; no further message is sent. */
	public void stop() {
		mEnabled = false;
		mTimer.removeCallbacks(mTimeout);
		if (mLocationManager != null) {
			try {
				mLocationManager.removeUpdates(mListener);
			} catch (Exception e) {
				Log4z.trace("### MyLocation.stop: " + e);
			}
		}
	}

	public boolean isMyLocationEnabled() {
		return mEnabled;
	}

	/** The last position received, or null before the first fix. */
	public Location getLastFix() {
		return mLastFix;
	}

	/**
	 * Micro-degree coordinates are valid when both lie in range and are not both 0 (the server's
	 * "+00.00.00.00" unknown marker).
	 */
	public static boolean isValidLocation(int latitude, int longitude) {
		if (latitude == 0 && longitude == 0) {
			return false;
		}
		return Math.abs(latitude) <= 90000000 && Math.abs(longitude) <= 180000000;
	}

	/**
	 * Converts "+DD.MM.SS.ss" (degrees, minutes, seconds and fractional seconds; "lat" or "lon")
	 * to a whole number of micro-degrees, e.g. "+39.54.54.00" gives "39915000". A plain number is
	 * taken as micro-degrees already. Anything else gives "".
	 */
	public static String getLocationValue(String value, String type) {
		if (value == null) {
			return "";
		}
		String v = value.trim();
		if (v.length() == 0) {
			return "";
		}
		int sign = 1;
		if (v.charAt(0) == '+' || v.charAt(0) == '-') {
			sign = v.charAt(0) == '-' ? -1 : 1;
			v = v.substring(1);
		}
		String[] parts = v.split("\\.");
		try {
			if (parts.length < 3) {
				return String.valueOf(Math.round(sign * Double.parseDouble(v)));
			}
			double degrees = Integer.parseInt(parts[0]);
			double minutes = Integer.parseInt(parts[1]);
			double seconds = Integer.parseInt(parts[2]);
			if (parts.length > 3 && parts[3].length() > 0) {
				seconds += Integer.parseInt(parts[3]) / Math.pow(10, parts[3].length());
			}
			double result = degrees + minutes / 60.0 + seconds / 3600.0;
			double max = "lon".equals(type) ? 180.0 : 90.0;
			if (result > max) {
				return "";
			}
			return String.valueOf(Math.round(sign * result * 1E6));
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/**
	 * Latitude in micro-degrees (a number, E notation allowed) to "+DD.MM.SS.ss".
	 * @param noSign true drops the leading "+" (a minus sign stays)
	 * @param secondDigits digits after the seconds
	 */
	public static String getLatitudeStr(String microDegrees, boolean noSign, int secondDigits) {
		return toDms(microDegrees, noSign, secondDigits, 90.0);
	}

	/** Longitude form of getLatitudeStr. */
	public static String getLongitudeStr(String microDegrees, boolean noSign, int secondDigits) {
		return toDms(microDegrees, noSign, secondDigits, 180.0);
	}

	private static String toDms(String microDegrees, boolean noSign, int secondDigits, double max) {
		if (microDegrees == null || microDegrees.trim().length() == 0) {
			return "";
		}
		double value;
		try {
			value = Double.parseDouble(microDegrees.trim()) / 1E6;
		} catch (NumberFormatException e) {
			return "";
		}
		if (Double.isNaN(value) || Math.abs(value) > max) {
			return "";
		}
		String sign = value < 0 ? "-" : (noSign ? "" : "+");
		long scale = (long) Math.pow(10, Math.max(0, secondDigits));
		// whole coordinate in units of 1/scale seconds, rounded once
		long units = Math.round(Math.abs(value) * 3600.0 * scale);
		long fraction = units % scale;
		long totalSeconds = units / scale;
		long degrees = totalSeconds / 3600;
		long minutes = (totalSeconds % 3600) / 60;
		long seconds = totalSeconds % 60;
		StringBuilder sb = new StringBuilder(sign);
		sb.append(String.format(java.util.Locale.US, "%02d.%02d.%02d", degrees, minutes, seconds));
		if (secondDigits > 0) {
			sb.append('.').append(String.format(java.util.Locale.US, "%0" + secondDigits + "d", fraction));
		}
		return sb.toString();
	}
}
