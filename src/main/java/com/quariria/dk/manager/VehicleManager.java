/*
 * A singleton that fetches vehicle lists and per-vehicle status from the server, stores the
 * results through DKDBManager, and falls back to the database when a request fails.
 * queryVehicleList merges overlapping callers into one request chain. That chain runs
 * getDKAndSKBVehicles and then getVehicles, and callbackDkAndSkbVehicleList hands the single
 * result to every waiting caller. The cache-first methods answer from the database at once and
 * still refresh from the network, passing on the network result only when there was no cache.
 * getVehicleStatus writes the server's answer into the VehicleBean it is given, so that
 * caller-owned object changes, and it always saves the bean.
 */
package com.quariria.dk.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.dk.activity.home.HomeUtils;
import com.quariria.dk.api.IDKCallback;
import com.quariria.dk.api.bean.QuaririaValue;
import com.quariria.dk.constants.QuaririaDkConfig;
import com.quariria.dk.db.DKDBManager;
import com.quariria.dk.db.bean.DkAndSkbVehicleInfo;
import com.quariria.dk.factory.VehicleLiveData;
import com.quariria.dk.http.QuaririaPluginHttpException;
import com.quariria.dk.http.QuaririaPluginRequestCenter;
import com.quariria.dk.http.callback.QuaririaDisposeDataListener;
import com.quariria.dk.http.request.share.QuaririaClearInvalidListRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetAllVehiclesRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehicleStatusRequest;
import com.quariria.dk.http.request.vehicle.QuaririaGetVehiclesRequest;
import com.quariria.dk.http.request.vehicle.QuaririaIsSKBVehicleRequest;
import com.quariria.dk.http.response.QuaririaBaseResponse;
import com.quariria.dk.http.response.KeyStatus;
import com.quariria.dk.http.response.LukBean;
import com.quariria.dk.http.response.vehicles.DkVehicleStatus;
import com.quariria.dk.http.response.vehicles.QuaririaDkAndSkbResponse;
import com.quariria.dk.http.response.vehicles.QuaririaGetVehicleStatusResponse;
import com.quariria.dk.http.response.vehicles.QuaririaIsSkbResponse;
import com.quariria.dk.http.response.vehicles.QuaririaVehiclesResponse;
import com.quariria.dk.http.response.vehicles.VehicleBean;
import com.quariria.dk.http.response.vehicles.VehicleList;
import com.quariria.dk.http.response.vehicles.VehicleStatusBean;
import com.quariria.dk.http.response.vehicles.VehicleStatusEntity;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.skb.SKBManager;
import com.quariria.dk.util.QuaririaPluginApplicationUtils;
import com.quariria.dk.util.QuaririaPluginSPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance is shared by all callers, so the waiting-callback list and the in-flight flag are
 * shared across threads.
 */
public class VehicleManager {

    private static final String TAG = "VehicleManager";
    /**
     * In-memory map keyed by VIN; within this class only putVehicleBean writes it, and the query
     * methods below read the database instead.
     */
    private final ConcurrentMap<String, VehicleBean> vehicleBeanConcurrentMap = new ConcurrentHashMap<>();
    private final List<IDKCallback<VehicleBean>> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Callers waiting on the current list request. Adds and drains happen while holding this
     * list's monitor.
     */
    private final List<IDKCallback<ArrayList<DkAndSkbVehicleInfo>>> listCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True from the moment queryVehicleList starts a chain until callbackDkAndSkbVehicleList
     * resets it. It is read and written only inside synchronized (listCallbacks), which is why a
     * plain boolean is enough.
     */
    private boolean isRequestIng = false;

    /**
     * The instance is created when getInstance first touches Holder, and class initialization
     * guarantees it is constructed once.
     */
    private static class Holder {
        private final static VehicleManager holder = new VehicleManager();
    }

    public static VehicleManager getInstance() {
        return Holder.holder;
    }

