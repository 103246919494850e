/*
 * Shows a single shop on a Baidu map. resetControls reads the shop name and a "lat,lon" string
 * from the FormItem in formParams, turns them into a LatLng, places a dealer marker there, centres
 * the map on it and opens a text bubble built by PinOverlayBaidu. A GeoCoder is created with this
 * activity as its listener and is released in onDestroy. onKeyUp drops the menu key when the form
 * is not shown inside tabs.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PinOverlayBaidu;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class MapDetailActivity extends BaseMapBaiduActivity {

	PinOverlayBaidu pinOverlayBaidu;
	GeoCoder mSearch = null; // 搜索模块
	private String mShopName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Releases the GeoCoder before the base class tears down, and clears it so a second call
		// does nothing.
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		mMapView = (MapView) findViewById(R.id.MapViewDetailShopMap);
		mBaiduMap = mMapView.getMap();

		// 初始化搜索模块，注册搜索事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		// formParams is read here without a null check, so this form must always be opened with
		// parameters.
		setTitle(formParams.getString("formTitle"));

		FormItem mFormItem = (FormItem) formParams.getSerializable("formItem");
		mShopName = (String) mFormItem.map.get("spotName");

		String latitudeLongitude = (String) mFormItem.map.get("location");

		Double latitude = 0.0;
		Double longitude = 0.0;
		// Coordinates arrive as integer millionths of a degree, for example "31230000,121470000"
		// giving 31.23 and 121.47. Any string that does not split into exactly two parts leaves
		// the point at 0,0.
		String[] latLon = latitudeLongitude.split(",");
		if (latLon.length == 2) {
			latitude = Double.parseDouble(latLon[0]) / 1000000; // 纬度
			longitude = Double.parseDouble(latLon[1]) / 1000000;// 经度
		}

		latLng = new LatLng(latitude, longitude);

		// The parsed point is passed through MyLocationBaidu.convertBaiduGeoPoint before the
		// marker, centre and bubble use it.
		latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);

		pinOverlayBaidu = new PinOverlayBaidu(this, mSearch, mBaiduMap, latLng, mShopName);

		MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer));
		mBaiduMap.addOverlay(markerOptions);

		// 设置地图中心点
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
		// 自定义文字气泡布局

		InfoWindow infoWindow = new InfoWindow(pinOverlayBaidu.getTextview(), latLng, -88);
		// The bubble uses the text view from PinOverlayBaidu and is offset -88 from the point.
		mBaiduMap.showInfoWindow(infoWindow);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// "use-tab" defaults to true; only when it is false is a menu key-up answered with false
		// instead of reaching the base class.
		if (formParams.getBoolean("use-tab", true)) {
			return super.onKeyUp(keyCode, event);
		} else {
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				return false;
			} else {
				return super.onKeyUp(keyCode, event);
			}
		}
	}
}
