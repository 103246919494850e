/*
 * Shows one charging station's details, taking a NavigationBean and the station's search result
 * from the intent's "formParams" bundle and filling the header from them. It then sends an "E8011"
 * request through AsyncTaskManager, turns the XML reply into beans with XmlToJson and Gson, and
 * passes the result to two fragments shown in a two-page pager. The pager and the two tab
 * TextViews keep each other in sync. The action button either opens a map navigation popup or
 * opens the "route_information" form, depending on whether the navigation has a through point.
 * resetControls builds the views and fragments before it loads data, because the reply handler
 * writes into them.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.ChargingStationPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.fragment.ChargingPileListFragment;
import cn.co.alridor.smartGLINKSHIJI.fragment.ChargingStationDetailFragment;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DataBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.GetStationDetail;
import cn.co.alridor.smartGLINKSHIJI.util.NavigationBean;
import cn.co.alridor.smartGLINKSHIJI.util.SearchStationData;
import cn.co.alridor.smartGLINKSHIJI.util.SmartUtil;
import cn.co.alridor.smartGLINKSHIJI.util.StationInfos;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.MapNavigationPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.NoAnimationViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * The base class dispatches clicks to onClick, since every clickable view registers this activity
 * as its listener.
 */
public class ChargingStationDetailActivity extends BaseFragmentActivity {
    private RelativeLayout rel_left;
    private ImageView iv_back;
    private TextView text_gbook_title;
    private TextView tv_store_name;
    private TextView tv_address, tv_cpoName;
    private TextView tv_set_as_destination;
    private TextView tv_charging_station_detail;
    private TextView tv_charging_pile_list;
    private NoAnimationViewPager view_pager;