    public VehicleBean getVehicleBean(String vin) {
        return vehicleBeanConcurrentMap.get(vin);
    }

    public void putVehicleBean(String vin, VehicleBean vehicleBean) {
        vehicleBeanConcurrentMap.put(vin, vehicleBean);
    }

    /**
     * 查询车辆信息
     *
     * @param vinNo    车VIN号
     * @param callback 返回VehicleBean
     */
    public void queryVehicle(String vinNo, final IDKCallback<VehicleBean> callback) {
        // An empty VIN skips the database lookup, runs the list refresh, and then ends in failure
        // code 1 because the second lookup is skipped too.
        if (!TextUtils.isEmpty(vinNo)) {
            VehicleBean localVehicle = DKDBManager.getInstance().queryVehicle(vinNo);
            if (null != localVehicle) {
                DkLogUtils.i(TAG, "queryVehicle callback. hasLocal data.");
                callback.onResult(QuaririaValue.getSuccess(localVehicle));
                return;
            }
        }
        // The list result itself is not inspected. The refresh saves vehicles to the database
        // through getVehicles, and success depends only on whether the VIN can now be found there.
        queryVehicleList(value -> {
            if (!TextUtils.isEmpty(vinNo)) {
                VehicleBean localVehicle = DKDBManager.getInstance().queryVehicle(vinNo);
                if (null != localVehicle) {
                    DkLogUtils.i(TAG, "queryVehicle callback. ");
                    callback.onResult(QuaririaValue.getSuccess(localVehicle));
                    return;
                }
            }
            callback.onResult(QuaririaValue.getFailure(1));
        });
    }

    /**
     * 查询车辆列表，请求进行中时只登记回调，请求结束后统一回调
     */
    public void queryVehicleList(final IDKCallback<ArrayList<DkAndSkbVehicleInfo>> callback) {
        // Registering the callback and testing and setting the flag happen under one lock, so two
        // concurrent callers cannot both start the network chain. The second one just waits for
        // the first one's result.
        synchronized (listCallbacks) {
            listCallbacks.add(callback);
            if (isRequestIng) {
                DkLogUtils.i(TAG, "queryVehicle isRequestIng.");
                return;
            }
            DkLogUtils.i(TAG, "queryVehicle start.");
            isRequestIng = true;
        }
        // The DK/SKB list comes first; if it fails, its code is passed on with no data.
        // getVehicles runs only after that succeeds, with an empty role type, to refresh the
        // per-user vehicle rows.
        getInstance().getDKAndSKBVehicles(false, value -> {
            if (!value.isSuccess()) {
                callbackDkAndSkbVehicleList(QuaririaValue.getFailure(value.getCode()));
                return;
            }
            getInstance().getVehicles("", value1 -> {
                if (!value1.isSuccess()) {
                    // The delivered data is always the DK/SKB list, never getVehicles' list. A
                    // getVehicles failure still carries that list, together with the getVehicles
                    // error code.
                    callbackDkAndSkbVehicleList(QuaririaValue.getFailure(value1.getCode(), value.getData()));
                } else {
                    callbackDkAndSkbVehicleList(QuaririaValue.getSuccess(value.getData()));
                }
            });
        });
    }

    private void callbackDkAndSkbVehicleList(final QuaririaValue<ArrayList<DkAndSkbVehicleInfo>> result) {
        // Every waiting caller receives the same result object. The list is cleared and the flag
        // reset before they are called, so a caller arriving meanwhile starts a new request.
        List<IDKCallback<ArrayList<DkAndSkbVehicleInfo>>> pending;
        synchronized (listCallbacks) {
            pending = new ArrayList<>(listCallbacks);
            listCallbacks.clear();
            isRequestIng = false;
        }
        // Callbacks run outside the lock, so a slow callback does not block threads that are
        // registering new callers.
        for (IDKCallback<ArrayList<DkAndSkbVehicleInfo>> callbackList : pending) {
            callbackList.onResult(result);
        }
        DkLogUtils.d(TAG, "callbackDkAndSkbVehicleList callback." + result.getCode());
    }

