/*
 * Plain holder for a renewal result: a code, three service-level fields and several message
 * strings, all String and all null until set. It has no validation and no derived state; each
 * getter returns the stored value unchanged and each setter overwrites it, so callers decide how
 * to read and format the text.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

public class RenewalServiceValidityPeriodBean {

    /**
     * completeService, fullContract and basicServices are kept as text; nothing here parses them
     * into numbers or flags.
     */
    private String completeService;

    private String fullContract;

    private String basicServices;

    /**
     * code is stored exactly as received; this class does not interpret it.
     */
    private String code;
    /**
     * Service validity period information of the renewed service content
     */
    private String contractValidityPeriodMsg;
    /**
     * Digital key validity information of the renewed service content.
     */
    private String digitalkeyValidityPeriodMsg;

    /**
     * The three charge messages are independent fields; setting one leaves the other two as they
     * were.
     */
    private String chargeMiniRenewalRecordMsg;

    private String chargeRecommendRenewalRecordMsg;

    private String chargeFullRenewalRecordMsg;

    /**
     * Like the other messages, packageFunctionlistMsg is a single String that is not split or
     * checked here.
     */
    private String packageFunctionlistMsg;


    public String getCompleteService() {
        return completeService;
    }

    public void setCompleteService(String completeService) {
        this.completeService = completeService;
    }

    public String getFullContract() {
        return fullContract;
    }

    public void setFullContract(String fullContract) {
        this.fullContract = fullContract;
    }

    public String getBasicServices() {
        return basicServices;
    }

    public void setBasicServices(String basicServices) {
        this.basicServices = basicServices;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContractValidityPeriodMsg() {
        return contractValidityPeriodMsg;
    }

    public void setContractValidityPeriodMsg(String contractValidityPeriodMsg) {
        this.contractValidityPeriodMsg = contractValidityPeriodMsg;
    }

    public String getDigitalkeyValidityPeriodMsg() {
        return digitalkeyValidityPeriodMsg;
    }

    public void setDigitalkeyValidityPeriodMsg(String digitalkeyValidityPeriodMsg) {
        this.digitalkeyValidityPeriodMsg = digitalkeyValidityPeriodMsg;
    }

    public String getChargeMiniRenewalRecordMsg() {
        return chargeMiniRenewalRecordMsg;
    }

    public void setChargeMiniRenewalRecordMsg(String chargeMiniRenewalRecordMsg) {
        this.chargeMiniRenewalRecordMsg = chargeMiniRenewalRecordMsg;
    }

    public String getChargeRecommendRenewalRecordMsg() {
        return chargeRecommendRenewalRecordMsg;
    }

    public void setChargeRecommendRenewalRecordMsg(String chargeRecommendRenewalRecordMsg) {
        this.chargeRecommendRenewalRecordMsg = chargeRecommendRenewalRecordMsg;
    }

    public String getChargeFullRenewalRecordMsg() {
        return chargeFullRenewalRecordMsg;
    }

    public void setChargeFullRenewalRecordMsg(String chargeFullRenewalRecordMsg) {
        this.chargeFullRenewalRecordMsg = chargeFullRenewalRecordMsg;
    }

    public String getPackageFunctionlistMsg() {
        return packageFunctionlistMsg;
    }

    public void setPackageFunctionlistMsg(String packageFunctionlistMsg) {
        this.packageFunctionlistMsg = packageFunctionlistMsg;
    }
}
