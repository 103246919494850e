package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;

/**
 * ViewModel of the login agreements screen (LoginSplashAgreementsActivity). It loads the agreement texts the screen shows from the server.
 */
public class LoginSplashAgreementsModel extends MvBaseViewModel {

    public LoginSplashAgreementsModel(Application application) {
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
    public MutableLiveData<String> getAgreementsData(String fileName) {
        return AgreementsRequest.load(fileName);
    }
}
