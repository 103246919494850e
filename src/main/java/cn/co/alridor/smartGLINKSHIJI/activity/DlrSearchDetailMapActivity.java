/*
 * Shows a map of one dealer for the row passed as "formItem": it reads the name from "shopname"
 * and the microdegree "location", converts the point with MyLocationBaidu, then draws a marker,
 * centres the map and opens an info window with the name. The GeoCoder created in resetControls is
 * released in onDestroy, and the activity finishes itself when paused.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PinOverlayBaidu;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class DlrSearchDetailMapActivity extends BaseMapBaiduActivity {
	GeoCoder mSearch = null;
	
	private String			mShopName = "";

	PinOverlayBaidu pinOverlayBaidu;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restore from saved state returns after base setup without the menu bar or the map
		// wait.
		if(savedInstanceState != null) {
			return;
		}
		
		setTabMenuBar(AppMain.getContractForm());


		// Without authorization information the activity finishes and waitMap() is not called.
		if (!hasAuthorizedInfo()) {
			Log4z.trace("### No authorization information was found. " + this);
			finish();
			return;
		}
		
		waitMap();
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		// formParams is a base-class field; "formItem" is the map row handed over by the previous
		// form.
		FormItem item = (FormItem) formParams.getSerializable("formItem");
		mShopName = (String) item.map.get("shopname");
		this.setTitle(mShopName);

		mMapView = (MapView) findViewById(R.id.MapViewDetail);
		mBaiduMap = mMapView.getMap();
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);


		String location = (String) item.map.get("location");
		Double latitude = 0.0, longitude = 0.0;
		// Microdegrees back to degrees, e.g. "35681236,139767125" gives 35.681236 and 139.767125;
		// any other shape leaves both at 0.0.
		String[] ids = location.split(",");
		if (ids != null && ids.length == 2) {
			latitude = Double.parseDouble(ids[0]) / 1E6;
			longitude = Double.parseDouble(ids[1]) / 1E6;
		}

		//百度定位地址转换
		latLng = new LatLng(latitude,longitude);
		latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);

		// Without a two-part point, the converted (0, 0) position gets no marker, centring or info
		// window.
		if(ids != null && ids.length==2) {
			pinOverlayBaidu = new PinOverlayBaidu(DlrSearchDetailMapActivity.this,mSearch,mBaiduMap,latLng,mShopName);
			OverlayOptions option = new MarkerOptions()
					.position(latLng)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer));

			mBaiduMap.addOverlay(option);
			mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

			// The window shows the overlay's text view with a y offset of -88 from the point.
			InfoWindow infoWindow = new InfoWindow(pinOverlayBaidu.getTextview(),latLng,-88);
			mBaiduMap.showInfoWindow(infoWindow);
		}
	}


	/**
	 * この関数はポーズ状態になった時に、表示したそのものを削除する
	 *
	 */
	@Override
	public void onPause() {
		super.onPause();
		this.finish();
	}

	@Override
	public void onDestroy() {
		// The GeoCoder is destroyed before super.onDestroy and nulled, so a repeated call skips
		// it.
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

}
