package cn.co.alridor.smartGLINKSHIJI.location;

import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Markers of the operator's accepted spots: one per FormItem whose "location" is
 * "latitude,longitude" in micro-degrees. A marker's extra info holds its index under "index".
 */
public class OpsReceivesSpotOverlay {
	private final BaiduMap mBaiduMap;
	private final BitmapDescriptor mIcon;
	private final List<Overlay> mMarkers = new ArrayList<Overlay>();

	public OpsReceivesSpotOverlay(BaiduMap baiduMap, BitmapDescriptor icon) {
		mBaiduMap = baiduMap;
		mIcon = icon;
	}

	/** Replaces the markers with those of spots; spots without a valid location are skipped. */
	public void setSpots(List<FormItem> spots) {
		clear();
		if (spots == null) {
			return;
		}
		for (int i = 0; i < spots.size(); i++) {
			String location = (String) spots.get(i).map.get("location");
			if (location == null) {
				continue;
			}
			String[] parts = location.split(",");
			if (parts.length != 2) {
				continue;
			}
			try {
				LatLng point = MyLocationBaidu.convertBaiduGeoPoint(new LatLng(
						Double.parseDouble(parts[0]) / 1E6, Double.parseDouble(parts[1]) / 1E6));
				Bundle extra = new Bundle();
				extra.putInt("index", i);
				mMarkers.add(mBaiduMap.addOverlay(new MarkerOptions().position(point).icon(mIcon).extraInfo(extra)));
			} catch (NumberFormatException e) {
				// not a number: no marker
			}
		}
	}

	/** Removes every marker of this overlay. */
	public void clear() {
		for (Overlay marker : mMarkers) {
			marker.remove();
		}
		mMarkers.clear();
	}
}
