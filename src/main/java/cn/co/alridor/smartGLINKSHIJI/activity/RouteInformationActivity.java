/*
 * Shows a route's start, via and destination points passed in from the previous screen and offers
 * to hand the route to an external map app. onCreate binds the views in initView, then initData
 * writes the NavigationBean's fields into them. It then builds a MapNavigationPopupWindow whose
 * listener reports a missing map app through a message dialog. Tapping the navigation text opens
 * that popup with the same bean and, when tracking is switched on, records a screen view.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.NavigationBean;
import cn.co.alridor.smartGLINKSHIJI.view.MapNavigationPopupWindow;

import org.piwik.sdk.extra.TrackHelper;

public class RouteInformationActivity extends BaseFormActivity {
    private ImageView iv_back;
    private TextView text_gbook_title,tv_start_point_name,tv_start_point_address,tv_through_point_name,tv_through_point_address,tv_destination_point_name,tv_destination_point_address,tv_navigation;
    private MapNavigationPopupWindow mapNavigationPopupWindow;
    private NavigationBean navigationInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips all of this setup, so the views stay unbound and the popup is
        // never created.
        if (null != savedInstanceState) {
            return;
        }
        // initView must run first because initData sets text on the views it looks up.
        initView();
        initData();

        mapNavigationPopupWindow=new MapNavigationPopupWindow(RouteInformationActivity.this, new MapNavigationPopupWindow.PopupListener() {
            @Override
            public void noBaidu() {
                // Both missing-app dialogs only display a coded message; their confirm and cancel
                // handlers do nothing.
                DialogHint.showEConnectMessageDialog(RouteInformationActivity.this, new DialogHint.EConnectOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, "0E8026", "没有安装百度地图。§确定");
            }

            @Override
            public void noScott() {
                DialogHint.showEConnectMessageDialog(RouteInformationActivity.this, new DialogHint.EConnectOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, "0E8027", "没有安装高德地图。§确定");
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();

        Bundle formParams = bundle.getBundle("formParams");
        if (formParams != null) {
            // The bean arrives as a Serializable under "navigation_info"; if it is absent,
            // navigationInfo stays null and the labels keep their layout text.
            navigationInfo= (NavigationBean) formParams.getSerializable("navigation_info");

            if(null!=navigationInfo){
                // Each point name gets a bracketed suffix marking it as start, via or destination.
                tv_start_point_name.setText(navigationInfo.getStartPointName()+"（起点）");
                tv_start_point_address.setText(navigationInfo.getStartPointAddress());
                tv_through_point_name.setText(navigationInfo.getThroughPointName()+"（经由）");
                tv_through_point_address.setText(navigationInfo.getThroughPointAddress());
                tv_destination_point_name.setText(navigationInfo.getDestinationPointName()+"（目的地）");
                // Destination city and address are each passed through MvUtils.nullSafe and joined
                // with a hyphen, e.g. city C and address A show as "C-A".
                String finalAddress =  MvUtils.nullSafe(navigationInfo.getDestinationPointCity())  + "-" + MvUtils.nullSafe(navigationInfo.getDestinationPointAddress());
                tv_destination_point_address.setText(finalAddress);
            }

        }
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        text_gbook_title = (TextView) findViewById(R.id.text_gbook_title);
        text_gbook_title.setText(getResources().getText(R.string.route_information));
        tv_start_point_name= (TextView) findViewById(R.id.tv_start_point_name);
        tv_start_point_address= (TextView) findViewById(R.id.tv_start_point_address);
        tv_through_point_name= (TextView) findViewById(R.id.tv_through_point_name);
        tv_through_point_address= (TextView) findViewById(R.id.tv_through_point_address);
        tv_destination_point_name= (TextView) findViewById(R.id.tv_destination_point_name);
        tv_destination_point_address= (TextView) findViewById(R.id.tv_destination_point_address);
        tv_navigation= (TextView) findViewById(R.id.tv_navigation);
        tv_navigation.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The base click handling runs before this screen's own cases.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_navigation:

                // The popup receives navigationInfo as initData left it, which is null if no bean
                // was passed.
                mapNavigationPopupWindow.showPopupWindow(navigationInfo);
                // Tracking is sent only when AppMain.onOff equals "1"; the event uses a fixed
                // screen path, title and dimension 2.
                if (AppMain.onOff.equals("1")) {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanxiangqing/shiyongqitadaohang")).title("shiyongqitadaohang").dimension(2, "shiyongqitadaohang").with(getTracker());
                }
                break;
        }
    }


}
