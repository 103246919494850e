/*
 * Lets the user send a route to an installed AMap (com.autonavi.minimap) or Baidu Maps app. On a
 * fresh create, initView copies the start and destination values from the NavigationBean in the
 * launching intent's "formParams" bundle into fields. onClick builds a deep-link URI from those
 * fields for the chosen app. isAvilible then decides between a tips dialog, whose OK starts the
 * intent, and an error dialog whose handlers do nothing. The clicks rely on initView having run
 * first.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.NavigationBean;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import com.baidu.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationActivity extends BaseFormActivity {

    private MapView map_view;
    private TextView tv_scott_map_navigation;
    private TextView tv_baidu_map_navigation;
    private TextView tv_cancel;

    private String slat;
    private String slon;
    private String dname;
    private String dlat;
    private String dlon;

    private NavigationBean navigationInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restored from saved state, this returns before initView, so no views are looked up,
        // no click listeners are attached and no coordinates are read.
        if (savedInstanceState != null) {

            return;
        }
        initView();
    }

    private void initView() {
        map_view = (MapView) findViewById(R.id.map_view);
        tv_scott_map_navigation = (TextView) findViewById(R.id.tv_scott_map_navigation);
        tv_scott_map_navigation.setOnClickListener(this);
        tv_baidu_map_navigation = (TextView) findViewById(R.id.tv_baidu_map_navigation);
        tv_baidu_map_navigation.setOnClickListener(this);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        // If the extras carry no "formParams" bundle, navigationInfo and the five coordinate
        // fields stay null.
        Bundle mapBundle = getIntent().getExtras().getBundle("formParams");
        if (mapBundle != null) {
            // The five values are copied into fields because both onClick branches concatenate
            // them into URIs as plain strings.
            navigationInfo = (NavigationBean) mapBundle.getSerializable("navigation_info");
            slat = navigationInfo.getStartPointLatitude();
            slon = navigationInfo.getStartPointLongitude();
            dname = navigationInfo.getDestinationPointName();
            dlat = navigationInfo.getDestinationPointLatitude();
            dlon = navigationInfo.getDestinationPointLongitude();
        }
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first; this class then dispatches on the clicked view's id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_scott_map_navigation:
                if(isAvilible(this,"com.autonavi.minimap")){
                    final Intent scottIntent = new Intent("android.intent.action.VIEW");
                    scottIntent.addCategory("android.intent.category.DEFAULT");
                    // Coordinates go into the URI exactly as stored and the destination name is
                    // URI-encoded; the start name is always the fixed text 起点.
                    scottIntent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=" + slat + "&slon=" + slon + "&sname=起点&did=&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname) + "&dev=0&t=0"));
                    // Setting the package means only AMap can resolve this intent, so no other app
                    // that accepts the amapuri scheme is offered.
                    scottIntent.setPackage("com.autonavi.minimap");
                    // The intent is not started here; startActivity runs only from onClickOK,
                    // after the user accepts the tips dialog for the GuideAMap target.
                    ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.GuideAMap, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            startActivity(scottIntent);
                        }
                    });
                }
                else{
                    // 没有安装高德地图
                    DialogHint.EConnectOnClickListener listener = new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    };
                    // Both listener methods are empty, so either button only closes the notice.
                    // The message is paired with the code 0E8027, and the Baidu branch uses
                    // 0E8026.
                    DialogHint.showEConnectMessageDialog(this, listener, "0E8027", "没有安装高德地图。§确定");
                }
                break;
            case R.id.tv_baidu_map_navigation:
                if(isAvilible(this,"com.baidu.BaiduMap")){
                    // Unlike the AMap intent, this one gets only data, with no action, category or
                    // package.
                    final Intent baiduIntent = new Intent();
                    // When the bean reports a through point, the URI also carries region=beijing
                    // and ends with navigationInfo.toString() after the second viaPoints= key.
                    // Otherwise only origin and destination are sent. In both forms dname is
                    // concatenated without Uri.encode.
                    if (navigationInfo.isHaveThroughPoint()) {
                        baiduIntent.setData(Uri.parse("baidumap://map/direction?region=beijing&origin=" + slat + "," + slon + "&destination=name:" + dname + "|latlng:" + dlat + "," + dlon + "&coord_type=bd09ll&mode=driving&src=andr.sampleApp.navClient&viaPoints=&viaPoints=" + navigationInfo.toString()));
                    } else {
                        baiduIntent.setData(Uri.parse("baidumap://map/direction?origin=" + slat + "," + slon + "&destination=name:" + dname + "|latlng:" + dlat + "," + dlon + "&coord_type=bd09ll&mode=driving&src=andr.sampleApp.navClient"));
                    }
                    // As with AMap, the launch waits for OK in the tips dialog, here for the
                    // GuideBdMap target.
                    ShiJiUtils.showTipsDialogLeaveToDo(this, ShiJiUtils.TargetApp.GuideBdMap, new DialogHint.OnClickOKListener() {
                        @Override
                        public void onClickOK() {
                            startActivity(baiduIntent);
                        }
                    });
                } else {
                    // 没有安装百度地图
                    DialogHint.EConnectOnClickListener listener = new DialogHint.EConnectOnClickListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    };
                    DialogHint.showEConnectMessageDialog(this, listener, "0E8026", "没有安装百度地图。§确定");
                }
                break;
            case R.id.tv_cancel:
                this.finish();
                break;
        }
    }

    /**
     * Gathers the package name of every installed package and then searches that list. If
     * getInstalledPackages returns null, the list stays empty and the result is false.
     */
    private boolean isAvilible(Context context, String packageName) {

        final PackageManager packageManager = context.getPackageManager();

        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {

                String pn = pinfo.get(i).packageName;

                pName.add(pn);

            }

        }

        // The match is exact and case-sensitive, so "com.baidu.BaiduMap" must appear verbatim to
        // return true.
        return pName.contains(packageName);

    }
}
