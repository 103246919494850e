/*
 * Holds one contract and service status reply: apply, pay and service flags, contract and renewal
 * message text, and page URLs for applying, paying and renewing. It also carries a set of
 * per-service use flags. Every field is a String reached through a plain getter and setter with no
 * logic between them, so the meaning of each flag value is decided wherever it is read. Fields and
 * their accessors are scattered through the class rather than grouped.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field here. With no serialVersionUID declared, the
 * runtime computes one from the class shape, so adding or removing a field makes previously
 * serialized copies fail to load with InvalidClassException.
 */
public class Gbook17ContractBean implements Serializable {
    /**
     * Gson maps fields, not accessors, so this value's key is cPayFlgUrl exactly; the getter
     * spelled getcPayFlgUrl only follows the field's lower-case first letter.
     */
    private String cPayFlgUrl;
    private String cApplyFlgUrl;
    /**
     * 运维重新签约页的URL
     */
    private String gReNewUrl;
    /**
     * 运维是否变更
     */
    private String statusIsChange;



    /**
     * SDSBTN_FLG, SDSH5_URL and CAR_HOME_FLG keep the payload's capitalised underscore spelling,
     * because Gson matches field names verbatim. Their accessors appear further down, and where
     * they appear has no effect.
     */
    private String SDSBTN_FLG;
    private String SDSH5_URL;
    private String CAR_HOME_FLG;
    /**
     * subCode sits beside CODE as a second, separate code; no method here relates the two.
     */
    private String subCode;
    /**
     * 运维协议内容1
     */
    private String CONTRACT_MSG1;
    /**
     * 运维协议内容2
     */
    private String CONTRACT_MSG2;
    /**
     * 续费合同
     */
    private String RENEWCONTRACT_MSG;
    /**
     * CODE has no default, so a reply without this key leaves it null. Compare the result of
     * getCODE from the constant side, or after a null check.
     */
    private String CODE;
    /**
     * 运维申请标记
     */
    private String G_APPLY_FLG;
    /**
     * 保险申请标记
     */
    private String B_APPLY_FLG;
    /**
     * 保养申请标记
     */
    private String C_APPLY_FLG;
    /**
     * 是否需要支付
     */
    private String PAYMENT_FLG;
    /**
     * 运维服务标记
     */
    private String G_SERVICE_FLG;
    /**
     * 服务标志
     */
    private String SERVICE_FLG;
    /**
     * 异常信息
     */
    private String MESSAGE;
    /**
     * 运维服务中心
     */
    private String GBOOK_CENTER;
    /**
     * 运维服务运营
     */
    private String OPERATOR_SERVICE;
    /**
     * 变更手机号
     */
    private String CHANGE_PHONE;
    /**
     * 状态描述
     */
    private String MESSAGE_LIST;
    /**
     * 运维协议版本
     */
    private String G_PROTOCAL;
    /**
     * 服务期
     */
    private String G_PERIOD;
    /**
     * G_RENEW, VIEW_CONTRACT and the B and C pay flags are stored as given, with no default.
     */
    private String G_RENEW;

    private String VIEW_CONTRACT;
    private String B_PAY_FLG;
    private String C_PAY_FLG;
    /**
     * DR_BTN显示
     */
    private String DRBTN_DISPLAY = "-1";
    /*
    车联网服务信息*/
    private String serSdsUseFlag;
    /**
     * Like serSdsUseFlag above, each service use flag is a plain string that nothing here
     * compares, so the accepted values are fixed by whoever reads them.
     */
    private String serRemoteUseFlag;
    private String serOpenWarninglightUseFlag;
    /**
     * Its getter sits beside the warning-light accessors and its setter further down; both touch
     * only this field.
     */
    private String remoteOperationResultHistory;
    public String getcPayFlgUrl() {
        return cPayFlgUrl;
    }

