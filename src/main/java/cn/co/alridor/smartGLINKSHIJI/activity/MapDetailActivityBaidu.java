/*
 * Shows one shop on a Baidu map with its own header bar and back button. onCreate calls waitMap on
 * a fresh start. resetControls zooms to level 15, parses the shop's "lat,lon" string from the
 * FormItem in formParams, places a dealer marker and a PinOverlayBaidu text bubble, and centres
 * the map there. The shop name is shown both as the window title and in the header text view. A
 * GeoCoder is created with this activity as its listener and is released in onDestroy.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.location.PinOverlayBaidu;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

public class MapDetailActivityBaidu extends BaseMapBaiduActivity {

	PinOverlayBaidu pinOverlayBaidu;
	GeoCoder mSearch = null; // 搜索模块
	private String mShopName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored activity skips waitMap.
		if (savedInstanceState != null)
			return;
		
		waitMap();
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		// Outside tabs the title starts as the detailed-info string, but setTitle further down
		// replaces it with the shop name.
		if (!formParams.getBoolean("use-tab", true)) {
			// 设置Title
			setTitle(getResources().getString(R.string.from_btn_detailed_info));
		}

		mMapView = (MapView) findViewById(R.id.MapViewDetailJin);

		// 地图初始化
		mBaiduMap = mMapView.getMap();
		// Zoom level 15 is animated first, and the map is centred on the shop afterwards.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(Float.parseFloat("15"));
		mBaiduMap.animateMapStatus(msu);

		// 初始化搜索模块，注册事件监听
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(this);

		FormItem mFormItem = (FormItem) formParams.getSerializable("formItem");
		mShopName = (String) mFormItem.map.get("spotName");

		String latitudeLongitude = (String) mFormItem.map.get("location");

		Double latitude = 0.0;
		Double longitude = 0.0;
		
		String[] latLon = latitudeLongitude.split(",");
		// Values are integer millionths of a degree ("31230000,121470000" becomes 31.23, 121.47).
		// Any other number of parts leaves the point at 0,0.
		if (latLon.length == 2) {
			latitude = Double.parseDouble(latLon[0]) / 1000000; // 纬度
			longitude = Double.parseDouble(latLon[1]) / 1000000;// 经度
		}

		latLng = new LatLng(latitude, longitude);
		latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);
		
		// Builds the bubble's text view for the shop name; the same point is used for the marker,
		// the centre and the InfoWindow.
		pinOverlayBaidu = new PinOverlayBaidu(this, mSearch, mBaiduMap, latLng, mShopName);
		
		MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer));
		mBaiduMap.addOverlay(markerOptions);
		
		// 设置地图中心点
		mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
		// 自定义文字气泡布局
		InfoWindow infoWindow = new InfoWindow(pinOverlayBaidu.getTextview(), latLng, -88);
		mBaiduMap.showInfoWindow(infoWindow);
		
		// The name also goes into the header text view, and the back button in that header sends
		// its clicks to onClick.
		setTitle(mShopName); // 设置title
		// 显示自定义标题
		TextView title = (TextView) findViewById(R.id.number_image_title);
		title.setText(mShopName);
		ImageView backButton = (ImageView) findViewById(R.id.page_back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the header back button is handled, and super.onClick is not called, so no other
		// clicks are handled here.
		switch (v.getId()) {
		case R.id.page_back:// 返回
			finish();
			break;
		}
	}

	@Override
	public void onDestroy() {
		// Releases the GeoCoder before the base teardown, and nulls it so a repeated call is
		// skipped.
		if (mSearch != null) {
			mSearch.destroy();
			mSearch = null;
		}
		super.onDestroy();
	}

}
