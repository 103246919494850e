package cn.co.alridor.smartGLINKSHIJI.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Base of the Baidu map screens. The subclass sets mMapView and mBaiduMap in resetControls and
 * the shown point in latLng, and passes itself to its GeoCoder; geocoder results are ignored here.
 * The map view follows the activity life cycle.
 */
public class BaseMapBaiduActivity extends BaseFormActivity implements OnGetGeoCoderResultListener {

	protected MapView mMapView = null;
	protected BaiduMap mBaiduMap = null;
	protected LatLng latLng = null;

	/**
	 * Once the map view has been laid out, centres the map on latLng (when the subclass set one).
	 */
	protected void waitMap() {
		if (mMapView == null) {
			return;
		}
		if (mBaiduMap == null) {
			mBaiduMap = mMapView.getMap();
		}
		mMapView.post(new Runnable() {
			@Override
			public void run() {
				if (mBaiduMap != null && latLng != null && !isFinishing()) {
					mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mMapView != null) {
			mMapView.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mMapView != null) {
			mMapView.onPause();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mMapView != null) {
			mMapView.onDestroy();
		}
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}
}
