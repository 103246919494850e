package cn.co.alridor.smartGLINKSHIJI.location;

import android.location.Location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * Shows the device position (a fix from MyLocation) as the map's my-location point, with the
 * accuracy circle while it is wanted.
 */
public class CurrentPositionOverlay {
	private final BaiduMap mBaiduMap;
	private Location mLastFix = null;
	private boolean mNeedAccuracy = true;

	public CurrentPositionOverlay(BaiduMap baiduMap) {
		mBaiduMap = baiduMap;
		mBaiduMap.setMyLocationEnabled(true);
	}

	/** Shows the fix; a new fix shows its accuracy circle again. Null keeps the previous one. */
	public void setLastFix(Location fix) {
		if (fix == null) {
			return;
		}
		mLastFix = fix;
		mNeedAccuracy = true;
		update();
	}

	public Location getLastFix() {
		return mLastFix;
	}

	/** False hides the accuracy circle (e.g. once the user scrolls the map). */
	public void setNeedAccuracy(boolean needAccuracy) {
		if (mNeedAccuracy != needAccuracy) {
			mNeedAccuracy = needAccuracy;
			update();
		}
	}

	private void update() {
		if (mLastFix == null) {
			return;
		}
		LatLng point = MyLocationBaidu.convertBaiduGeoPoint(new LatLng(mLastFix.getLatitude(), mLastFix.getLongitude()));
		MyLocationData data = new MyLocationData.Builder()
				.accuracy(mNeedAccuracy && mLastFix.hasAccuracy() ? mLastFix.getAccuracy() : 0)
				.direction(mLastFix.hasBearing() ? mLastFix.getBearing() : 0)
				.latitude(point.latitude)
				.longitude(point.longitude)
				.build();
		mBaiduMap.setMyLocationData(data);
	}
}
