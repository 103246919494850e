/*
 * Runs two vehicle-account requests for the service-termination screen and returns a LiveData at
 * once, which is filled later. The termination request goes through Retrofit with an H9001 header
 * map, and its XML reply is turned into a ServiceTermina1Bean by way of JSON. The delete-car
 * request builds an SPML document and runs it through AfterMvAsyncTaskManager as H1008, with the
 * reply delivered to a main-looper Handler. That handler is the only writer of gBookUser, which
 * the getter exposes. parsingDeleteCarMessage separately pulls selected tags from a delete-car XML
 * reply into a bean the caller owns.
 */
package cn.co.alridor.smartGLINKSHIJI.activity.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.ServiceTermina1Bean;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceTerActivityVM extends MvBaseViewModel {

    /**
     * Null until the delete-car handler receives a what-0 message, and each such message replaces
     * it with a new instance, so read it only after that result has been posted.
     */
    private GBookUser gBookUser;

    public GBookUser getgBookUser() {
        return gBookUser;
    }

    public ServiceTerActivityVM(Application application) {
        super(application);
    }

    public MutableLiveData<ServiceTermina1Bean> requestServiceTermination(String vin, String userName) {
        // Observers see one of three outcomes: a parsed bean on a successful HTTP status, null
        // when the call itself fails, and no value at all for an unsuccessful status, because that
        // branch posts nothing.
        MutableLiveData<ServiceTermina1Bean> data = new MutableLiveData<>();
        HashMap<String, String> union = HttpRequest.requestHeader("H9001");
        LogUtils.json(union);
        Call<String> serviceTermination = RetrofitManager.getApiService().getServiceTermination(HttpRequest.getServiceTermination(vin, userName), union);
        serviceTermination.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The body is XML, so XmlToJson converts it to JSON text before Gson maps it
                    // onto the bean's fields.
                    LogUtils.i("智行互联解约", GsonUtils.toJson(XmlToJson.xml2JSON(response.body())));
                    ServiceTermina1Bean userInfo = GsonUtils.fromJson(XmlToJson.xml2JSON(response.body()), ServiceTermina1Bean.class);
                    data.postValue(userInfo);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                data.postValue(null);


            }
        });
        return data;
    }


    /**
     * 多车辆版本删除车
     */
    public MutableLiveData<String> getDeleteCar(String i, String ownersId, String deletereason, String guid, String valid_code, String user_phone) {
        MutableLiveData<String> result = new MutableLiveData<>();
        // Bound to the main looper, so handleMessage runs on the main thread no matter which
        // thread the task manager sends from.
        Handler resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only what 0 is acted on; any other code is dropped, and the returned LiveData
                // then never gets a value.
                switch (msg.what) {
                    case 0:
                        LogUtils.i("智行互联解约删除车辆", msg.obj.toString());
                        // receiveSetDefaultCar reads the reply text into this fresh GBookUser and
                        // returns the string that is posted to observers.
                        gBookUser = new GBookUser();
                        String results = AuthConnector.getInstance().receiveSetDefaultCar(getApplication().getApplicationContext(), msg.obj.toString(), gBookUser);
                        result.postValue(results);
                        break;
                    default:
                        break;
                }
            }
        };
        // Every caller value is escaped before it is inserted; a null argument comes back null
        // from escapeXml, and string concatenation writes it as the text "null". DELETE_STEP is
        // fixed at 5, the reason code and free-text reason come from the stored "type" and
        // "other_reason" preferences, and the deletereason parameter fills IDENTIFICATION rather
        // than DELETEREASON.
        String sopuuid = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><VIN>" + escapeXml(i) + "</VIN><OWNERS_ID>" + escapeXml(ownersId) + "</OWNERS_ID><GUID>" + escapeXml(guid) + "</GUID><DELETE_STEP>5</DELETE_STEP><USER_PHONE>" + escapeXml(user_phone) + "</USER_PHONE><VALID_CODE>" + escapeXml(valid_code) + "</VALID_CODE><DELETEREASONCODE>" + escapeXml(SPUtils.getInstance().getString("type")) + "</DELETEREASONCODE><DELETEREASON>" + escapeXml(SPUtils.getInstance().getString("other_reason")) + "</DELETEREASON><IDENTIFICATION>" + escapeXml(deletereason) + "</IDENTIFICATION></SPML>";
        final String carInfo = "H1008";
        AfterMvAsyncTaskManager afterMvAsyncTaskManager = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), carInfo, resultHandler, sopuuid);
        afterMvAsyncTaskManager.execute();
        return result;
    }

    // Escapes markup characters so values cannot alter the request XML structure
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // The ampersand is replaced first so the entities added by the later replacements are not
        // escaped twice: "a<b&c" becomes "a<b&amp;c" and then "a&lt;b&amp;c".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Writes into the supplied buffer in place rather than returning a new bean. The five tag
     * names are matched at any depth, so a later element with the same name overwrites an earlier
     * value.
     */
    public void parsingDeleteCarMessage(String response, MvDeleteCarBean buffer) {
        XmlPullParser pullParser = Xml.newPullParser();
        String whatever;
        try {
            pullParser.setInput(new StringReader(response));
            int event = pullParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("CODE".equals(pullParser.getName())) {
                            whatever = pullParser.nextText();
                            buffer.setCode(whatever);
                        }
                        if ("OWNERS_ID".equals(pullParser.getName())) {
                            whatever = pullParser.nextText();
                            buffer.setOwnersId(whatever);
                        }
                        if ("VIN".equals(pullParser.getName())) {
                            whatever = pullParser.nextText();
                            buffer.setVin(whatever);
                        }
                        if ("IDENTIFICATION".equals(pullParser.getName())) {
                            whatever = pullParser.nextText();
                            buffer.setIdentification(whatever);
                        }
                        if ("ORDER_VALIDATE_RESULTS".equals(pullParser.getName())) {
                            whatever = pullParser.nextText();
                            buffer.setOrderValidateResults(whatever);
                        }
                        break;
                }
                event = pullParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error ends the loop, and any fields set before the error stay in the buffer.
            e.printStackTrace();
        }
    }
}
