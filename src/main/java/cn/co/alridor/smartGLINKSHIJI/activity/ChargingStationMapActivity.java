/*
 * Shows charging stations on a map around the car, switches to city-level aggregation markers when
 * zoomed out, and finds stations along a driving route to a searched address. Station,
 * aggregation, operator-filter and along-route lists come from ChargingPileConnector requests run
 * by AsyncTaskManager. Their main-looper Handlers turn the XML reply into beans with XmlToJson and
 * Gson, then redraw markers through freshly built ClusterManager instances. Every settled camera
 * move goes to mapZoomChange, which reads shared flags (setThroughPoint, isSearch,
 * isRegionalAggregation, infoWindowShowing, isInitMap) to choose between reloading stations,
 * drawing cities, or nothing. Address search uses SuggestionSearch, and RoutePlanSearch yields the
 * route whose step points are sent to fetch stations along it. A tapped station opens detail
 * popups that can pass a NavigationBean to the station detail form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.fragment.DrivingRouteOverlay;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.clustering.Cluster;
import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.clustering.ClusterItem;
import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.clustering.ClusterManager;
import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.ui.IconGenerator;
import cn.co.alridor.smartGLINKSHIJI.mapapi.clusterutil.ui.SquareTextView;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.NavigationBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.RegionalAggregationBean;
import cn.co.alridor.smartGLINKSHIJI.util.SearchStationData;
import cn.co.alridor.smartGLINKSHIJI.util.TableBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ImportantHintDialog;
import cn.co.alridor.smartGLINKSHIJI.view.DestinationPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.MapFiltratePopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.MapInfoPopupWindow;
import cn.co.alridor.smartGLINKSHIJI.view.MapStationDetailPopupWindow;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 充电站地图Activity
 */

public class ChargingStationMapActivity extends BaseFormActivity implements BaiduMap.OnMapLoadedCallback {