    /**
     * 通过VIN号获取车辆所有信息
     *
     * @param vinNo    车VIN号
     * @param callback 返回VehicleBean
     */
    public void getVehicleByPid(String vinNo, final IDKCallback<VehicleBean> callback) {
        // An ecuId is filled in by getVehicleStatus, so a stored vehicle without one counts as
        // incomplete and triggers a status fetch instead of being returned.
        VehicleBean vehicleBean = DKDBManager.getInstance().queryVehicle(vinNo);
        if (vehicleBean != null && !TextUtils.isEmpty(vehicleBean.getEcuId())) {
            callback.onResult(QuaririaValue.getSuccess(vehicleBean));
            return;
        }
        // A VIN that is not in the database fails with code 1 and makes no request.
        if (vehicleBean == null) {
            DkLogUtils.d(TAG, "getVehicleByPid pid is null.");
            callback.onResult(QuaririaValue.getFailure(1));
            return;
        }
        // getVehicleStatus reports success on every path, so getData() here holds the refreshed
        // bean, which is the same database-loaded object updated in place.
        getVehicleStatus(vehicleBean, value -> callback.onResult(QuaririaValue.getSuccess(value.getData().getVehicleBean())));
    }


    /**
     * A non-empty cached list is returned at once and the network refresh still runs to update the
     * database. The network result is forwarded only when there was no cache, so the callback
     * fires once either way.
     */
    public void getDKAndSKBVehiclesByCache(IDKCallback<ArrayList<DkAndSkbVehicleInfo>> callback) {
        ArrayList<DkAndSkbVehicleInfo> localVehicleInfos = DKDBManager.getInstance().queryDkAndSkbVehicles();
        boolean hasLocal = false;
        if (localVehicleInfos != null && localVehicleInfos.size() > 0) {
            hasLocal = true;
            callback.onResult(QuaririaValue.getSuccess(localVehicleInfos));
        }
        boolean finalHasLocal = hasLocal;
        queryVehicleList(value -> {
            DkLogUtils.i(TAG, "queryVehicleList result: " + value.getCode());
            if (!finalHasLocal) {
                callback.onResult(value);
            }
        });
    }


    /**
     * The VINs of the keys from SKBManager are sent with the request, and the addDefault flag is
     * passed through to handlerDkAndSkbVehicles.
     */
    public void getDKAndSKBVehicles(boolean addDefault,
                                    final IDKCallback<ArrayList<DkAndSkbVehicleInfo>> callback) {
        DkLogUtils.d(TAG, "开始获取车辆列表");
        SKBManager.queryKeyList(dataResult -> {
            String[] vinList = dataResult.getData();
            QuaririaGetAllVehiclesRequest requestBean = new QuaririaGetAllVehiclesRequest();
            requestBean.setVinNoList(vinList);
            QuaririaPluginRequestCenter.getDKAndSKBVehicles(requestBean,
                    new QuaririaDisposeDataListener<QuaririaDkAndSkbResponse>() {
                        @Override
                        public void onSuccess(QuaririaDkAndSkbResponse responseObj) {
                            // A null response fails with code 1 and never reaches the handler, so
                            // the database is left untouched.
                            if (null == responseObj) {
                                callback.onResult(QuaririaValue.getFailure(1));
                                return;
                            }
                            ArrayList<DkAndSkbVehicleInfo> vehicles = null;
                            // A response the server marks unsuccessful leaves vehicles null; the
                            // handler turns that into an empty list, which can clear the stored
                            // vehicles. Only a non-empty list is saved here.
                            if (responseObj.isSuccess()) {
                                vehicles = responseObj.getData();
                                if (vehicles != null && !vehicles.isEmpty()) {
                                    DKDBManager.getInstance().saveDKAndSKBVehicle(vehicles);
                                }
                            }
                            handlerDkAndSkbVehicles(addDefault, vehicles, callback);
                        }

                        @Override
                        public void onFailure(QuaririaPluginHttpException exception) {
                            DkLogUtils.e(TAG, "getDKAndSKBVehicles onFailure: " + exception.getErrorMessage());
                            // For service or request failures the stored list stands in for the
                            // server's answer and goes through the same handler. Any other error
                            // reports its code with no data.
                            if (exception.isServiceException() || exception.isRequestFail()) {
                                //请求失败时使用数据库中的车辆
                                ArrayList<DkAndSkbVehicleInfo> localVehicleInfos = DKDBManager.getInstance().queryDkAndSkbVehicles();
                                handlerDkAndSkbVehicles(addDefault, localVehicleInfos, callback);
                            } else {
                                callback.onResult(QuaririaValue.getFailure(exception.getErrorCode()));
                            }
                        }
                    });
        });
    }


