/*
 * Builders for the header map and XML request bodies used with the service endpoints. Each body is
 * an SPML document with a COMMON element and at most one payload element, sent as text/xml in
 * UTF-8. getUnreadCountBody, getMvNoticeTopBody, getCarListBody and getUserNameBody build
 * identical text, so requests built from them differ only in what the caller adds, such as the
 * X-Servicekey header PushUploadInfoService sets.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.service;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestXml {

    /**
     * Creates a new map on every call and hands it to GbmoInterface.GetHeader with the context, so
     * callers can then add entries without affecting other requests.
     */
    public static HashMap<String, String> getHeader(Context context) {
        HashMap<String, String> header = new HashMap<>();
        GbmoInterface.GetHeader(context, header);
        return header;
    }
    // 更新传入信息的读已读状态
    public static RequestBody getUpdateMsgStatus(String guid){
        // The value is concatenated as-is between NOTICE_ID tags. The empty COMMON pair here is
        // equivalent XML to the self-closing COMMON used elsewhere.
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><NOTICE_ID>" + guid +"</NOTICE_ID></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);

        return body;
    }
    // 删除不需要的信息
    public static RequestBody getDeleteMsgsBody(String guids){
        // guids is inserted as-is, so any markup or separators the list needs must already be in
        // the string.
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><NOTICE_ID_LIST>" + guids +"</NOTICE_ID_LIST></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }
    // 获取具体到某一个通知的信息列表
    public static RequestBody getDetailMsgsBody(String nf_id){
        // nf_id goes in unchanged as the NOTICE_CLASSIFY text.
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><NOTICE_CLASSIFY>" + nf_id +"</NOTICE_CLASSIFY></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }
    // 获取未读信息条数
    public static RequestBody getUnreadCountBody(){
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }

    // 顶部通知信息请求xml文件
    public static RequestBody getMvNoticeTopBody(){
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }

    // 获取车辆列表
    public static RequestBody getCarListBody(){
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }

    // 获取昵称
    public static RequestBody getUserNameBody(){
        String xmlId = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), xmlId);
        return body;
    }
}
