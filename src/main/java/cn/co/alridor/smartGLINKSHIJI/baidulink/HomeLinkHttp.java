/*
 * Holds the function codes passed to HttpConnector.requestXml to choose each server operation,
 * along with the result and status strings that callers compare against.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

public class HomeLinkHttp {
    //百度登录
    public static final String BAIDU_LINK = "B2001";
    //百度绑定接口返回结果
    public static final String BAIDU_LINK_RETURE="0B2000";
    //HomeLink无限云服务--申请授权
    public static final String HOMELINK_AGREEMENT_AGREE = "B2003";
    //HomeLink无限云服务--取消授权
    public static final String HOMELINK_DELETELINK = "B2002";
    //HomeLink无限云服务--查询已授权应用
    public static final String HOMELINK_SELECTLINK = "B2004";
    //HomeLink无限云服务--云服务授权协议状态取得
    public static final String HOMELINK_AGREEMENT_STATUS = "B2005";

    //HomeLink无限云服务--已授权
    public static final String HOMELINK_AGREEMENT_HASAGREE="1";

    //百度绑定接口返回结果
    public static final String HOMELINK_RESULT = "0B2000";

    /**
     * Authentication-type value. It is the same string as HOMELINK_AGREEMENT_HASAGREE, but the two
     * constants carry separate meanings.
     */
    public static final String HOMELINK_TYPE_BAIDU="1";

}
