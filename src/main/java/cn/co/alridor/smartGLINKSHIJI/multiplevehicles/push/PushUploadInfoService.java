/*
 * Started service that uploads a push information object built from the user's vehicle list. A
 * start intent can carry the list itself under updatePushInfo. It can instead carry
 * uploadPushInfo, in which case getCarList first posts an XML request and parsingMessage turns the
 * reply into an MvCarListBean. Both paths build the object with MvUtils.createPushInfoObject and
 * end in updatePushUserInfo, and both skip the upload unless AppMain's pushDeviceId is non-null
 * and non-empty. Requests run on the RxJava io scheduler and their callbacks run on the main
 * thread.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Xml;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.adapter.MvCarListAdapter;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarDetailBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvCarListBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.PushCommenResultBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestJson;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service.RequestXml;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.RetrofitHelpXml;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushUploadInfoService extends Service {

    public PushUploadInfoService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check matters because a sticky restart delivers a null Intent. When both extras
        // are present, only updatePushInfo is handled, since the second test is an else-if.
        if(intent != null && intent.hasExtra("updatePushInfo")){
            // Any exception from the cast of the extra or from building the object ends this
            // branch with no upload and nothing logged.
            try {
                // Get Activity pushes information to upload
                List<MvCarDetailBean> carList = (List<MvCarDetailBean>) intent.getSerializableExtra("updatePushInfo");
                if(AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                    // Creating data to upload
                    JSONObject obj = MvUtils.createPushInfoObject(carList);
                    // upload data
                    updatePushUserInfo(obj);
                }
            }catch(Exception e){
            }
        }else if(intent != null && intent.hasExtra("uploadPushInfo")){
            // Update push information
            // The service is started to query the vehicle list information of the user ID and push the updated push information
            getCarList();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * upload data
     * @param object Data to upload
     */
    public void updatePushUserInfo(JSONObject object) {
        // Headers come from RequestJson.getHeader(this), which supplies Authorization, token and
        // Content-Type. The call is made on an io thread and its result is delivered on the main
        // thread.
        RetrofitHelp.getRequestApi().updateUserInfo(object, RequestJson.getHeader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PushCommenResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PushCommenResultBean resultBean) {
                        if(resultBean != null){
                            if(resultBean.getResultCode().equals(RequestJson.updateUserInfoResult)){
                            }
                        }
                    }
                });
    }

    /**
     * Get car list
     */
    public void getCarList(){
        // A fresh map is built on every call, so adding X-Servicekey here affects only this
        // request. put replaces any value GetHeader already stored under that key.
        HashMap<String, String> map = RequestXml.getHeader(getApplication().getApplicationContext());
        map.put("X-Servicekey", "H1001");
        // The body is the bare SPML envelope from RequestXml.getCarListBody, and the reply is read
        // as raw text in onNext.
        RetrofitHelpXml.getRequestXmlApi().getCarList(RequestXml.getCarListBody(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        MvCarListBean bean = new MvCarListBean();
                        try {
                            // string() reads the whole reply into memory. An IOException from that
                            // read is caught below. parsingMessage reports its own parse errors
                            // and returns normally, so bean may be only partly filled.
                            parsingMessage(responseBody.string(), bean);
                            // Nothing is uploaded unless the reply had a CODE element equal to
                            // 0H1000. A missing CODE leaves getCode null, which also stops here.
                            if(bean.getCode() == null || !"0H1000".equals(bean.getCode()))
                                return;
                            // getDetailBeans is still null here when the reply had no closing
                            // CAR_LIST tag, because parsingMessage sets it only at that tag.
                            if(AppMain.getInstance().pushDeviceId != null && !"".equals(AppMain.getInstance().pushDeviceId)) {
                                //Creating data to upload
                                JSONObject obj = MvUtils.createPushInfoObject(bean.getDetailBeans());
                                // upload
                                updatePushUserInfo(obj);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Walks the XML with a pull parser and writes into the given bean. CODE sets its code, and
     * each CAR_ITEM under an owner or auth list becomes one MvCarDetailBean, added to a list that
     * is stored on the bean when CAR_LIST closes. For example, a CODE of 0H1000 followed by a
     * CAR_LIST holding an OWNER_CAR_LIST with one CAR_ITEM whose VIN is v1 yields code 0H1000 and
     * a one-element list whose carVin is v1.
     */
    public void parsingMessage(String result, MvCarListBean bean){
        // Holds the last owner or auth list tag opened. It is never cleared on an END_TAG, so it
        // stays set for the rest of the document.
        String parentTag = "";
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // list is created only at a CAR_LIST start. bean2 is the item being filled and is null
        // between items.
        List<MvCarDetailBean> list = null;
        MvCarDetailBean bean2 = null;
        try {
            xmlPullParser.setInput(new StringReader(result));
            int eventType = xmlPullParser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT){
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        if("CODE".equals(xmlPullParser.getName())){
                            // nextText leaves the parser on the matching END_TAG, so the remaining
                            // name checks in this case still see CODE and match nothing else.
                            // next() below then moves past that end tag.
                            bean.setCode(xmlPullParser.nextText());
                        }
                        // A later CAR_LIST start begins a new list, and the list set at its
                        // closing tag replaces any earlier one on the bean.
                        if("CAR_LIST".equals(xmlPullParser.getName())){
                            list = new ArrayList<>();
                        }
                        if("OWNER_CAR_LIST".equals(xmlPullParser.getName())){
                            parentTag = "OWNER_CAR_LIST";
                        }
                        if("AUTH_CAR_LIST".equals(xmlPullParser.getName())){
                            parentTag = "AUTH_CAR_LIST";
                        }
                        // A CAR_ITEM before any owner or auth list tag creates no bean, so its
                        // fields are ignored. This check sits before the field block so that the
                        // new bean receives fields on the same event.
                        if("CAR_ITEM".equals(xmlPullParser.getName()) && ("AUTH_CAR_LIST".equals(parentTag) || "OWNER_CAR_LIST".equals(parentTag))){
                            bean2 = new MvCarDetailBean();
                        }
                        if(bean2 != null){
                            if("GUID".equals(xmlPullParser.getName())){
                                bean2.guid.set(xmlPullParser.nextText());
                            }
                            if("VIN".equals(xmlPullParser.getName())){
                                bean2.carVin.set(xmlPullParser.nextText());
                            }
                            if("OWNERS_ID".equals(xmlPullParser.getName())){
                                bean2.ownersId.set(xmlPullParser.nextText());
                            }
                            if("CAR_NAME".equals(xmlPullParser.getName())){
                                bean2.carName.set(xmlPullParser.nextText());
                            }
                            if("CARREGNO".equals(xmlPullParser.getName())){
                                bean2.carRegNo.set(xmlPullParser.nextText());
                            }
                            if("BDYCLR_CD".equals(xmlPullParser.getName())){
                                bean2.carColor.set(xmlPullParser.nextText());
                            }
                            if("DPCCARTYP".equals(xmlPullParser.getName())){
                                bean2.dpccartyp.set(xmlPullParser.nextText());
                            }
                            if("IDENTIFICATION".equals(xmlPullParser.getName())){
                                bean2.identification.set(xmlPullParser.nextText());
                            }
                            if("IS_FIRSTCAR".equals(xmlPullParser.getName())){
                                bean2.carPreferred.set(xmlPullParser.nextText());
                            }
                            if("BINGDINGCAR_DATE".equals(xmlPullParser.getName())){
                                bean2.carBindingDate.set(xmlPullParser.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // An item is stored only if a CAR_LIST start has already created the list.
                        // Items from owner and auth lists land in one list, in document order.
                        if("CAR_ITEM".equals(xmlPullParser.getName()) && null != list && null != bean2){
                            bean2.viewType.set(MvCarListAdapter.VIEW_TYPE_CONTENT);
                            list.add(bean2);
                            bean2 = null;
                        }
                        if("CAR_LIST".equals(xmlPullParser.getName())){
                            //set data
                            bean.setDetailBeans(list);
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
