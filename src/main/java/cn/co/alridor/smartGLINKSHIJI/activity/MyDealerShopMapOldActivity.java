/*
 * Shows one dealer on a Baidu map with a marker and an info window, and offers no route popup.
 * resetControls sets up the header, the map and a geocoder, then reads the shop name, title and
 * position from the form parameters. onDestroy releases the geocoder.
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

/**
 * 百度地图-我的经销商 - 地图界面（旧版）
 *
 */
public class MyDealerShopMapOldActivity extends BaseMapBaiduActivity {
    private ImageView image_back;
    private TextView text_title;
    private String title;
    private String mShopName = "";

    PinOverlayBaidu pinOverlayBaidu;
    GeoCoder mSearch = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 如果FORM已被系统回收，则不再重建
            return;
        }

        waitMap();

    }

    @Override
    protected void resetControls() {
        super.resetControls();
        //标题显示
        image_back = (ImageView) findViewById(R.id.image_back);
        text_title = (TextView) findViewById(R.id.image_title);
        image_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMapView = (MapView) findViewById(R.id.MapViewDetailShopMap);
        mBaiduMap = mMapView.getMap();
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);

        // The zoom level goes through text and back, stays 15.0, and is animated rather than set.
        float zoom = 15; // 地图缩放比例值
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(Float.parseFloat(zoom + ""));
        mBaiduMap.animateMapStatus(msu);

        // The activity is the geocoder's listener, and the geocoder lives until onDestroy.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        FormItem formItem = (FormItem) formParams.getSerializable("formItem");
        if (formItem != null) {
            // The position text is taken from the form parameters, not from the form item's map.
            String location = (String) formParams.get("location");
            mShopName = (String) formItem.map.get("shopname");
            String latitude = (String) formItem.map.get("location");
            title = (String) formItem.map.get("title");

            if (title != null && !"".equals(title)) {
                text_title.setText(title);
            } else {
                text_title.setText(mShopName);
            }
            setTitle(mShopName);

            Double latitude1 = 0d;
            Double longitude1 = 0d;
            // Latitude and longitude are integers in millionths of a degree, e.g.
            // "31230000,121470000" gives 31.23, 121.47; any other number of parts keeps 0, 0 for
            // the conversion below.
            String[] temp = location.split(",");
            if (temp.length == 2) {
                double latitude2 = Double.parseDouble(temp[0]);
                latitude1 = latitude2 / 1E6;

                double longitude2 = Double.parseDouble(temp[1]);
                longitude1 = longitude2 / 1E6;
            }

            latLng = new LatLng(latitude1, longitude1);
            latLng = MyLocationBaidu.convertBaiduGeoPoint(latLng);

            // This overlay is built from the shop name and position alone and supplies the info
            // window's view.
            pinOverlayBaidu = new PinOverlayBaidu(this, mSearch, mBaiduMap, latLng, mShopName);

            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer)));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            // A y offset of -88 lifts the info window above the marker point.
            InfoWindow infoWindow = new InfoWindow(pinOverlayBaidu.getTextview(), latLng, -88);
            mBaiduMap.showInfoWindow(infoWindow);


        }

    }


    @Override
    public void onDestroy() {
        // The geocoder is released and nulled before the base class is torn down.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();

    }

}
