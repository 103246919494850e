package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.PrivacyAgreementBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.google.gson.Gson;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ViewModel of the steps screen (CommonStepsActivity). For adding a car it loads the privacy
 * agreement that fits the purchase type; the description is posted still encoded (the screen
 * decodes it).
 */
public class CommonStepsModel extends MvBaseViewModel {

    /** Agreement file for new cars and used cars bought at a dealer. */
    static final String FILE_NEW_CAR = "NewCarPrivacyAgreement";
    /** Agreement file for the other purchase types. */
    static final String FILE_USED_CAR = "UsedCarPrivacyAgreement";

    private final MutableLiveData<String> description = new MutableLiveData<>();

    public CommonStepsModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public MutableLiveData<String> getdescription() {
        return description;
    }

    /** Loads the agreement for new cars and used cars bought at a dealer. */
    public void getPrivacyAgreement1() {
        requestAgreement(FILE_NEW_CAR);
    }

    /** Loads the agreement for the other purchase types. */
    public void getPrivacyAgreement2() {
        requestAgreement(FILE_USED_CAR);
    }

    /**
     * Fetches the file under header 31001; the XML reply is read through PrivacyAgreementBean.
     * A non-success status, an unreadable reply or a failure posts "".
     */
    private void requestAgreement(String fileName) {
        HashMap<String, String> map = HttpRequest.requestHeader("31001");
        Call<String> call = RetrofitManager.getApiService().getBindCarProcess(HttpRequest.getBindCarProcess(fileName), map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String text = "";
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        PrivacyAgreementBean bean = new Gson().fromJson(XmlToJson.xml2JSON(response.body()), PrivacyAgreementBean.class);
                        if (bean != null && bean.getSpml() != null && bean.getSpml().getDescription() != null) {
                            text = bean.getSpml().getDescription();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                description.postValue(text);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                description.postValue("");
            }
        });
    }
}
