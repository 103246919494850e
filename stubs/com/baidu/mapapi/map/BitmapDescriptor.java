// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

/** An icon for markers and info windows: a bitmap, or a drawable resource decoded when first read. */
public final class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;
    private boolean recycled;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The resource id this icon came from, or 0 when it was made from a bitmap or a view. */
    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        if (bitmap == null && resourceId != 0 && !recycled) {
            Context context = SDKInitializer.getContext();
            if (context != null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            }
        }
        return bitmap;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
