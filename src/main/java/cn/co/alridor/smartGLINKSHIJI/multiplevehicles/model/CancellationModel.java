/*
 * ViewModel for account cancellation, with three independent flows that each publish to their own
 * MutableLiveData. requestCancellationCheck and requestCancellationApply run
 * AfterMvAsyncTaskManager tasks "F7001" and "F7003", and a main-looper Handler receives each
 * reply. Only TASK_OK messages are handled, so any other outcome posts nothing and observers get
 * no update. getAccessToken sends a form-encoded body through RetrofitManagerAli and reads the
 * JSON reply with Gson. It posts null on a failed status or a network error. The check reply is
 * XML read with a pull parser, while the apply reply is parsed by AfterMvConnector.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Xml;

import androidx.lifecycle.MutableLiveData;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseViewModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CancellationCheckBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.AccessTokenBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManagerAli;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancellationModel extends MvBaseViewModel {

    private MutableLiveData<AccessTokenBean> accessTokenData = new MutableLiveData<>();
    private MutableLiveData<CancellationCheckBean> checkLiveData = new MutableLiveData<>();
    private MutableLiveData<String> applyLiveData = new MutableLiveData<>();

    public CancellationModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void requestCancellationCheck(String accessToken) {
        // A new Handler is built for each request and bound to the main looper, so handleMessage
        // runs on the main thread.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        CancellationCheckBean bean = new CancellationCheckBean();
                        // Assumes a TASK_OK message always carries the reply in obj. A fresh bean
                        // is filled and posted on each reply, so earlier results are never changed
                        // afterwards.
                        parsingCancellationCheckMsg(msg.obj.toString(), bean);
                        checkLiveData.postValue(bean);
                        break;
                    default:
                        break;
                }
            }

        };

        // The token is inserted as is, without XML escaping, so it must be plain token text
        // without markup characters.
        String request = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>" +
                "<COMMON />" +
                "<ACCESS_TOKEN>"+accessToken+"</ACCESS_TOKEN>" +
                "</SPML>";
        // The XML request is passed along with the task code. The apply flow below uses the
        // constructor that takes no request text.
        AfterMvAsyncTaskManager sdl = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "F7001", handler, request);
        sdl.execute();
    }

    public MutableLiveData<CancellationCheckBean> getCancellationCheck() {
        return checkLiveData;
    }

    /**
     * Walks every parser event until END_DOCUMENT and copies the text of any CODE or
     * BING_CAR_RESULT start tag into the bean. When a tag repeats, the later value overwrites the
     * earlier one. For example, "<SPML><CODE>0</CODE></SPML>" sets code to "0" and leaves the
     * other field untouched. On a parse or read error the stack trace is printed and the bean
     * keeps whatever was set before the error. The caller still posts that bean.
     */
    public void parsingCancellationCheckMsg(String strXml, CancellationCheckBean bean) {
        try {
            //获取XmlPullParser解析器
            XmlPullParser parser = Xml.newPullParser();

            //初始化XmlPullParser
            parser.setInput(new StringReader(strXml));

            //获取事件类型
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = "";
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        tagName = parser.getName();
                        if ("CODE".equals(tagName)){
                            // nextText reads the element's text and leaves the parser on its
                            // END_TAG, which the next() below then steps past.
                            bean.setCode(parser.nextText());
                        }

                        if ("BING_CAR_RESULT".equals(tagName)){
                            bean.setBingCarResutl(parser.nextText());
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }


    public void requestCancellationApply() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AfterMvAsyncTaskManager.TASK_OK:
                        // The raw reply is turned into a string by AfterMvConnector, and that
                        // string is what observers receive.
                        String str = AfterMvConnector.getInstance().parsingCancellationApply(msg.obj.toString());
                        applyLiveData.postValue(str);
                        break;
                    default:
                        break;
                }
            }

        };

        AfterMvAsyncTaskManager sdl = new AfterMvAsyncTaskManager(getApplication().getApplicationContext(), "F7003", handler);
        sdl.execute();
    }


    public MutableLiveData<String> getCancellationApply() {
        return applyLiveData;
    }


    public MutableLiveData<AccessTokenBean> getAccessTokenData() {
        return accessTokenData;
    }

    public void getAccessToken(String client_id, String client_secret, String username, String
                               password, String grant_type) {
        /**
         * URL
         */
        String url = "ldpcenter/v1/token/";

        // A configured URL for "G1913" replaces the default path.
        if (GbmoInterface.getServiceUrl("G1913") != null) {
            url = GbmoInterface.getServiceUrl("G1913");
        }

        /*
         * 密码加密为安全字符
         */
        String encodePassword = MvUtils.encrypt(password);
        try {
            /*
             * 请求参数整合
             */
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("client_id=");
            stringBuilder.append(client_id);
            stringBuilder.append("&client_secret=");
            stringBuilder.append(URLEncoder.encode(MvUtils.nullSafe(client_secret), "utf-8"));
            stringBuilder.append("&username=");
            stringBuilder.append(URLEncoder.encode(MvUtils.nullSafe(username), "utf-8"));
            stringBuilder.append("&password=");
            // The client secret, username and encrypted password are URL-encoded. The other values
            // are appended as given, so they must already be form-safe. Naming "utf-8" here is what makes the surrounding
            // try necessary.
            stringBuilder.append(URLEncoder.encode(MvUtils.nullSafe(encodePassword), "utf-8"));
            stringBuilder.append("&grant_type=");
            stringBuilder.append(grant_type);
            stringBuilder.append("&encryptionIntVec=");
            // The value is appended without URL-encoding, like client_id and grant_type.
            stringBuilder.append(MvUtils.nullSafe(MvUtils.initVector));

            // The body is sent as an urlencoded form in UTF-8, matching the charset used for the
            // encoding above.
            RequestBody body = RequestBody.create(stringBuilder.toString(), MediaType.parse("application/x-www-form-urlencoded;" + "charset=UTF-8"));

            Call<String> call = RetrofitManagerAli.getApiService().getAccessToken(url, body);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        String json = response.body();
                        // Gson maps the JSON text straight onto AccessTokenBean. An empty body
                        // yields a null bean, which is posted just like the failure cases.
                        AccessTokenBean bean = new Gson().fromJson(json, AccessTokenBean.class);
                        accessTokenData.postValue(bean);
                    } else {
                        accessTokenData.postValue(null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    accessTokenData.postValue(null);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
