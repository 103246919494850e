/*
 * Builds OkHttp request bodies and header maps for the vehicle service calls. Most body builders
 * nest their fields with addNode and wrap them in one shared envelope: an XML declaration, an SPML
 * root and an empty COMMON element, sent as text/xml in UTF-8. A few builders vary this: they put
 * the fields inside SESSION or E-ML, leave out COMMON, or append an empty E-ML.
 * electronicWarrantyStatus instead builds a small JSON object, encodes it with values looked up by
 * service id, and sends the result as application/json. The header builders fill a new HashMap
 * with their own entries and then pass it to GbmoInterface.GetHeader.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.http;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.CipherHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求
 */

public class HttpRequest {

    /**
     * 获取请求头
     */
    public static HashMap<String, String> requestHeader(String serviceKey) {
        HashMap<String, String> header = new HashMap<>();
        // The service key is put before GbmoInterface.GetHeader runs, so if that call also writes
        // X-Servicekey, its value replaces this one.
        header.put("X-Servicekey", serviceKey);
        GbmoInterface.GetHeader(AppMain.getInstance().getApplicationContext(), header);
        return header;
    }

    public static HashMap<String, String> requestNdmsHeader(String serviceKey) {
        HashMap<String, String> header = new HashMap<>();
        header.put("X-Servicekey", serviceKey);
        // The value is looked up under the name Authorization. The short-circuit || checks isEmpty
        // only on a non-null result, and either a null or a zero-length value falls back to the
        // constant, so the Authorization entry is put on every call.
        String authorization = GbmoInterface.getServiceVal("Authorization");
        if (authorization == null || authorization.isEmpty()) {
            // 未取到时使用默认授权码
            authorization = Constants.ALI_AUTH_CODE;
        }
        header.put("Authorization", authorization);
        GbmoInterface.GetHeader(AppMain.getInstance().getApplicationContext(), header);
        return header;
    }

    /**
     * 获取请求头
     */
    public static HashMap<String, String> requestHeader() {
        HashMap<String, String> header = new HashMap<>();
        // This overload takes no service key and sets a form-encoded Content-Type instead.
        // GetHeader still runs last, so its entries go on top.
        header.put("Content-Type", "application/x-www-form-urlencoded");
        GbmoInterface.GetHeader(AppMain.getInstance().getApplicationContext(), header);
        return header;
    }