    public void getVehicles(String roleType, final IDKCallback<ArrayList<VehicleBean>> callback) {

        QuaririaGetVehiclesRequest requestBean = new QuaririaGetVehiclesRequest();
        // A null role type is sent as an empty string, the same value queryVehicleList passes.
        if (null == roleType) {
            requestBean.setRoleType("");
        } else {
            requestBean.setRoleType(roleType);
        }
        QuaririaPluginRequestCenter.getVehicles(requestBean, new QuaririaDisposeDataListener<QuaririaVehiclesResponse>() {
            @Override
            public void onSuccess(QuaririaVehiclesResponse responseObj) {
                // A server-side error code is passed through getInstance rather than getFailure,
                // and nothing is saved.
                if (!responseObj.isSuccess()) {
                    DkLogUtils.e(TAG, "getVehicles error: " + responseObj.getCode());
                    callback.onResult(QuaririaValue.getInstance(responseObj.getCode()));
                    return;
                }
                ArrayList<VehicleList> vehicleLists = responseObj.getData();
                int size = null == vehicleLists ? 0 : vehicleLists.size();
                for (int i = 0; i < size; i++) {
                    VehicleList vehicleList = vehicleLists.get(i);
                    ArrayList<VehicleBean> vehicleBeans = vehicleList.getVehicleList();
                    int vehicleBeanSize = null == vehicleBeans ? 0 : vehicleBeans.size();
                    for (int j = 0; j < vehicleBeanSize; j++) {
                        VehicleBean bean = vehicleBeans.get(j);
                        // Each vehicle takes the user role of the group it came in, so the role is
                        // stored with the vehicle row.
                        bean.setRoleType(vehicleList.getUserRole());
                        DKDBManager.getInstance().saveVehicleData(bean);
                    }
                }
                //返回数据库中的车辆
                ArrayList<VehicleBean> localData = DKDBManager.getInstance().queryVehicles();
                callback.onResult(QuaririaValue.getSuccess(localData));
            }

            @Override
            public void onFailure(QuaririaPluginHttpException exception) {
                DkLogUtils.e(TAG, "getVehicles onFailure: " + exception.getErrorMessage());
                if (exception.isServiceException() || exception.isRequestFail()) {
                    //请求失败时使用数据库中的车辆
                    ArrayList<VehicleBean> localData = DKDBManager.getInstance().queryVehicles();
                    // On service or request failure the stored vehicles are still reported as
                    // success.
                    callback.onResult(QuaririaValue.getSuccess(localData));
                } else {
                    callback.onResult(QuaririaValue.getFailure(exception.getErrorCode()));
                }
            }
        });
    }

