/*
 * Holds the CODE and ISAGREE_WELCOME values that ReceiveAgreementStatus reads from a
 * GETWELCOMEFLAG block; a field stays null when the reply has no such element.
 */
package cn.co.alridor.smartGLINKSHIJI.baidulink;

public class HomelinkAgreementStatusBean {
    private String code;
    private String isagree_welcome;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsagree_welcome() {
        return isagree_welcome;
    }

    public void setIsagree_welcome(String isagree_welcome) {
        this.isagree_welcome = isagree_welcome;
    }
}
