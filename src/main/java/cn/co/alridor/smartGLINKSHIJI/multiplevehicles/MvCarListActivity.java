/*
 * Shows the user's vehicles as one list built from two sources and routes taps and swipe actions
 * on the list to detail, delete and set-default flows. One source is a bundle from the
 * "key_get_vehicle_list_resp" module channel, handled by carListObserverDk. The other is the view
 * model's car list, handled by carListObserverBDA. Each handler turns its result into
 * MvCarDetailBean lists and hands them to the view model, whose merged LiveData drives initList.
 * The isRefresh flag decides whether onResume reloads both sources. The two observeForever
 * registrations made in afterCreate are undone in onDestroy.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.ServerTermination1Activity;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMvCarlistBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarListBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.MvCarListModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push.PushUploadInfoService;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvGuideCarListView1;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.view.MvGuideCarListView2;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.module.communication.ModuleCall;
import com.module.communication.ipc.bean.VehicleInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 车辆一览页面
 */
public class MvCarListActivity extends MvBaseActivity<MvCarListModel, ActivityMvCarlistBinding>
        implements MvCarListAdapter.ItemViewsClickListener , View.OnClickListener {

    /**
     * Built lazily by the first non-empty merged list; later lists are swapped in through setBeans
     * instead of creating a new adapter.
     */
    private MvCarListAdapter adapter;
    private final MvDialogHelp dialogHelp = new MvDialogHelp();
    /**
     * When true, the next onResume reloads both lists and then clears it. It is set back to true
     * before actions that leave or change the list (item tap, add car, successful delete), so
     * returning to this screen refreshes it.
     */
    private boolean isRefresh = true;

    /**
     * Tutorial overlays; once both are non-null setGuideView returns early, so the overlays are
     * never added twice.
     */
    private MvGuideCarListView1 guide1 = null;
    private MvGuideCarListView2 guide2 = null;
    /**
     * Preference key whose mere presence means the guide was already dismissed; the stored value
     * is never read.
     */
    private static final String MV_GUIDE_CAR_LIST = "carlist_guide";
    /**
     * Opened in afterCreate; setGuideView reads it, so the guide can only be set up after
     * afterCreate has run.
     */
    private SharedPreferences preferences;
    /**
     * Any event on the "leb_ipc_key_invalid" channel triggers DkHelp.getDkToken. It is kept in a
     * field so onDestroy can remove the same instance it registered.
     */
    private final Observer<Object> keyInvalidObserver = o -> DkHelp.getDkToken(MvCarListActivity.this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mv_carlist;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // observeForever is not tied to the lifecycle, so without this removal the observer would
        // outlive the activity and keep pushing lists into its view model.
        ModuleCall.get("key_get_vehicle_list_resp",Bundle.class).removeObserver(carListObserverDk);
        // Failures while unregistering are swallowed, matching the guarded registration in
        // afterCreate.
        try {
            ModuleCall.get("leb_ipc_key_invalid", Object.class).removeObserver(keyInvalidObserver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void afterCreate() {
        // The binding routes the back and add buttons to onClick, which dispatches by view id.
        viewDataBind.setOnClickListener(this);
        preferences = getSharedPreferences("orderNo", Context.MODE_PRIVATE);

        // Analytics events are sent only when AppMain.onOff is "1"; every tracking call in this
        // class uses the same gate.
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangyilan"))
                    .title("cheliangyilan").dimension(1,"cheliangyilan").with(getTracker());
        }
        // Registered forever instead of with this lifecycle owner, which is why onDestroy must
        // remove it explicitly.
        ModuleCall.get("key_get_vehicle_list_resp",Bundle.class).observeForever(carListObserverDk);
        // A null or empty merged list shows the no-car view.
        viewModel.getMergedData().observe(this, carLis -> {
            initList(carLis);
        });
        // Handles the result of getAddCar started in onClick and closes the loading dialog shown
        // there. Code "0N1000" opens the add-car steps as a new-car purchase. Any other non-empty
        // code is shown as an error notice, and a null bean falls back to "E99999".
        viewModel.getAddCarCheckBeanResult().observe(this, addCarCheckBean -> {
            dialogHelp.dismissLoadDialog();
            if (addCarCheckBean != null && "0N1000".equals(addCarCheckBean.getSpml().getResult().getCode())) {
                Intent intent = new Intent(this, CommonStepsActivity.class);
                intent.putExtra("carPurchaseType",CommonStepsActivity.TYPE_NEW_CAR);
                intent.putExtra("StepsType",CommonStepsActivity.STEPS_ADDCAR);
                startActivity(intent);
            } else if (addCarCheckBean != null && !addCarCheckBean.getSpml().getResult().getCode().isEmpty()) {
                NetWorkErrorNotice.showErrorNotice(this, addCarCheckBean.getSpml().getResult().getCode(), "", "");
            } else {
                NetWorkErrorNotice.showErrorNotice(this, "E99999", "", "");
            }
        });

        try {
            ModuleCall.get("leb_ipc_key_invalid", Object.class).observeForever(keyInvalidObserver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A set openActivityIsStart flag is consumed here: it is reset and this resume skips the
        // reload once.
        if (AppMain.getInstance().openActivityIsStart){
            AppMain.getInstance().openActivityIsStart = false;
        }else {
            // Reloading needs a logged-in user and a pending refresh; the loading dialog shown
            // here is dismissed by carListObserverBDA.
            if (AppMain.getGBookUser() != null && isRefresh) {
                dialogHelp.showLoadDialog(MvCarListActivity.this);
                // Both sources are requested together so the merged list gets fresh data for each
                // part.
                viewModel.getCarList().observe(this, carListObserverBDA);
                viewModel.getDkCarList();
                isRefresh = false;
            }
        }
    }

    /**
     * Converts the bundle's "key_vehicle_list" into beans flagged as DK cars (isDkCar true,
     * isBdaCar false, content row type). A null or empty list gives an empty result, and so does
     * any exception such as a null bundle or a wrong element type. The result is always passed to
     * updateListDk, even when empty, so stale DK rows are cleared from the merged list.
     */
    private final Observer<Bundle> carListObserverDk = bundle -> {
        List<MvCarDetailBean> carLisDk = new ArrayList<>();
        try {
            GBookUser gBookUser = AppMain.getGBookUser();
            List<VehicleInfo> vehicles = (List<VehicleInfo>) bundle.getSerializable("key_vehicle_list");
            if (vehicles != null) {
                if (!vehicles.isEmpty()) {
                    for (int i = 0; i < vehicles.size(); i++) {
                        VehicleInfo vehicleInfo = vehicles.get(i);
                        MvCarDetailBean bean = new MvCarDetailBean();
                        bean.carVin.set(vehicleInfo.getVinNo());
                        bean.carName.set(vehicleInfo.getVmsNo());
                        bean.carRegNo.set(vehicleInfo.getPlateNo());
                        bean.carColor.set(vehicleInfo.getVehicleColorDesc());
                        bean.keyStatus.set(vehicleInfo.getKeyStatus());
                        bean.vehicleType.set(vehicleInfo.getVehicleType());
                        bean.vehicleRoleType.set(vehicleInfo.getVehicleRoleType());
                        bean.modelsfx.set(vehicleInfo.getModelSfx());
                        bean.vehicleImageUrl.set(vehicleInfo.getVehicleImageUrl());
                        bean.isDkCar.set(true);
                        bean.isBdaCar.set(false);
                        bean.viewType.set(MvCarListAdapter.VIEW_TYPE_CONTENT);
                        // A DK car is marked preferred only when the user identity is "5",
                        // getDkCar is "1" and the VIN matches the user's VIN. For example, with
                        // user VIN "A" and vehicles "A" and "B", "A" gets "1" and "B" gets "0".
                        if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && "1".equals(gBookUser.getDkCar()) && vehicleInfo.getVinNo().equals(gBookUser.getVIN())) {
                            bean.carPreferred.set("1");
                        } else {
                            bean.carPreferred.set("0");
                        }

                        // With no logged-in user the guid is left at the bean's default value.
                        if (gBookUser != null) {
                            bean.guid.set(MvUtils.nullSafe(gBookUser.getUserGuid()));
                        }
                        carLisDk.add(bean);
                    }
                }
            }

        } catch (Exception exception) {
            // Drops any beans built before the exception, so a partial list is never shown.
            carLisDk = new ArrayList<>();
        }
        viewModel.updateListDk(carLisDk);
    };

    /**
     * Closes the reload's loading dialog. Any result other than code "0H1000", including null,
     * becomes an empty list. Under the same user conditions that let carListObserverDk mark a DK
     * car as preferred, every BDA bean's "1" preference is cleared, so the merged list shows only
     * the preferred flag coming from the DK side.
     */
    private final Observer<MvCarListBean> carListObserverBDA = new Observer<MvCarListBean>() {
        @Override
        public void onChanged(MvCarListBean carListBean) {
            dialogHelp.dismissLoadDialog();
            List<MvCarDetailBean> carLisBda;
            if (carListBean == null || !"0H1000".equals(carListBean.getCode())) {
                carLisBda = new ArrayList<>();
            } else {
                // getDetailBeans may return null; the preference loop checks for null, and the
                // value goes to updateListBda unchanged.
                carLisBda = carListBean.getDetailBeans();
            }
            GBookUser gBookUser = AppMain.getGBookUser();
            if (gBookUser != null && "5".equals(gBookUser.getUserIdentity()) && "1".equals(gBookUser.getDkCar()) && carLisBda != null && !carLisBda.isEmpty()) {
                for (MvCarDetailBean bean : carLisBda) {
                    if ("1".equals(bean.getCarPreferred().get())) {
                        bean.carPreferred.set("0");
                    }
                }
            }
            viewModel.updateListBda(carLisBda);
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        if (adapter != null) {
            // The open swipe menu is reset only when the user left through an action that will
            // reload the list on return.
            if (isRefresh) {
                adapter.closeSlideMenu();
            }
        }
    }

    /**
     * 初始化车辆一览
     */
    private void initList(List<MvCarDetailBean> mergeList) {
        // A null or empty list shows the no-car layout instead of the list.
        if (mergeList != null && !mergeList.isEmpty()) {
            viewDataBind.recyclerMvCarlist.setVisibility(View.VISIBLE);
            viewDataBind.relativeMvNocar.setVisibility(View.GONE);
            // Only the first non-empty list creates the adapter, its listeners and the layout
            // manager, and only then is setGuideView called.
            if (adapter == null) {
                adapter = new MvCarListAdapter(MvCarListActivity.this, mergeList);
                // The listener captures this call's mergeList, so position indexes into the list
                // the adapter was built with.
                adapter.setItemClickListener(new MvCarListAdapter.ItemClickListener() {
                    @Override
                    public void itemClick(View view, int postion) {
                        // A service value of "1" for DMS_CLOSED_SWITCH blocks navigation and shows
                        // a prompt instead.
                        if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                            DialogHint.showPromptDialog(MvCarListActivity.this, null, "DMS_CLOSED_ON_MSG");
                            return;
                        }
                        isRefresh = true;
                        skipNextPage(mergeList.get(postion));
                    }
                });
                adapter.setItemViewsClickListener(MvCarListActivity.this);
                viewDataBind.recyclerMvCarlist.setLayoutManager(new LinearLayoutManager(MvCarListActivity.this));
                viewDataBind.recyclerMvCarlist.setAdapter(adapter);
                setGuideView();
            } else {
                adapter.setBeans(mergeList);
                // The listener is replaced on every new list; otherwise it would keep indexing the
                // list it captured earlier while the adapter shows the new beans.
                adapter.setItemClickListener(new MvCarListAdapter.ItemClickListener() {
                    @Override
                    public void itemClick(View view, int postion) {
                        if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                            DialogHint.showPromptDialog(MvCarListActivity.this, null, "DMS_CLOSED_ON_MSG");
                            return;
                        }
                        isRefresh = true;
                        skipNextPage(mergeList.get(postion));
                    }
                });
                adapter.notifyDataSetChanged();
            }
            // The push info upload runs only while AppMain's flag is set. The flag is cleared only
            // once an access token exists, so without a token the upload is retried on the next
            // list update.
            if (AppMain.getInstance().isUpdatePushInfo()) {
                String accessToken = VehicleSpHelp.getAccessToken(getApplicationContext());
                if (accessToken != null && !accessToken.isEmpty()) {
                    AppMain.getInstance().setUpdatePushInfo(false);
                    Intent intent = new Intent(this, PushUploadInfoService.class);
                    // The merged list is cast to Serializable to pass it to PushUploadInfoService
                    // as an extra.
                    intent.putExtra("updatePushInfo", (Serializable) mergeList);
                    startService(intent);
                }
            }
        } else {
            viewDataBind.recyclerMvCarlist.setVisibility(View.GONE);
            viewDataBind.relativeMvNocar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when Utils.isFastClick returns true, and DK cars never open a detail page. When
     * both dcmtype and dcmmodelyear are present, compareResult19 accepts the model year and
     * dcmtype is "1" or "2", CarMsgDetailActivity opens through gotoNewCarDetail. Otherwise
     * MvCarDetailActivity opens with vin, ownersId and guid. For example, dcmtype "3" with any
     * model year goes to MvCarDetailActivity.
     */
    private void skipNextPage(MvCarDetailBean car) {
        if (Utils.isFastClick()) {
            if (car != null && Boolean.TRUE.equals(car.isDkCar.get())) {
                return;
            }
            if (car != null) {
                String dcmtype = car.getDcmtype().get();
                String dcmmodelyear = car.getDcmmodelyear().get();
                if (dcmtype != null && dcmmodelyear != null) {
                    if (ConversionTools.compareResult19(dcmmodelyear) && (dcmtype.equals("1") || dcmtype.equals("2"))) {
                        gotoNewCarDetail(car);
                        return;
                    }
                    Intent intent = new Intent(MvCarListActivity.this, MvCarDetailActivity.class);
                    intent.putExtra("vin", car.getCarVin().get());
                    intent.putExtra("ownersId", car.getOwnersId().get());
                    intent.putExtra("guid", car.getGuid().get());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MvCarListActivity.this, MvCarDetailActivity.class);
                    intent.putExtra("vin", car.getCarVin().get());
                    intent.putExtra("ownersId", car.getOwnersId().get());
                    intent.putExtra("guid", car.getGuid().get());
                    startActivity(intent);
                }

            }
        }
    }

    //跳转详情页
    public void gotoNewCarDetail(@NonNull MvCarDetailBean car) {
        // Only model year and DCM type go through nullSafe; the other values are copied as they
        // are and may be null.
        Bundle bundle = new Bundle();
        bundle.putString("dcmmodelyear", MvUtils.nullSafe(car.getDcmmodelyear().get()));
        bundle.putString("dcmtype", MvUtils.nullSafe(car.getDcmtype().get()));
        bundle.putString("pageType", "车辆一览");//界面来源
        bundle.putString("isevcar", car.getIsevcar().get());
        bundle.putString("isphev", car.getIsphevcar().get());
        bundle.putString("carRegNo", car.getCarRegNo().get());
        bundle.putString("Vin", car.getCarVin().get());
        bundle.putString("ownersId", car.getOwnersId().get());
        bundle.putString("dpccartyp", car.getDpccartyp().get());
        bundle.putString("naviStatus", car.getNaviStatus().get());
        bundle.putString("naviPlan", car.getNaviPlan().get());
        bundle.putString("identification", car.getIdentification().get());
        // This key is filled with the car's VIN.
        bundle.putString("realnamesystemjudgment", car.getCarVin().get());
        bundle.putString("guid", car.getGuid().get());
        // Starts CarMsgDetailActivity with the bundle as its extras.
        ActivityUtils.startActivity(bundle, CarMsgDetailActivity.class);
    }

    /**
     * Shows two full-screen overlays in turn, but only while the preference key is absent. Tapping
     * guide1 hides it and adds guide2, and tapping guide2 hides it and stores the key. If the user
     * leaves before tapping guide2, the key is not stored, so the guide appears again the next
     * time the activity is created.
     */
    public void setGuideView() {
        if (guide1 != null && guide2 != null) {
            return;
        }
        if (!preferences.contains(MV_GUIDE_CAR_LIST)) {
            // The screen size in pixels is passed to both overlays through setLocation.
            DisplayMetrics metric = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metric);
            final int width = metric.widthPixels;
            final int height = metric.heightPixels;
            guide1 = new MvGuideCarListView1(MvCarListActivity.this);
            guide1.setLocation(width, height);

            guide2 = new MvGuideCarListView2(MvCarListActivity.this);
            guide2.setLocation(width, height);

            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guide2.setVisibility(View.GONE);
                    preferences.edit().putString(MV_GUIDE_CAR_LIST, "1").apply();
                }
            });

            // Both overlays are added to the root relative layout with MATCH_PARENT so they cover
            // the whole screen.
            final RelativeLayout parent = findViewById(R.id.relative_mv_carlist);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(guide1, params);
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guide1.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    parent.addView(guide2, params);
                }
            });
        }
    }

    /**
     * Order of checks: fast-click gate, analytics, then the DMS switch; DK cars cannot be deleted
     * and get a tip dialog instead. Otherwise a loading dialog is shown and getDeleteCar is
     * observed, which closes the dialog when it answers.
     */
    @Override
    public void deleteCar(final MvCarDetailBean bean) {
        if (Utils.isFastClick()) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangyilan/shanchugaicheliang"))
                        .title("shanchugaicheliang").dimension(1,"shanchugaicheliang").with(getTracker());
            }
            if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                DialogHint.showPromptDialog(MvCarListActivity.this, null, "DMS_CLOSED_ON_MSG");
                return;
            }
            if (bean != null && Boolean.TRUE.equals(bean.isDkCar.get())) {
                DialogHint.showTipsDialog(MvCarListActivity.this, null, "", "无法删除该车辆");
                return;
            }
            dialogHelp.showLoadDialog(MvCarListActivity.this);
            viewModel.getDeleteCar(bean).observe(MvCarListActivity.this, new Observer<MvDeleteCarBean>() {
                @Override
                public void onChanged(MvDeleteCarBean deleteCarBean) {
                    dialogHelp.dismissLoadDialog();
                    if (deleteCarBean != null) {
                        // On "0H1000" the list is marked for refresh and CheckIdentityActivity is
                        // opened with the ids from the response, plus the guid and the preferred
                        // flag from the tapped bean.
                        if ("0H1000".equals(deleteCarBean.getCode())) {
                            isRefresh = true;
                            Intent intent = new Intent(MvCarListActivity.this, CheckIdentityActivity.class);
                            intent.putExtra("guid", bean.getGuid().get());
                            intent.putExtra("ownersId", MvUtils.nullSafe(deleteCarBean.getOwnersId()));
                            intent.putExtra("vin", MvUtils.nullSafe(deleteCarBean.getVin()));
                            intent.putExtra("identification", MvUtils.nullSafe(deleteCarBean.getIdentification()));
                            intent.putExtra("isDefaultCar", MvUtils.nullSafe(bean.getCarPreferred().get()));
                            startActivity(intent);
                        } else if ("0H1810".equals(deleteCarBean.getCode())) {
                            DialogHint.showDialogMV(MvCarListActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    if (adapter != null) {
                                        adapter.closeSlideMenu();
                                    }
                                }
                            }, MvUtils.nullSafe(deleteCarBean.getOrderValidateResults()));
                        } else if ("0H1817".equals(deleteCarBean.getCode())) {
                            DialogHint.showDialogDelCarTip(MvCarListActivity.this, () -> {
                                Intent intent = new Intent(MvCarListActivity.this, ServerTermination1Activity.class);
                                intent.putExtra("isDefaultCar", MvUtils.nullSafe(bean.getCarPreferred().get()));
                                intent.putExtra("ownersid", bean.getOwnersId().get());
                                intent.putExtra("MvCarDetailBean", GsonUtils.toJson(deleteCarBean));
                                startActivity(intent);
                            }, () -> {
                            }, "");
                        } else {
                            // Any other code is shown in an error dialog, and a null response
                            // falls back to "E99999".
                            DialogHint.showDialogMVError(MvCarListActivity.this, null, MvUtils.nullSafe(deleteCarBean.getCode()));
                        }
                    } else {
                        DialogHint.showDialogMVError(MvCarListActivity.this, null, "E99999");
                    }

                }
            });
        }

    }

    @Override
    public void setDefaultCar(final MvCarDetailBean bean, int i) {
        if (Utils.isFastClick()) {
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangyilan/shezhishouxuanche"))
                        .title("shezhishouxuanche").dimension(1,"shezhishouxuanche").with(getTracker());
            }
            // Asks for confirmation first; the request is sent only after the user presses OK.
            DialogHint.showDialogMVNoTitleBtns(MvCarListActivity.this, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    toSetDefultCar(bean);
                }
            }, "H1_VEHICLE_MESSAGE_SETAVAILABLEFIRSTCAR_CONFIRM");
        }
    }

    /**
     * The boolean argument is true only for cars that come solely from the DK source (isBdaCar
     * false, isDkCar true). The loading dialog shown here stays open on success until
     * carListObserverBDA dismisses it after the reload.
     */
    private void toSetDefultCar(final MvCarDetailBean bean) {
        dialogHelp.showLoadDialog(MvCarListActivity.this);
        viewModel.setDefaultCar(bean.getGuid().get(), bean.getCarVin().get(), bean.getOwnersId().get(),
                (Boolean.FALSE.equals(bean.getIsBdaCar().get()) && Boolean.TRUE.equals(bean.getIsDkCar().get())),
                bean.getCarColor().get(), bean.getCarRegNo().get()).observe(MvCarListActivity.this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String code) {
                        // On "0H1000" the view model's updated user becomes the global user and is
                        // saved before the default car info is stored. Then, on the next car list
                        // emission, the list is observed by carListObserverBDA and the DK list is
                        // requested again, so the preferred flags are rebuilt from fresh data.
                        if ("0H1000".equals(code)) {
                            AppMain.setGBookUser(viewModel.getgBookUser());
                            AuthConnector.getInstance().saveGBookUser(MvCarListActivity.this, viewModel.getgBookUser());
                            AppMain.getInstance().isShowConnectPrivary = false;
                            AppMain.getInstance().isShowRealNameAuthDialog = true;
                            viewModel.saveDefaultCarInfo();
                            viewModel.getCarList().observe(MvCarListActivity.this, new Observer<MvCarListBean>() {
                                        @Override
                                        public void onChanged(MvCarListBean carListBean) {
                                            viewModel.getCarList().observe(MvCarListActivity.this, carListObserverBDA);
                                            viewModel.getDkCarList();
                                        }
                                    }
                            );
                        } else if (code != null && !code.isEmpty()) {
                            dialogHelp.dismissLoadDialog();
                            DialogHint.showDialogMVError(MvCarListActivity.this, null, code);
                        } else {
                            dialogHelp.dismissLoadDialog();
                            DialogHint.showDialogMVError(MvCarListActivity.this, null, "E99999");
                        }
                    }
                }
        );
    }


    @Override
    public void onClick(View v) {
        // Clicks are handled only when Utils.isFastClick returns true.
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.img_mv_carlist_back:
                    //返回
                    if ("5".equals(AppMain.getGBookUser().getUserIdentity())) {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("action_vehicle_home_no_car"));
                        ActivityFactory.getInstance().gotoNextForm(MvCarListActivity.this, bundle);
                        this.finish();
                    } else {
                        Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_info"));
                        ActivityFactory.getInstance().gotoNextForm(MvCarListActivity.this, bundle);
                        this.finish();
                    }
                    break;
                case R.id.btn_mv_carlist_add:
                case R.id.text_mv_carlist_add:
                    //车辆添加
                    isRefresh = true;

                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/cheliangyilan/tianjia"))
                                .title("tianjia").dimension(1,"tianjia").with(getTracker());
                    }
                    if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
                        DialogHint.showPromptDialog(MvCarListActivity.this, null, "DMS_CLOSED_ON_MSG");
                        return;
                    }
                    dialogHelp.showLoadDialog(MvCarListActivity.this);
                    // The result arrives at the add-car check observer registered in afterCreate,
                    // which closes this loading dialog.
                    viewModel.getAddCar();
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back handling never runs. It goes to
        // the same forms as the on-screen back button and also allows for a null user, which then
        // takes the "my_info" branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppMain.getGBookUser() != null && "5".equals(AppMain.getGBookUser().getUserIdentity())) {
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("action_vehicle_home_no_car"));
                ActivityFactory.getInstance().gotoNextForm(MvCarListActivity.this, bundle);
                this.finish();
            } else {
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("my_info"));
                ActivityFactory.getInstance().gotoNextForm(MvCarListActivity.this, bundle);
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
