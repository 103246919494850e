/*
 * Carries one vehicle's details as plain mutable fields, each with a getter and a setter. It
 * covers name, colour, plate, identifiers, dates and a set of status strings. It has no parsing
 * annotations, so whatever builds it must fill it through the setters. Every String getter returns
 * the stored value as is, so an unset field comes back as null. This differs from the XML response
 * beans beside it, which map null to an empty string. SwitchCarListBean holds a list of these.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.bean;

/**
 * Has no explicit constructor, so all strings start null and both boolean flags start false until
 * a setter runs.
 */
public class SwitchCarDetailBean {
    /**
     * 车型名称
     */
    private String carName;

    /**
     * Primitive flag that defaults to false. Its accessors are named isBdaCar and setBdaCar, so
     * JavaBean-style tools see the property as bdaCar, not isBdaCar.
     */
    private boolean isBdaCar;

    /**
     * 车辆颜色
     */
    private String carColor;

    /**
     * 车牌号
     */
    private String carRegNo;

    /**
     * 车牌号省份
     */
    private String carPreferred;

    /**
     * 优选车型类型
     */
    private String dpccartyp;

    /**
     * 车辆识别编码
     */
    private String identification;

    /**
     * Kept as a separate field from identification; the class neither copies nor compares one to
     * the other.
     */
    private String carVin;
    private String guid;
    private String ownersId;
    /**
     * 购车日期
     */
    private String carBuyDate;
    /**
     * 绑车日期
     */
    private String carBindingDate;
    /**
     * 车辆检车日期
     */
    private String carInspectionDate;
    /**
     * 车辆保险日期
     */
    private String carInsuranceDate;
    /**
     * 车辆发动机号
     */
    private String engineNo;

    /**
     * SwitchCarListBean has its own code field; the two are set independently, and nothing here
     * copies the list's code into each entry.
     */
    private String code;

    /**
     * viewType and viewTypeName are independent strings; setting one does not update the other.
     */
    private String viewType;
    private String viewTypeName;
    /**
     * Held as a String, not a boolean like isBdaCar and isDkCar, so any check on it has to compare
     * text and must allow for null.
     */
    private String isevcar;

    /**
     * 是否为插电式车辆
     */
    private String isphevcar;

    /**
     * DCM类型
     */
    private String dcmtype;

    /**
     * DCM Model Year(MY）
     */
    private String dcmmodelyear;


    private String serviceNameDvs;

    /**
     * 判断是否DK车辆
     */
    private boolean isDkCar;

    private String keyStatus;

    private String naviStatus;
    private String naviPlan;

    private String vehicleType;

    private String vehicleRoleType;

    private String modelsfx;

    /**
     * 车图路径
     */
    private String vehicleImageUrl;


    /**
     * Returns the stored path unchanged; the bean neither resolves nor validates it, so a null or
     * relative path reaches the caller as is.
     */
    public String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    public String getModelsfx() {
        return modelsfx;
    }

    public void setModelsfx(String modelsfx) {
        this.modelsfx = modelsfx;
    }

    public String getVehicleRoleType() {
        return vehicleRoleType;
    }

    public void setVehicleRoleType(String vehicleRoleType) {
        this.vehicleRoleType = vehicleRoleType;
    }



    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }



    public String getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public String getServiceNameDvs() {
        return serviceNameDvs;
    }

    public void setServiceNameDvs(String serviceNameDvs) {
        this.serviceNameDvs = serviceNameDvs;
    }

    public boolean isBdaCar() {
        return isBdaCar;
    }

    public void setBdaCar(boolean bdaCar) {
        isBdaCar = bdaCar;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarRegNo() {
        return carRegNo;
    }

    public void setCarRegNo(String carRegNo) {
        this.carRegNo = carRegNo;
    }

    public String getCarPreferred() {
        return carPreferred;
    }

    public void setCarPreferred(String carPreferred) {
        this.carPreferred = carPreferred;
    }

    public String getDpccartyp() {
        return dpccartyp;
    }

    public void setDpccartyp(String dpccartyp) {
        this.dpccartyp = dpccartyp;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(String ownersId) {
        this.ownersId = ownersId;
    }

    /**
     * The date is held as raw text. No format is parsed or enforced here, so callers that compare
     * or display dates must parse them themselves and handle null.
     */
    public String getCarBuyDate() {
        return carBuyDate;
    }

    public void setCarBuyDate(String carBuyDate) {
        this.carBuyDate = carBuyDate;
    }

    public String getCarBindingDate() {
        return carBindingDate;
    }

    public void setCarBindingDate(String carBindingDate) {
        this.carBindingDate = carBindingDate;
    }

    public String getCarInspectionDate() {
        return carInspectionDate;
    }

    public void setCarInspectionDate(String carInspectionDate) {
        this.carInspectionDate = carInspectionDate;
    }

    public String getCarInsuranceDate() {
        return carInsuranceDate;
    }

    public void setCarInsuranceDate(String carInsuranceDate) {
        this.carInsuranceDate = carInsuranceDate;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getViewTypeName() {
        return viewTypeName;
    }

    public void setViewTypeName(String viewTypeName) {
        this.viewTypeName = viewTypeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNaviStatus() {
        return naviStatus;
    }

    public void setNaviStatus(String naviStatus) {
        this.naviStatus = naviStatus;
    }

    public String getNaviPlan() {
        return naviPlan;
    }

    public void setNaviPlan(String naviPlan) {
        this.naviPlan = naviPlan;
    }

    public String getIsevcar() {
        return isevcar;
    }

    public void setIsevcar(String isevcar) {
        this.isevcar = isevcar;
    }

    /**
     * Uses the same String form as isevcar. The class does not keep the two flags consistent, so
     * both may be set at once.
     */
    public String getIsphevcar() {
        return isphevcar;
    }

    public void setIsphevcar(String isphevcar) {
        this.isphevcar = isphevcar;
    }

    public String getDcmtype() {
        return dcmtype;
    }

    public void setDcmtype(String dcmtype) {
        this.dcmtype = dcmtype;
    }

    public String getDcmmodelyear() {
        return dcmmodelyear;
    }

    public void setDcmmodelyear(String dcmmodelyear) {
        this.dcmmodelyear = dcmmodelyear;
    }

    /**
     * Returns the primitive field directly, so a bean that never had setDkCar called reports
     * false.
     */
    public boolean isDkCar() {
        return isDkCar;
    }

    public void setDkCar(boolean dkCar) {
        isDkCar = dkCar;
    }
}
