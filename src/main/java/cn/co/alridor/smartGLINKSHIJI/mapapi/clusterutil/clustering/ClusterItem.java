package cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * Something placed on the map by a ClusterManager: its position, its own marker icon and how many
 * things it stands for.
 */
public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();

    int getCount();
}
