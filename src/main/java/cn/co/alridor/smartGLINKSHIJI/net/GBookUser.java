/*
 * Holds one user-and-car record as plain string properties, each reachable three ways: a typed
 * getter/setter pair, a positional constructor, and setByTag using the upper-case tag that toMap
 * also uses as its key. Every String write path passes through nz, so a null coming in is stored
 * as "" and getters return "" rather than null; the exception is a direct write to one of the two
 * public fields. Two boolean flags sit beside the strings: setByTag parses them from text, and
 * toMap writes them back as "1" or "0". writeTo and readFrom both walk the key set of toMap, so a
 * record written, committed and read back into a new instance keeps its values.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in user and the car in use, as the login answer (serviceLoginRegular) and the
 * related answers (01002 entry, H1002 default car) deliver them. AuthConnector fills it from the
 * XML (one element per property, named as in {@link #TAGS}), keeps it in SharedPreferences
 * ({@link #writeTo}/{@link #readFrom}) and AppMain holds the current one.
 * Values are strings as the server sends them; a missing value reads as "".
 * Examples: userIdentity "5" = user without a car, "3" = authorised (shared) user;
 * serviceStopped "1"/"2"; dcmType "1"/"2" = connected car.
 */
public class GBookUser implements Serializable {
    /**
     * Fixed at 1L, so Java serialization accepts older streams even after fields change. Fields
     * missing from such a stream come back as null, not "", because field initializers do not run
     * when a Serializable class is deserialized.
     */
    private static final long serialVersionUID = 1L;

    /** XML element / preference key of each property. */
    public static final String[] TAGS = {
            "A001", "ACTIVATED", "ADDRESS", "AGREEMENT_CONTENT", "AUTH_NAVI_PLAN", "AUTH_OPS_EXP_DATE", "AUTH_OPS_USE", "BIRTH_DAY", "BODY_COLOR_CODEFUSION", "CAR_INFORMATION", "CAR_LOCATION", "CAR_REMOTECONTROL", "CAR_SETTING", "CAR_NAME", "CARD_ID", "CARD_KIND", "CELPHON_NO", "DATE_UPD_DATE", "DCM_MODEL_YEAR", "DCM_TYPE", "DK_CAR", "ESPO_USE", "FAX_NO", "FIRST_NAME_KANA", "FIRST_NAME_KNJ", "FRAME_DIVISION", "FRAME_NO", "G_SECURITY_FLAG", "GBK_EXP_DATE", "GBK_START_DATE", "GBML_VERSION", "GCOLLECTION_NAME", "GLINK_MAIL_ADDRESS", "GLINK_TEL_NO", "HELP_NET_ID", "HELP_NET_STATUS", "LAST_NAME_KANA", "LAST_NAME_KNJ", "MAIL_ADDRESS", "MOT_EXP_DATE", "NAVI_PLAN", "NAVI_STATUS", "NICK_NAME", "NUMBER_PLATE", "OPS_CENTER_TEL_NO", "OPS_NAVI_FLAG", "PHONE_NUMBER", "PASSWORD", "PAY_METHOD", "POST_NO", "PRE_FLAG", "PRIVACY_SIGNED_STATUS", "REAL_NAME_STATUS", "REG_NO", "REMORT_USE", "RTA_CAR_NUM", "RULES", "SAL_TYPE", "SERVICE_ACCOUNT_NAME", "SERVICE_CENTER_NAME", "SERVICE_FLG", "SERVICE_NAME", "SERVICE_NAME_DVS", "SERVICE_STOPPED", "SERVICE_USER_NAME", "SERVICES_NAME", "SEX_CLS", "SEX_NAME", "SIGNED_STATUS", "START_DATE", "TEL_NO", "TOKEN_USER_ID", "USER_GUID", "USER_ID", "USER_IDENTITY", "USER_NAME", "USER_ORENTER_PRISE", "USER_PASSWORD", "VIN"
    };

    /**
     * Every String property starts as "", so a fresh instance, or one built by the short
     * constructor, never hands null to callers. The tag each field uses is set by the case labels
     * in setByTag and the keys in toMap, not by the field name, so renaming a field leaves its tag
     * unchanged.
     */
    private String A001 = "";
    private String activated = "";
    private String address = "";
    private String agreementContent = "";
    private String authNaviPlan = "";
    private String authOpsExpDate = "";
    private String authOpsUse = "";
    private String birthDay = "";
    private String bodyColorCodefusion = "";
    private String CAR_INFORMATION = "";
    /**
     * One of the two public fields, with VIN. Code can assign it directly and so skip nz, which
     * means null is possible here. getCAR_LOCATION, setByTag and toMap all read or write this same
     * field.
     */
    public String CAR_LOCATION = "";
    private String CAR_REMOTECONTROL = "";
    private String CAR_SETTING = "";
    private String carName = "";
    private String cardId = "";
    private String cardKind = "";
    private String celphonNo = "";
    private String dateUpdDate = "";
    private String dcmModelYear = "";
    private String dcmType = "";
    private String dkCar = "";
    private String espoUse = "";
    private String faxNo = "";
    private String firstNameKana = "";
    private String firstNameKnj = "";
    private String frameDivision = "";
    private String frameNo = "";
    private String gSecurityFlag = "";
    private String gbkExpDate = "";
    private String gbkStartDate = "";
    private String gbmlVersion = "";
    private String gcollectionName = "";
    private String glinkMailAddress = "";
    private String glinkTelNo = "";
    private String helpNetId = "";
    private String helpNetStatus = "";
    private String lastNameKana = "";
    private String lastNameKnj = "";
    private String mailAddress = "";
    private String motExpDate = "";
    private String naviPlan = "";
    private String naviStatus = "";
    private String nickName = "";
    private String numberPlate = "";
    private String opsCenterTelNo = "";
    private String opsNaviFlag = "";
    private String PHONE_NUMBER = "";
    private String password = "";
    private String payMethod = "";
    private String postNo = "";
    private String preFlag = "";
    private String privacySignedStatus = "";
    private String realNameStatus = "";
    private String regNo = "";
    private String remortUse = "";
    private String rtaCarNum = "";
    private String rules = "";
    private String salType = "";
    private String serviceAccountName = "";
    private String serviceCenterName = "";
    private String serviceFlg = "";
    private String serviceName = "";
    private String serviceNameDvs = "";
    private String serviceStopped = "";
    private String serviceUserName = "";
    private String servicesName = "";
    private String sexCls = "";
    private String sexName = "";
    private String signedStatus = "";
    private String startDate = "";
    private String telNo = "";
    private String tokenUserId = "";
    private String userGuid = "";
    private String userId = "";
    private String userIdentity = "";
    private String userName = "";
    private String userOrenterPrise = "";
    private String userPassword = "";
    /**
     * Public as well. The setter, both constructors and setByTag normalise it through nz, but a
     * direct assignment of null is stored as it is and reaches toMap and writeTo unchanged.
     */
    public String VIN = "";
    /**
     * Defaults to false and has no entry in TAGS. setByTag accepts it under TEL_NO_DISABLED, and
     * toMap emits it as "1" or "0", which is how it survives a writeTo and readFrom round trip.
     */
    private boolean telNoDisabled;
    /**
     * Handled the same way as telNoDisabled, under TEL_NO_UNREGISTERED: false by default, absent
     * from TAGS, parsed by setByTag and written as "1" or "0" by toMap.
     */
    private boolean telNoUnregistered;

