package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;

import java.util.regex.Pattern;

/**
 * ViewModel of the licence plate screen: checks the plate's form and saves it with the car's
 * other data (H1015).
 */
public class LicenseplateModel extends MvBaseViewModel {

    /**
     * Province abbreviation, letter, then five characters (six for new-energy plates) of letters
     * other than I and O, or digits; the last may also be 挂/学/警/港/澳.
     */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(?:[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[A-HJ-NP-Z0-9]{6})$");

    public LicenseplateModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /** True for a well-formed Chinese plate number (upper-case letters). */
    public boolean isCarNumber(String carNumber) {
        return carNumber != null && CAR_NUMBER.matcher(carNumber.trim()).matches();
    }

    /**
     * Saves the car data through H1015. The LiveData gets the reply's CODE ("0H1000" on success),
     * or "" when the request failed or the reply had no code.
     */
    public MutableLiveData<String> saveCarData(String vin, String ownersId, String guid,
                                               String insuranceDate, String inspectionDate, String carRegNo) {
        return saveCarData(getApplication(), vin, ownersId, guid, insuranceDate, inspectionDate, carRegNo);
    }

    static MutableLiveData<String> saveCarData(Application application, String vin, String ownersId, String guid,
                                               String insuranceDate, String inspectionDate, String carRegNo) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String code = "";
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    String value = SpmlParser.parseFlat(msg.obj.toString()).get("CODE");
                    code = value == null ? "" : value;
                }
                result.setValue(code);
            }
        };
        String request = SpmlParser.request(SpmlParser.node("VIN", vin)
                + SpmlParser.node("OWNERS_ID", ownersId)
                + SpmlParser.node("GUID", guid)
                + SpmlParser.node("CAR_INSURANCE_DATE", insuranceDate)
                + SpmlParser.node("CAR_INSPECTION_DATE", inspectionDate)
                + SpmlParser.node("CARREGNO", carRegNo));
        new AfterMvAsyncTaskManager(application.getApplicationContext(), "H1015", handler, request).execute();
        return result;
    }
}