  private TextureMapView mMapView;
  private BaiduMap mBaiduMap;
  /**
   * Camera state replayed by onMapLoaded and initMapLocation; within this class only addCityMaker
   * assigns it, with targetLatLng and the recorded zoom.
   */
  private MapStatus mMapStatus;
  /**
   * Last camera state reported to mapZoomChange; the filter confirm compares its zoom with
   * regionalAggregationLevel, and initMapData reuses its target and zoom when redrawing.
   */
  private MapStatus currentMapStatus;
  private UiSettings mUiSettings;
  private ImageView iv_back, iv_location, iv_recharge_record, iv_filtrate, iv_route_information, iv_search;
  private LocationClient mLocationClient;
  private List<TableBean.Table> tables;
  private MapFiltratePopupWindow mapFiltratePopupWindow;
  private MapInfoPopupWindow mapInfoPopupWindow;
  private MapStationDetailPopupWindow mapStationDetailPopupWindow;
  private DestinationPopupWindow destinationPopupWindow;
  /**
   * carLatLng is the car position converted from the server's coordinates in initMapData;
   * targetLatLng is the camera centre sent as CENTERLAT/CENTERLNG; currentLatLng is the centre of
   * the last load, so mapZoomChange can tell whether the camera really moved.
   */
  private LatLng carLatLng, targetLatLng, currentLatLng;
  private Overlay destinaOverlay;
  /**
   * Remaining range in meters, parsed from evTravelableDistance; while null the car circle gets a
   * zero radius and the range DISTANCE tag of the route request is sent empty.
   */
  private Double distance;
  /**
   * Both managers are rebuilt on each redraw: station items serve closer zooms, city items serve
   * zoom 13 and below, and mapZoomChange empties whichever does not apply to the current zoom.
   */
  private ClusterManager<StationClusterItem> mClusterManager;
  private ClusterManager<CityClusterItem> mCityClusterManager;
  private List<StationClusterItem> stationItems;
  private List<CityClusterItem> cityItems;
  /**
   * Station last tapped on the map; prepareNextFormParams sends its id to the next form, and it
   * stays set after the bubble closes.
   */
  private SearchStationData.Data.StationInfos stationInfo;
  /**
   * Address picked from the suggestion list; its key, city and district name the destination in
   * the popups and in navigation data.
   */
  private SuggestionResult.SuggestionInfo suggestionInfo;
  private TextView tv_scan_code, tv_ev_distance_ac;
  /**
   * Start-point name used in navigation data; it keeps its default until a reverse geocode of the
   * car position replaces it.
   */
  private String carAddress = "起点", carCity;
  private LatLng destinationLatLng;
  /**
   * setThroughPoint marks route mode once a driving search starts; isRegionalAggregation tracks
   * whether the city view is currently drawn; isFirstAggregation is set once the aggregation
   * request has been sent.
   */
  private boolean setThroughPoint = false, isRegionalAggregation = false, isFirstAggregation = false;
  private InfoWindow mInfoWindow;
  /**
   * Cached aggregation reply reused when zooming out again, so the server is asked again only
   * while this is still null.
   */
  private List<RegionalAggregationBean.Data.AggregationBean> aggregationList;
  /**
   * filtrateData is the JSON string from the filter popup, empty while no filter is set, and is
   * turned into XML tags for each station request.
   */
  private String filtrateData = "", evTravelableDistance;
  private PopupWindow stationDetailPopupWindow, searchPopupWindow, searchResultPopupWindow;
  private TranslateAnimation searchResultAnimation;
  /**
   * infoWindowShowing blocks station reloads while a station bubble is open; isSearch blocks them
   * while a searched destination is shown; isInitMap lets the first qualifying camera move after
   * start pass without a request.
   */
  private boolean infoWindowShowing = false, isSearch = false, isInitMap = true;
  private DrivingRouteLine drivingRouteLine;
  private SuggestionSearch mSuggestionSearch;
  private List<SuggestionResult.SuggestionInfo> suggestionInfoList;
  private GeoCoder mCoder;
  private RoutePlanSearch mSearch = null;
  private RecyclerView rv_search_list;
  private Marker stationMarker;
  private AddressSearchAdapter addressSearchAdapter;
  private View searchResultPopupView;
  private RelativeLayout rel_title_bar;
  /**
   * Read from formParams; when true and no filter is set, station requests add AC=1, and a
   * one-time notice follows the first station reply.
   */
  private boolean isPhevCar = false;
  private boolean isShowDialog = true;
  /**
   * Zoom levels: car and destination views use 14, and at 13 or below the map switches to city
   * aggregation, e.g. zoom 13.5 shows stations while 12.9 shows cities.
   */
  private static final float carLevel = 14f, destinationLevel = 14f, regionalAggregationLevel = 13f;
  /**
   * Marker titles that the marker click listeners use to tell the car and destination markers
   * apart from station markers.
   */
  private static final String carTag = "Car", destinationTag = "Destination";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Setup runs in dependency order: views first, then the map taken from the view, then location,
   * suggestion and geocoder clients, the popups, and finally the first station request with
   * isFirst set so the camera centres on the car.
   */
  @Override
  protected void resetControls() {
    super.resetControls();
    // isPhevCar must be read before initPopupWindow and initMapData, which both use it; missing
    // extras or formParams leave it false.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      Bundle formParams = bundle.getBundle("formParams");
      if (formParams != null) {
          isPhevCar = formParams.getBoolean("isPhevCar", false);
      }
    }
    initView();
    initMapControls();
    initMapLocation();
    initSuggestionSearch();
    initGeoCode();
    initPopupWindow();
    initMapData(true, false, false);
    //实例化RoutePlanSearch
    mSearch = RoutePlanSearch.newInstance();
    // The listener draws nothing itself; it hands the first route line to searchStationByPath,
    // which does the drawing once stations come back.
    mSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
  }

  /**
   * 初始化PopupWindow
   */
   private void initPopupWindow() {
    // On confirm the filter is stored and the reload path follows the mode: route mode re-queries
    // the saved route with isFirst false; otherwise a zoom of 13 or less takes the isFiltrate
    // reload, which moves the camera to zoom 14 around the current centre, e.g. a filter applied
    // at zoom 12 jumps to 14 so stations rather than cities appear.
    mapFiltratePopupWindow = new MapFiltratePopupWindow(this, new MapFiltratePopupWindow.PopupListener() {

      @Override
      public void back() {
        showMapButton();
      }

      @Override
      public void confirm(String filtrateData) {
        ChargingStationMapActivity.this.filtrateData = filtrateData;
        if (setThroughPoint) {//沿路筛选
          searchStationByPath(drivingRouteLine, false);
        } else {//地图筛选
          if (currentMapStatus != null && currentMapStatus.zoom <= regionalAggregationLevel) {//地图筛选时需的区域聚合
            initMapData(false, false, true);
          } else {
            initMapData(false, false, false);
          }
        }
        showMapButton();
      }
    }, isPhevCar);

    // Confirming the destination wipes every overlay and cluster item, enters route mode and
    // starts a driving search from the car to the destination; routePlanResultListener carries on
    // from the result.
    destinationPopupWindow = new DestinationPopupWindow(this, new DestinationPopupWindow.PopupListener() {

      @Override
      public void confirm() {
        //算路
        mBaiduMap.clear();
        if (mClusterManager != null) {
          mClusterManager.clearItems();
          // stationItems exists whenever mClusterManager does, because addChargingStationMaker
          // creates both together; the same holds for cityItems and mCityClusterManager.
          stationItems.clear();
        }
        if (mCityClusterManager != null) {
          mCityClusterManager.clearItems();
          cityItems.clear();
        }
        setThroughPoint = true;
        // 设置起终点信息，对于tranist search 来说，城市名无意义
        PlanNode stNode = PlanNode.withLocation(carLatLng);
        PlanNode enNode = PlanNode.withLocation(destinationLatLng);
        // Needs carLatLng from a station reply and destinationLatLng from a picked suggestion.
        mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
      }

      @Override
      public void dismiss() {
        // Clearing isSearch lets the next settled camera move reload stations again.
        isSearch = false;
        showMapButton();
      }
    });

    mapInfoPopupWindow = new MapInfoPopupWindow(this);

    mapStationDetailPopupWindow = new MapStationDetailPopupWindow(this, new MapStationDetailPopupWindow.PopupListener() {

      @Override
      public void addComment(SearchStationData.Data.StationInfos stationInfos) {
        // Closing the bubble and dropping infoWindowShowing first lets later camera moves reload
        // stations after returning to this screen.
        mBaiduMap.hideInfoWindow();
        infoWindowShowing = false;
        // The appraisal form receives the selected station's id through prepareNextFormParams,
        // with isAppraised false.
        FormItem formItem = new FormItem("charging_appraise");
        Bundle params = prepareNextFormParams(formItem);
        ActivityFactory.getInstance().gotoNextForm(ChargingStationMapActivity.this, params);
        // Page tracking runs only when AppMain.onOff equals "1"; every tracking call in this class
        // sits behind the same check.
        if(AppMain.onOff.equals("1")) {
          TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-tianjiapingjia")).title("chongdianzhanjiansuo-tianjiapingjia")
            .dimension(2, "chongdianzhanjiansuo-tianjiapingjia").with(getTracker());
        }
      }

      @Override
      public void toDetail(SearchStationData.Data.StationInfos stationInfos) {
        mBaiduMap.hideInfoWindow();
        infoWindowShowing = false;
        toChargingStationDetail(stationInfos);
        if(AppMain.onOff.equals("1")) {
          TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-chongdianzhanxiangqing")).title("chongdianzhanjiansuo-chongdianzhanxiangqing")
            .dimension(2, "chongdianzhanjiansuo-chongdianzhanxiangqing").with(getTracker());
        }
      }

      @Override
      public void dismiss() {
        mBaiduMap.hideInfoWindow();
        // Shows again the station marker that onClusterItemClick hid behind the bubble.
        stationMarker.setVisible(true);
      }
    });
  }

  //初始化布局
  private void initView() {
    // Every button registers the activity as its click listener, so taps are routed through
    // onClick.
    mMapView = findViewById(R.id.map_view);
    iv_back = findViewById(R.id.iv_back);
    iv_back.setOnClickListener(this);
    tv_ev_distance_ac = findViewById(R.id.tv_ev_distance_ac);
    iv_search = findViewById(R.id.iv_search);
    iv_search.setOnClickListener(this);
    rel_title_bar = findViewById(R.id.rel_title_bar);
    tv_scan_code = findViewById(R.id.tv_scan_code);
    tv_scan_code.setOnClickListener(this);
    iv_route_information = findViewById(R.id.iv_route_information);
    iv_route_information.setOnClickListener(this);
    iv_recharge_record = findViewById(R.id.iv_recharge_record);
    iv_recharge_record.setOnClickListener(this);
    iv_location = findViewById(R.id.iv_location);
    iv_location.setOnClickListener(this);
    iv_filtrate = findViewById(R.id.iv_filtrate);
    iv_filtrate.setOnClickListener(this);
  }

  //初始化地图控件
  private void initMapControls() {
    // Must run after initView, since the map object is taken from mMapView.
    mBaiduMap = mMapView.getMap();
    //地图初始化
    mBaiduMap.setMyLocationEnabled(true);
    mUiSettings = mBaiduMap.getUiSettings();
    //不显示指南针
    mUiSettings.setCompassEnabled(false);
    //显示比例尺
    mMapView.showScaleControl(true);
    //不显示缩放按钮
    mMapView.showZoomControls(false);
    //禁用地图俯视手势
    mUiSettings.setOverlookingGesturesEnabled(false);
    MapStatus.Builder builder = new MapStatus.Builder();
    //初始缩放等级，范围(3-19)
    builder.zoom(carLevel);
    //移动地图
    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    //地圖滑動事件
    mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

      @Override
      public void onTouch(MotionEvent motionEvent) {
        // Any touch drops the bubble flag, so the next settled camera move may reload stations
        // even if the bubble is still drawn.
        infoWindowShowing = false;
      }
    });
  }

  //初始化地图定位
  private void initMapLocation() {
    // Location updates are requested every 5000 ms in bd09ll coordinates with GPS on; an exception
    // anywhere in this block is only logged, and the listeners after the failing call are not
    // registered.
    try {
      mLocationClient = new LocationClient(this);
      LocationClientOption option = new LocationClientOption();
      option.setOpenGps(true);// 打开gps
      option.setNeedDeviceDirect(true);
      option.setCoorType("bd09ll"); // 设置坐标类型
      option.setScanSpan(5000);
      mLocationClient.setLocOption(option);
      mLocationClient.start();

      mBaiduMap.setOnMapLoadedCallback(this);
      mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
      // Only the finish event matters: each settled move goes to mapZoomChange.
      // addChargingStationMaker and addCityMaker later give this role to their cluster managers,
      // whose overrides call mapZoomChange as well.
      mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {}

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {}

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
          mapZoomChange(mapStatus);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {}
      });
    } catch (Exception e) {
      Log.e("LocationInit", "error");
    }

  }

  //  map zoom change
  private void mapZoomChange(MapStatus mapStatus) {
    // Called after every settled camera move; it records the camera and target, then does nothing
    // further while a route or a searched destination is shown.
    currentMapStatus = mapStatus;
    targetLatLng = mapStatus.target;
    if (!setThroughPoint && !isSearch) {
      if (mapStatus.zoom <= regionalAggregationLevel) {
        // The map is redrawn only when the zoom first crosses into aggregation, not on every move
        // inside it. The server is asked until a list is cached; later crossings redraw from the
        // cached aggregationList.
        if (!isRegionalAggregation) {
          isRegionalAggregation = true;
          mBaiduMap.clear();
          addCarMaker(carLatLng);
          if (!isFirstAggregation || aggregationList == null) {
            isFirstAggregation = true;
            getRegionalAggregation();
          } else {
            addCityMaker(aggregationList);
          }
        }
        // Station clusters are cleared on every settled move at aggregation zoom, so station
        // markers never mix with city markers.
        if (mClusterManager != null) {
          mClusterManager.clearItems();
          stationItems.clear();
        }
      } else {
        // Leaving aggregation only resets the flag, so the next crossing back to zoom 13 or below
        // redraws the cities.
        if (isRegionalAggregation) {
          isRegionalAggregation = false;
        }
        if (mCityClusterManager != null) {
          mCityClusterManager.clearItems();
          cityItems.clear();
        }
        // A reload needs no open bubble and a centre that differs from currentLatLng in latitude
        // or longitude; e.g. panning at zoom 15 reloads stations around the new targetLatLng,
        // while a move that ends at the loaded centre does nothing.
        if (!infoWindowShowing) {
          if (mapStatus.target != null && currentLatLng != null
            && (mapStatus.target.longitude != currentLatLng.longitude
            || mapStatus.target.latitude != currentLatLng.latitude)) {
            // The first qualifying move only clears isInitMap; moves after it send a station
            // request.
            if (!isInitMap) {
              initMapData(false, false, false);
            } else {
              isInitMap = false;
            }
          }
        }
      }
    }
  }

  //初始化反向地理编码
  private void initGeoCode() {
    // The geocoder's listener stores the car address and city that later name the navigation start
    // point.
    mCoder = GeoCoder.newInstance();
    mCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
  }

  //初始化地址联想
  private void initSuggestionSearch() {
    // The list starts empty and is replaced by each suggestion reply.
    mSuggestionSearch = SuggestionSearch.newInstance();
    mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);
    suggestionInfoList = new ArrayList<>();
  }

  /**
   * Replays mMapStatus once the map has finished loading.
   */
  @Override
  public void onMapLoaded() {
    //地图加载完成回调
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    // Taps closer together than Utils.isFastClick allows are ignored for every button handled
    // here.
    if (Utils.isFastClick()) {
      switch (view.getId()) {
        case R.id.iv_back:
          finish();
          break;
        case R.id.tv_scan_code:
          // Camera permission gates the scanner; without it a permission request is shown with the
          // text_permission_6 message, and a second fast-click check keeps one tap from opening
          // the scanner twice.
          if (PermissionHelp.checkPrivacyPermission(this,
            "CAMERA")) {//权限判断方法
            if (Utils.isFastClickTwo()) {
              FormItem formItem = new FormItem("qrcode_capture");
              Bundle params = prepareNextFormParams(formItem);
              ActivityFactory.getInstance().gotoNextForm(this, params);
            }
          } else {//没有权限申请的弹窗提示
            PermissionHelp.requestPrivacyPermission(this,
              "CAMERA", getResources().getString(R.string.text_permission_6), null);
          }
          if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-saomachongdian"))
              .title("chongdianzhanjiansuo-saomachongdian")
              .dimension(2, "chongdianzhanjiansuo-saomachongdian").with(getTracker());
          }
          break;
        case R.id.iv_location:
          //点击定位的时候需要清除周边信息
          if (mClusterManager != null) {
            mClusterManager.clearItems();
            stationItems.clear();
          }
          // Needs carLatLng from a station reply; the camera animates to the car at zoom 14, and
          // the settled move then goes through mapZoomChange.
          LatLng targetLatLng = new LatLng(carLatLng.latitude, carLatLng.longitude);
          MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
          //初始缩放等级，范围(3-19)
          mapStatusBuilder.zoom(carLevel).target(targetLatLng);
          MapStatus mapStatus = mapStatusBuilder.build();
          mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          break;
        case R.id.iv_search:
          showSearchPopupWindow("");
          hideMapButton();
          if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-sousuo"))
              .title("chongdianzhanjiansuo-sousuo")
              .dimension(2, "chongdianzhanjiansuo-sousuo").with(getTracker());
          }
          break;
        case R.id.iv_filtrate:
          // Operator tables are fetched once and cached; later taps open the filter popup at once,
          // while the first tap opens it only after getOperatorList gets a reply.
          if (tables != null) {
            hideMapButton();
            mapFiltratePopupWindow.showPopupWindow(tables);
          } else {
            getOperatorList();
          }
          if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-shaixuan"))
              .title("chongdianzhanjiansuo-shaixuan").dimension(2, "chongdianzhanjiansuo-shaixuan").with(getTracker());
          }
          break;
        case R.id.iv_route_information:
          mapInfoPopupWindow.showPopupWindow();
          if(AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-dituxinxi")).title("chongdianzhanjiansuo-dituxinxi")
              .dimension(2, "chongdianzhanjiansuo-dituxinxi").with(getTracker());
          }
          break;
        case R.id.iv_recharge_record:
          FormItem formItem = new FormItem("charging_record");
          gotoNextForm(formItem);
          if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/chongdianzhanjiansuo/chongdianzhanjiansuo-chongdianjilu"))
              .title("chongdianzhanjiansuo-chongdianjilu").dimension(2, "chongdianzhanjiansuo-chongdianjilu").with(getTracker());
          }
          break;
        default:
          break;
      }
    }
  }

  @Override
  protected Bundle prepareNextFormParams(FormItem formItem) {
    // The scanner form gets ScanType 1; every other form gets fromWhere "1", isAppraised false
    // and, once a station has been tapped, that station's id.
    Bundle params = super.prepareNextFormParams(formItem);
    if (formItem.getAction().equals("qrcode_capture")) {
      params.putInt("ScanType", 1);
    } else {
      params.putString("fromWhere", "1");
      if (stationInfo != null) {
        params.putString("stationId", stationInfo.getStationId());
      }
      params.putBoolean("isAppraised", false);
    }
    return params;
  }

  //获取充电站信息
  private void initMapData(final boolean isFirst, final boolean isSearch, final boolean isFiltrate) {
    // Sends one station query around targetLatLng and redraws in the reply handler: isFirst
    // centres on the car, isSearch adds the picked destination, isFiltrate recentres at zoom 14.
    // Storing isSearch in the field pauses mapZoomChange reloads while the destination is shown.
    this.isSearch = isSearch;
    // The handler runs on the main looper, so map and view calls inside it run on the UI thread;
    // its branches read the parameters captured at call time, not the fields.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message inputMessage) {
        if (inputMessage.what == AsyncTaskManager.TASK_OK) {//从服务器获取到数据后的处理
          // 后导处理返回信息
          String resultCode = ChargingPileConnector.getInstance().receiveChargingStationMap((String) inputMessage.obj);
          // Any code other than 0E8000 shows an error dialog whose confirm closes the activity,
          // and nothing is redrawn.
          if (!resultCode.equals("0E8000")) {
            DialogHint.showEConnectMessageDialog(ChargingStationMapActivity.this, new DialogHint.EConnectOnClickListener() {

              @Override
              public void onConfirm() {
                finish();
              }

              @Override
              public void onCancel() {}
            }, resultCode, "请求发送失败。请稍后重试。§确定");
            return;
          }
          // Forcing these paths to objects and stationInfos to a list keeps the JSON shape fixed
          // for Gson even when the XML holds a single stationInfos element.
          XmlToJson jsonUtil = new XmlToJson.Builder((String) inputMessage.obj)
            .forceClassForPath("/SPML/GETREMOTECONTROLINFO")
            .forceClassForPath("/SPML/e-ML/data")
            .forceClassForPath("/SPML/e-ML/PositionInfo")
            .forceList("/SPML/e-ML/data/stationInfos")
            .build();
          SearchStationData bean = null;
          EmlBean.SPMLBean.GETREMOTECONTROLINFOBean getremotecontrolinfoBean = null;
          // Any parse failure is swallowed and leaves the bean null, so only the PHEV notice step
          // below runs.
          try {
            EmlBean eml = new Gson().fromJson(jsonUtil.toJson().toString(), EmlBean.class);
            String json = new Gson().toJson(eml.getSPML().getEML());
            bean = new Gson().fromJson(json, SearchStationData.class);
            getremotecontrolinfoBean = eml.getSPML().getGETREMOTECONTROLINFO();
          } catch (Exception e) {
          }
          if (bean != null) {
            bean.setCode(resultCode);
            mBaiduMap.clear();
            // Stations are drawn only when the list exists and its first entry carries a latitude;
            // the map is cleared either way.
            if (bean.getData() != null && bean.getData().getStationInfos() != null && bean.getData().getStationInfos().get(0).getStationLat() != null) {
              addChargingStationMaker(bean.getData().getStationInfos());
            }
            // Without both PositionInfo and GETREMOTECONTROLINFO the handler returns before moving
            // the camera or showing the PHEV notice.
            if (bean.getPositionInfo() != null && getremotecontrolinfoBean != null) {
              LatLng latLng = MvUtils.getLatLonData(getremotecontrolinfoBean.getLAT(), getremotecontrolinfoBean.getLON());
              // When MvUtils cannot build a position from LAT and LON, a fixed fallback from
              // MyLocationBaidu is parsed and divided by 1E6 for each axis.
              if (latLng == null) {
                double lat = Double.parseDouble(MyLocationBaidu.getLocationValue("+00.00.00.00", "lat")) / 1E6;
                double lon = Double.parseDouble(MyLocationBaidu.getLocationValue("+00.00.00.00", "lon")) / 1E6;
                latLng = new LatLng(lat, lon);
              }
              SearchStationData.PositionInfo positionInfo = bean.getPositionInfo();
              //初始化标准经纬度
              CoordinateConverter converter = new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(latLng);
              // The car position is converted from COMMON coordinates to the map's system; the car
              // marker, range circle, route start and navigation start all use this converted
              // value.
              carLatLng = converter.convert();
              evTravelableDistance = positionInfo.getEvTravelableDistance();
              // A range string "150" gives distance 150000 m and the label "150公里"; an empty or
              // missing range leaves the previous distance and label untouched.
              if (evTravelableDistance != null && !"".equals(evTravelableDistance)) {
                distance = (Double.parseDouble(evTravelableDistance) * 1000);//米
                tv_ev_distance_ac.setText(evTravelableDistance + "公里");
              }
              //车辆位置图标
              addCarMaker(carLatLng);
              if (isFiltrate) {//地图筛选
                // Relies on currentMapStatus, which the filter confirm has already checked to
                // choose this branch.
                currentLatLng = currentMapStatus.target;
                MapStatus mapStatus = new MapStatus.Builder().target(currentMapStatus.target).zoom(destinationLevel).build();
                MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.setMapStatus(update);
              } else {//初始加载地图
                MapStatus mapStatus;
                if (isFirst) {//定位
                  currentLatLng = carLatLng;
                  mapStatus = new MapStatus.Builder().target(carLatLng).zoom(carLevel).build();
                } else {//地图操作
                  // Without a recorded camera the zoom falls back to 14; the built status sets
                  // only a zoom, no target.
                  float zoomLevel = destinationLevel;
                  if (currentMapStatus != null) {
                    currentLatLng = currentMapStatus.target;
                    zoomLevel = currentMapStatus.zoom;
                  }
                  mapStatus = new MapStatus.Builder().zoom(zoomLevel).build();
                }
                MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
                mBaiduMap.setMapStatus(update);
                if (isSearch) {//地址搜索
                  if (currentMapStatus != null) {
                    currentLatLng = currentMapStatus.target;
                  }
                  //添加终点位置图标
                  addDestinationMaker(destinationLatLng);
                  MapStatus newMapStatus = new MapStatus.Builder().target(destinationLatLng).zoom(destinationLevel).build();
                  mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(newMapStatus));
                  // Both popups read suggestionInfo, which addressSearchListener assigns right
                  // after sending this request and before its reply arrives.
                  showSearchResultPopupWindow(suggestionInfo.key);
                  destinationPopupWindow.showPopupWindow(suggestionInfo);
                }
              }
            } else {
              return;
            }
          }
          // The PHEV notice appears once per activity, after the first reply that reaches this
          // point.
          if (isPhevCar && isShowDialog) {
            new ImportantHintDialog(ChargingStationMapActivity.this).showDialog("-您的车辆只支持交流充电\n-前往充电站前，请先确认充电桩种类等详细信息§确定", 0);
            isShowDialog = false;
          }
        }
      }
    };
    // The body is FILE_NAME plus one DATA tag holding the centre, omitted before any camera move,
    // followed by either the filter tags or, for a PHEV car with no filter, AC=1; a set filter
    // replaces the AC tag entirely.
    String strSEQ = ChargingPileConnector.getInstance().addSEQ();
    String strREQBODY = ChargingPileConnector.getInstance().addTag("FILE_NAME", "MAP_USERREGISTER");
    String strCenter = "";
    if(targetLatLng != null) {
      strCenter += ChargingPileConnector.getInstance().addTag("CENTERLAT", targetLatLng.latitude + "");
      strCenter += ChargingPileConnector.getInstance().addTag("CENTERLNG", targetLatLng.longitude + "");
    }
    String searchParam = "";
    if(filtrateData != null && !filtrateData.equals("")) {
      searchParam = ChargingPileConnector.getXmlByMap(JSON.parseObject(filtrateData));
    }
    if(isPhevCar && searchParam.equals("")) {
      searchParam += ChargingPileConnector.getInstance().addTag("AC", "1");
    }
    strREQBODY += ChargingPileConnector.getInstance().addTag("DATA", strCenter + searchParam);
    AsyncTaskManager stationMapTask = new AsyncTaskManager(this, "E8055", handler, true);
    stationMapTask.execute(new String[]{strSEQ + strREQBODY});
  }

  //沿路筛选
  private void searchStationByPath(final DrivingRouteLine drivingRouteLine, final boolean isFirst) {
    // Asks for stations along the route between car and destination, then redraws car,
    // destination, stations and the route line. isFirst true comes from a fresh route and fits the
    // camera to it; false comes from a filter change.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message inputMessage) {
        // Popups close and map buttons return as soon as any reply arrives, including a failed
        // one.
        showMapButton();
        if (searchPopupWindow != null) {
          searchPopupWindow.dismiss();
        }
        if (searchResultPopupWindow != null) {
          searchResultPopupWindow.dismiss();
        }
        destinationPopupWindow.dismissPopupWindow();
        if (inputMessage.what == AsyncTaskManager.TASK_OK) {
          // 后导处理返回信息
          String resultCode = ChargingPileConnector.getInstance().receiveCommon((String) inputMessage.obj);
          // Unlike initMapData, a failing code here only shows a dialog and leaves the activity
          // open.
          if (!resultCode.equals("0E8000")) {
            DialogHint.showEConnectMessageDialog(ChargingStationMapActivity.this, new DialogHint.EConnectOnClickListener() {

              @Override
              public void onConfirm() {
              }

              @Override
              public void onCancel() {
              }
            }, resultCode, "请求发送失败。请稍后重试。§确定");
            return;
          }
          XmlToJson jsonUtil = new XmlToJson.Builder((String) inputMessage.obj)
            .forceClassForPath("/SPML/e-ML/data")
            .forceClassForPath("/SPML/e-ML/PositionInfo")
            .forceList("/SPML/e-ML/data/stationInfos")
            .build();
          SearchStationData bean = null;
          try {
            EmlBean eml = new Gson().fromJson(jsonUtil.toJson().toString(), EmlBean.class);
            String json = new Gson().toJson(eml.getSPML().getEML());
            bean = new Gson().fromJson(json, SearchStationData.class);
          } catch (Exception e) {
          }
          if (bean != null) {
            bean.setCode(resultCode);
            mBaiduMap.clear();
            //车辆位置图标
            addCarMaker(carLatLng);
            //添加终点位置图标
            addDestinationMaker(destinationLatLng);
            try {
              // Stations are added when there are two or more, or when the single entry passes
              // ChargingPileConnector.isNotNullObject; that check can throw
              // IllegalAccessException, which is caught and printed.
              if (bean.getData() != null) {
                if (bean.getData().getStationInfos() != null) {
                  if (bean.getData().getStationInfos().size() > 0) {
                    if (bean.getData().getStationInfos().size() == 1) {
                      if (ChargingPileConnector.isNotNullObject(bean.getData().getStationInfos().get(0))) {
                        addChargingStationMaker(bean.getData().getStationInfos());
                      }
                    } else {
                      addChargingStationMaker(bean.getData().getStationInfos());
                    }
                  }
                }
              }
            } catch (IllegalAccessException e) {
              e.printStackTrace();
            }
            // The route line goes on after the markers, on the same freshly cleared map.
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            overlay.setData(drivingRouteLine);
            overlay.addToMap();
            if (!isFirst && currentMapStatus != null) {
              MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
              MapStatus mapStatus = mapStatusBuilder.build();
              mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            } else {
              // For a fresh route the view fits the route, then recentres on the midpoint of car
              // and destination; e.g. car (30, 120) and destination (32, 122) give centre (31,
              // 121).
              overlay.zoomToSpan();
              double lat = (carLatLng.latitude + destinationLatLng.latitude) / 2;
              double lon = (carLatLng.longitude + destinationLatLng.longitude) / 2;
              LatLng center = new LatLng(lat, lon);
              MapStatus newMapStatus = new MapStatus.Builder().target(center).build();
              MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(newMapStatus);
              mBaiduMap.setMapStatus(update);
            }
          }
        }
      }
    };
    //新建折线的点坐标集合
    String strLine = "";
    // This local distance is the route length in meters and shadows the range field used further
    // down.
    double distance = 0;
    // Each step contributes its first waypoint, converted to map coordinates and appended as
    // "lng,lat;", so two steps give "lngA,latA;lngB,latB;" with a trailing semicolon.
    for (DrivingRouteLine.DrivingStep step : drivingRouteLine.getAllStep()) {
      LatLng startPoint = step.getWayPoints().get(0);
      CoordinateConverter converter = new CoordinateConverter()
        .from(CoordinateConverter.CoordType.COMMON)
        .coord(startPoint);
      startPoint = converter.convert();
      strLine += startPoint.longitude + "," + startPoint.latitude + ";";
      distance += step.getDistance();
    }
    String strSEQ = ChargingPileConnector.getInstance().addSEQ();
    // The body opens with the car and destination coordinates, so both must be set before this
    // runs.
    String strREQBODY = ChargingPileConnector.getInstance().addTag("ORIGINLAT", carLatLng.latitude + "");
    strREQBODY += ChargingPileConnector.getInstance().addTag("ORIGINLNG", carLatLng.longitude + "");
    strREQBODY += ChargingPileConnector.getInstance().addTag("DESTINATIONLAT", destinationLatLng.latitude + "");
    strREQBODY += ChargingPileConnector.getInstance().addTag("DESTINATIONLNG", destinationLatLng.longitude + "");
    // This DISTANCE is the car's range in km. The DISTANCE inside POLYLINES is the route length in
    // km, e.g. steps of 1200 m and 3400 m give 4.6. An unknown range is sent empty.
    strREQBODY += ChargingPileConnector.getInstance().addTag("DISTANCE", this.distance != null ? (this.distance / 1000) + "" : "");
    strREQBODY += ChargingPileConnector.getInstance().addTag("DISTANCERATIO", "0.8");
    String polylines = ChargingPileConnector.getInstance().addTag("DISTANCE", (distance / 1000) + "");
    // Inside POLYLINES, LINE comes first and the route DISTANCE follows it.
    polylines = ChargingPileConnector.getInstance().addTag("LINE", strLine) + polylines;
    strREQBODY += ChargingPileConnector.getInstance().addTag("POLYLINES", polylines);
    String searchParam = "";
    if(filtrateData != null && !filtrateData.equals("")) {
      searchParam = ChargingPileConnector.getXmlByMap(JSON.parseObject(filtrateData));
    }
    if(isPhevCar && searchParam.equals("")) {
      searchParam += ChargingPileConnector.getInstance().addTag("AC", "1");
    }
    // Here the whole body, filter tags included, is wrapped in a single DATA tag.
    strREQBODY = ChargingPileConnector.getInstance().addTag("DATA", strREQBODY + searchParam);
    AsyncTaskManager stationMapTask = new AsyncTaskManager(this, "E8027", handler, true);
    stationMapTask.execute(new String[]{strSEQ + strREQBODY});
  }

  /**
   * Only driving results are handled; this class requests no other route mode.
   */
  OnGetRoutePlanResultListener routePlanResultListener = new OnGetRoutePlanResultListener() {

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {}

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {}

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {}

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
      DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
      // A null or empty result does nothing; otherwise the first route line is kept in
      // drivingRouteLine so a later filter change can query the same route.
      if (drivingRouteResult != null && drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
        drivingRouteLine = drivingRouteResult.getRouteLines().get(0);
        double distance = 0;
        for (DrivingRouteLine.DrivingStep step : drivingRouteLine.getAllStep()) {
          distance += step.getDistance();
        }
        // Both sides are in meters. A route longer than the range only shows the notice; stations
        // along the route are searched anyway. Without a known range the notice is skipped.
        if (evTravelableDistance != null && !"".equals(evTravelableDistance)
          && distance > Double.parseDouble(evTravelableDistance) * 1000) {
          //平台Code：0E8037
          DialogHint.showEConnectMessageDialog(ChargingStationMapActivity.this, new DialogHint.EConnectOnClickListener() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
          }, "0E8037", "目的地已超出剩余电量可行驶距离。已为您推荐行驶路线附近的充电站。§确定");
        }
        // isFirst true makes the reply fit the camera to the new route.
        searchStationByPath(drivingRouteLine, true);
      }
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {}

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {}
  };

  //获取区域聚合
  private void getRegionalAggregation() {
    // Fetches city-level station counts with a body holding only the sequence tag, caches them in
    // aggregationList and draws them through addCityMaker. A failed code or parse leaves the cache
    // null, so the next zoom-out crossing asks again.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message inputMessage) {
        if (inputMessage.what == AsyncTaskManager.TASK_OK) {//从服务器获取到数据后的处理
          // 后导处理返回信息
          String resultCode = ChargingPileConnector.getInstance().receiveCommon((String) inputMessage.obj);
          if (!resultCode.equals("0E8000")) {
            DialogHint.showEConnectMessageDialog(ChargingStationMapActivity.this, new DialogHint.EConnectOnClickListener() {

              @Override
              public void onConfirm() {
              }

              @Override
              public void onCancel() {
              }
            }, resultCode, "请求发送失败。请稍后重试。§确定");
            return;
          }
          // aggregationList is forced to a list so a reply with one region still parses as a list.
          XmlToJson jsonUtil = new XmlToJson.Builder((String) inputMessage.obj)
            .forceClassForPath("/SPML/e-ML/data")
            .forceList("/SPML/e-ML/data/aggregationList")
            .build();
          RegionalAggregationBean bean = null;
          try {
            EmlBean eml = new Gson().fromJson(jsonUtil.toJson().toString(), EmlBean.class);
            String json = new Gson().toJson(eml.getSPML().getEML());
            bean = new Gson().fromJson(json, RegionalAggregationBean.class);
          } catch (Exception e) {
          }
          if (bean != null && bean.getData() != null && bean.getData().getAggregationList() != null) {
            bean.setCode(resultCode);
            aggregationList = bean.getData().getAggregationList();
            addCityMaker(aggregationList);
          }
        }
      }
    };
    String strSEQ = ChargingPileConnector.getInstance().addSEQ();
    AsyncTaskManager stationQueryTask = new AsyncTaskManager(this, "E8031", handler, true);
    stationQueryTask.execute(new String[]{strSEQ});
  }

  //获取运营商列表
  private void getOperatorList() {
    // Fetches operator tables for the filter popup and opens it on success; a blank e-ML part
    // opens the popup with an empty cached list, so later taps do not ask again.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message inputMessage) {
        if (inputMessage.what == AsyncTaskManager.TASK_OK) {//从服务器获取到数据后的处理
          // 后导处理返回信息
          String resultCode = ChargingPileConnector.getInstance().receiveCommon((String) inputMessage.obj);
          if (!resultCode.equals("0E8000")) {
            DialogHint.showEConnectMessageDialog(ChargingStationMapActivity.this, new DialogHint.EConnectOnClickListener() {

              @Override
              public void onConfirm() {
              }

              @Override
              public void onCancel() {
              }
            }, resultCode, "请求发送失败。请稍后重试。§确定");
            return;
          }
          XmlToJson jsonUtil = new XmlToJson.Builder((String) inputMessage.obj)
            .forceList("/SPML/e-ML/Table")
            .build();
          TableBean bean = null;
          EmlBean eml = null;
          try {
            eml = new Gson().fromJson(jsonUtil.toJson().toString(), EmlBean.class);
          } catch (Exception e) {
          }
          if (eml != null && !eml.getSPML().getEML().equals("")) {
            try {
              String json = new Gson().toJson(eml.getSPML().getEML());
              bean = new Gson().fromJson(json, TableBean.class);
            } catch (Exception e) {
            }
            // If a non-blank reply fails to parse, tables stays null and the popup does not open,
            // so the next filter tap retries.
            if (null != bean && bean.getTable() != null) {
              tables = bean.getTable();
              hideMapButton();
              mapFiltratePopupWindow.showPopupWindow(tables);
            }
          } else {
            tables = new ArrayList<>();
            hideMapButton();
            mapFiltratePopupWindow.showPopupWindow(tables);
          }
        }
      }
    };
    String strSEQ = ChargingPileConnector.getInstance().addSEQ();
    AsyncTaskManager stationQueryTask = new AsyncTaskManager(this, "E8038", handler, true);
    stationQueryTask.execute(new String[]{strSEQ});
  }

  //添加当前车辆位置图标
  private void addCarMaker(LatLng latLng) {
    // Draws the car marker under carTag with a circle whose radius is the range in meters. It also
    // starts reverse geocoding, whose result names the start point for navigation. A null distance
    // gives a zero radius.
    if (latLng != null) {
      // 反Geo搜索
      mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
      BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_location_car);
      MarkerOptions carOptions = new MarkerOptions()
        .title(carTag)
        .perspective(true)
        .position(latLng)
        .icon(bitmap);
      mBaiduMap.addOverlay(carOptions);
      // Fill 0x1A465A9A has alpha 0x1A, 26 of 255, about 10% opacity, so the range circle tints
      // the area without hiding it.
      CircleOptions circleOptions_ac_default = new CircleOptions()
        .center(latLng)
        .radius(distance != null ? distance.intValue() : 0)
        .fillColor(0x1A465A9A);
      mBaiduMap.addOverlay(circleOptions_ac_default);
    }
  }

  //添加搜索终点位置图标
  private void addDestinationMaker(LatLng latLng) {
    // Keeps a single destination marker: the previous overlay is removed before the new one is
    // stored. A null position changes nothing.
    if (latLng != null) {
      if (destinaOverlay != null) {
        destinaOverlay.remove();
      }
      BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.img_destination);
      MarkerOptions destinationOptions = new MarkerOptions()
        .title(destinationTag)
        .perspective(true)
        .position(latLng)
        .icon(bitmap);
      destinaOverlay = mBaiduMap.addOverlay(destinationOptions);
    }
  }

  //添加充电站位置图标
  private void addChargingStationMaker(List<SearchStationData.Data.StationInfos> stationInfos) {
    // 聚合管理
    mClusterManager = new ClusterManager<StationClusterItem>(this, mBaiduMap) {

      // Each call builds a fresh manager over the given stations, replacing the previous one; the
      // override sends settled camera moves back to mapZoomChange, because this manager becomes
      // the map's status listener below.
      @Override
      public void onMapStatusChangeFinish(MapStatus mapStatus) {
        mapZoomChange(mapStatus);
      }
    };
    // stationItems is rebuilt with one item per station, in reply order.
    stationItems = new ArrayList<>();
    for (int i = 0; i < stationInfos.size(); i++) {
      SearchStationData.Data.StationInfos stationInfo = stationInfos.get(i);
      stationItems.add(new StationClusterItem(stationInfo));
    }
    // 添加到聚合管理类中
    mClusterManager.addItems(stationItems);
    mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

      @Override
      public void onMapClick(LatLng latLng) {

      }

      @Override
      public void onMapPoiClick(MapPoi mapPoi) {

      }
    });
    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();
        if (title != null) {
          if (title.equals(carTag)) {
            LatLng latLng = marker.getPosition();
            LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
            MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
            MapStatus mapStatus = mapStatusBuilder.target(targetLatLng).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          } else if (title.equals(destinationTag)) {
            hideMapButton();
            showSearchResultPopupWindow(suggestionInfo.key);
            destinationPopupWindow.showPopupWindow(suggestionInfo);
            LatLng latLng = marker.getPosition();
            LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
            MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
            MapStatus mapStatus = mapStatusBuilder.target(targetLatLng).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          }
        }
        return false;
      }
    });
    // From here the cluster manager receives camera and marker events and dispatches them as
    // cluster and item clicks.
    mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
    mBaiduMap.setOnMarkerClickListener(mClusterManager);
    mClusterManager.setOnClusterClickListener(
      new ClusterManager.OnClusterClickListener<StationClusterItem>() {
        @Override
        public boolean onClusterClick(Cluster<StationClusterItem> cluster) {
          // Tapping a cluster zooms one level in around it, e.g. 14 to 15, so repeated taps split
          // it into single stations.
          LatLng latLng = cluster.getPosition();
          LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
          MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
          MapStatus mapStatus = mapStatusBuilder.zoom(mBaiduMap.getMapStatus().zoom + 1).target(targetLatLng).build();
          mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          return true;
        }
      });
    mClusterManager.setOnClusterItemClickListener(
      new ClusterManager.OnClusterItemClickListener<StationClusterItem>() {
        @Override
        public boolean onClusterItemClick(StationClusterItem stationClusterItem, Marker marker) {
          // Tapping a station closes the search and destination popups, remembers the station,
          // swaps its marker for a bubble 40 px higher, centres on it and opens the detail popup.
          showMapButton();
          if (destinationPopupWindow != null) {
            destinationPopupWindow.dismissPopupWindow();
          }
          if (searchPopupWindow != null) {
            searchPopupWindow.dismiss();
          }
          if (searchResultPopupWindow != null) {
            searchResultPopupWindow.dismiss();
          }
          stationInfo = stationClusterItem.getStationInfo();
          BitmapDescriptor bitmapDescriptor = null;
          // The bubble is green only when ScanAndCharge and IsValidate both equal "1"; a missing
          // flag or any other value gives yellow, matching StationClusterItem.getBitmapDescriptor.
          if (stationInfo.getScanAndCharge() != null && stationInfo.getIsValidate() != null) {
            if (stationInfo.getScanAndCharge().equals("1") && stationInfo.getIsValidate().equals("1")) {
              bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_green_pop);
            } else {
              bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_yellow_pop);
            }
          } else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_yellow_pop);
          }
          // infowindow点击事件
          InfoWindow.OnInfoWindowClickListener listener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {

            }
          };
          //创建InfoWindow , 传入图标， 地理坐标， y 轴偏移量
          stationMarker = marker;
          mInfoWindow = new InfoWindow(bitmapDescriptor, stationClusterItem.getPosition(), 40, listener);
          // The hidden marker is shown again by the detail popup's dismiss.
          marker.setVisible(false);
          //显示InfoWindow
          mBaiduMap.showInfoWindow(mInfoWindow);
          // With this flag set, mapZoomChange skips reloads, so the centring animation below keeps
          // the current stations on screen.
          infoWindowShowing = true;
          LatLng latLng = stationClusterItem.getPosition();
          LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
          MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
          MapStatus mapStatus = mapStatusBuilder.target(targetLatLng).build();
          mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          mapStationDetailPopupWindow.showPopupWindow(stationClusterItem.getStationInfo());
          return false;
        }
      });
  }

  //添加城市聚合图标
  private void addCityMaker(List<RegionalAggregationBean.Data.AggregationBean> aggregationList) {
    // 聚合管理
    mCityClusterManager = new ClusterManager<CityClusterItem>(this, mBaiduMap) {

      // Same pattern as the station markers, over aggregation rows: a fresh manager replaces the
      // previous one and forwards settled camera moves to mapZoomChange.
      @Override
      public void onMapStatusChangeFinish(MapStatus mapStatus) {
        mapZoomChange(mapStatus);
      }
    };
    cityItems = new ArrayList<>();
    for (int i = 0; i < aggregationList.size(); i++) {
      RegionalAggregationBean.Data.AggregationBean stationInfo = aggregationList.get(i);
      // 添加到聚合管理类中
      cityItems.add(new CityClusterItem(stationInfo));
      Integer.parseInt(stationInfo.getStationCount());
    }
    mCityClusterManager.addItems(cityItems);
    mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

      @Override
      public void onMapClick(LatLng latLng) {
      }

      @Override
      public void onMapPoiClick(MapPoi mapPoi) {
      }
    });
    mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
      @Override
      public boolean onMarkerClick(Marker marker) {
        String title = marker.getTitle();
        if (title != null) {
          if (title.equals(carTag)) {
            LatLng latLng = marker.getPosition();
            LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
            MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
            MapStatus mapStatus = mapStatusBuilder.target(targetLatLng).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          } else if (title.equals(destinationTag)) {
            hideMapButton();
            showSearchResultPopupWindow(suggestionInfo.key);
            destinationPopupWindow.showPopupWindow(suggestionInfo);
            LatLng latLng = marker.getPosition();
            LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
            MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
            MapStatus mapStatus = mapStatusBuilder.target(targetLatLng).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          }
        }
        return false;
      }
    });
    mBaiduMap.setOnMapStatusChangeListener(mCityClusterManager);
    mBaiduMap.setOnMarkerClickListener(mCityClusterManager);
    mCityClusterManager.setOnClusterClickListener(
      new ClusterManager.OnClusterClickListener<CityClusterItem>() {
        @Override
        public boolean onClusterClick(Cluster<CityClusterItem> cluster) {
          LatLng latLng = cluster.getPosition();
          LatLng targetLatLng = new LatLng(latLng.latitude, latLng.longitude);
          MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
          // Tapping a region cluster zooms one level in; crossing above zoom 13 switches back to
          // station mode.
          MapStatus mapStatus = mapStatusBuilder.zoom(mBaiduMap.getMapStatus().zoom + 1).target(targetLatLng).build();
          mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
          return true;
        }
      });
    // With a recorded camera, the view animates to targetLatLng at the recorded zoom, and the same
    // status is stored in mMapStatus for onMapLoaded.
    if (currentMapStatus != null) {
      MapStatus newMapStatus = new MapStatus.Builder().target(targetLatLng).zoom(currentMapStatus.zoom).build();
      mMapStatus = newMapStatus;
      mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(newMapStatus));
    }
  }

  /**
   * Hue is ratio squared times 220: 300 minus min(10, 300) is 290, ratio 290/300 ≈ 0.967, hue ≈
   * 205.6, with saturation 1 and value 0.6.
   */
  private int getColor() {
    int highest = 300;
    highest -= Math.min(10, highest);
    float ratio = (float) highest / (float) 300;
    return Color.HSVToColor(new float[]{
      ratio * ratio * 220, 1, 0.6f
    });
  }

  /**
   * Padding is 12 dp in pixels, e.g. 24 px at density 2.0; CityClusterItem uses this view as the
   * IconGenerator content.
   */
  private SquareTextView makeSquareTextView(Context context) {
    SquareTextView squareTextView = new SquareTextView(context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    squareTextView.setLayoutParams(layoutParams);
    squareTextView.setId(R.id.text);
    int twelveDpi = (int) (12 * getResources().getDisplayMetrics().density);
    squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi);
    return squareTextView;
  }

  /**
   * Two ovals: a semi-transparent white outline underneath and the coloured circle inset 3 dp on
   * every side, e.g. 9 px at density 3.0, which leaves a white ring.
   */
  private LayerDrawable makeClusterBackground() {
    ShapeDrawable mColoredCircleBackground = new ShapeDrawable(new OvalShape());
    mColoredCircleBackground.getPaint().setColor(getColor());
    ShapeDrawable outline = new ShapeDrawable(new OvalShape());
    outline.getPaint().setColor(0x80ffffff); // Semi-transparent white.
    LayerDrawable background = new LayerDrawable(
      new Drawable[]{outline, mColoredCircleBackground});
    int strokeWidth = (int) (3 * getResources().getDisplayMetrics().density);
    background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
    return background;
  }

  /**
   * Returns the number as plain text, e.g. 1 gives "1".
   */
  protected String getClusterText(int bucket) {
    return String.valueOf(bucket);
  }

  /**
   * Wraps one station reply row for ClusterManager; position and icon are recomputed from the row
   * on each call.
   */
  public class StationClusterItem implements ClusterItem {
    SearchStationData.Data.StationInfos stationInfo;

    public StationClusterItem(SearchStationData.Data.StationInfos stationInfo) {
      this.stationInfo = stationInfo;
    }

    public SearchStationData.Data.StationInfos getStationInfo() {
      return stationInfo;
    }

    @Override
    public LatLng getPosition() {
      // Lat and lng strings are parsed and converted from COMMON to map coordinates; a null or
      // non-numeric value makes Double.parseDouble throw.
      LatLng stationLatLng = new LatLng(Double.parseDouble(stationInfo.getStationLat()), Double.parseDouble(stationInfo.getStationLng()));
      CoordinateConverter converter = new CoordinateConverter()
        .from(CoordinateConverter.CoordType.COMMON)
        .coord(stationLatLng);
      return converter.convert();
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
      // Green icon only when both flags are "1"; null flags or other values fall back to yellow.
      if (stationInfo.getScanAndCharge() != null && stationInfo.getIsValidate() != null) {
        if (stationInfo.getScanAndCharge().equals("1") && stationInfo.getIsValidate().equals("1")) {
          return BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_green);
        } else {
          return BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_yellow);
        }
      }
      return BitmapDescriptorFactory.fromResource(R.drawable.img_charstat_yellow);
    }

    @Override
    public int getCount() {
      // Stations report a count of 0, while CityClusterItem reports the server's station count.
      return 0;
    }
  }

  /**
   * Wraps one aggregation row: a region centre together with its station count.
   */
  public class CityClusterItem implements ClusterItem {
    RegionalAggregationBean.Data.AggregationBean stationInfo;

    public CityClusterItem(RegionalAggregationBean.Data.AggregationBean stationInfo) {
      this.stationInfo = stationInfo;
    }

    public RegionalAggregationBean.Data.AggregationBean getStationInfo() {
      return stationInfo;
    }

    @Override
    public LatLng getPosition() {
      LatLng stationLatLng = new LatLng(Double.parseDouble(stationInfo.getLatitude()), Double.parseDouble(stationInfo.getLongitude()));
      CoordinateConverter converter = new CoordinateConverter()
        .from(CoordinateConverter.CoordType.COMMON)
        .coord(stationLatLng);
      return converter.convert();
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
      // Builds a round labelled icon from makeSquareTextView and makeClusterBackground, with
      // getClusterText(1), i.e. "1", as the label.
      IconGenerator clusterIconGenerator = new IconGenerator(ChargingStationMapActivity.this);
      clusterIconGenerator.setContentView(makeSquareTextView(ChargingStationMapActivity.this));
      clusterIconGenerator.setTextAppearance(R.style.ClusterIcon_TextAppearance);
      clusterIconGenerator.setBackground(makeClusterBackground());
      return BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(getClusterText(1)));
    }

    @Override
    public int getCount() {
      // Parses StationCount as an int, so a non-numeric count throws NumberFormatException.
      return Integer.parseInt(stationInfo.getStationCount());
    }
  }

  // 充电站详情页面
  private void toChargingStationDetail(SearchStationData.Data.StationInfos stationInfos) {
    // Builds navigation data for the station detail form. In route mode with a destination, the
    // station becomes a via point between car and destination; otherwise the station itself is the
    // destination and the car the start.
    FormItem formItem = new FormItem("charging_station_detail");
    NavigationBean navigationBean = new NavigationBean();
    if (destinationLatLng != null && setThroughPoint) {
      navigationBean.setHaveThroughPoint(true);
      navigationBean.setStartPointLatitude(carLatLng.latitude + "");
      navigationBean.setStartPointLongitude(carLatLng.longitude + "");
      navigationBean.setStartPointName(carAddress);
      navigationBean.setStartPointAddress(carAddress);
      navigationBean.setThroughPointName(stationInfos.getStationName());
      navigationBean.setThroughPointAddress(stationInfos.getAddress());
      navigationBean.setDestinationPointLatitude(destinationLatLng.latitude + "");
      navigationBean.setDestinationPointLongitude(destinationLatLng.longitude + "");
      navigationBean.setDestinationPointName(suggestionInfo.key);
      // The address is the city followed by the district, or the city alone when the district is
      // null.
      navigationBean.setDestinationPointAddress(suggestionInfo.city + (suggestionInfo.district != null ? suggestionInfo.district : ""));
      navigationBean.setDestinationPointCity(suggestionInfo.city);
      navigationBean.setDestinationPointDistrict(suggestionInfo.district);
      navigationBean.setDestinationPointStreet("");
      LatLng stationLatLng = new LatLng(Double.parseDouble(stationInfos.getStationLat()), Double.parseDouble(stationInfos.getStationLng()));
      CoordinateConverter converter = new CoordinateConverter()
        .from(CoordinateConverter.CoordType.COMMON)
        .coord(stationLatLng);
      // Station coordinates go through the same COMMON conversion as the markers, so the via point
      // matches the drawn position.
      stationLatLng = converter.convert();
      List<NavigationBean.ViaPoints> viaPointsList = new ArrayList<>();
      NavigationBean.ViaPoints viaPoints = new NavigationBean.ViaPoints();
      viaPoints.setName(stationInfos.getStationName());
      viaPoints.setLat(stationLatLng.latitude + "");
      viaPoints.setLng(stationLatLng.longitude + "");
      viaPointsList.add(viaPoints);
      navigationBean.setViaPoints(viaPointsList);
    } else {
      navigationBean.setHaveThroughPoint(false);
      navigationBean.setStartPointLatitude(carLatLng.latitude + "");
      navigationBean.setStartPointLongitude(carLatLng.longitude + "");
      navigationBean.setStartPointName(carAddress);
      navigationBean.setStartPointAddress(carAddress);
      LatLng stationLatLng = new LatLng(Double.parseDouble(stationInfos.getStationLat()), Double.parseDouble(stationInfos.getStationLng()));
      CoordinateConverter converter = new CoordinateConverter()
        .from(CoordinateConverter.CoordType.COMMON)
        .coord(stationLatLng);
      stationLatLng = converter.convert();
      navigationBean.setDestinationPointLatitude(stationLatLng.latitude + "");
      navigationBean.setDestinationPointLongitude(stationLatLng.longitude + "");
      navigationBean.setDestinationPointName(stationInfos.getStationName());
      navigationBean.setDestinationPointAddress(stationInfos.getAddress());
    }
    Bundle nextParams = prepareNextFormParams(formItem, navigationBean, stationInfos);
    ActivityFactory.getInstance().gotoNextForm(this, nextParams, true);
  }

  protected Bundle prepareNextFormParams(FormItem formItem, NavigationBean navigationBean,
                                         SearchStationData.Data.StationInfos stationInfos) {
    // Adds the NavigationBean and the station row as serializable extras on top of the base form
    // params.
    Bundle params = super.prepareNextFormParams(formItem);
    params.putSerializable("navigation_info", navigationBean);
    params.putSerializable("stationInfo", stationInfos);
    return params;
  }

  //展示搜索结果弹框
  private void showSearchResultPopupWindow(String address) {
    // Requires searchPopupWindow, which showSearchPopupWindow creates earlier; a new result bar is
    // inflated on each call.
    searchPopupWindow.dismiss();
    searchResultPopupView = View.inflate(ChargingStationMapActivity.this, R.layout.popup_search_result, null);
    searchResultPopupWindow = new PopupWindow(searchResultPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    searchResultPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
      }
    });
    TextView tv_address = searchResultPopupView.findViewById(R.id.tv_address);
    tv_address.setText(address);
    // Tapping the address closes this bar and the destination popup, then reopens search prefilled
    // with that text.
    tv_address.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (searchResultPopupWindow != null) {
          searchResultPopupWindow.dismiss();
        }
        destinationPopupWindow.dismissPopupWindow();
        showSearchPopupWindow(tv_address.getText().toString());
      }
    });
    // Back closes the bar and the destination popup and brings the map buttons back.
    searchResultPopupView.findViewById(R.id.rel_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showMapButton();
        if (searchResultPopupWindow != null) {
          searchResultPopupWindow.dismiss();
        }
        destinationPopupWindow.dismissPopupWindow();
      }
    });
    searchResultPopupView.findViewById(R.id.rel_delete).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tv_address.setText("");
      }
    });
    searchResultPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    // Slides in from one parent height above to its final place over 200 ms with acceleration.
    searchResultAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
      Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    searchResultAnimation.setInterpolator(new AccelerateInterpolator());
    searchResultAnimation.setDuration(200);
    if (searchResultPopupWindow.isShowing()) {
      searchResultPopupWindow.dismiss();
    }
    // The scan-code view supplies only the window to attach to; gravity places the bar at the top
    // centre.
    searchResultPopupWindow.showAtLocation((View) findViewById(R.id.tv_scan_code), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    searchResultPopupView.startAnimation(searchResultAnimation);
  }

  //展示搜索框弹框
  private void showSearchPopupWindow(String address) {
    // A new search popup is inflated on each call, prefilled with address and the cursor placed at
    // its end.
    View popupView = View.inflate(ChargingStationMapActivity.this, R.layout.popup_search, null);
    searchPopupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    // Dismissing clears the suggestion list, so a reopened popup starts empty until the next
    // reply.
    searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        if (suggestionInfoList != null) {
          suggestionInfoList.clear();
        }
      }
    });
    popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        searchPopupWindow.dismiss();
        showMapButton();
      }
    });
    EditText et_search = popupView.findViewById(R.id.et_search);
    et_search.setText(address);
    et_search.setSelection(address.length());
    et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action sends a request; typing alone sends nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
            .city("北京")
            .citylimit(false) //表示索引范围限定在是否在city参数传进的城市范围内 false表示范围自动扩大到能索引到结果为止
            .keyword(et_search.getText().toString()));
          return true;
        }
        return false;
      }
    });
    rv_search_list = popupView.findViewById(R.id.rv_search_list);
    //创建一个线性布局管理器
    LinearLayoutManager layoutManager = new LinearLayoutManager(ChargingStationMapActivity.this);
    //给RecyclerView设置布局管理器
    rv_search_list.setLayoutManager(layoutManager);
    addressSearchAdapter = new AddressSearchAdapter(ChargingStationMapActivity.this, suggestionInfoList, addressSearchListener);
    rv_search_list.setAdapter(addressSearchAdapter);
    et_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Erasing all text hides the list and empties it.
        if (charSequence.toString().length() == 0) {
          if (suggestionInfoList != null) {
            rv_search_list.setVisibility(View.GONE);
            suggestionInfoList.clear();
            addressSearchAdapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    searchPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    // Focusable lets the EditText take keyboard input; touches outside do not close the popup.
    searchPopupWindow.setFocusable(true);
    searchPopupWindow.setOutsideTouchable(false);
    TranslateAnimation searchAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
      Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    searchAnimation.setInterpolator(new AccelerateInterpolator());
    searchAnimation.setDuration(200);
    if (searchPopupWindow.isShowing()) {
      searchPopupWindow.dismiss();
    }
    searchPopupWindow.showAtLocation((View) findViewById(R.id.tv_scan_code), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    popupView.startAnimation(searchAnimation);
    //延时展示键盘
    Timer timer = new Timer();
    // After 200 ms, matching the slide-in, the buttons are hidden through a post to the UI thread
    // and the keyboard is shown via showKeyboard, since TimerTask runs on the timer's own thread.
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        rel_title_bar.post(new Runnable() {
          @Override
          public void run() {
            hideMapButton();
          }
        });
        showKeyboard(et_search);
      }
    }, 200);
  }

  @Override
  public void onResume() {
    // The map view gets each lifecycle call before the base class handles it.
    if (mMapView != null) {
      mMapView.onResume();
    }
    super.onResume();
  }

  @Override
  public void onPause() {
    if (mMapView != null) {
      mMapView.onPause();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Stops location, clears and releases the map and each search client; mBaiduMap and mMapView
    // are nulled so later null checks skip them.
    mLocationClient.stop();
    if (mBaiduMap != null) {
      mBaiduMap.setMyLocationEnabled(false);
      mBaiduMap.clear();
      mBaiduMap = null;
    }
    if (mMapView != null) {
      mMapView.onDestroy();
      mMapView = null;
    }
    if (mSuggestionSearch != null) {
      mSuggestionSearch.destroy();
    }
    if (mCoder != null) {
      mCoder.destroy();
    }
    if (mSearch != null) {
      mSearch.destroy();
    }
    super.onDestroy();
  }

  /**
   * 显示输入法
   */
  private void showKeyboard(EditText input) {
    final EditText editText = input;
    // Posts to the UI thread because callers include the timer thread; focus is requested before
    // showSoftInput.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (editText != null) {
          editText.setFocusable(true);
          editText.setFocusableInTouchMode(true);
          editText.requestFocus();
          InputMethodManager imm =
            (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(editText, 0);
        }
      }
    });
  }

  //隐藏地图浮动框
  private void hideMapButton() {
    // Hides the title bar and every floating button while a popup covers the map; showMapButton
    // restores the same six views.
    rel_title_bar.setVisibility(View.GONE);
    iv_location.setVisibility(View.GONE);
    iv_route_information.setVisibility(View.GONE);
    tv_scan_code.setVisibility(View.GONE);
    iv_recharge_record.setVisibility(View.GONE);
    iv_filtrate.setVisibility(View.GONE);
  }

  //显示地图浮动框
  private void showMapButton() {
    rel_title_bar.setVisibility(View.VISIBLE);
    iv_location.setVisibility(View.VISIBLE);
    iv_route_information.setVisibility(View.VISIBLE);
    tv_scan_code.setVisibility(View.VISIBLE);
    iv_recharge_record.setVisibility(View.VISIBLE);
    iv_filtrate.setVisibility(View.VISIBLE);
  }

  //反向地理编码回调方法
  OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
      // 地理编码查询结果回调函数
      if (geoCodeResult != null && geoCodeResult.getLocation() != null) {
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
        }
      }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
      // 反向地理编码查询结果回调函数
      if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
        carAddress = reverseGeoCodeResult.getAddress();
        carCity = reverseGeoCodeResult.getAddressDetail().city;
      }
    }
  };
  //搜索联想结果回调
  OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
      // Each reply replaces the list reference and gives the same list to the adapter, so the
      // dismiss handler clears exactly the list the adapter shows.
      suggestionInfoList = suggestionResult.getAllSuggestions();
      rv_search_list.setVisibility(View.VISIBLE);
      addressSearchAdapter.setList(suggestionInfoList);
      addressSearchAdapter.notifyDataSetChanged();
    }
  };
  private AddressSearchAdapter.ItemListener addressSearchListener = new AddressSearchAdapter.ItemListener() {
    @Override
    public void onItemListener(int position, SuggestionResult.SuggestionInfo suggestionInfo) {
      // Picking a suggestion sets the destination and query centre, then sends a search-mode
      // station request; suggestionInfo is assigned after the call but before the asynchronous
      // reply, which reads it to fill the popups.
      destinationLatLng = suggestionInfo.pt;
      targetLatLng = destinationLatLng;
      initMapData(false, true, false);
      ChargingStationMapActivity.this.suggestionInfo = suggestionInfo;
      // Dismissing also clears suggestionInfoList through the popup's dismiss listener.
      searchPopupWindow.dismiss();
    }
  };

  /**
   * Lists suggestion keys and reports each tap with the tapped row's suggestion.
   */
  private static class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchAdapter.ViewHolder> {

    private Context mContext;
    private List<SuggestionResult.SuggestionInfo> mList;
    private ItemListener mListener;

    public AddressSearchAdapter(Context context, List<SuggestionResult.SuggestionInfo> list, ItemListener itemListener) {
      this.mContext = context;
      this.mList = list;
      this.mListener = itemListener;
    }

    /**
     * Replaces the list without notifying; callers follow with notifyDataSetChanged.
     */
    public void setList(List<SuggestionResult.SuggestionInfo> list) {
      this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_address_search_list, parent, false);
      return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
      // The row is looked up by the holder's current adapter position rather than the bound
      // position argument.
      final SuggestionResult.SuggestionInfo info = mList.get(holder.getAdapterPosition());
      holder.rel_address.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mListener != null) {
            mListener.onItemListener(holder.getAdapterPosition(), info);
          }
        }
      });
      holder.tv_address.setText(info.key);
    }

    @Override
    public int getItemCount() {
      // A null list counts as empty.
      return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

      RelativeLayout rel_address;
      TextView tv_address;

      public ViewHolder(View itemView) {
        super(itemView);
        rel_address = itemView.findViewById(R.id.rel_address);
        tv_address = itemView.findViewById(R.id.tv_address);
      }
    }

    public interface ItemListener {
      void onItemListener(int position, SuggestionResult.SuggestionInfo info);
    }
  }
}