    /**
     * Leaves every String at "" and both flags false, ready for setByTag or readFrom to fill it
     * property by property.
     */
    public GBookUser() {
    }

    /**
     * A copy made value by value (AppMain.setGBookUser), in this order: naviStatus, naviPlan, userId, password, telNo, mailAddress, agreementContent, helpNetStatus, helpNetId, opsCenterTelNo, opsNaviFlag, gSecurityFlag, espoUse, preFlag, cardId, gbmlVersion, startDate, cardKind, lastNameKnj, firstNameKnj, lastNameKana, firstNameKana, birthDay, postNo, address, sexCls, sexName, celphonNo, faxNo, nickName, rtaCarNum, dateUpdDate, carName, regNo, salType, motExpDate, glinkTelNo, glinkMailAddress, payMethod, gbkStartDate, gbkExpDate, remortUse, authNaviPlan, authOpsUse, authOpsExpDate, frameDivision, frameNo, VIN, signedStatus, userIdentity, userOrenterPrise, userGuid, activated, CAR_LOCATION, CAR_SETTING, CAR_INFORMATION, CAR_REMOTECONTROL, privacySignedStatus, serviceName, serviceFlg, serviceCenterName, servicesName, serviceAccountName, serviceUserName, gcollectionName, PHONE_NUMBER, dcmType, dcmModelYear, serviceNameDvs, rules, userName, userPassword, tokenUserId, A001, realNameStatus, serviceStopped, dkCar, bodyColorCodefusion, numberPlate.
     */
    public GBookUser(String naviStatus, String naviPlan, String userId, String password, String telNo, String mailAddress, String agreementContent, String helpNetStatus, String helpNetId, String opsCenterTelNo, String opsNaviFlag, String gSecurityFlag, String espoUse, String preFlag, String cardId, String gbmlVersion, String startDate, String cardKind, String lastNameKnj, String firstNameKnj, String lastNameKana, String firstNameKana, String birthDay, String postNo, String address, String sexCls, String sexName, String celphonNo, String faxNo, String nickName, String rtaCarNum, String dateUpdDate, String carName, String regNo, String salType, String motExpDate, String glinkTelNo, String glinkMailAddress, String payMethod, String gbkStartDate, String gbkExpDate, String remortUse, String authNaviPlan, String authOpsUse, String authOpsExpDate, String frameDivision, String frameNo, String VIN, String signedStatus, String userIdentity, String userOrenterPrise, String userGuid, String activated, String CAR_LOCATION, String CAR_SETTING, String CAR_INFORMATION, String CAR_REMOTECONTROL, String privacySignedStatus, String serviceName, String serviceFlg, String serviceCenterName, String servicesName, String serviceAccountName, String serviceUserName, String gcollectionName, String PHONE_NUMBER, String dcmType, String dcmModelYear, String serviceNameDvs, String rules, String userName, String userPassword, String tokenUserId, String A001, String realNameStatus, String serviceStopped, String dkCar, String bodyColorCodefusion, String numberPlate) {
        // Each argument passes through nz, so a null argument leaves the property "" just as an
        // omitted one would. All parameters are Strings, so swapping two arguments still compiles
        // and silently stores values under the wrong properties. The parameter order differs from
        // TAGS and is matched only by position; for example, the fifth argument lands in telNo.
        this.naviStatus = nz(naviStatus);
        this.naviPlan = nz(naviPlan);
        this.userId = nz(userId);
        this.password = nz(password);
        this.telNo = nz(telNo);
        this.mailAddress = nz(mailAddress);
        this.agreementContent = nz(agreementContent);
        this.helpNetStatus = nz(helpNetStatus);
        this.helpNetId = nz(helpNetId);
        this.opsCenterTelNo = nz(opsCenterTelNo);
        this.opsNaviFlag = nz(opsNaviFlag);
        this.gSecurityFlag = nz(gSecurityFlag);
        this.espoUse = nz(espoUse);
        this.preFlag = nz(preFlag);
        this.cardId = nz(cardId);
        this.gbmlVersion = nz(gbmlVersion);
        this.startDate = nz(startDate);
        this.cardKind = nz(cardKind);
        this.lastNameKnj = nz(lastNameKnj);
        this.firstNameKnj = nz(firstNameKnj);
        this.lastNameKana = nz(lastNameKana);
        this.firstNameKana = nz(firstNameKana);
        this.birthDay = nz(birthDay);
        this.postNo = nz(postNo);
        this.address = nz(address);
        this.sexCls = nz(sexCls);
        this.sexName = nz(sexName);
        this.celphonNo = nz(celphonNo);
        this.faxNo = nz(faxNo);
        this.nickName = nz(nickName);
        this.rtaCarNum = nz(rtaCarNum);
        this.dateUpdDate = nz(dateUpdDate);
        this.carName = nz(carName);
        this.regNo = nz(regNo);
        this.salType = nz(salType);
        this.motExpDate = nz(motExpDate);
        this.glinkTelNo = nz(glinkTelNo);
        this.glinkMailAddress = nz(glinkMailAddress);
        this.payMethod = nz(payMethod);
        this.gbkStartDate = nz(gbkStartDate);
        this.gbkExpDate = nz(gbkExpDate);
        this.remortUse = nz(remortUse);
        this.authNaviPlan = nz(authNaviPlan);
        this.authOpsUse = nz(authOpsUse);
        this.authOpsExpDate = nz(authOpsExpDate);
        this.frameDivision = nz(frameDivision);
        this.frameNo = nz(frameNo);
        // VIN is public, yet it is assigned through nz here like the private fields, so an
        // instance built by a constructor never holds a null VIN.
        this.VIN = nz(VIN);
        this.signedStatus = nz(signedStatus);
        this.userIdentity = nz(userIdentity);
        this.userOrenterPrise = nz(userOrenterPrise);
        this.userGuid = nz(userGuid);
        this.activated = nz(activated);
        // The four CAR_ fields come after activated in this parameter list, but in TAGS and toMap
        // they come before CAR_NAME, in a different order. Match them by parameter name, not by
        // either listing.
        this.CAR_LOCATION = nz(CAR_LOCATION);
        this.CAR_SETTING = nz(CAR_SETTING);
        this.CAR_INFORMATION = nz(CAR_INFORMATION);
        this.CAR_REMOTECONTROL = nz(CAR_REMOTECONTROL);
        this.privacySignedStatus = nz(privacySignedStatus);
        this.serviceName = nz(serviceName);
        this.serviceFlg = nz(serviceFlg);
        this.serviceCenterName = nz(serviceCenterName);
        this.servicesName = nz(servicesName);
        this.serviceAccountName = nz(serviceAccountName);
        this.serviceUserName = nz(serviceUserName);
        this.gcollectionName = nz(gcollectionName);
        this.PHONE_NUMBER = nz(PHONE_NUMBER);
        this.dcmType = nz(dcmType);
        this.dcmModelYear = nz(dcmModelYear);
        this.serviceNameDvs = nz(serviceNameDvs);
        this.rules = nz(rules);
        this.userName = nz(userName);
        this.userPassword = nz(userPassword);
        this.tokenUserId = nz(tokenUserId);
        this.A001 = nz(A001);
        this.realNameStatus = nz(realNameStatus);
        this.serviceStopped = nz(serviceStopped);
        this.dkCar = nz(dkCar);
        this.bodyColorCodefusion = nz(bodyColorCodefusion);
        // The two boolean flags are not parameters, so they stay false here. To carry them over,
        // call setTelNoDisabled or setTelNoUnregistered afterwards.
        this.numberPlate = nz(numberPlate);
    }