    /**
     * Taken from the intent. It supplies the stationId for the detail request and for the next
     * form's parameters, and it is passed again to the detail fragment together with the reply.
     */
    private SearchStationData.Data.StationInfos stationInfo;
    /**
     * Decides which name and address the header shows and which action the button takes; it is
     * also forwarded to the route form.
     */
    private NavigationBean navigationInfo;
    private List<Fragment> fragments;
    private ChargingStationDetailFragment chargingStationDetailFragment;
    private ChargingPileListFragment chargingPileListFragment;
    private ChargingStationPagerAdapter chargingStationPagerAdapter;
    private MapNavigationPopupWindow mapNavigationPopupWindow;
    private String stationId;
    /**
     * Starts true. initData sets it to false when the navigation already has a through point, and
     * setDestinationAndThrough branches on it.
     */
    private boolean isSetDestination = true;//是目的地

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a saved state the method returns right after super, so the popup below is built
        // only on a fresh start.
        if (null != savedInstanceState) {
            return;
        }
        // Each callback for a missing map app shows a one-button message that Baidu Maps or Amap
        // is not installed; confirming it and cancel do nothing.
        mapNavigationPopupWindow = new MapNavigationPopupWindow(ChargingStationDetailActivity.this, new MapNavigationPopupWindow.PopupListener() {
            @Override
            public void noBaidu() {
                DialogHint.showEConnectMessageDialog(ChargingStationDetailActivity.this, new DialogHint.EConnectOnClickListener() {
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
                DialogHint.showEConnectMessageDialog(ChargingStationDetailActivity.this, new DialogHint.EConnectOnClickListener() {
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

    @Override
    protected void resetControls() {
        // initView must run first: initData sets texts on the header views, and the reply handler
        // calls refreshUI on the fragments that initView creates.
        super.resetControls();
        initView();
        initData();
    }

    private void initData() {
        // The data sits one level down, in the "formParams" bundle. If either bundle is missing,
        // an error dialog is shown and confirming it finishes the activity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle = bundle.getBundle("formParams");
            if (bundle != null) {
                navigationInfo = (NavigationBean) bundle.getSerializable("navigation_info");
                stationInfo = (SearchStationData.Data.StationInfos) bundle.getSerializable("stationInfo");
                // The detail request is sent only when a station was passed in; without one the
                // screen shows only the navigation header.
                if (stationInfo != null) {
                    tv_cpoName.setText(stationInfo.getCpoName());
                    getStationDetail(stationInfo);
                }
                // With a through point the header shows that point, the button text becomes the
                // through-point label and the button later opens the route form; otherwise the
                // destination is shown. A successful reply later overwrites this name and address.
                if (navigationInfo.isHaveThroughPoint()) {
                    tv_store_name.setText(navigationInfo.getThroughPointName());
                    String address = navigationInfo.getThroughPointAddress();
                    tv_address.setText(address);
                    tv_set_as_destination.setText(getResources().getText(R.string.set_through_point));
                    isSetDestination = false;
                } else {
                    tv_store_name.setText(navigationInfo.getDestinationPointName());
                    tv_address.setText(navigationInfo.getDestinationPointAddress());
                }
            } else {
                DialogHint.showEConnectMessageDialog(ChargingStationDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "2E8999", "请求发送失败。请稍后重试。§确定");
            }
        } else {
            DialogHint.showEConnectMessageDialog(ChargingStationDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }, "2E8999", "请求发送失败。请稍后重试。§确定");
        }
    }

    private void getStationDetail(SearchStationData.Data.StationInfos stationInfo) {
        // Bound to the main looper so that the view and fragment updates run on the UI thread.
        // Messages other than TASK_OK are ignored.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    ChargingPileConnector chargingPileConnector = ChargingPileConnector.getInstance();
                    // receiveCommon returns a result code for the raw reply. Only "0E8000" leads
                    // to parsing; any other code is shown in the dialog below, and confirming it
                    // closes the screen.
                    String returnData = chargingPileConnector.receiveCommon((String) msg.obj);
                    if (returnData.equals("0E8000")) {
                        // forceList makes these elements JSON arrays even when the reply holds
                        // just one of them, so Gson can map them to lists in every case.
                        XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).
                                forceList("/SPML/e-ML/data/stationInfos/equipmentInfos").
                                forceList("/SPML/e-ML/data/stationInfos/equipmentInfos/connectorInfos").
                                forceList("/SPML/e-ML/data/stationInfos/priceDetails").
                                forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements").
                                forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements/priceComponents").
                                forceList("/SPML/e-ML/data/stationInfos/priceDetails/tariffElements/componentRestrictions").
                                build();
                        // Two steps: the whole document is mapped to EmlBean, then its e-ML part
                        // is re-serialized and read as DataBean. If the second step throws,
                        // dataBean stays null and nothing on screen changes.
                        EmlBean emlBean = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                        DataBean dataBean = null;
                        try {
                            dataBean = new Gson().fromJson(new Gson().toJson(emlBean.getSPML().getEML()), DataBean.class);
                        } catch (Exception ignored) {
                        }

                        // When any level of the reply is absent, the screen silently keeps the
                        // values taken from the intent.
                        if (dataBean != null && dataBean.getData() != null && dataBean.getData().getStationInfos() != null) {
                            StationInfos stationInfos = dataBean.getData().getStationInfos();
                            // stationId is only filled after a successful reply. Until then the
                            // comment form keeps the stationId from stationInfo.
                            stationId = stationInfos.getStationId();
                            tv_store_name.setText(SmartUtil.CheckNull(stationInfos.getStationName()));
                            tv_address.setText(SmartUtil.CheckNull(stationInfos.getAddress()));
                            // 充电站详情
                            chargingStationDetailFragment.refreshUI(stationInfo, stationInfos);
                            //充电桩信息
                            String operatorId = stationInfos.getOperatorId();
                             // The pile list gets the operator and station ids from the reply
                             // rather than from the intent.
                             chargingPileListFragment.refreshUI(stationInfos,operatorId,stationId);
                        }
                    } else {
                        DialogHint.showEConnectMessageDialog(ChargingStationDetailActivity.this, new DialogHint.EConnectOnClickListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, returnData, "请求发送失败。请稍后重试。§确定");
                    }
                }
            }
        };
        // The request body is the sequence string from addSEQ followed by the XML that getXmlByMap
        // builds from the JSON fields of GetStationDetail.
        ChargingPileConnector chargingPileConnector = ChargingPileConnector.getInstance();
        String SEQ = chargingPileConnector.addSEQ();
        GetStationDetail getStationDetail = new GetStationDetail();
        // Without a stationId the request is still sent, just with no station ids set.
        if (stationInfo.getStationId() != null) {
            getStationDetail.setStationIds((stationInfo.getStationId()));
        }
        // The output of toString is parsed as JSON, so that method's format is what feeds the XML
        // conversion.
        JSONObject jsonObject = JSON.parseObject(getStationDetail.toString());
        // The handler above receives the result of this task.
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(this, "E8011", handler, true);
        asyncTaskManager.execute(new String[]{SEQ + ChargingPileConnector.getXmlByMap(jsonObject)});
    }

    private void initView() {
        rel_left = findViewById(R.id.rel_left);
        rel_left.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        text_gbook_title = findViewById(R.id.text_gbook_title);
        text_gbook_title.setText(getResources().getText(R.string.title_detail));
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_address = findViewById(R.id.tv_address);
        tv_set_as_destination = findViewById(R.id.tv_set_as_destination);
        tv_set_as_destination.setOnClickListener(this);
        tv_charging_station_detail = findViewById(R.id.tv_charging_station_detail);
        tv_charging_station_detail.setOnClickListener(this);
        tv_charging_pile_list = findViewById(R.id.tv_charging_pile_list);
        tv_charging_pile_list.setOnClickListener(this);
        view_pager = findViewById(R.id.view_pager);
        tv_cpoName = findViewById(R.id.tv_cpoName);

        // List order fixes the pager positions: 0 is the station detail and 1 is the pile list.
        // onPageSelected and onClick rely on these indexes.
        fragments = new ArrayList<>();
        chargingStationDetailFragment = new ChargingStationDetailFragment();
        chargingPileListFragment = new ChargingPileListFragment();
        fragments.add(chargingStationDetailFragment);
        fragments.add(chargingPileListFragment);
        chargingStationPagerAdapter = new ChargingStationPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(chargingStationPagerAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight on the shown page and scrolls the newly shown fragment
                // back to its top. Swiping and tapping a tab both end here.
                switch (position) {
                    case 0:
                        chargingStationDetailFragment.scrollTop();
                        tv_charging_station_detail.setSelected(true);
                        tv_charging_pile_list.setSelected(false);
                        break;
                    case 1:
                        chargingPileListFragment.scrollTop();
                        tv_charging_station_detail.setSelected(false);
                        tv_charging_pile_list.setSelected(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The tabs are marked by hand to match page 0 when the screen opens.
        tv_charging_station_detail.setSelected(true);
        tv_charging_pile_list.setSelected(false);
        view_pager.setCurrentItem(0);

        TextView tv_add_comments = findViewById(R.id.tv_add_comments);
        tv_add_comments.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The layout's left area and the back icon both close the screen.
        switch (view.getId()) {
            case R.id.rel_left:
            case R.id.iv_back:
                finish();
                break;
            //添加充电桩评价
            case R.id.tv_add_comments:
                // Opens the charging-station comment form with the shared parameters from
                // prepareNextFormParams.
                FormItem formItem = new FormItem("charging_appraise");
                Bundle bundle = prepareNextFormParams(formItem);
                // This replaces the stationId that prepareNextFormParams took from stationInfo
                // with the one from the detail reply, when that reply has supplied one.
                if (stationId != null) {
                    bundle.putString("stationId", stationId);
                }
                ActivityFactory.getInstance().gotoNextForm(ChargingStationDetailActivity.this, bundle);
                break;
            // Tapping a tab only moves the pager; onPageSelected then updates the highlight.
            case R.id.tv_charging_station_detail:
                view_pager.setCurrentItem(0);
                break;
            case R.id.tv_charging_pile_list:
                view_pager.setCurrentItem(1);
                break;
            case R.id.tv_set_as_destination:
                setDestinationAndThrough();
                break;
            default:
                break;
        }
    }

    private void setDestinationAndThrough() {
        // In the destination case the popup lets the user pick a map app for navigationInfo. The
        // through-point case goes to the route form instead.
        if (isSetDestination) {
            mapNavigationPopupWindow.showPopupWindow(navigationInfo);
            // Tracking runs only when AppMain.onOff is "1". Each action uses one string for the
            // screen path, the title and dimension 2.
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanxiangqing/chongdianzhanxiangqing-sheweimudidi")).title("chongdianzhanxiangqing-sheweimudidi").dimension(2, "chongdianzhanxiangqing-sheweimudidi").with(getTracker());
            }
        } else {
            // The route form gets the same navigationInfo so that it can show the route with the
            // through point.
            FormItem formItem = new FormItem("route_information");
            Bundle bundle = prepareNextFormParams(formItem);
            bundle.putSerializable("navigation_info", navigationInfo);
            ActivityFactory.getInstance().gotoNextForm(ChargingStationDetailActivity.this, bundle);
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanxiangqing/chongdianzhanxiangqing-sheweijingyoudian")).title("chongdianzhanxiangqing-sheweijingyoudian").dimension(2, "chongdianzhanxiangqing-sheweijingyoudian").with(getTracker());
            }
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        // Both next forms get these values: fromWhere "1", the stationId from stationInfo when
        // present, and isAppraised false. The comment form may then replace the stationId.
        Bundle bundle = super.prepareNextFormParams(formItem);
        bundle.putString("fromWhere", "1");
        if (stationInfo != null) {
            bundle.putString("stationId", stationInfo.getStationId());
        }
        bundle.putBoolean("isAppraised", false);
        return bundle;
    }


}