    /**
     * 有已同步的缓存状态时先返回缓存，同时从网络刷新；没有缓存时返回网络结果
     */
    public void getVehicleStatusByCache(VehicleBean vehicleBean, IDKCallback<VehicleStatusEntity> callback) {
        // isSyncStatus is set to true only after getVehicleStatus has parsed a successful server
        // answer, so an unsynced row is treated as no cache.
        VehicleBean localVehicle = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
        DkLogUtils.i(TAG, "getVehicleStatusByCache enter");
        boolean hasLocal = false;
        if (null != localVehicle && localVehicle.isSyncStatus()) {
            DkLogUtils.i(TAG, "getVehicleStatusByCache enter isSyncStatus.");
            hasLocal = true;
            // The caller's bean is given the cached status and reused in the result, so the
            // caller's object is changed here.
            vehicleBean.setVehicleStatus(localVehicle.getVehicleStatus());
            VehicleStatusEntity vehicleStatusEntity = new VehicleStatusEntity();
            vehicleStatusEntity.setVehicleBean(vehicleBean);
            callback.onResult(QuaririaValue.getSuccess(vehicleStatusEntity));
            DkLogUtils.i(TAG, "getVehicleStatusByCache callback localVehicle != null.");
        }
        boolean finalHasLocal = hasLocal;
        // The network fetch always runs and updates the same vehicleBean again and saves it, even
        // after the cached answer was delivered. Anyone holding that bean sees the later values.
        getVehicleStatus(vehicleBean, value -> {
            if (!finalHasLocal) {
                callback.onResult(value);
                DkLogUtils.i(TAG, "getVehicleStatusByCache callback.");
            }
        });
    }

    /**
     * 获取车辆状态
     *
     * @param vehicleBean 车辆
     * @param callback    返回VehicleStatusEntity
     */
    public void getVehicleStatus(final VehicleBean vehicleBean,
                                 final IDKCallback<VehicleStatusEntity> callback) {
        DkLogUtils.i(TAG, "getVehicleStatus enter.");
        QuaririaGetVehicleStatusRequest requestBean = new QuaririaGetVehicleStatusRequest();
        requestBean.setVinNo(vehicleBean.getVinNo());
        QuaririaPluginRequestCenter.getVehicleStatus(requestBean,
                new QuaririaDisposeDataListener<QuaririaGetVehicleStatusResponse>() {
                    @Override
                    public void onSuccess(QuaririaGetVehicleStatusResponse
                                                  responseObj) {
                        VehicleStatusEntity statusEntity = new VehicleStatusEntity();
                        // Server values are applied only when the response is non-null, marked
                        // successful and carries data; otherwise the else branch uses the stored
                        // status.
                        if (null != responseObj && responseObj.isSuccess() && null != responseObj.getData()) {
                            DkLogUtils.d(TAG, "查询车辆状态返回值：" + new Gson().toJson(responseObj));
                            VehicleStatusBean dataBean = responseObj.getData();
                            statusEntity.setRealUserVerify(dataBean.getRealUserVerify());
                            vehicleBean.setVehicleStatus(dataBean.getStatus());
                            // Any status other than these four marks the key INVALID. For the four
                            // listed, keyStatus keeps whatever value the bean already had rather
                            // than being reset.
                            if (dataBean.getStatus() != DkVehicleStatus.UNDOWNLOAD.getStatus()
                                    && dataBean.getStatus() != DkVehicleStatus.ENABLED.getStatus()
                                    && dataBean.getStatus() != DkVehicleStatus.KEYNOSTART.getStatus()
                                    && dataBean.getStatus() != DkVehicleStatus.DOWNLOADED.getStatus()) {
                                vehicleBean.setKeyStatus(KeyStatus.INVALID.getStatus());
                            }
                            // The luk data is copied field by field into a new LukBean. When the
                            // server sends none, the bean keeps its previous luk.
                            if (null != dataBean.getLuk()) {
                                LukBean lukBean = new LukBean();
                                lukBean.setPermissions(dataBean.getLuk().getPermission());
                                lukBean.setStartTime(dataBean.getLuk().getStartTime());
                                lukBean.setExpireTime(dataBean.getLuk().getExpireTime());
                                vehicleBean.setLuk(lukBean);
                            }
                            vehicleBean.setEcuId(dataBean.getEcuId());
                            vehicleBean.setActivated(dataBean.isActivated());
                            vehicleBean.setContractValid(dataBean.isContractValid());
                            vehicleBean.setKeyUsable(dataBean.isKeyUsable());
                            // Marks the bean as synced, which is what getVehicleStatusByCache
                            // checks before trusting the cached status.
                            vehicleBean.setSyncStatus(true);
                        } else {
                            // Only the vehicle status is taken from the stored row; every other
                            // field keeps the value the caller's bean already had.
                            VehicleBean localVehicle = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
                            if (null != localVehicle) {
                                vehicleBean.setVehicleStatus(localVehicle.getVehicleStatus());
                            }
                        }
                        // The bean is saved and success is reported whether or not the server
                        // answer was usable.
                        DKDBManager.getInstance().saveVehicleData(vehicleBean);
                        statusEntity.setVehicleBean(vehicleBean);
                        callback.onResult(QuaririaValue.getSuccess(statusEntity));
                    }

                    @Override
                    public void onFailure(QuaririaPluginHttpException exception) {
                        DkLogUtils.e(TAG, "getVehicleStatus onFailure: " + exception.getErrorMessage());
                        // A failed request is handled like an unusable answer: the status comes
                        // from the stored row, the bean is saved, and success is reported with
                        // what the bean holds.
                        VehicleBean localVehicle = DKDBManager.getInstance().queryVehicle(vehicleBean.getVinNo());
                        if (null != localVehicle) {
                            vehicleBean.setVehicleStatus(localVehicle.getVehicleStatus());
                        }
                        DKDBManager.getInstance().saveVehicleData(vehicleBean);
                        VehicleStatusEntity statusEntity = new VehicleStatusEntity();
                        statusEntity.setVehicleBean(vehicleBean);
                        callback.onResult(QuaririaValue.getSuccess(statusEntity));
                    }
                });
    }