    /**
     * The first 49 values of the full constructor (naviStatus .. signedStatus); the others stay "".
     */
    public GBookUser(String naviStatus, String naviPlan, String userId, String password, String telNo, String mailAddress, String agreementContent, String helpNetStatus, String helpNetId, String opsCenterTelNo, String opsNaviFlag, String gSecurityFlag, String espoUse, String preFlag, String cardId, String gbmlVersion, String startDate, String cardKind, String lastNameKnj, String firstNameKnj, String lastNameKana, String firstNameKana, String birthDay, String postNo, String address, String sexCls, String sexName, String celphonNo, String faxNo, String nickName, String rtaCarNum, String dateUpdDate, String carName, String regNo, String salType, String motExpDate, String glinkTelNo, String glinkMailAddress, String payMethod, String gbkStartDate, String gbkExpDate, String remortUse, String authNaviPlan, String authOpsUse, String authOpsExpDate, String frameDivision, String frameNo, String VIN, String signedStatus) {
        // Same normalisation and same positional order as the full constructor for the values it
        // takes. On an instance built this way, getUserIdentity, getDcmType, getServiceStopped or
        // getNumberPlate yield "" until a setter or setByTag supplies the value.
        this.naviStatus = nz(naviStatus);
        this.naviPlan = nz(naviPlan);
        this.userId = nz(userId);
        this.password = nz(password);
        this.telNo = nz(telNo);
        this.mailAddress = nz(mailAddress);
        this.agreementContent = nz(agreementContent);
        this.helpNetStatus = nz(helpNetStatus);
        this.helpNetId = nz(helpNetId);
        this.opsCenterTelNo = nz(opsCenterTelNo);
        this.opsNaviFlag = nz(opsNaviFlag);
        this.gSecurityFlag = nz(gSecurityFlag);
        this.espoUse = nz(espoUse);
        this.preFlag = nz(preFlag);
        this.cardId = nz(cardId);
        this.gbmlVersion = nz(gbmlVersion);
        this.startDate = nz(startDate);
        this.cardKind = nz(cardKind);
        this.lastNameKnj = nz(lastNameKnj);
        this.firstNameKnj = nz(firstNameKnj);
        this.lastNameKana = nz(lastNameKana);
        this.firstNameKana = nz(firstNameKana);
        this.birthDay = nz(birthDay);
        this.postNo = nz(postNo);
        this.address = nz(address);
        this.sexCls = nz(sexCls);
        this.sexName = nz(sexName);
        this.celphonNo = nz(celphonNo);
        this.faxNo = nz(faxNo);
        this.nickName = nz(nickName);
        this.rtaCarNum = nz(rtaCarNum);
        this.dateUpdDate = nz(dateUpdDate);
        this.carName = nz(carName);
        this.regNo = nz(regNo);
        this.salType = nz(salType);
        this.motExpDate = nz(motExpDate);
        this.glinkTelNo = nz(glinkTelNo);
        this.glinkMailAddress = nz(glinkMailAddress);
        this.payMethod = nz(payMethod);
        this.gbkStartDate = nz(gbkStartDate);
        this.gbkExpDate = nz(gbkExpDate);
        this.remortUse = nz(remortUse);
        this.authNaviPlan = nz(authNaviPlan);
        this.authOpsUse = nz(authOpsUse);
        this.authOpsExpDate = nz(authOpsExpDate);
        this.frameDivision = nz(frameDivision);
        this.frameNo = nz(frameNo);
        this.VIN = nz(VIN);
        this.signedStatus = nz(signedStatus);
    }

