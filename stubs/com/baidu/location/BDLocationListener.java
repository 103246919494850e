// Stand-in for the Baidu Location SDK (not served by any registry here): reports a location taken from a setting.
package com.baidu.location;

/** Receives positions from a LocationClient. */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
