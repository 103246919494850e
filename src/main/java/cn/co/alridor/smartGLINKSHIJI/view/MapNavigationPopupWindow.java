/*
 * Shows a full-screen, bottom-aligned popup with two map-app choices and a cancel choice, and
 * hands the chosen route to the matching app through a view Intent. showPopupWindow copies the
 * start and destination names and coordinates from a NavigationBean into fields, and the click
 * handlers later read those fields to build the route URI. Before launching, each handler checks
 * that the target package is installed and otherwise reports to the PopupListener. The launch
 * itself waits for the OK callback of a ShiJiUtils tips dialog. The inner mPopupWindow, not this
 * object, is the window that is shown and dismissed.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.NavigationBean;
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationPopupWindow extends PopupWindow implements View.OnClickListener {

    private View mPopupView;
    private Activity mContext;
    private PopupWindow mPopupWindow;
    private TranslateAnimation mAnimation;
    private PopupListener mListener;
    /**
     * Kept from the last non-null bean so the handlers can read its through-point flag and via
     * points.
     */
    private NavigationBean navigationInfo;

    /**
     * The endpoint fields stay null until showPopupWindow receives a non-null bean. bdToGaoDe
     * parses the coordinate fields with Double.parseDouble.
     */
    private String sname;
    private String slat;
    private String slon;
    private String dname;
    private String dlat;
    private String dlon;

    /**
     * 初始化页面，背景等等
     */
    public MapNavigationPopupWindow(Activity context, PopupListener listener) {
        // The window and its click wiring are built once here, so showPopupWindow can be called
        // again on the same instance.
        mContext = context;
        mListener = listener;
        initPopupWindow();
    }


    private void initPopupWindow() {
        mPopupView = View.inflate(mContext, R.layout.popup_map_navigation, null);
        mPopupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so key events such as Back go to the activity rather than to the popup.
        mPopupWindow.setFocusable(false);
        //添加动画
        mAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        // The translation starts one full own height below (Y delta 1.0 relative to self) and ends
        // at 0. The panel slides up into place over 200 ms, speeding up as it goes.
        mAnimation.setInterpolator(new AccelerateInterpolator());
        mAnimation.setDuration(200);
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        initView();
    }

    private void initView() {
        // Only the two map choices and cancel take clicks, and all three are routed to onClick
        // below.
        TextView tv_scott_map_navigation = mPopupView.findViewById(R.id.tv_scott_map_navigation);
        tv_scott_map_navigation.setOnClickListener(this);
        TextView tv_baidu_map_navigation = mPopupView.findViewById(R.id.tv_baidu_map_navigation);
        tv_baidu_map_navigation.setOnClickListener(this);
        TextView tv_cancel = mPopupView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(NavigationBean navigationBean) {
        // A null bean leaves the fields from the previous call in place, so the popup then uses
        // the old route, or null fields if no bean was ever given.
        if (navigationBean != null) {
            this.navigationInfo = navigationBean;
            sname = navigationBean.getStartPointName();
            slat = navigationBean.getStartPointLatitude();
            slon = navigationBean.getStartPointLongitude();
            dname = navigationBean.getDestinationPointName();
            dlat = navigationBean.getDestinationPointLatitude();
            dlon = navigationBean.getDestinationPointLongitude();
        }
        // The animation is started on the content view after showing so that it plays inside the
        // now-visible window.
        mPopupWindow.showAtLocation(mPopupView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupView.startAnimation(mAnimation);
    }

    @Override
    public void onClick(View v) {
        // Each map choice runs its handler and then dismisses. The handler only opens a dialog, so
        // the window is already gone by the time the user confirms. Cancel notifies the listener
        // before dismissing.
        switch (v.getId()) {
            case R.id.tv_scott_map_navigation:
                scottMapNavigation();
                mPopupWindow.dismiss();
                break;
            case R.id.tv_baidu_map_navigation:
                baiduMapNavigation();
                mPopupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.cancel();
                }
                mPopupWindow.dismiss();
                break;

        }
    }

    /**
     * noScott and noBaidu fire when the matching app package is not installed. cancel fires when
     * the cancel item is tapped.
     */
    public interface PopupListener {
        void noScott();

        void noBaidu();

        void cancel();
    }


    /**
     * Builds an amapuri route-plan Intent restricted to the checked package. Start and end are
     * first converted with bdToGaoDe, which throws if any coordinate field is null or not a
     * number.
     */
    private void scottMapNavigation() {
        if (isAvilible(mContext, "com.autonavi.minimap")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            LatLng slatlon = bdToGaoDe(slat, slon);
            LatLng dlatlon = bdToGaoDe(dlat, dlon);
            // When the through-point flag is set and at least one via point exists, only the first
            // via point is used, and it becomes the route's destination in place of dlat/dlon.
            // When the flag is set but there are no via points, or the flag is clear, the stored
            // destination is used.
            if (navigationInfo != null && navigationInfo.isHaveThroughPoint()) {
                if (navigationInfo.getViaPoints() != null && navigationInfo.getViaPoints().size() > 0) {
                    List<NavigationBean.ViaPoints> listViaPoints = navigationInfo.getViaPoints();
                    NavigationBean.ViaPoints viaPoint = listViaPoints.get(0);
                    LatLng viaPointLatlng = bdToGaoDe(viaPoint.getLat(), viaPoint.getLng());
                    // Names go through Uri.encode so that spaces and non-ASCII characters survive
                    // in the query. Coordinates are appended as Java double strings.
                    intent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=" + slatlon.latitude + "&slon=" + slatlon.longitude
                            + "&sname=" + Uri.encode(sname) + "&did=&dlat=" + viaPointLatlng.latitude + "&dlon=" + viaPointLatlng.longitude
                            + "&dname=" + Uri.encode(viaPoint.getName()) + "&dev=0&t=0"));
                } else {
                    intent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=" + slatlon.latitude + "&slon=" + slatlon.longitude
                            + "&sname=" + Uri.encode(sname) + "&did=&dlat=" + dlatlon.latitude + "&dlon=" + dlatlon.longitude
                            + "&dname=" + Uri.encode(dname) + "&dev=0&t=0"));
                }
            } else {
                intent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=" + slatlon.latitude + "&slon=" + slatlon.longitude
                        + "&sname=" + Uri.encode(sname) + "&did=&dlat=" + dlatlon.latitude + "&dlon=" + dlatlon.longitude
                        + "&dname=" + Uri.encode(dname) + "&dev=0&t=0"));
            }
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            // The intent is started only from the dialog's OK callback, which captures the final
            // intent variable.
            ShiJiUtils.showTipsDialogLeaveToDo(mContext, ShiJiUtils.TargetApp.GuideAMap, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    mContext.startActivity(intent);
                }
            });
        } else {
            if (mListener != null) {
                mListener.noScott();
            }
        }
    }

    private void baiduMapNavigation() {
        // Builds a baidumap direction URI for driving mode from the stored coordinates. The
        // coordinates are passed unconverted and declared as bd09ll. No package is set on this
        // intent, so any activity that handles the URI may open it.
        if (isAvilible(mContext, "com.baidu.BaiduMap")) {
            final Intent intent = new Intent();
            String uri;
            if (navigationInfo != null && navigationInfo.isHaveThroughPoint()) {
                // For routes with through points, navigationInfo.toString() is appended unencoded
                // as the viaPoints value, so that part of the query is whatever that method
                // returns.
                uri = "baidumap://map/direction?" + "origin=" + "name:" + Uri.encode(sname) + "|latlng:"
                        + slat + "," + slon + "&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon
                        + "&coord_type=bd09ll&mode=driving&src=andr.example.app"
                        + "&viaPoints="
                        + navigationInfo.toString();
            } else {
                uri = "baidumap://map/direction?" + "origin=" + "name:" + Uri.encode(sname) + "|latlng:"
                        + slat + "," + slon + "&destination=name:" + Uri.encode(dname) + "|latlng:" + dlat + "," + dlon
                        + "&coord_type=bd09ll&mode=driving&src=andr.example.app";
            }
            intent.setData(Uri.parse(uri));
            ShiJiUtils.showTipsDialogLeaveToDo(mContext, ShiJiUtils.TargetApp.GuideBdMap, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    mContext.startActivity(intent);
                }
            });
        } else {
            if (mListener != null) {
                mListener.noBaidu();
            }
        }
    }


    /**
     * 判断是否安装目标应用
     */
    private boolean isAvilible(Context context, String packageName) {
        // The lookup walks every installed package on each tap, so its cost grows with the number
        // of installed apps.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    /**
     * 百度坐标转高德坐标
     *
     * @param blat 百度纬度
     * @param blon 百度经度
     */
    private LatLng bdToGaoDe(String blat, String blon) {
        // 先减去百度坐标的偏移量，52.35987755982988 = π * 3000 / 180
        double x = Double.parseDouble(blon) - 0.0065;
        double y = Double.parseDouble(blat) - 0.006;
        // The shifted point is put into polar form. The radius shrinks by a term in sin(y·k) and
        // the angle by a term in cos(x·k), with k the constant noted above, and converting back
        // gives the result. For inputs near latitude 30 and longitude 120, the two correction
        // terms move the point by well under a thousandth of a degree.
        double radius = Math.sqrt(x * x + y * y)
                - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x)
                - 0.000003 * Math.cos(x * 52.35987755982988);
        double gd_lon = radius * Math.cos(theta);
        double gd_lat = radius * Math.sin(theta);
        // LatLng takes latitude first, the reverse of the x (longitude), y (latitude) order used
        // above.
        return new LatLng(gd_lat, gd_lon);
    }


}