    /**
     * The single null guard behind every String write in the class: null becomes "", and anything
     * else is kept unchanged, including whitespace or the text "null". For example, nz(null) gives
     * "" and nz(" 1") gives " 1", with no trimming.
     */
    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /**
     * Getters return the field as stored. Because setters run values through nz, a getter yields
     * "" rather than null for anything never set or set to null.
     */
    public String getA001() {
        return A001;
    }

    /**
     * For example, setA001(null) followed by getA001() gives "", the same as never calling the
     * setter. Under setByTag and toMap this property uses the tag A001.
     */
    public void setA001(String value) {
        this.A001 = nz(value);
    }

    public String getActivated() {
        return activated;
    }

    public void setActivated(String value) {
        this.activated = nz(value);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = nz(value);
    }

    public String getAgreementContent() {
        return agreementContent;
    }

    public void setAgreementContent(String value) {
        this.agreementContent = nz(value);
    }

    public String getAuthNaviPlan() {
        return authNaviPlan;
    }

    public void setAuthNaviPlan(String value) {
        this.authNaviPlan = nz(value);
    }

    public String getAuthOpsExpDate() {
        return authOpsExpDate;
    }

    public void setAuthOpsExpDate(String value) {
        this.authOpsExpDate = nz(value);
    }

    /**
     * authOpsUse, authOpsExpDate and authNaviPlan are three separate fields, each written one at a
     * time. Nothing in this class keeps them consistent with each other.
     */
    public String getAuthOpsUse() {
        return authOpsUse;
    }

    public void setAuthOpsUse(String value) {
        this.authOpsUse = nz(value);
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String value) {
        this.birthDay = nz(value);
    }

    /**
     * Stored under the tag BODY_COLOR_CODEFUSION. The field name follows the tag's spelling, so a
     * search for the tag finds this pair.
     */
    public String getBodyColorCodefusion() {
        return bodyColorCodefusion;
    }

    public void setBodyColorCodefusion(String value) {
        this.bodyColorCodefusion = nz(value);
    }

    public String getCAR_INFORMATION() {
        return CAR_INFORMATION;
    }

    public void setCAR_INFORMATION(String value) {
        this.CAR_INFORMATION = nz(value);
    }

    /**
     * Returns the public field, so it sees any value written directly, including a null that
     * bypassed nz.
     */
    public String getCAR_LOCATION() {
        return CAR_LOCATION;
    }

    /**
     * The setter route into the public field; unlike a direct assignment, it turns null into "".
     */
    public void setCAR_LOCATION(String value) {
        this.CAR_LOCATION = nz(value);
    }

    public String getCAR_REMOTECONTROL() {
        return CAR_REMOTECONTROL;
    }

    public void setCAR_REMOTECONTROL(String value) {
        this.CAR_REMOTECONTROL = nz(value);
    }

    public String getCAR_SETTING() {
        return CAR_SETTING;
    }

    public void setCAR_SETTING(String value) {
        this.CAR_SETTING = nz(value);
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String value) {
        this.carName = nz(value);
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String value) {
        this.cardId = nz(value);
    }

    public String getCardKind() {
        return cardKind;
    }

    public void setCardKind(String value) {
        this.cardKind = nz(value);
    }

    /**
     * Stored under CELPHON_NO. It is distinct from telNo (TEL_NO), PHONE_NUMBER and glinkTelNo
     * (GLINK_TEL_NO); each has its own field and tag, so setting one leaves the others unchanged.
     */
    public String getCelphonNo() {
        return celphonNo;
    }

    public void setCelphonNo(String value) {
        this.celphonNo = nz(value);
    }

    /**
     * Held as the raw text under DATE_UPD_DATE. No date parsing or format check happens anywhere
     * in this class, and the same holds for the other date fields such as gbkExpDate, motExpDate
     * and authOpsExpDate.
     */
    public String getDateUpdDate() {
        return dateUpdDate;
    }

    public void setDateUpdDate(String value) {
        this.dateUpdDate = nz(value);
    }

    public String getDcmModelYear() {
        return dcmModelYear;
    }

    public void setDcmModelYear(String value) {
        this.dcmModelYear = nz(value);
    }

    /**
     * The value is not parsed here. "1" and " 1" stay distinct, because nz never trims.
     */
    public String getDcmType() {
        return dcmType;
    }

    public void setDcmType(String value) {
        this.dcmType = nz(value);
    }

    public String getDkCar() {
        return dkCar;
    }

    public void setDkCar(String value) {
        this.dkCar = nz(value);
    }

    public String getEspoUse() {
        return espoUse;
    }

    public void setEspoUse(String value) {
        this.espoUse = nz(value);
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String value) {
        this.faxNo = nz(value);
    }

    public String getFirstNameKana() {
        return firstNameKana;
    }

    public void setFirstNameKana(String value) {
        this.firstNameKana = nz(value);
    }

    public String getFirstNameKnj() {
        return firstNameKnj;
    }

    public void setFirstNameKnj(String value) {
        this.firstNameKnj = nz(value);
    }

    public String getFrameDivision() {
        return frameDivision;
    }

