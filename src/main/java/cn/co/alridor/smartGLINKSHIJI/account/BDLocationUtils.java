package cn.co.alridor.smartGLINKSHIJI.account;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot Baidu location helper. doLocation creates mLocationClient with high-accuracy, bd09ll
 * options and a listener; the caller then starts the client. The first fix is kept in the static
 * latitude/longitude fields (0 until a fix arrives) and the client is stopped again.
 */
public class BDLocationUtils {

    /** Last known position, shared by all instances. */
    public static double latitude = 0;
    public static double longitude = 0;

    private final Context context;
    public LocationClient mLocationClient;
    private final MyBDLocationListener listener = new MyBDLocationListener();

    public BDLocationUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void doLocation() {
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(false);
        option.setOpenGps(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(listener);
    }

    private class MyBDLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(this);
                mLocationClient.stop();
            }
        }
    }
}
