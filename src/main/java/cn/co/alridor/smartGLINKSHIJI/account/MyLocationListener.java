/*
 * Handles a Baidu location fix by pushing it to the MapView's location layer and to an optional Jk
 * listener. On the first fix it also centers the map at zoom 18. It then stops the LocationClient,
 * so each start of the client gives one handled fix. Jk and BaiDuCallBack are used once and then
 * cleared, and the last address is kept in a static field for getAddressData.
 */
package cn.co.alridor.smartGLINKSHIJI.account;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class MyLocationListener extends BDAbstractLocationListener {
    private Jk jk;
    private BaiDuCallBack callBack;
    /**
     * Static, so it is shared by all instances and holds the address from whichever listener last
     * reported one.
     */
    private static String data;
    @Override
    /**
     * 定位请求回调函数
     * @param location 定位结果
     */
    public void onReceiveLocation(BDLocation location) {
        // On this early return the client keeps running and neither listener is cleared.
        if (location == null || mMapView == null){
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        if (jk != null){
            jk.getLatitude(location.getLatitude() + "");
            jk.getLongitude(location.getLongitude() + "");
            // A missing address is passed on and stored as null.
            jk.getAddress(location.getAddress().address);
            data = location.getAddress().address;
            // The location layer is updated only when a Jk listener is set.
            mMapView.getMap().setMyLocationData(locData);

        }

        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        // Cleared after each fix, so setJk must be called again before the next request.
        jk = null;
        // Stopping here is what makes each fix a single delivery.
        locationClient.stop();
        if (callBack != null){
            //定位类型为62时回传-1,-1
            if(location.getLocType() == 62){
                callBack.LatitudeAndLongitude(-1,-1);
            }else {
                callBack.LatitudeAndLongitude(location.getLatitude(),
                        location.getLongitude());
            }
            // Cleared so the callback is called at most once per instance.
            callBack = null;
        }
    }

    public MyLocationListener(MapView mMapView, LocationClient locationClient) {
        this.mMapView = mMapView;
        this.locationClient = locationClient;
    }

    public MyLocationListener(MapView mMapView, LocationClient locationClient,BaiDuCallBack baiDuCallBack) {
        this.mMapView = mMapView;
        this.locationClient = locationClient;
        callBack = baiDuCallBack;
    }

    public void setJk(Jk jk) {
        this.jk = jk;
    }

    /**
     * Per instance, so only the first handled fix of each listener moves the camera.
     */
    private boolean isFirstLoc = true;// 是否首次定位
    private LocationClient locationClient;
    public MapView mMapView;


    public interface Jk{
        void getLatitude(String latitude);
        void getLongitude(String longitude);
        void getAddress(String address);
    }

    public interface BaiDuCallBack{
        void LatitudeAndLongitude(double latitude, double longitude);
    }

    public static String getAddressData() {
        return data;
    }

}
