package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;
import android.os.Handler;

/**
 * Position lookup through the platform (Android) location providers; the same codes as MyLocation.
 */
public class MyLocationAd extends MyLocation {
	public MyLocationAd(Context context, Handler handler) {
		super(context, handler);
	}
}
