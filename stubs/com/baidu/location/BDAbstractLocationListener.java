// Stand-in for the Baidu Location SDK (not served by any registry here): reports a location taken from a setting.
package com.baidu.location;

/** Listener base class for apps that only want positions. */
public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
