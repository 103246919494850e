// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

/** Something drawn on the map. Added through BaiduMap.addOverlay; remove() takes it off again. */
public class Overlay {

    BaiduMap map;
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    public Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public boolean isRemoved() {
        return map == null;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (map != null) {
            map.invalidate();
        }
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Called by MapView while drawing; an overlay that paints itself overrides this. */
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }
}
