package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;

import java.util.Map;

/**
 * The car detail (H1004) and delete (H1008) requests shared by the car screens' models, and the
 * mapping of their replies onto MvCarDetailBean / MvDeleteCarBean.
 */
final class CarDetailRequests {

    /** DELETE_STEP of the first delete request: the server checks and answers who may delete. */
    static final String DELETE_STEP_CHECK = "1";
    /** DELETE_STEP of the delete request confirmed with the SMS code. */
    static final String DELETE_STEP_CONFIRM = "2";

    private CarDetailRequests() {
    }

    /**
     * Loads one car's details. The bean always arrives; on a failed request its code is "".
     */
    static MutableLiveData<MvCarDetailBean> carDetail(Context context, String vin, String ownersId, String guid) {
        MutableLiveData<MvCarDetailBean> liveData = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                MvCarDetailBean bean = new MvCarDetailBean();
                bean.code.set("");
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    fill(bean, SpmlParser.parseFlat(msg.obj.toString()));
                }
                if (bean.carVin.get() == null) {
                    bean.carVin.set(vin);
                }
                if (bean.ownersId.get() == null) {
                    bean.ownersId.set(ownersId);
                }
                if (bean.guid.get() == null) {
                    bean.guid.set(guid);
                }
                liveData.setValue(bean);
            }
        };
        String request = SpmlParser.request(SpmlParser.node("VIN", vin)
                + SpmlParser.node("OWNERS_ID", ownersId)
                + SpmlParser.node("GUID", guid));
        new AfterMvAsyncTaskManager(context.getApplicationContext(), "H1004", handler, request).execute();
        return liveData;
    }

    /**
     * Copies the reply's elements onto the bean's fields (absent elements leave a field unset).
     * The tags are those of the car items in the car list reply (H1001).
     */
    static void fill(MvCarDetailBean bean, Map<String, String> m) {
        set(bean.code, m, "CODE");
        set(bean.carName, m, "CAR_NAME");
        set(bean.carColor, m, "BDYCLR_CD");
        set(bean.carRegNo, m, "CARREGNO");
        set(bean.carPreferred, m, "IS_FIRSTCAR");
        set(bean.dpccartyp, m, "DPCCARTYP");
        set(bean.identification, m, "IDENTIFICATION");
        set(bean.carVin, m, "VIN");
        set(bean.guid, m, "GUID");
        set(bean.ownersId, m, "OWNERS_ID");
        set(bean.carBuyDate, m, "CAR_BUY_DATE");
        set(bean.carBindingDate, m, "BINGDINGCAR_DATE");
        set(bean.carInspectionDate, m, "CAR_INSPECTION_DATE");
        set(bean.carInsuranceDate, m, "CAR_INSURANCE_DATE");
        set(bean.engineNo, m, "ENGINE_NO");
        set(bean.viewType, m, "VIEW_TYPE");
        set(bean.viewTypeName, m, "VIEW_TYPE_NAME");
        set(bean.naviStatus, m, "NAVI_STATUS");
        set(bean.naviPlan, m, "NAVI_PLAN");
        set(bean.isevcar, m, "ISEVCAR");
        set(bean.isphevcar, m, "POWER_TRAIN");
        set(bean.dcmtype, m, "DCMTYPE");
        set(bean.dcmmodelyear, m, "DCMMODELYEAR");
        set(bean.serviceNameDvs, m, "SERVICE_NAME_DVS");
        set(bean.vehicleImageUrl, m, "VEHICLE_IMAGE_URL");
    }

    private static void set(ObservableField<String> field, Map<String, String> m, String tag) {
        if (m.containsKey(tag)) {
            field.set(m.get(tag));
        }
    }

    /**
     * Sends a delete request (H1008) and maps the reply; when the reply carries the user (the
     * deleted car was the default one) it is filled in too. On a failed request the bean's code is
     * "".
     */
    static MutableLiveData<MvDeleteCarBean> deleteCar(Context context, String nodes) {
        MutableLiveData<MvDeleteCarBean> liveData = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                MvDeleteCarBean bean = new MvDeleteCarBean();
                bean.setCode("");
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    String xml = msg.obj.toString();
                    Map<String, String> m = SpmlParser.parseFlat(xml);
                    bean.setCode(m.containsKey("CODE") ? m.get("CODE") : "");
                    bean.setOwnersId(m.get("OWNERS_ID"));
                    bean.setVin(m.get("VIN"));
                    bean.setIdentification(m.get("IDENTIFICATION"));
                    bean.setOrderValidateResults(m.get("ORDER_VALIDATE_RESULTS"));
                    bean.setPopupType(m.get("POPUP_TYPE"));
                    bean.setIsAuthorizeduser(m.get("IS_AUTHORIZEDUSER"));
                    bean.setGbookAvailability(m.get("GBOOK_AVAILABILITY"));
                    if (m.containsKey("USER_ID")) {
                        GBookUser user = new GBookUser();
                        AuthConnector.getInstance().receiveLogin(xml, user);
                        bean.setgBookUser(user);
                    }
                }
                liveData.setValue(bean);
            }
        };
        new AfterMvAsyncTaskManager(context.getApplicationContext(), "H1008", handler, SpmlParser.request(nodes)).execute();
        return liveData;
    }
}