    /**
     * Setters store the reference unchanged, with no trimming or validation, so an empty string
     * and null stay distinct.
     */
    public void setcPayFlgUrl(String cPayFlgUrl) {
        this.cPayFlgUrl = cPayFlgUrl;
    }

    public String getcApplyFlgUrl() {
        return cApplyFlgUrl;
    }

    public void setcApplyFlgUrl(String cApplyFlgUrl) {
        this.cApplyFlgUrl = cApplyFlgUrl;
    }

    public String getgReNewUrl() {
        return gReNewUrl;
    }

    public void setgReNewUrl(String gReNewUrl) {
        this.gReNewUrl = gReNewUrl;
    }

    public String getStatusIsChange() {
        return statusIsChange;
    }

    public void setStatusIsChange(String statusIsChange) {
        this.statusIsChange = statusIsChange;
    }

    public String getCAR_HOME_FLG() {
        return CAR_HOME_FLG;
    }

    public void setCAR_HOME_FLG(String CAR_HOME_FLG) {
        this.CAR_HOME_FLG = CAR_HOME_FLG;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getCONTRACT_MSG1() {
        return CONTRACT_MSG1;
    }

    public void setCONTRACT_MSG1(String CONTRACT_MSG1) {
        this.CONTRACT_MSG1 = CONTRACT_MSG1;
    }

    public String getCONTRACT_MSG2() {
        return CONTRACT_MSG2;
    }

    public void setCONTRACT_MSG2(String CONTRACT_MSG2) {
        this.CONTRACT_MSG2 = CONTRACT_MSG2;
    }

    public String getRENEWCONTRACT_MSG() {
        return RENEWCONTRACT_MSG;
    }

    public void setRENEWCONTRACT_MSG(String RENEWCONTRACT_MSG) {
        this.RENEWCONTRACT_MSG = RENEWCONTRACT_MSG;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getG_APPLY_FLG() {
        return G_APPLY_FLG;
    }

    /**
     * The parameter differs from the field only in case, so the bare G_APPLY_FLG on the left names
     * the field. The same holds in the other setters that omit this.
     */
    public void setG_APPLY_FLG(String g_APPLY_FLG) {
        G_APPLY_FLG = g_APPLY_FLG;
    }

    public String getB_APPLY_FLG() {
        return B_APPLY_FLG;
    }

    public void setB_APPLY_FLG(String b_APPLY_FLG) {
        B_APPLY_FLG = b_APPLY_FLG;
    }

    public String getC_APPLY_FLG() {
        return C_APPLY_FLG;
    }

    public void setC_APPLY_FLG(String c_APPLY_FLG) {
        C_APPLY_FLG = c_APPLY_FLG;
    }

    public String getPAYMENT_FLG() {
        return PAYMENT_FLG;
    }

    public void setPAYMENT_FLG(String PAYMENT_FLG) {
        this.PAYMENT_FLG = PAYMENT_FLG;
    }

    public String getG_SERVICE_FLG() {
        return G_SERVICE_FLG;
    }

    public void setG_SERVICE_FLG(String g_SERVICE_FLG) {
        G_SERVICE_FLG = g_SERVICE_FLG;
    }

    public String getSERVICE_FLG() {
        return SERVICE_FLG;
    }

    public void setSERVICE_FLG(String SERVICE_FLG) {
        this.SERVICE_FLG = SERVICE_FLG;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getGBOOK_CENTER() {
        return GBOOK_CENTER;
    }

    public void setGBOOK_CENTER(String GBOOK_CENTER) {
        this.GBOOK_CENTER = GBOOK_CENTER;
    }

    public String getOPERATOR_SERVICE() {
        return OPERATOR_SERVICE;
    }

    public void setOPERATOR_SERVICE(String OPERATOR_SERVICE) {
        this.OPERATOR_SERVICE = OPERATOR_SERVICE;
    }

    public String getCHANGE_PHONE() {
        return CHANGE_PHONE;
    }

    public void setCHANGE_PHONE(String CHANGE_PHONE) {
        this.CHANGE_PHONE = CHANGE_PHONE;
    }

    public String getMESSAGE_LIST() {
        return MESSAGE_LIST;
    }

    public void setMESSAGE_LIST(String MESSAGE_LIST) {
        this.MESSAGE_LIST = MESSAGE_LIST;
    }

    public String getG_PROTOCAL() {
        return G_PROTOCAL;
    }

    public void setG_PROTOCAL(String g_PROTOCAL) {
        G_PROTOCAL = g_PROTOCAL;
    }

    public String getG_PERIOD() {
        return G_PERIOD;
    }

    public void setG_PERIOD(String g_PERIOD) {
        G_PERIOD = g_PERIOD;
    }

    public String getG_RENEW() {
        return G_RENEW;
    }

    public void setG_RENEW(String g_RENEW) {
        G_RENEW = g_RENEW;
    }

    public String getVIEW_CONTRACT() {
        return VIEW_CONTRACT;
    }

    public void setVIEW_CONTRACT(String VIEW_CONTRACT) {
        this.VIEW_CONTRACT = VIEW_CONTRACT;
    }

    public String getB_PAY_FLG() {
        return B_PAY_FLG;
    }

    public void setB_PAY_FLG(String b_PAY_FLG) {
        B_PAY_FLG = b_PAY_FLG;
    }

    public String getC_PAY_FLG() {
        return C_PAY_FLG;
    }

    public void setC_PAY_FLG(String c_PAY_FLG) {
        C_PAY_FLG = c_PAY_FLG;
    }

    public String getDRBTN_DISPLAY() {
        return DRBTN_DISPLAY;
    }

    public void setDRBTN_DISPLAY(String DRBTN_DISPLAY) {
        // Passing null here drops the "-1" default, and nothing restores it.
        this.DRBTN_DISPLAY = DRBTN_DISPLAY;
    }

    public String getSDSBTN_FLG() {
        return SDSBTN_FLG;
    }

    public void setSDSBTN_FLG(String SDSBTN_FLG) {
        this.SDSBTN_FLG = SDSBTN_FLG;
    }

    public String getSDSH5_URL() {
        return SDSH5_URL;
    }

    public void setSDSH5_URL(String SDSH5_URL) {
        this.SDSH5_URL = SDSH5_URL;
    }

    /**
     * Declared among the methods; Java does not care where a field sits, and its key is
     * freeChargeDvs.
     */
    private String freeChargeDvs;




    public String getFreeChargeDvs() {
        return freeChargeDvs;
    }

    public void setFreeChargeDvs(String freeChargeDvs) {
        this.freeChargeDvs = freeChargeDvs;
    }

    public String getSerSdsUseFlag() {
        return serSdsUseFlag;
    }

    public void setSerSdsUseFlag(String serSdsUseFlag) {
        this.serSdsUseFlag = serSdsUseFlag;
    }

    public String getSerRemoteUseFlag() {
        return serRemoteUseFlag;
    }

    public void setSerRemoteUseFlag(String serRemoteUseFlag) {
        this.serRemoteUseFlag = serRemoteUseFlag;
    }

    public String getSerOpenWarninglightUseFlag() {
        return serOpenWarninglightUseFlag;
    }

    public String getRemoteOperationResultHistory() { return remoteOperationResultHistory; }

    public void setSerOpenWarninglightUseFlag(String serOpenWarninglightUseFlag) {
        this.serOpenWarninglightUseFlag = serOpenWarninglightUseFlag;
    }

    /**
     * Seven more service use flags, all null until set; unlike DRBTN_DISPLAY, none of them has a
     * default.
     */
    private String serOpsUseFlag;
    private String serReceiveMsglistUseFlag;
    private String serHcrUseFlag;
    private String serNextChargingSetUseFlag;
    private String serStartChargeUseFlag;
    private String serRemoteAcUseFlag;
    private String serEfficiencyHistoryUseFlag;
    public String getSerOpsUseFlag() {
        return serOpsUseFlag;
    }

    public void setSerOpsUseFlag(String serOpsUseFlag) {
        this.serOpsUseFlag = serOpsUseFlag;
    }

    public String getSerReceiveMsglistUseFlag() {
        return serReceiveMsglistUseFlag;
    }

    public void setSerReceiveMsglistUseFlag(String serReceiveMsglistUseFlag) {
        this.serReceiveMsglistUseFlag = serReceiveMsglistUseFlag;
    }

    public String getSerHcrUseFlag() {
        return serHcrUseFlag;
    }

    public void setSerHcrUseFlag(String serHcrUseFlag) {
        this.serHcrUseFlag = serHcrUseFlag;
    }

    public String getSerNextChargingSetUseFlag() {
        return serNextChargingSetUseFlag;
    }

    public void setSerNextChargingSetUseFlag(String serNextChargingSetUseFlag) {
        this.serNextChargingSetUseFlag = serNextChargingSetUseFlag;
    }

    public String getSerStartChargeUseFlag() {
        return serStartChargeUseFlag;
    }

    public void setSerStartChargeUseFlag(String serStartChargeUseFlag) {
        this.serStartChargeUseFlag = serStartChargeUseFlag;
    }

    public String getSerRemoteAcUseFlag() {
        return serRemoteAcUseFlag;
    }

    public void setSerRemoteAcUseFlag(String serRemoteAcUseFlag) {
        this.serRemoteAcUseFlag = serRemoteAcUseFlag;
    }

    public String getSerEfficiencyHistoryUseFlag() {
        return serEfficiencyHistoryUseFlag;
    }

    public void setRemoteOperationResultHistory(String remoteOperationResultHistory) {
        this.remoteOperationResultHistory = remoteOperationResultHistory;
    }

    public void setSerEfficiencyHistoryUseFlag(String serEfficiencyHistoryUseFlag) {
        this.serEfficiencyHistoryUseFlag = serEfficiencyHistoryUseFlag;
    }




    /**
     * firstApplyorRenewal, renewal and renewalUrl are independent strings; no code here keeps one
     * consistent with another.
     */
    private String firstApplyorRenewal;

    /**
     * Reads serRenewUrl before its declaration, which Java allows for fields used inside methods.
     */
    public String getSerRenewUrl() { return serRenewUrl; }

    public void setSerRenewUrl(String serRenewUrl) { this.serRenewUrl = serRenewUrl; }

    private String serRenewUrl;

    public String getFirstApplyorRenewal() {
        return firstApplyorRenewal;
    }

    public void setFirstApplyorRenewal(String firstApplyorRenewal) {
        this.firstApplyorRenewal = firstApplyorRenewal;
    }
    private String renewal;

    public String getRenewal() {
        return renewal;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }
    private String renewalUrl;

    public String getRenewalUrl() {
        return renewalUrl;
    }

    public void setRenewalUrl(String renewalUrl) {
        this.renewalUrl = renewalUrl;
    }

    /**
     * Public, unlike the other fields, so code can read or assign it directly as well as through
     * getgApplyFlgUrl and setgApplyFlgUrl. Gson handles it the same either way.
     */
    public String gApplyFlgUrl;

    public String getgApplyFlgUrl() {
        return gApplyFlgUrl;
    }

    public void setgApplyFlgUrl(String gApplyFlgUrl) {
        this.gApplyFlgUrl = gApplyFlgUrl;
    }



    /**
     * gUser and paymentFlgUrl follow the same plain pattern and stay null until set.
     */
    private String gUser;
    private String paymentFlgUrl;

    public String getPaymentFlgUrl() {
        return paymentFlgUrl;
    }

    public void setPaymentFlgUrl(String paymentFlgUrl) {
        this.paymentFlgUrl = paymentFlgUrl;
    }

    public String getgUser() {
        return gUser;
    }

    public void setgUser(String gUser) {
        this.gUser = gUser;
    }
}
