/*
 * Route path strings for the app's screens, kept as public static final constants so other code
 * can pass or compare them by value. TAB_ constants name tab-level routes and PAGE_ constants name
 * single pages, grouped by shared prefixes such as /app/car and /app/car/service.
 */
package cn.co.alridor.smartGLINKSHIJI.push;

/**
 * 页面地址
 **/

public class Address {

    public static final String TAB_AIP = "/app/aip";
    public static final String TAB_VEHICLE_HOME = "/app/loveCar";
    public static final String TAB_SERVICE = "/app/service";
    /**
     * The no-car home is its own route, /app/homeNoCar, not a sub-path of /app/home.
     */
    public static final String TAB_HOME = "/app/home";
    public static final String TAB_HOME_NO_CAR = "/app/homeNoCar";
    /**
     * Both GBOOK tabs share the /app/gbook parent and differ only in the last segment.
     */
    public static final String TAB_GBOOK = "/app/gbook/new";
    public static final String TAB_GBOOK_AUTHED="/app/gbook/authorized";
    public static final String TAB_COMMUNITY = "/app/carLife";
    public static final String TAB_SHOP = "/app/shopTab";
    public static final String PAGE_QUESTIONNAIRE = "/app/notice/ask";
    // 广告H5
    public static final String PAGE_ADVERTISE_H5 = "";
    public static final String PAGE_ACTIONS_PROXY = "/app/pushActionsProxy";
    public static final String PAGE_MAINTENANCE_RESERVE = "/app/car/appointment" ;
    // 空调设置
    public static final String PAGE_AIR_CON_SET = "/app/car/remote/climate" ;
    /**
     * Same climate route as PAGE_AIR_CON_SET with an extra /gbook segment.
     */
    public static final String PAGE_AIR_CON_SET_GBOOK = "/app/car/remote/climate/gbook" ;
    public static final String PAGE_DK = "/app/dk";

    // 服务页面
    public static final String PAGE_SERVICE_BUY = "/app/car/service/buy" ; // 购买
    /**
     * The record and cancel routes below nest under this path, while PAGE_SERVICE_ORDER_NONE is
     * the sibling segment orderNone, not a child.
     */
    public static final String PAGE_SERVICE_ORDER = "/app/car/service/order";
    // 服务页面
    public static final String PAGE_SERVICE_RECHARGE = "/app/car/service/recharge" ; // 充值
    // 服务页面
    public static final String PAGE_SERVICE_ORDER_RECORD = "/app/car/service/order/record" ;
    // 服务页面
    public static final String PAGE_SERVICE_ORDER_CANCELED = "/app/car/service/order/cancled" ;
    /** 在线支付窗口 */
    public static final String PAGE_WEB_PAY = "/app/pay/web";
    // 服务页面
    public static final String PAGE_SERVICE_ORDER_NONE = "/app/car/service/orderNone" ;
    public static final String PAGE_CAR_POSITION = "/app/car/location" ; // 车辆位置页面
    public static final String PAGE_CAR_CONDITION = "/app/car/vehicleConditionCheck" ; // 车况自检
    public static final String PAGE_CAR_CHARGE = "/app/car/charge" ; // 车辆充电
    public static final String PAGE_OTA = "/app/car/ota" ; // OTA
    public static final String PAGE_CAR_HEALTH = "/app/car/healthReport" ; // 车辆健康报告
    public static final String PAGE_COMMUNITY = "/app/community" ; // 社区页面
    public static final String PAGE_MSG_CENTER = "/app/notificationCenter";  //消息中心
    public static final String PAGE_SHOP = "/app/shop";
}
