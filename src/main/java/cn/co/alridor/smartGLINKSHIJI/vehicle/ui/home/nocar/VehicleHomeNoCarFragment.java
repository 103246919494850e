/*
 * Drives the vehicle home screen for a user with no bound car: it fills in the vehicle title,
 * shows either a web page or a no-network panel, and offers a car switcher and a digital-key
 * button. initView gathers car lists from two sources. The first is a server list from
 * SwitchCarViewModel, or its cached copy in DataBaseHelper when the user is offline or logged out.
 * The second is a digital-key list that arrives as a Bundle in vehicleListObserver; both are fed
 * to the view model, whose merged list then drives switchCarDisplay. Clicks go through onClick,
 * which checks network and login before calling click, and a picked car is switched either on the
 * server through setDefaultCar or locally through switchCarNotNet. initData loads the page for key
 * 06302 through getWebView, whose client rewrites or filters each link.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.nocar;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentVehicleHomeNoCarBinding;
import cn.co.alridor.smartGLINKSHIJI.debug.StubControl;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.WebConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.ServiceDataE8044;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.SwitchCarListBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.OnClickItemListener;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.SwitchCarViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.home.VehicleHomeViewModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.DataBaseHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.module.communication.ModuleCall;
import com.module.communication.ipc.bean.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

public class VehicleHomeNoCarFragment extends BaseFragment<FragmentVehicleHomeNoCarBinding, VehicleHomeViewModel> implements View.OnClickListener {

    /**
     * Compared with 06209 in onPageStarted; only that value turns on the cancel check there.
     */
    private String serviceKey = "";

    /**
     * Holds the view returned by WebConnector for the page key, which may not be the bound
     * lexusWeb instance; null until getWebView runs.
     */
    private WebView webView = null;

    /**
     * Assigned in initView before either car-list branch uses it; stores the server car list per
     * user GUID and VIN under CAR_LIST, so the list can be shown when starting offline.
     */
    private DataBaseHelper dataBaseHelper;

    /**
     * List handed to MvUtils.clickDk. It is replaced whole, never appended, when a fresh server
     * list or a cached list is found, and it stays empty if neither exists.
     */
    private List<SwitchCarDetailBean> carListForSkipDkHome = new ArrayList<>();

    /**
     * Copied from the current GBookUser in initView; together with vin it keys the cache rows and
     * lets switchCarNotNet tell whether the picked car is the current one.
     */
    private String userGuid;

    /**
     * VIN of the current car, used as the digital-key target, as a cache key and as the title
     * fallback.
     */
    private String vin;

    /**
     * Online but not logged in: the key button only logs in the digital key with the stored token,
     * and other ids go to loginRegularNoNetWork. Offline: the key button does the same token
     * login, and other ids show the no-network tip when logged out. Every other case falls through
     * to click.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (getActivity() != null && MvUtils.checkNetState(getActivity())) {
            if (!AppMain.getInstance().isLogin) {
                if (id == R.id.iv_number_key) {
                    SharedPreferences prefs = getActivity().getSharedPreferences("PrefAuth", 0);
                    // Nothing happens without a saved DKToken; clickDk gets a null tracker here,
                    // unlike the logged-in path in click.
                    if (prefs.contains("DKToken")) {
                        DkHelp.DkLoingIn(prefs.getString("DKToken", ""));
                        MvUtils.clickDk(getActivity(), vin, null, carListForSkipDkHome, "shuziyaoshi(wucheyonghu)");
                    }
                } else {
                    // Passes the tag click and the view id so the base class can carry on after
                    // its login attempt.
                    loginRegularNoNetWork("click", id, "", view);
                }
                return;
            }
        } else if (id == R.id.iv_number_key) {
            // The key button still works offline because it uses only the locally saved DKToken.
            SharedPreferences prefs = requireActivity().getSharedPreferences("PrefAuth", 0);
            if (prefs.contains("DKToken") && getActivity() != null) {
                DkHelp.DkLoingIn(prefs.getString("DKToken", ""));
                MvUtils.clickDk(getActivity(), vin, null, carListForSkipDkHome, "shuziyaoshi(wucheyonghu)");
            }
            return;
        } else if (!AppMain.getInstance().isLogin) {
            DialogHint.showTipsDialogConfirmBtn(requireActivity(), null, "NONETWORK", getResources().getString(R.string.text_nonetwork));
            return;
        }
        click(view, id);
    }

    /**
     * Acts only on the key button and the retry button. Retry with network and login swaps the
     * no-network panel for the web view and rebuilds through initView. With network but no login,
     * it first logs in with tag refresh_nocar, which refreshRequest later uses to do the same
     * swap.
     */
    private void click(View view, int id) {
        if (id == R.id.iv_number_key) {
            MvUtils.clickDk(getActivity(), vin, getTracker(), carListForSkipDkHome, "shuziyaoshi(wucheyonghu)");
        } else if (id == R.id.tv_nocar_nonet_again) {
            if (getActivity() != null && MvUtils.checkNetState(getActivity())) {
                if (AppMain.getInstance().isLogin) {
                    mDataBinding.linearNocarNonet.setVisibility(View.GONE);
                    mDataBinding.lexusWeb.setVisibility(View.VISIBLE);
                    initView();
                } else {
                    loginRegularNoNetWork("refresh_nocar", 0, "", null);
                }
            } else {
                DialogHint.showTipsDialogConfirmBtn(getActivity(), null, "NONETWORK", getResources().getString(R.string.text_nonetwork));
            }
        }
    }

    /**
     * Also called from the retry path and from refreshRequest, so each run re-reads user state and
     * requests both car lists again.
     */
    @Override
    protected void initView() {
        //设置车辆显示标题
        GBookUser gBookUser = AppMain.getGBookUser();
        if (gBookUser != null) {
            userGuid = gBookUser.getUserGuid();
            vin = gBookUser.getVIN();
            // For a digital-key car the title is the car name or else the last 7 VIN characters,
            // with the plate in brackets. A 17-character VIN gives characters 11 to 17, and a VIN
            // of 7 or fewer leaves the title unchanged. Other users lose the switch controls and
            // see the plain titles instead.
            if ("1".equals(gBookUser.getDkCar())) {
                if (gBookUser.getCarName() != null && !gBookUser.getCarName().isEmpty()) {
                    mDataBinding.textVehicleTitle.setText(gBookUser.getCarName());
                } else if (vin != null && vin.length() > 7) {
                    mDataBinding.textVehicleTitle.setText(vin.substring(vin.length() - 7));
                }
                mDataBinding.textVehicleTitle1.setText("(" + gBookUser.getNumberPlate() + ")");
            } else {
                mDataBinding.ivSwitchCarArrow.setVisibility(View.GONE);
                mDataBinding.llSwitchCar.setVisibility(View.GONE);
                mDataBinding.tvTitle.setVisibility(View.VISIBLE);
                mDataBinding.tvTitle1.setVisibility(View.VISIBLE);
            }
        }

        dataBaseHelper = DataBaseHelper.getInstance(getActivity());

        //动态展示车辆列表
        if (getActivity() != null && MvUtils.checkNetState(getActivity()) && AppMain.getInstance().isLogin) {
            mDataBinding.lexusWeb.setVisibility(View.VISIBLE);
            mDataBinding.linearNocarNonet.setVisibility(View.GONE);

            SwitchCarViewModel.INSTANCE.getCarList(requireContext()).observe(this, new Observer<SwitchCarListBean>() {
                @Override
                public void onChanged(SwitchCarListBean switchCarListBean) {
                    // Only the success code 0H1000 with a non-empty list is accepted; any other
                    // response leaves the cache and the view model as they were.
                    if (switchCarListBean != null && "0H1000".equals(switchCarListBean.getCode())
                            && switchCarListBean.getDetailBeans() != null && !switchCarListBean.getDetailBeans().isEmpty()) {
                        // The list is serialised before the preferred flags below are cleared, so
                        // the stored JSON keeps the server's preferred marks.
                        dataBaseHelper.addData(userGuid, vin, DataBaseHelper.CAR_LIST, JSON.toJSONString(switchCarListBean.getDetailBeans()));
                        carListForSkipDkHome = new ArrayList<>(switchCarListBean.getDetailBeans());

                        GBookUser gBookUser = AppMain.getGBookUser();
                        // For user identity 5 with a digital-key car, every server car is set to
                        // not preferred. The new ArrayList holds the same bean objects, so
                        // carListForSkipDkHome sees the change too.
                        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && "1".equals(gBookUser.getDkCar())
                                && switchCarListBean.getDetailBeans() != null && !switchCarListBean.getDetailBeans().isEmpty()) {
                            for (SwitchCarDetailBean bean : switchCarListBean.getDetailBeans()) {
                                if ("1".equals(bean.getCarPreferred())) bean.setCarPreferred("0");
                            }
                        }

                        mViewModel.updateListBda(switchCarListBean.getDetailBeans());
                    }
                }
            });
        } else {
            if (dataBaseHelper.haveData(userGuid, vin, DataBaseHelper.CAR_LIST)) {
                // A null or empty parse result leaves carListForSkipDkHome and the view model
                // unchanged, while the panel below is still switched to the offline state.
                List<SwitchCarDetailBean> carListNoNet = JSONArray.parseArray(dataBaseHelper.getData(userGuid, vin, DataBaseHelper.CAR_LIST), SwitchCarDetailBean.class);
                if (carListNoNet != null && !carListNoNet.isEmpty()) {
                    carListForSkipDkHome = new ArrayList<>(carListNoNet);

                    mViewModel.updateListBda(carListNoNet);
                }
            }

            mDataBinding.lexusWeb.setVisibility(View.GONE);
            mDataBinding.linearNocarNonet.setVisibility(View.VISIBLE);
        }

        // Requested on every path, online or offline; the result arrives in vehicleListObserver.
        mViewModel.requestDkCarList(vehicleListObserver, vin);

        // Only non-empty merged lists update the title and the switcher.
        mViewModel.getMergedData().observe(this, new Observer<List<SwitchCarDetailBean>>() {
            @Override
            public void onChanged(List<SwitchCarDetailBean> switchCarDetailBeans) {
                if (switchCarDetailBeans != null && !switchCarDetailBeans.isEmpty()) {
                    //无网络单独将当前车置为 开启状态，方便展示名称
                    if (getActivity() != null && !MvUtils.checkNetState(getActivity())) {
                        for (SwitchCarDetailBean bean : switchCarDetailBeans) {
                            if (vin != null && vin.equals(bean.getCarVin())) {
                                bean.setCarPreferred("1");
                            } else {
                                bean.setCarPreferred("0");
                            }
                        }
                    }

                    switchCarDisplay(switchCarDetailBeans);
                }
            }
        });

        // Any exception while registering is swallowed, so key-invalid events then simply go
        // unobserved.
        try {
            ModuleCall.get("leb_ipc_key_invalid", Object.class).observeForever(keyInvalidObserver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each key-invalid event asks DkHelp to fetch a new digital-key token, using whatever activity
     * is attached at that moment.
     */
    private final Observer<Object> keyInvalidObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            DkHelp.getDkToken(getActivity());
        }
    };

    /**
     * Removes the forever observer registered in initView so events stop reaching this fragment
     * once its view is gone.
     */
    @Override
    public void onDestroyView() {
        ModuleCall.get("leb_ipc_key_invalid", Object.class).removeObserver(keyInvalidObserver);
        super.onDestroyView();
    }

    /**
     * Turns the Bundle's key_vehicle_list of VehicleInfo into switcher beans marked as digital-key
     * (dk true, bda false). It always ends by calling updateListDk, with an empty list when the
     * Bundle holds nothing or any step throws.
     */
    private final Observer<Bundle> vehicleListObserver = bundle -> {
        List<SwitchCarDetailBean> carList = new ArrayList<>();
        try {
            GBookUser gBookUser = AppMain.getGBookUser();
            List<VehicleInfo> vehicles = (List<VehicleInfo>) bundle.getSerializable("key_vehicle_list");
            if (vehicles != null && !vehicles.isEmpty()) {
                for (int i = 0; i < vehicles.size(); i++) {
                    VehicleInfo info = vehicles.get(i);
                    SwitchCarDetailBean bean = new SwitchCarDetailBean();
                    bean.setCarVin(info.getVinNo());
                    bean.setCarName(info.getVmsNo());
                    bean.setCarRegNo(info.getPlateNo());
                    bean.setCarColor(info.getVehicleColorDesc());
                    bean.setKeyStatus(info.getKeyStatus());
                    bean.setVehicleType(info.getVehicleType());
                    bean.setVehicleRoleType(info.getVehicleRoleType());
                    bean.setModelsfx(info.getModelSfx());
                    bean.setVehicleImageUrl(info.getVehicleImageUrl());
                    bean.setDkCar(true);
                    bean.setBdaCar(false);
                    // Only for user identity 5 with a digital-key account is the entry whose VIN
                    // equals the user's VIN marked preferred; every other entry gets 0.
                    if (gBookUser != null && "5".equals(gBookUser.getUserIdentity())
                            && "1".equals(gBookUser.getDkCar()) && info.getVinNo().equals(gBookUser.getVIN())) {
                        bean.setCarPreferred("1");
                    } else {
                        bean.setCarPreferred("0");
                    }
                    bean.setViewType(MvCarListAdapter.VIEW_TYPE_CONTENT);
                    bean.setGuid(userGuid);
                    carList.add(bean);
                }
            }
        } catch (Exception e) {
            carList = new ArrayList<>();
        }
        mViewModel.updateListDk(carList);
    };

    /**
     * With two or more cars the switch row and arrow appear, and a tap opens switchCar on this
     * same list; with fewer cars they keep their earlier visibility. The plain titles are always
     * hidden.
     */
    private void switchCarDisplay(List<SwitchCarDetailBean> carList) {
        if (carList.size() >= 2) {
            mDataBinding.llSwitchCar.setVisibility(View.VISIBLE);
            mDataBinding.ivSwitchCarArrow.setVisibility(View.VISIBLE);
            mDataBinding.llSwitchCar.setOnClickListener(view -> {
                if (getActivity() != null && carList != null && !carList.isEmpty()) {
                    switchCar(carList);
                }
            });
        }
        mDataBinding.tvTitle.setVisibility(View.GONE);
        mDataBinding.tvTitle1.setVisibility(View.GONE);
        GBookUser gBookUser = AppMain.getGBookUser();
        if (gBookUser != null) {
            // The title is rewritten only for users without a digital-key car: identity 5 gets a
            // fixed label, and anyone else gets the preferred car's name and plate.
            if (!"1".equals(gBookUser.getDkCar())) {
                if ("5".equals(gBookUser.getUserIdentity())) {
                    mDataBinding.textVehicleTitle.setText("爱车");
                } else {
                    // Stops at the first car whose flag is 1; if no car is preferred, the title
                    // stays as initView set it.
                    for (int i = 0; i < carList.size(); i++) {
                        if ("1".equals(carList.get(i).getCarPreferred())) {
                            mDataBinding.textVehicleTitle.setText(carList.get(i).getCarName());
                            mDataBinding.textVehicleTitle1.setText("(" + carList.get(i).getCarRegNo() + ")");
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the switch dialog anchored at the top header. A pick while offline (with an activity
     * attached), or while online but not logged in, takes the local path. Otherwise setDefaultCar
     * runs with null fields passed through MvUtils.nullSafe, and its dk flag is true only for a
     * digital-key car that is not a BDA car.
     */
    private void switchCar(List<SwitchCarDetailBean> carList) {
        SwitchCarViewModel.INSTANCE.showSwitchCarDialog(requireContext(), new OnClickItemListener() {
            @Override
            public void onClickItem(SwitchCarDetailBean item) {
                if (getActivity() == null || !MvUtils.checkNetState(getActivity())) {
                    if (getActivity() != null) {
                        switchCarNotNet(item.getGuid(), item.getCarVin());
                        return;
                    }
                } else {
                    if (!AppMain.getInstance().isLogin) {
                        switchCarNotNet(item.getGuid(), item.getCarVin());
                        return;
                    }
                }
                showLoading();
                SwitchCarViewModel.INSTANCE.setDefaultCar(requireContext(),
                        MvUtils.nullSafe(item.getGuid()),
                        MvUtils.nullSafe(item.getCarVin()),
                        MvUtils.nullSafe(item.getOwnersId()),
                        !item.isBdaCar() && item.isDkCar(),
                        MvUtils.nullSafe(item.getCarColor()),
                        MvUtils.nullSafe(item.getCarRegNo())).observe(VehicleHomeNoCarFragment.this, new Observer<String>() {
                    @Override
                    public void onChanged(String code) {
                        // Loading is dismissed on every result before branching.
                        dismissLoading();

                        // On success, afterSwitchSuccess may return a form to open next; any other
                        // code shows an error dialog, and E99999 stands in when the code is null
                        // or empty.
                        if ("0H1000".equals(code)) {
                            // 切换完毕需要刷新某些界面
                            FormItem formItem = SwitchCarViewModel.INSTANCE.afterSwitchSuccess(requireActivity());

                            if (formItem != null) {
                                ActivityFactory.getInstance().gotoNextForm(requireActivity(), ActivityFactory.getInstance().prepareNextFormParams(formItem));
                            }
                        } else {
                            if (code != null && !code.isEmpty()) {
                                DialogHint.showDialogMVError(getActivity(), null, code);
                            } else {
                                DialogHint.showDialogMVError(getActivity(), null, "E99999");
                            }
                        }
                    }
                });
            }
        }, mDataBinding.rlVehicleNocarTopHead, carList);
    }

    /**
     * Does nothing when the picked GUID and VIN both match the current car. Otherwise it needs a
     * stored E8044 record with non-empty XML for that car, and without one (or without an
     * activity) it only shows a tip dialog. With one, the XML is parsed and stored, then the next
     * form is opened.
     */
    private void switchCarNotNet(String guid, String vin) {
        if (!guid.equals(userGuid) || !vin.equals(this.vin)) {
            //找到此车的e8044基础信息
            ServiceDataE8044 serviceDataE8044 = new GbookServiceHelp().findServiceDataLogin(guid, vin);

            if (serviceDataE8044 == null || serviceDataE8044.getXmlInfo() == null || serviceDataE8044.getXmlInfo().isEmpty() || getActivity() == null) {
                if (getActivity() != null) {
                    DialogHint.showTipsDialogNotNet(getActivity(), null, "", "\u8be5\u8f66\u4e0d\u652f\u6301\u79bb\u7ebf\u6a21\u5f0f\u4f7f\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            } else {
                //解析此车的e8044基础信息，存储本地
                SwitchCarViewModel.INSTANCE.analysisLoginInfo(getActivity(), serviceDataE8044.getXmlInfo());

                FormItem formItem = SwitchCarViewModel.INSTANCE.afterSwitchSuccess(requireActivity());

                // No_Net_Switch_Car is set to 1 in PrefAuth only when a next form exists, so a
                // switch with no form to open leaves the flag unset.
                if (formItem != null) {
                    ActivityFactory.getInstance().gotoNextForm(requireActivity(), ActivityFactory.getInstance().prepareNextFormParams(formItem));
                    SharedPreferences prefs = getActivity().getSharedPreferences("PrefAuth", 0);
                    prefs.edit().putString("No_Net_Switch_Car", "1").apply();
                }
            }
        }
    }

    /**
     * Runs after the base class handles the response. Only the refresh_nocar tag, issued by the
     * retry button's login, swaps the panels and rebuilds the view.
     */
    @Override
    protected void refreshRequest(String tag, int requestCodeServer, String responseContent, View view) {
        super.refreshRequest(tag, requestCodeServer, responseContent, view);
        if ("refresh_nocar".equals(tag)) {
            mDataBinding.linearNocarNonet.setVisibility(View.GONE);
            mDataBinding.lexusWeb.setVisibility(View.VISIBLE);
            initView();
        }
    }

    @Override
    protected void initData() {
        getWebView("06302");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_home_no_car;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(VehicleHomeViewModel.class);
    }

    /**
     * The binding's listener and the key button's listener both point at this fragment, so every
     * tap ends in onClick.
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.ivNumberKey.setOnClickListener(this);
    }

    /**
     * WebConnector returns the set-up view for the key, or null; on null an error dialog ends the
     * activity and no settings are applied. Cache mode -1 is the WebView default mode.
     */
    private void getWebView(String key) {
        webView = mDataBinding.lexusWeb;
        webView = WebConnector.getInstance().getWebView(webView, key, getActivity());
        if (webView == null) {
            handleError(R.string.dlg_msg_error_default);
            return;
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowContentAccess(true);
        webView.setScrollBarStyle(0);
        webView.getSettings().setCacheMode(-1);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new CommonWebViewClient());
        // 强制视图向下聚焦
        webView.requestFocus(View.FOCUS_DOWN);
        //启用支持javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);  //将图片调整到合适的大小

        // This client replaces the one set above and keeps its link and error handling.
        webView.setWebViewClient(new CommonWebViewClient() {

            // This older four-argument callback swaps the page for errorPrompt only for keys
            // 04301, 04302, 04303 and 29001; for any other key it does nothing.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (key.equals("04302")
                        || key.equals("04301")
                        || key.equals("29001")
                        || key.equals("04303")) {
                    mDataBinding.errorPrompt.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Shows an error dialog for the given string id. The handler runs on the main looper and
     * finishes the host activity, if one is still attached, when DialogFactory delivers a message
     * to it.
     */
    private void handleError(int id) {
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        };

        DialogFactory.show(getActivity(), DialogFactory.DialogType.ERROR, id, mHandler);
    }

    /**
     * Runs every link through a replacement lookup (StubControl when Constants.STUB_ENABLED,
     * GbmoInterface otherwise), and clears the stored user when the lookup returns cancel.
     */
    private class CommonWebViewClient extends WebViewClient {

        private final String URL_NAVI = "navi";
        private final String URL_SERVICE = "service";
        private final String URL_CANCEL = "cancel";
        private final String URL_TEL = "tel:";
        private final String URL_MAILTO = "mailto:";
        private final String URL_MARKET = "market:";
        private final String URL_NORMAL = "http://";

        /**
         * By the WebView API this callback also fires for failed subresources, so any such failure
         * hides the view and shows the connection-failed dialog, which finishes the activity.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            view.setVisibility(View.INVISIBLE);
            //弹出消息框
            handleError(R.string.dlg_msg_error_connection_failed);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            String nextUrl;

            if (Constants.STUB_ENABLED) {
                nextUrl = StubControl.getInstance().getReplacementUrl(view.getUrl(), url);
            } else {
                nextUrl = GbmoInterface.getReplacementUrl(view.getUrl(), url);
            }

            if (nextUrl == null || nextUrl.isEmpty()) {
                // 普通链接的处理
                //判断是否拨打电话
                if (!url.toLowerCase().startsWith(URL_TEL)) {
                    view.loadUrl(url);
                }
            } else {
                Log4z.trace("### Next url(original) is: " + url);
                Log4z.trace("### Next url is replaced to: " + nextUrl);

                // navi and service urls are not loaded
                if (!nextUrl.toLowerCase().equals(URL_NAVI) && !nextUrl.toLowerCase().equals(URL_SERVICE)) {
                    if (nextUrl.toLowerCase().equals(URL_CANCEL)) {
                        if (getActivity() != null) {
                            AuthConnector.getInstance().clearGBookUser(getActivity());
                        }
                        view.loadUrl(url);
                    } else if (nextUrl.toLowerCase().startsWith(URL_NORMAL)) {
                        view.loadUrl(nextUrl);
                    }
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Active only when serviceKey is 06209. It repeats the lookup at page start and clears
            // the user on cancel, without changing navigation.
            if ("06209".equals(serviceKey)) {
                String nextUrl;
                if (Constants.STUB_ENABLED) {
                    nextUrl = StubControl.getInstance().getReplacementUrl(view.getUrl(), url);
                } else {
                    nextUrl = GbmoInterface.getReplacementUrl(view.getUrl(), url);
                }
                if (nextUrl != null && !nextUrl.isEmpty()) {
                    if (nextUrl.toLowerCase().equals(URL_CANCEL)) {
                        Log4z.trace("### onPageStarted Next url(original) is: " + url);
                        Log4z.trace("### onPageStarted Next url is replaced to: " + nextUrl);

                        //清空用户信息
                        if (getActivity() != null) {
                            AuthConnector.getInstance().clearGBookUser(getActivity());
                        }
                    }
                }
            }
        }
    }
}