    public void setFrameDivision(String value) {
        this.frameDivision = nz(value);
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String value) {
        this.frameNo = nz(value);
    }

    /**
     * Reads gSecurityFlag, stored under G_SECURITY_FLAG. The accessor names capitalise the leading
     * g, while the field keeps it lower-case.
     */
    public String getGSecurityFlag() {
        return gSecurityFlag;
    }

    public void setGSecurityFlag(String value) {
        this.gSecurityFlag = nz(value);
    }

    public String getGbkExpDate() {
        return gbkExpDate;
    }

    public void setGbkExpDate(String value) {
        this.gbkExpDate = nz(value);
    }

    public String getGbkStartDate() {
        return gbkStartDate;
    }

    public void setGbkStartDate(String value) {
        this.gbkStartDate = nz(value);
    }

    public String getGbmlVersion() {
        return gbmlVersion;
    }

    public void setGbmlVersion(String value) {
        this.gbmlVersion = nz(value);
    }

    public String getGcollectionName() {
        return gcollectionName;
    }

    public void setGcollectionName(String value) {
        this.gcollectionName = nz(value);
    }

    public String getGlinkMailAddress() {
        return glinkMailAddress;
    }

    public void setGlinkMailAddress(String value) {
        this.glinkMailAddress = nz(value);
    }

    public String getGlinkTelNo() {
        return glinkTelNo;
    }

    public void setGlinkTelNo(String value) {
        this.glinkTelNo = nz(value);
    }

    public String getHelpNetId() {
        return helpNetId;
    }

    public void setHelpNetId(String value) {
        this.helpNetId = nz(value);
    }

    public String getHelpNetStatus() {
        return helpNetStatus;
    }

    public void setHelpNetStatus(String value) {
        this.helpNetStatus = nz(value);
    }

    public String getLastNameKana() {
        return lastNameKana;
    }

    public void setLastNameKana(String value) {
        this.lastNameKana = nz(value);
    }

    public String getLastNameKnj() {
        return lastNameKnj;
    }

    public void setLastNameKnj(String value) {
        this.lastNameKnj = nz(value);
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String value) {
        this.mailAddress = nz(value);
    }

    public String getMotExpDate() {
        return motExpDate;
    }

    public void setMotExpDate(String value) {
        this.motExpDate = nz(value);
    }

    /**
     * naviPlan (NAVI_PLAN) and authNaviPlan (AUTH_NAVI_PLAN) are independent fields; setting one
     * never updates the other.
     */
    public String getNaviPlan() {
        return naviPlan;
    }

    public void setNaviPlan(String value) {
        this.naviPlan = nz(value);
    }

    public String getNaviStatus() {
        return naviStatus;
    }

    public void setNaviStatus(String value) {
        this.naviStatus = nz(value);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String value) {
        this.nickName = nz(value);
    }