    /**
     * 收藏车辆控制
     *
     * @param controlNo 控制车辆
     */
    public static RequestBody saveControlCarSet(String controlNo) {
        // For example, a controlNo of 3 gives <CONTROLNO>3</CONTROLNO>, so the body is the
        // envelope followed by <SPML><COMMON /><CONTROLNO>3</CONTROLNO></SPML>.
        String e_ml = addNode("CONTROLNO", controlNo);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 收藏寻车
     *
     * @param findCarNo 寻车
     */
    public static RequestBody saveFindCarSet(String findCarNo) {
        String e_ml = addNode("FINDCARNO", findCarNo);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 空调及功能保存
     *
     * @param airTemperature 空调温度
     * @param acSettings     空调设定
     * @param ventilation    环气设定
     */
    public static RequestBody saveAcSettingsInfo(String airTemperature, String acSettings, String ventilation) {
        // The three nodes are siblings under SPML after COMMON, always in this order:
        // AIRTEMPERATURE, ACSETTINGS, VENTILATION.
        String e_ml = addNode("AIRTEMPERATURE", airTemperature) + addNode("ACSETTINGS", acSettings) + addNode("VENTILATION", ventilation);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }


    /**
     * 操作说明
     */
    public static RequestBody getExplainInfo(String FILE_NAME) {
        String e_ml = addNode("FILE_NAME", FILE_NAME);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 发送远程控制
     */
    public static RequestBody sendRemoteControl(String OPERATION_NO) {
        String e_ml = addNode("OPERATION_NO", OPERATION_NO);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    //用户二维码扫描
    public static RequestBody userProfileQRCodeScan(String VERIFY_URI, String VERIFY_CODE, String ACCESS_TOKEN) {
        // For the same arguments this gives exactly the body that verifyUserProfile builds.
        String e_ml = addNode("VERIFY_URI", VERIFY_URI)
                + addNode("VERIFY_CODE", VERIFY_CODE) + addNode("ACCESS_TOKEN", ACCESS_TOKEN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 生成用户画像
     */
    public static RequestBody generateUserProfile(String ACCESS_TOKEN) {
        String e_ml = addNode("ACCESS_TOKEN", ACCESS_TOKEN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 删除用户画像
     */
    public static RequestBody deleteUserProfile(String ACCESS_TOKEN) {
        // For the same token this gives exactly the body that generateUserProfile builds.
        String e_ml = addNode("ACCESS_TOKEN", ACCESS_TOKEN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 获取用户已绑定车辆列表
     */
    public static RequestBody getBindCarList(String ACCESS_TOKEN, String LAST_VIN) {
        String e_ml = addNode("ACCESS_TOKEN", ACCESS_TOKEN) + addNode("LAST_VIN", LAST_VIN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 解绑车辆
     */
    public static RequestBody deregisterCar(String DEREGISTER_VIN) {
        String e_ml = addNode("DEREGISTER_VIN", DEREGISTER_VIN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 验证用户画像
     */
    public static RequestBody verifyUserProfile(String VERIFY_URI, String VERIFY_CODE, String ACCESS_TOKEN) {
        String e_ml = addNode("VERIFY_URI", VERIFY_URI)
                + addNode("VERIFY_CODE", VERIFY_CODE) + addNode("ACCESS_TOKEN", ACCESS_TOKEN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }


    /**
     * 空调预约--添加
     */
    public static RequestBody addAcReservation(String arguments) {
        // arguments is XML that the caller has already built, and it is inserted as is after a
        // fixed ACTIVESTATUS of 1. For example, arguments of <A>x</A> gives
        // <E-ML><ACTIVESTATUS>1</ACTIVESTATUS><A>x</A></E-ML>.
        String e_ml = addNode("E-ML", addNode("ACTIVESTATUS", "1") + arguments);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        return RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
    }

    // 编辑-AC修改
    public static RequestBody changeAcReservation(String RESERVATIONNO, String arguments) {
        // Unlike addAcReservation, no ACTIVESTATUS node is written, so E-ML holds only the
        // reservation number followed by the caller's XML.
        String e_ml = addNode("E-ML", addNode("RESERVATIONNO", RESERVATIONNO) + arguments);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        return RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
    }

    // 编辑-AC修改
    public static RequestBody changeAcReservation(String RESERVATIONNO, String arguments, String activestatus) {
        // Inside E-ML the order is RESERVATIONNO, then ACTIVESTATUS with the caller's value, then
        // the caller's XML.
        String e_ml = addNode("E-ML", addNode("RESERVATIONNO", RESERVATIONNO) + addNode("ACTIVESTATUS", activestatus) + arguments);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        return RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
    }

    // 删除空调预约
    public static RequestBody deleteAcReservation(String RESERVATIONNO) {
        // E-ML carries the reservation number and nothing else.
        String e_ml = addNode("E-ML", addNode("RESERVATIONNO", RESERVATIONNO));
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        return RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
    }

    // 用车环境开关状态控制---远程充电
    public static RequestBody sendRemoteCharging() {

        // All three values are fixed, so every call yields the same body inside the envelope:
        // <E-ML><CHARGE><IMMEDIATELYCHARGE>1</IMMEDIATELYCHARGE></CHARGE><REFRESH>2</REFRESH><ISPOLLING>1</ISPOLLING><PILE>1</PILE></E-ML>.
        String pile = "1"; // 主车公共桩
        String is_polling = "1"; // 是否轮询 1立刻 2废止
        String refresh = "2"; // 刷新状态 1只查看车辆状态 2车辆状态和电量还有里程一起读取

        // 充电
        String e_ml = addNode("E-ML", addNode("CHARGE", addNode("IMMEDIATELYCHARGE", "1")) + addNode("REFRESH", refresh) + addNode("ISPOLLING", is_polling) + addNode("PILE", pile));
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + e_ml + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }


    /**
     * 获取公共参数body
     */
    public static RequestBody getCommonParameter() {
        // This is the envelope alone, with no service fields. The other builders insert their
        // nodes between COMMON and the closing SPML tag of this same string.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }


    /**
     * Wraps data in an opening and closing tag of the same name. For example, addNode("VIN",
     * "ABC") returns <VIN>ABC</VIN>. Nothing is escaped, and concatenation turns a null data
     * argument into the text null, so data must already be valid XML content. Nesting works
     * because one addNode result can be the data of another.
     */
    public static String addNode(String nodeName, String data) {
        return "<" + nodeName + ">" + data + "</" + nodeName + ">";
    }

    /**
     * 获取车辆基本信息
     */
    public static RequestBody getCarBaseInfo(String VIN) {
        String E_ML = addNode("Vin", VIN);
        // The node here is named Vin in mixed case and sits inside SESSION, not directly under
        // SPML.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + "<SESSION>" + E_ML + "</SESSION>" + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 更新空调信息
     */
    public static RequestBody updateGbookAirInfoParameter(String AIRTEMPERATURE, String ACSETTINGS) {
        String E_ML = addNode("AIRTEMPERATURE", AIRTEMPERATURE) + addNode("ACSETTINGS", ACSETTINGS);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + E_ML + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 获取ECU信息
     */
    public static RequestBody getCarElecInfo() {
        // An empty E-ML element follows COMMON, and no caller data is included.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><E-ML></E-ML></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }


    /**
     * 车控参数body
     */
    public static RequestBody getVehicleParamsRequestBody(String vin, String guid) {
        String E_ML = addNode("Vin", vin) + addNode("GUID", guid);
        // Same SESSION layout as getCarBaseInfo, with GUID after Vin.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><SESSION>" + E_ML + "</SESSION></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 绑定桩验证码
     */
    public static RequestBody getBindPileVerificationCodeInfo(String MOBILE_PHONE) {
        // The nodes are written by hand: ISLOGIN is fixed at 1, and MOBILE_PHONE is inserted
        // without escaping.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><ISLOGIN>1</ISLOGIN><MOBILE_PHONE>" + MOBILE_PHONE + "</MOBILE_PHONE></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 绑车接口
     */
    public static RequestBody addCar(String CREATE_STEP, String DMS_VIN, String IS_ENTERPRISEORUSER,
                                     String ENTERPRISE_NAME, String ID_CARD, String USER_NAME, String USER_PHONE,
                                     String VALID_CODE, String TOKEN, String INVOICEIMAGESTR, String INVOICEDATE) {
        // Only ENTERPRISE_NAME and USER_NAME pass through Utility.escape. All other values are
        // concatenated as given, so they must already be valid XML text, and a null argument
        // becomes the text null.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" +
                "<CREATE_STEP>" + CREATE_STEP + "</CREATE_STEP>" +
                "<DMS_VIN>" + DMS_VIN + "</DMS_VIN>" +
                "<IS_ENTERPRISEORUSER>" + IS_ENTERPRISEORUSER + "</IS_ENTERPRISEORUSER>" +
                "<ENTERPRISE_NAME>" + Utility.escape(ENTERPRISE_NAME) + "</ENTERPRISE_NAME>" +
                "<ID_CARD>" + ID_CARD + "</ID_CARD>" +
                "<USER_NAME>" + Utility.escape(USER_NAME) + "</USER_NAME>" +
                "<USER_PHONE>" + USER_PHONE + "</USER_PHONE>" +
                "<VALID_CODE>" + VALID_CODE + "</VALID_CODE>" +
                "<TOKEN>" + TOKEN + "</TOKEN>" +
                "<INVOICEIMAGESTR>" + INVOICEIMAGESTR + "</INVOICEIMAGESTR>" +
                "<INVOICEDATE>" + INVOICEDATE + "</INVOICEDATE>" + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 绑车查询本人是否绑车
     */
    public static RequestBody getAddCarCheck() {
        // Sends only CREATE_STEP 1, the node that addCar carries as its first field.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><CREATE_STEP>1</CREATE_STEP></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 绑车流程说明
     * FILE_NAME "g-Linksuoyou.doc" G-linKS用户操作步骤书、 "g-book.doc" G-bookユーザ操作手順書、 "e-good.doc" e-caﬁneユーザ操作手順書 , "c-linKS.doc" C-LinKS注册流程
     */
    public static RequestBody getBindCarProcess(String FILE_NAME) {
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><FILE_NAME>" + FILE_NAME + "</FILE_NAME></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    public static RequestBody getJsonEmpty() {
        String XML_BODY = "";
        // The body is labelled application/json with UTF-8, and no fields are added to it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), XML_BODY);
        return body;
    }

    /**
     * 电子质保申领状态查询
     */
    public static RequestBody electronicWarrantyStatus(String vin) {
        // The vin is concatenated into the JSON text without escaping. For example, vin ABC gives
        // {"vin": "ABC"}.
        String XML_BODY = "{\"vin\": \"" + vin + "\"}";
        // The value and the sid are both looked up under the same service id. The encoded string,
        // not the plain JSON, becomes the body.
        String serviceVal = GbmoInterface.getServiceVal("99006");
        String serviceSId = GbmoInterface.getServiceSId("99006");
        XML_BODY = CipherHelp.getEncodeValue(XML_BODY, serviceVal, serviceSId);
        // The result of CipherHelp.getEncodeValue goes through MvUtils.nullSafe before
        // RequestBody.create receives it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), MvUtils.nullSafe(XML_BODY));
        return body;
    }

    /**
     * 解绑车
     *
     * @param VIN 车辆VIN
     */
    public static RequestBody getServiceTermination(String VIN, String DELETEREASONCODE) {
        String E_ML = addNode("VIN", VIN) + addNode("DELETEREASONCODE", DELETEREASONCODE);
        // This envelope has no COMMON element, so VIN and DELETEREASONCODE sit directly under
        // SPML.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>" + E_ML + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 整车详情
     */
    public static RequestBody getCarListDetail(String VIN, String OWNERS_ID, String DPCCARTYP, String REALNAMESYSTEMJUDGMENT, String NAVI_STATUS, String NAVI_PLAN) {
        String E_ML = addNode("VIN", VIN) + addNode("OWNERS_ID", OWNERS_ID) +
                addNode("DPCCARTYP", DPCCARTYP) +
                addNode("REALNAMESYSTEMJUDGMENT", REALNAMESYSTEMJUDGMENT) + addNode("NAVI_STATUS", NAVI_STATUS)
                + addNode("NAVI_PLAN", NAVI_PLAN);
        // The six fields follow COMMON, and an empty E-ML element comes after them. VIN and
        // OWNERS_ID lead, in the same order that getCarMsgDetailVehicle uses.
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + E_ML + "<E-ML></E-ML></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * Same layout as getCarListDetail, cut down to VIN and OWNERS_ID.
     */
    public static RequestBody getCarMsgDetailVehicle(String VIN, String OWNERS_ID) {
        String E_ML = addNode("VIN", VIN) + addNode("OWNERS_ID", OWNERS_ID);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + E_ML + "<E-ML></E-ML></SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

    /**
     * 电子驾照取消实名认证
     */
    public static RequestBody cancelRealName(String vin) {
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON /><VIN>" + vin + "</VIN></SPML>";
        // This call uses OkHttp's create(String, MediaType) argument order, while the other
        // builders pass the media type first. Both overloads build a body from the same string and
        // type.
        RequestBody body = RequestBody.create(XML_BODY, MediaType.parse("text/xml;charset=UTF-8"));
        return body;
    }

    /**
     * 电子驾照获取电驾信息
     */
    public static RequestBody getDKInfo(String OWNERS_ID, String VIN) {
        // OWNERS_ID comes before VIN here, the reverse of the order in getCarMsgDetailVehicle.
        String E_ML = addNode("OWNERS_ID", OWNERS_ID) + addNode("VIN", VIN);
        String XML_BODY = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON />" + E_ML + "</SPML>";
        RequestBody body = RequestBody.create(MediaType.parse("text/xml;charset=UTF-8"), XML_BODY);
        return body;
    }

}
