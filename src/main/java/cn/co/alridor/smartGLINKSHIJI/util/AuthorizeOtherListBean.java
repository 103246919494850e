/*
 * Describes one authorized person: their GUID, name, phone, four permission values and a flag. All
 * of these are Strings returned exactly as stored, with no validation.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

public class AuthorizeOtherListBean {
    private String AUTHORIZED_GUID;     //被授权人GUID
    public String getAUTHORIZED_GUID() { return AUTHORIZED_GUID; }
    public void setAUTHORIZED_GUID(String value) { this.AUTHORIZED_GUID = value; }

    private String USER_NAME; //  用户名称
    public String getUSER_NAME() { return USER_NAME; }
    public void setUSER_NAME(String value) { this.USER_NAME = value; }

    private String USER_PHONE;  //  手机
    public String getUSER_PHONE() { return USER_PHONE; }
    public void setUSER_PHONE(String value) { this.USER_PHONE = value; }

    /**
     * RULE1 to RULE4 hold permission values as text; this class neither checks them nor combines
     * them.
     */
    private String RULE1;   //权限1
    public String getRULE1() { return RULE1; }
    public void setRULE1(String value) { this.RULE1 = value; }

    private String RULE2;   //权限2
    public String getRULE2() { return RULE2; }
    public void setRULE2(String value) { this.RULE2 = value; }

    private String RULE3;   //权限3
    public String getRULE3() { return RULE3; }
    public void setRULE3(String value) { this.RULE3 = value; }

    private String RULE4;   //权限4
    public String getRULE4() { return RULE4; }

    private String FLAG;   //标识
    public String getFLAG() { return FLAG; }
    public void setFLAG(String value) { this.FLAG = value; }
}
