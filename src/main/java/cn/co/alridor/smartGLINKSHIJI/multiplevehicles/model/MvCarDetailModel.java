package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;

/**
 * ViewModel of the car detail screen: loads the car (H1004), starts its deletion (H1008, check
 * step) and saves its dates and plate (H1015). The car loaded last is kept for the save.
 */
public class MvCarDetailModel extends MvBaseViewModel {

    private String vin;
    private String ownersId;
    private String guid;

    public MvCarDetailModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<MvCarDetailBean> getCarDetail(String vin, String ownersId, String guid) {
        this.vin = vin;
        this.ownersId = ownersId;
        this.guid = guid;
        return CarDetailRequests.carDetail(getApplication(), vin, ownersId, guid);
    }

    /**
     * First delete step for the car: the reply says whether and how it may be deleted (owner,
     * vin and identification for the confirmation screen).
     */
    public MutableLiveData<MvDeleteCarBean> getDeleteCar(MvCarDetailBean bean) {
        String nodes = SpmlParser.node("VIN", bean == null ? vin : bean.carVin.get())
                + SpmlParser.node("OWNERS_ID", bean == null ? ownersId : bean.ownersId.get())
                + SpmlParser.node("GUID", bean == null ? guid : bean.guid.get())
                + SpmlParser.node("DELETE_STEP", CarDetailRequests.DELETE_STEP_CHECK);
        return CarDetailRequests.deleteCar(getApplication(), nodes);
    }

    /** Saves the car's insurance and inspection dates and plate; the LiveData gets the code. */
    public MutableLiveData<String> saveCarData(String insuranceDate, String inspectionDate, String carRegNo) {
        return LicenseplateModel.saveCarData(getApplication(), vin, ownersId, guid, insuranceDate, inspectionDate, carRegNo);
    }
}