    /**
     * 清空无效车
     *
     * @param vinNo    车VIN号，为空时不设置
     * @param type     清空类型
     * @param callback 返回请求结果码
     */
    public void clearInvalidVehicles(String vinNo, int type,
                                     final IDKCallback<Void> callback) {
        QuaririaClearInvalidListRequest requestBean = new QuaririaClearInvalidListRequest();
        requestBean.setType(type);
        // An empty VIN leaves the request's VIN unset, and the request then depends on type alone.
        if (!TextUtils.isEmpty(vinNo)) {
            requestBean.setVinNo(vinNo);
        }
        QuaririaPluginRequestCenter.clearDeactivedVehicle(requestBean,
                new QuaririaDisposeDataListener<QuaririaBaseResponse>() {
                    @Override
                    public void onSuccess(QuaririaBaseResponse responseObj) {
                        // The server's response code is passed through unchanged, whether it means
                        // success or not.
                        callback.onResult(QuaririaValue.getInstance(responseObj.getCode()));
                    }

                    @Override
                    public void onFailure(QuaririaPluginHttpException exception) {
                        callback.onResult(QuaririaValue.getFailure(exception.getErrorCode()));
                    }
                });
    }


    /**
     * 查询当前车辆是否为SKB车
     *
     * @param vinNo    VIN号
     * @param callback 是SKB车时返回码0，否则返回1
     */
    public void isSKBVehicle(String vinNo, final IDKCallback<Void> callback) {
        QuaririaIsSKBVehicleRequest requestBean = new QuaririaIsSKBVehicleRequest();
        requestBean.setVinNo(vinNo);
        QuaririaPluginRequestCenter.checkIsSKBVehicle(requestBean,
                new QuaririaDisposeDataListener<QuaririaIsSkbResponse>() {
                    @Override
                    public void onSuccess(QuaririaIsSkbResponse responseObj) {
                        // Maps the server's boolean to a code: true gives 0 and false gives 1.
                        int code = !responseObj.getData() ? 1 : 0;
                        callback.onResult(QuaririaValue.getInstance(code));
                    }

                    @Override
                    public void onFailure(QuaririaPluginHttpException exception) {
                        callback.onResult(QuaririaValue.getFailure(exception.getErrorCode()));
                    }
                });
    }


