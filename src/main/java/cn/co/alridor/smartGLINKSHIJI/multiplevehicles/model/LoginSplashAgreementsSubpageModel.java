package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;

/**
 * ViewModel of the agreements sub-pages (LoginSplashAgreementsSubpageActivity: collected personal information, third-party sharing, system permissions). It loads the agreement texts the screen shows from the server.
 */
public class LoginSplashAgreementsSubpageModel extends MvBaseViewModel {

    public LoginSplashAgreementsSubpageModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Loads the agreement with the given file name (e.g. "PrivacyAgreementDescription"); the
     * LiveData gets its HTML, or "" when it could not be loaded.
     */
    public MutableLiveData<String> getAgreementsSubpageData(String fileName) {
        return AgreementsRequest.load(fileName);
    }
}
