package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;

/**
 * ViewModel of the activation waiting screen. It submits the waiting data (H2005); the reply
 * carries the user like a login reply, which is kept for {@link #getGBookUser()}.
 */
public class WaitingModel extends MvBaseViewModel {

    private GBookUser gBookUser;

    public WaitingModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Sends H2005 for the user. The LiveData gets the reply's code ("0H2000" on success), or ""
     * when the request failed.
     *
     * @param userGuid the user's GUID
     * @param vin      the car being activated, "" for none
     */
    public MutableLiveData<String> getData(String userGuid, String vin) {
        MutableLiveData<String> result = new MutableLiveData<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                String code = "";
                if (msg.what == AfterMvAsyncTaskManager.TASK_OK && msg.obj != null) {
                    GBookUser user = new GBookUser();
                    String value = AuthConnector.getInstance().receiveLogin(msg.obj.toString(), user);
                    code = value == null ? "" : value;
                    gBookUser = user;
                }
                result.setValue(code);
            }
        };
        String request = SpmlParser.request(SpmlParser.node("USER_GUID", userGuid)
                + SpmlParser.node("VIN", vin));
        new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "H2005", handler, request).execute();
        return result;
    }

    /** The user of the last H2005 reply, or null before one arrived. */
    public GBookUser getGBookUser() {
        return gBookUser;
    }
}