    private void handlerDkAndSkbVehicles(boolean addDefault, ArrayList<DkAndSkbVehicleInfo> vehicles,
                                         final IDKCallback<ArrayList<DkAndSkbVehicleInfo>> callback) {
        // A null list, from an unsuccessful response or an empty database, is treated as empty.
        if (null == vehicles) {
            vehicles = new ArrayList<>();
        }
        // Outside the isShiJi configuration, an empty list wipes the stored vehicles, blanks the
        // last-vehicle preference and posts null to VehicleLiveData. This also happens when the
        // list came from the database fallback.
        if (!QuaririaDkConfig.isShiJi() && vehicles.size() == 0) {
            //清空数据库
            DKDBManager.getInstance().clearVehicleData();
            QuaririaPluginSPUtils.getIns(QuaririaPluginApplicationUtils.getCurApplication()).
                    setValue("quariria_elc_dk_last_vehicle", "");
            VehicleLiveData.getInstance().setValue(null);
        }
        // Defaults are added after any clearing, so the placeholder entries never stop the wipe
        // and are never saved.
        if (addDefault) {
            addDefaultDkAndSkbVehicles(vehicles);
        }
        callback.onResult(QuaririaValue.getSuccess(vehicles));
    }


    /**
     * Type "0" is the generic placeholder and type "1" is the named model entry, both with empty
     * VINs; type "2" is only counted as SKB.
     */
    private void addDefaultDkAndSkbVehicles(List<DkAndSkbVehicleInfo> vehicles) {
        DkAndSkbVehicleInfo defaultDkInfo = new DkAndSkbVehicleInfo();
        defaultDkInfo.setVehicleType("0");
        defaultDkInfo.setVinNo("");
        defaultDkInfo.setPlateNo("其他车型");

        DkAndSkbVehicleInfo es200DkInfo = new DkAndSkbVehicleInfo();
        es200DkInfo.setVehicleType("1");
        es200DkInfo.setVinNo("");
        es200DkInfo.setPlateNo("UX 300e / RX （2020款数字钥匙）");

        // On Lexus with no vehicles, both placeholders are added, the type "1" entry first, and
        // the scan below is skipped.
        if (QuaririaDkConfig.isLexus() && vehicles.size() == 0) {
            vehicles.add(es200DkInfo);
            vehicles.add(defaultDkInfo);
            return;
        }
        boolean hasDefault = false;
        boolean hasSkb = false;
        boolean hasWithOut = false;
        // Records which of the types "0", "1" and "2" already appear in the list.
        for (DkAndSkbVehicleInfo vehicle : vehicles) {
            if (vehicle.getVehicleType().equals("0")) {
                hasWithOut = true;
            }
            if (vehicle.getVehicleType().equals("1")) {
                hasDefault = true;
            }
            if (vehicle.getVehicleType().equals("2")) {
                hasSkb = true;
            }
        }
        // Example: a non-Lexus empty list has no type "0", so only the generic entry is added here
        // and HomeUtils.clearVehicleData runs.
        if (!hasWithOut) {
            vehicles.add(defaultDkInfo);
            HomeUtils.clearVehicleData();
        }
        // The model entry is added only on Lexus and only when no type "1" or "2" vehicle exists.
        // A list holding one type "2" vehicle therefore gains just the generic entry.
        if (!hasDefault && !hasSkb && QuaririaDkConfig.isLexus()) {
            vehicles.add(es200DkInfo);
        }
    }

}