    /**
     * Stored under NUMBER_PLATE. Only the full constructor takes it, so the short constructor
     * leaves it "".
     */
    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String value) {
        this.numberPlate = nz(value);
    }

    public String getOpsCenterTelNo() {
        return opsCenterTelNo;
    }

    public void setOpsCenterTelNo(String value) {
        this.opsCenterTelNo = nz(value);
    }

    public String getOpsNaviFlag() {
        return opsNaviFlag;
    }

    public void setOpsNaviFlag(String value) {
        this.opsNaviFlag = nz(value);
    }

    /**
     * The field has an upper-case name like the CAR_ fields, but it is private, so only this
     * setter, the full constructor and setByTag write it, each through nz.
     */
    public String getPHONE_NUMBER() {
        return PHONE_NUMBER;
    }

    public void setPHONE_NUMBER(String value) {
        this.PHONE_NUMBER = nz(value);
    }

    /**
     * password (tag PASSWORD) and userPassword (tag USER_PASSWORD) are separate fields, and
     * writeTo writes both along with every other property.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = nz(value);
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String value) {
        this.payMethod = nz(value);
    }

    public String getPostNo() {
        return postNo;
    }

    public void setPostNo(String value) {
        this.postNo = nz(value);
    }

    public String getPreFlag() {
        return preFlag;
    }

    public void setPreFlag(String value) {
        this.preFlag = nz(value);
    }

    public String getPrivacySignedStatus() {
        return privacySignedStatus;
    }

    public void setPrivacySignedStatus(String value) {
        this.privacySignedStatus = nz(value);
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(String value) {
        this.realNameStatus = nz(value);
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String value) {
        this.regNo = nz(value);
    }

    /**
     * Stored under REMORT_USE, spelled as the tag is. Renaming the field does not change the tag,
     * but renaming the case label in setByTag or the key in toMap does, and a key that changes
     * would no longer match data written earlier.
     */
    public String getRemortUse() {
        return remortUse;
    }

    public void setRemortUse(String value) {
        this.remortUse = nz(value);
    }

    public String getRtaCarNum() {
        return rtaCarNum;
    }

    public void setRtaCarNum(String value) {
        this.rtaCarNum = nz(value);
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String value) {
        this.rules = nz(value);
    }

    public String getSalType() {
        return salType;
    }

    public void setSalType(String value) {
        this.salType = nz(value);
    }

    public String getServiceAccountName() {
        return serviceAccountName;
    }

    public void setServiceAccountName(String value) {
        this.serviceAccountName = nz(value);
    }

    public String getServiceCenterName() {
        return serviceCenterName;
    }

    public void setServiceCenterName(String value) {
        this.serviceCenterName = nz(value);
    }

    public String getServiceFlg() {
        return serviceFlg;
    }

    public void setServiceFlg(String value) {
        this.serviceFlg = nz(value);
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = nz(value);
    }

    public String getServiceNameDvs() {
        return serviceNameDvs;
    }

    public void setServiceNameDvs(String value) {
        this.serviceNameDvs = nz(value);
    }

    public String getServiceStopped() {
        return serviceStopped;
    }

    public void setServiceStopped(String value) {
        this.serviceStopped = nz(value);
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String value) {
        this.serviceUserName = nz(value);
    }

    /**
     * servicesName (SERVICES_NAME) and serviceName (SERVICE_NAME) differ by one letter and are
     * separate properties; serviceNameDvs is a third.
     */
    public String getServicesName() {
        return servicesName;
    }

    public void setServicesName(String value) {
        this.servicesName = nz(value);
    }

    public String getSexCls() {
        return sexCls;
    }

    public void setSexCls(String value) {
        this.sexCls = nz(value);
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String value) {
        this.sexName = nz(value);
    }

    public String getSignedStatus() {
        return signedStatus;
    }

    public void setSignedStatus(String value) {
        this.signedStatus = nz(value);
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = nz(value);
    }

    public String getTelNo() {
        return telNo;
    }

    public void setTelNo(String value) {
        this.telNo = nz(value);
    }

    /**
     * Separate from userId (USER_ID) and userGuid (USER_GUID). Each has its own tag, and none is
     * derived from another in this class.
     */
    public String getTokenUserId() {
        return tokenUserId;
    }

    public void setTokenUserId(String value) {
        this.tokenUserId = nz(value);
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String value) {
        this.userGuid = nz(value);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = nz(value);
    }

    /**
     * Returns the text exactly as stored. It is "" both when an empty value was supplied and when
     * nothing was ever set, and this class cannot tell the two apart.
     */
    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String value) {
        this.userIdentity = nz(value);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = nz(value);
    }

    /**
     * Stored under USER_ORENTER_PRISE, spelled as the tag is.
     */
    public String getUserOrenterPrise() {
        return userOrenterPrise;
    }

    public void setUserOrenterPrise(String value) {
        this.userOrenterPrise = nz(value);
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String value) {
        this.userPassword = nz(value);
    }

    /**
     * Same as reading the public field VIN directly.
     */
    public String getVIN() {
        return VIN;
    }

    public void setVIN(String value) {
        this.VIN = nz(value);
    }

    /** True when the G-Link telephone number is disabled (TEL_NO_DISABLED "1"). */
    public boolean isTelNoDisabled() {
        return telNoDisabled;
    }

    /**
     * Takes a boolean directly, so unlike setByTag there is no text to parse. toMap later stores
     * true as "1" and false as "0".
     */
    public void setTelNoDisabled(boolean telNoDisabled) {
        this.telNoDisabled = telNoDisabled;
    }

    /** True when no G-Link telephone number is registered (TEL_NO_UNREGISTERED "1"). */
    public boolean isTelNoUnregistered() {
        return telNoUnregistered;
    }

    /**
     * Same direct boolean path as setTelNoDisabled; setByTag is the only place this flag is parsed
     * from text.
     */
    public void setTelNoUnregistered(boolean telNoUnregistered) {
        this.telNoUnregistered = telNoUnregistered;
    }

    /**
     * Sets the property stored under the tag; returns false for an unknown tag.
     */
    public boolean setByTag(String tag, String value) {
        // This guard is needed because a switch on a null String throws NullPointerException in
        // Java. A null tag instead returns false and changes nothing.
        if (tag == null) {
            return false;
        }
        // Matching is exact and case-sensitive: setByTag("VIN", "X") returns true and sets VIN,
        // while setByTag("vin", "X") or setByTag(" VIN", "X") falls to default and returns false.
        // The case labels follow TAGS in order, then the two flag tags.
        switch (tag) {
            // Each String case stores nz(value) and returns true. A known tag with a null value
            // therefore still succeeds and clears the property; for example, setByTag("USER_ID",
            // null) leaves getUserId() as "".
            case "A001":
                this.A001 = nz(value);
                return true;
            case "ACTIVATED":
                this.activated = nz(value);
                return true;
            case "ADDRESS":
                this.address = nz(value);
                return true;
            case "AGREEMENT_CONTENT":
                this.agreementContent = nz(value);
                return true;
            case "AUTH_NAVI_PLAN":
                this.authNaviPlan = nz(value);
                return true;
            case "AUTH_OPS_EXP_DATE":
                this.authOpsExpDate = nz(value);
                return true;
            case "AUTH_OPS_USE":
                this.authOpsUse = nz(value);
                return true;
            case "BIRTH_DAY":
                this.birthDay = nz(value);
                return true;
            case "BODY_COLOR_CODEFUSION":
                this.bodyColorCodefusion = nz(value);
                return true;
            case "CAR_INFORMATION":
                this.CAR_INFORMATION = nz(value);
                return true;
            case "CAR_LOCATION":
                this.CAR_LOCATION = nz(value);
                return true;
            case "CAR_REMOTECONTROL":
                this.CAR_REMOTECONTROL = nz(value);
                return true;
            case "CAR_SETTING":
                this.CAR_SETTING = nz(value);
                return true;
            case "CAR_NAME":
                this.carName = nz(value);
                return true;
            case "CARD_ID":
                this.cardId = nz(value);
                return true;
            case "CARD_KIND":
                this.cardKind = nz(value);
                return true;
            case "CELPHON_NO":
                this.celphonNo = nz(value);
                return true;
            case "DATE_UPD_DATE":
                this.dateUpdDate = nz(value);
                return true;
            case "DCM_MODEL_YEAR":
                this.dcmModelYear = nz(value);
                return true;
            case "DCM_TYPE":
                this.dcmType = nz(value);
                return true;
            case "DK_CAR":
                this.dkCar = nz(value);
                return true;
            case "ESPO_USE":
                this.espoUse = nz(value);
                return true;
            case "FAX_NO":
                this.faxNo = nz(value);
                return true;
            case "FIRST_NAME_KANA":
                this.firstNameKana = nz(value);
                return true;
            case "FIRST_NAME_KNJ":
                this.firstNameKnj = nz(value);
                return true;
            case "FRAME_DIVISION":
                this.frameDivision = nz(value);
                return true;
            case "FRAME_NO":
                this.frameNo = nz(value);
                return true;
            case "G_SECURITY_FLAG":
                this.gSecurityFlag = nz(value);
                return true;
            case "GBK_EXP_DATE":
                this.gbkExpDate = nz(value);
                return true;
            case "GBK_START_DATE":
                this.gbkStartDate = nz(value);
                return true;
            case "GBML_VERSION":
                this.gbmlVersion = nz(value);
                return true;
            case "GCOLLECTION_NAME":
                this.gcollectionName = nz(value);
                return true;
            case "GLINK_MAIL_ADDRESS":
                this.glinkMailAddress = nz(value);
                return true;
            case "GLINK_TEL_NO":
                this.glinkTelNo = nz(value);
                return true;
            case "HELP_NET_ID":
                this.helpNetId = nz(value);
                return true;
            case "HELP_NET_STATUS":
                this.helpNetStatus = nz(value);
                return true;
            case "LAST_NAME_KANA":
                this.lastNameKana = nz(value);
                return true;
            case "LAST_NAME_KNJ":
                this.lastNameKnj = nz(value);
                return true;
            case "MAIL_ADDRESS":
                this.mailAddress = nz(value);
                return true;
            case "MOT_EXP_DATE":
                this.motExpDate = nz(value);
                return true;
            case "NAVI_PLAN":
                this.naviPlan = nz(value);
                return true;
            case "NAVI_STATUS":
                this.naviStatus = nz(value);
                return true;
            case "NICK_NAME":
                this.nickName = nz(value);
                return true;
            case "NUMBER_PLATE":
                this.numberPlate = nz(value);
                return true;
            case "OPS_CENTER_TEL_NO":
                this.opsCenterTelNo = nz(value);
                return true;
            case "OPS_NAVI_FLAG":
                this.opsNaviFlag = nz(value);
                return true;
            case "PHONE_NUMBER":
                this.PHONE_NUMBER = nz(value);
                return true;
            case "PASSWORD":
                this.password = nz(value);
                return true;
            case "PAY_METHOD":
                this.payMethod = nz(value);
                return true;
            case "POST_NO":
                this.postNo = nz(value);
                return true;
            case "PRE_FLAG":
                this.preFlag = nz(value);
                return true;
            case "PRIVACY_SIGNED_STATUS":
                this.privacySignedStatus = nz(value);
                return true;
            case "REAL_NAME_STATUS":
                this.realNameStatus = nz(value);
                return true;
            case "REG_NO":
                this.regNo = nz(value);
                return true;
            case "REMORT_USE":
                this.remortUse = nz(value);
                return true;
            case "RTA_CAR_NUM":
                this.rtaCarNum = nz(value);
                return true;
            case "RULES":
                this.rules = nz(value);
                return true;
            case "SAL_TYPE":
                this.salType = nz(value);
                return true;
            case "SERVICE_ACCOUNT_NAME":
                this.serviceAccountName = nz(value);
                return true;
            case "SERVICE_CENTER_NAME":
                this.serviceCenterName = nz(value);
                return true;
            case "SERVICE_FLG":
                this.serviceFlg = nz(value);
                return true;
            case "SERVICE_NAME":
                this.serviceName = nz(value);
                return true;
            case "SERVICE_NAME_DVS":
                this.serviceNameDvs = nz(value);
                return true;
            case "SERVICE_STOPPED":
                this.serviceStopped = nz(value);
                return true;
            case "SERVICE_USER_NAME":
                this.serviceUserName = nz(value);
                return true;
            case "SERVICES_NAME":
                this.servicesName = nz(value);
                return true;
            case "SEX_CLS":
                this.sexCls = nz(value);
                return true;
            case "SEX_NAME":
                this.sexName = nz(value);
                return true;
            case "SIGNED_STATUS":
                this.signedStatus = nz(value);
                return true;
            case "START_DATE":
                this.startDate = nz(value);
                return true;
            case "TEL_NO":
                this.telNo = nz(value);
                return true;
            case "TOKEN_USER_ID":
                this.tokenUserId = nz(value);
                return true;
            case "USER_GUID":
                this.userGuid = nz(value);
                return true;
            // A later call with the same tag overwrites the earlier one, so when a tag is passed
            // in twice, the last value passed in is kept.
            case "USER_ID":
                this.userId = nz(value);
                return true;
            case "USER_IDENTITY":
                this.userIdentity = nz(value);
                return true;
            case "USER_NAME":
                this.userName = nz(value);
                return true;
            case "USER_ORENTER_PRISE":
                this.userOrenterPrise = nz(value);
                return true;
            case "USER_PASSWORD":
                this.userPassword = nz(value);
                return true;
            case "VIN":
                this.VIN = nz(value);
                return true;
            // Text flags become booleans here: "1" or any case of "true" gives true. "0", "",
            // "yes", " 1" and null give false, because equals and equalsIgnoreCase both return
            // false for null. Either way the tag counts as known and the method returns true.
            case "TEL_NO_DISABLED":
                this.telNoDisabled = "1".equals(value) || "true".equalsIgnoreCase(value);
                return true;
            // Parsed exactly like TEL_NO_DISABLED. readFrom relies on this to turn the "1" or "0"
            // written by toMap back into the flag.
            case "TEL_NO_UNREGISTERED":
                this.telNoUnregistered = "1".equals(value) || "true".equalsIgnoreCase(value);
                return true;
            // An unknown tag, such as an XML element with no property here, leaves the object
            // unchanged and returns false, so a caller can tell a stored value from an ignored
            // one.
            default:
                return false;
        }
    }

    /** Every property by tag. */
    public Map<String, String> toMap() {
        // A new LinkedHashMap is built on every call and keeps insertion order, so iteration
        // follows the put order below: the order of TAGS, then the two flags. Changes to the
        // returned map do not reach this object.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("A001", A001);
        map.put("ACTIVATED", activated);
        map.put("ADDRESS", address);
        map.put("AGREEMENT_CONTENT", agreementContent);
        map.put("AUTH_NAVI_PLAN", authNaviPlan);
        map.put("AUTH_OPS_EXP_DATE", authOpsExpDate);
        map.put("AUTH_OPS_USE", authOpsUse);
        map.put("BIRTH_DAY", birthDay);
        map.put("BODY_COLOR_CODEFUSION", bodyColorCodefusion);
        map.put("CAR_INFORMATION", CAR_INFORMATION);
        map.put("CAR_LOCATION", CAR_LOCATION);
        map.put("CAR_REMOTECONTROL", CAR_REMOTECONTROL);
        map.put("CAR_SETTING", CAR_SETTING);
        map.put("CAR_NAME", carName);
        map.put("CARD_ID", cardId);
        map.put("CARD_KIND", cardKind);
        map.put("CELPHON_NO", celphonNo);
        map.put("DATE_UPD_DATE", dateUpdDate);
        map.put("DCM_MODEL_YEAR", dcmModelYear);
        map.put("DCM_TYPE", dcmType);
        map.put("DK_CAR", dkCar);
        map.put("ESPO_USE", espoUse);
        map.put("FAX_NO", faxNo);
        map.put("FIRST_NAME_KANA", firstNameKana);
        map.put("FIRST_NAME_KNJ", firstNameKnj);
        map.put("FRAME_DIVISION", frameDivision);
        map.put("FRAME_NO", frameNo);
        map.put("G_SECURITY_FLAG", gSecurityFlag);
        map.put("GBK_EXP_DATE", gbkExpDate);
        map.put("GBK_START_DATE", gbkStartDate);
        map.put("GBML_VERSION", gbmlVersion);
        map.put("GCOLLECTION_NAME", gcollectionName);
        map.put("GLINK_MAIL_ADDRESS", glinkMailAddress);
        map.put("GLINK_TEL_NO", glinkTelNo);
        map.put("HELP_NET_ID", helpNetId);
        map.put("HELP_NET_STATUS", helpNetStatus);
        map.put("LAST_NAME_KANA", lastNameKana);
        map.put("LAST_NAME_KNJ", lastNameKnj);
        map.put("MAIL_ADDRESS", mailAddress);
        map.put("MOT_EXP_DATE", motExpDate);
        map.put("NAVI_PLAN", naviPlan);
        map.put("NAVI_STATUS", naviStatus);
        map.put("NICK_NAME", nickName);
        map.put("NUMBER_PLATE", numberPlate);
        map.put("OPS_CENTER_TEL_NO", opsCenterTelNo);
        map.put("OPS_NAVI_FLAG", opsNaviFlag);
        map.put("PHONE_NUMBER", PHONE_NUMBER);
        map.put("PASSWORD", password);
        map.put("PAY_METHOD", payMethod);
        map.put("POST_NO", postNo);
        map.put("PRE_FLAG", preFlag);
        map.put("PRIVACY_SIGNED_STATUS", privacySignedStatus);
        map.put("REAL_NAME_STATUS", realNameStatus);
        map.put("REG_NO", regNo);
        map.put("REMORT_USE", remortUse);
        map.put("RTA_CAR_NUM", rtaCarNum);
        map.put("RULES", rules);
        map.put("SAL_TYPE", salType);
        map.put("SERVICE_ACCOUNT_NAME", serviceAccountName);
        map.put("SERVICE_CENTER_NAME", serviceCenterName);
        map.put("SERVICE_FLG", serviceFlg);
        map.put("SERVICE_NAME", serviceName);
        map.put("SERVICE_NAME_DVS", serviceNameDvs);
        map.put("SERVICE_STOPPED", serviceStopped);
        map.put("SERVICE_USER_NAME", serviceUserName);
        map.put("SERVICES_NAME", servicesName);
        map.put("SEX_CLS", sexCls);
        map.put("SEX_NAME", sexName);
        map.put("SIGNED_STATUS", signedStatus);
        map.put("START_DATE", startDate);
        map.put("TEL_NO", telNo);
        map.put("TOKEN_USER_ID", tokenUserId);
        map.put("USER_GUID", userGuid);
        map.put("USER_ID", userId);
        map.put("USER_IDENTITY", userIdentity);
        map.put("USER_NAME", userName);
        map.put("USER_ORENTER_PRISE", userOrenterPrise);
        map.put("USER_PASSWORD", userPassword);
        // Reads the public field, so a null assigned to VIN directly would appear here as a null
        // value.
        map.put("VIN", VIN);
        // Flags are encoded as "1" and "0", the forms setByTag reads back as true and false. True
        // becomes "1" and false becomes "0", so writeTo followed by readFrom preserves both flags.
        map.put("TEL_NO_DISABLED", telNoDisabled ? "1" : "0");
        map.put("TEL_NO_UNREGISTERED", telNoUnregistered ? "1" : "0");
        return map;
    }

    /** Writes every property into the editor (not committed). */
    public void writeTo(SharedPreferences.Editor editor) {
        // Every tag, including the two flags, is written as a String with putString, replacing any
        // earlier value under that key. Nothing is saved until the caller runs apply() or commit()
        // on the editor.
        for (Map.Entry<String, String> e : toMap().entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
    }

    /** Reads the properties stored by {@link #writeTo}. */
    public void readFrom(SharedPreferences prefs) {
        // toMap is built only for its keys, so the set of tags read here is the same set writeTo
        // writes; the values it computes are discarded.
        for (String tag : toMap().keySet()) {
            // Only keys present in the preferences are applied. Without this check, getString's
            // default "" would blank every property and reset both flags to false, since setByTag
            // reads "" as false. For example, prefs holding only USER_ID="u1" change userId alone
            // and leave every other property as it was.
            if (prefs.contains(tag)) {
                // Android's getString throws ClassCastException if the key holds a non-String
                // value. writeTo stores every key as a String, so data it wrote reads back without
                // that problem.
                setByTag(tag, prefs.getString(tag, ""));
            }
        }
    }
}
