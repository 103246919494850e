// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.map;

/** Description of an overlay; BaiduMap.addOverlay turns it into an Overlay. */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
