package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarListBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.BaseBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.google.gson.Gson;
import com.module.communication.ModuleCall;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel of the car list. It loads the server's cars (H1001) and asks the key module for its
 * digital-key cars; the screen hands both lists back (updateListBda / updateListDk) and the
 * merged list (server cars first) goes to {@link #getMergedData()}. It also sets the default car
 * (H1002), starts a deletion (H1008) and checks whether a car may be added (H1006).
 */
public class MvCarListModel extends MvBaseViewModel {

    private final MutableLiveData<MvCarListBean> carList = new MutableLiveData<>();
    private final MutableLiveData<List<MvCarDetailBean>> mergedData = new MutableLiveData<>();
    private final MutableLiveData<BaseBean> addCarCheckBeanResult = new MutableLiveData<>();
    private List<MvCarDetailBean> listBda = new ArrayList<>();
    private List<MvCarDetailBean> listDk = new ArrayList<>();
    private GBookUser gBookUser;

    public MvCarListModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<List<MvCarDetailBean>> getMergedData() {
        return mergedData;
    }

    public MutableLiveData<BaseBean> getAddCarCheckBeanResult() {
        return addCarCheckBeanResult;
    }

    /**
     * Requests the server's car list; the LiveData gets the parsed list (code "" when the request
     * failed).
     */
    public MutableLiveData<MvCarListBean> getCarList() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                MvCarListBean bean = new MvCarListBean();
                bean.setCode("");
                bean.setDetailBeans(new ArrayList<>());
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    parseCarList(msg.obj.toString(), bean);
                }
                carList.setValue(bean);
            }
        };
        new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "H1001", handler).execute();
        return carList;
    }

    /**
     * Asks the key module for its car list; the answer arrives on "key_get_vehicle_list_resp",
     * which the screen observes.
     */
    public void getDkCarList() {
        Bundle bundle = new Bundle();
        GBookUser user = AppMain.getGBookUser();
        bundle.putString("leb_ipc_vin", user == null ? "" : user.getVIN());
        bundle.putInt("key_type", 0);
        ModuleCall.get("key_get_vehicle_list").broadcast(bundle);
    }

    public void updateListBda(List<MvCarDetailBean> list) {
        listBda = list == null ? new ArrayList<>() : list;
        merge();
    }

    public void updateListDk(List<MvCarDetailBean> list) {
        listDk = list == null ? new ArrayList<>() : list;
        merge();
    }

    /** Server cars first, then the key cars whose VIN is not already listed. */
    private void merge() {
        List<MvCarDetailBean> merged = new ArrayList<>(listBda);
        List<String> vins = new ArrayList<>();
        for (MvCarDetailBean bean : listBda) {
            if (bean.carVin.get() != null) {
                vins.add(bean.carVin.get());
            }
        }
        for (MvCarDetailBean bean : listDk) {
            if (bean.carVin.get() == null || !vins.contains(bean.carVin.get())) {
                merged.add(bean);
            }
        }
        mergedData.setValue(merged);
    }

    /** First delete step for a server car. */
    public MutableLiveData<MvDeleteCarBean> getDeleteCar(MvCarDetailBean bean) {
        String nodes = SpmlParser.node("VIN", bean == null ? "" : bean.carVin.get())
                + SpmlParser.node("OWNERS_ID", bean == null ? "" : bean.ownersId.get())
                + SpmlParser.node("GUID", bean == null ? "" : bean.guid.get())
                + SpmlParser.node("DELETE_STEP", CarDetailRequests.DELETE_STEP_CHECK);
        return CarDetailRequests.deleteCar(getApplication(), nodes);
    }

    /**
     * Makes the car the default one (H1002). The reply carries the user for the new car, kept for
     * {@link #getgBookUser()}; the LiveData gets its code ("" on failure). Key-only cars also send
     * their plate and body colour.
     */
    public MutableLiveData<String> setDefaultCar(String guid, String vin, String ownersId, boolean isDkCar,
                                                 String bodyColor, String numPlate) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String code = "";
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    GBookUser user = new GBookUser();
                    String value = AuthConnector.getInstance().receiveSetDefaultCar(
                            getApplication().getApplicationContext(), msg.obj.toString(), user);
                    code = value == null ? "" : value;
                    gBookUser = user;
                }
                result.setValue(code);
            }
        };
        String nodes = (isDkCar ? SpmlParser.node("DKCAR", "1") : "")
                + SpmlParser.node("VIN", vin)
                + SpmlParser.node("OWNERS_ID", ownersId)
                + SpmlParser.node("GUID", guid)
                + (isDkCar ? SpmlParser.node("NUMBER_PLATEFUSION", numPlate)
                + SpmlParser.node("BODY_COLOR_CODEFUSION", bodyColor) : "");
        new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "H1002", handler,
                SpmlParser.request(nodes)).execute();
        return result;
    }

    /** The user of the last successful default-car change. */
    public GBookUser getgBookUser() {
        return gBookUser;
    }

    /**
     * After the default car changed, the push registration is sent again for the new car.
     */
    public void saveDefaultCarInfo() {
        AppMain.getInstance().setUpdatePushInfo(true);
    }

    /**
     * Asks whether the user may add a car (H1006, step 1); the result (null on failure) goes to
     * {@link #getAddCarCheckBeanResult()}.
     */
    public void getAddCar() {
        HashMap<String, String> header = HttpRequest.requestHeader("H1006");
        Call<String> call = RetrofitManager.getApiService().addCar(HttpRequest.getAddCarCheck(), header);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean bean = null;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        bean = new Gson().fromJson(XmlToJson.xml2JSON(response.body()), BaseBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bean != null && (bean.getSpml() == null || bean.getSpml().getResult() == null)) {
                    bean = null;
                }
                addCarCheckBeanResult.postValue(bean);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addCarCheckBeanResult.postValue(null);
            }
        });
    }

    /**
     * Reads the car list reply: CODE, then the owner's cars (OWNER_CAR_LIST) and the cars
     * authorised to the user (AUTH_CAR_LIST), each section led by a title row.
     */
    private void parseCarList(String xml, MvCarListBean bean) {
        List<MvCarDetailBean> beans = new ArrayList<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Map<String, String> item = null;
            String tag = null;
            StringBuilder text = new StringBuilder();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("OWNER_CAR_LIST".equals(name) || "AUTH_CAR_LIST".equals(name)) {
                        MvCarDetailBean title = new MvCarDetailBean();
                        title.viewType.set(MvCarListAdapter.VIEW_TYPE_TITLE);
                        title.viewTypeName.set("OWNER_CAR_LIST".equals(name) ? "我的爱车" : "授权给我的车");
                        beans.add(title);
                    } else if ("CAR_ITEM".equals(name)) {
                        item = new HashMap<>();
                    }
                    tag = name;
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if ("CAR_ITEM".equals(name) && item != null) {
                        MvCarDetailBean car = new MvCarDetailBean();
                        CarDetailRequests.fill(car, item);
                        car.code.set(null);
                        car.viewType.set(MvCarListAdapter.VIEW_TYPE_CONTENT);
                        car.isBdaCar.set(true);
                        car.isDkCar.set(false);
                        beans.add(car);
                        item = null;
                    } else if (name.equals(tag)) {
                        if (item != null) {
                            item.put(tag, text.toString().trim());
                        } else if ("CODE".equals(tag)) {
                            bean.setCode(text.toString().trim());
                        }
                    }
                    tag = null;
                    text.setLength(0);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean.setDetailBeans(beans);
    }
}
