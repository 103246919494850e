/*
 * Holds one vehicle's details as data-binding observable holders, so a layout bound to a holder
 * refreshes when code calls set on that holder. Every field starts as an empty ObservableField
 * whose get() returns null until it is filled; no field has a default value. The public fields and
 * the getter and setter pairs reach the same holder objects, so either route reads the same data.
 * Setters swap the whole holder rather than its value, which matters for anything already
 * observing the old holder. The class is Serializable, so an instance can be written and read back
 * with Java serialization.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class MvCarDetailBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes data written under the old id
     * fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 10005;
    /**
     * Serializing the bean writes each holder together with the value inside it, so every value
     * type stored here must stay serializable, or writing the bean throws
     * NotSerializableException.
     */
    public ObservableField<String> carName = new ObservableField<>();
    public ObservableField<String> carColor = new ObservableField<>();
    public ObservableField<String> carRegNo = new ObservableField<>();
    public ObservableField<String> carPreferred = new ObservableField<>();
    public ObservableField<String> dpccartyp = new ObservableField<>();
    public ObservableField<String> identification = new ObservableField<>();
    public ObservableField<String> carVin = new ObservableField<>();
    public ObservableField<String> guid = new ObservableField<>();
    public ObservableField<String> ownersId = new ObservableField<>();
    public ObservableField<String> carBuyDate = new ObservableField<>();
    public ObservableField<String> carBindingDate = new ObservableField<>();
    public ObservableField<String> carInspectionDate = new ObservableField<>();
    public ObservableField<String> carInsuranceDate = new ObservableField<>();
    public ObservableField<String> engineNo = new ObservableField<>();
    public ObservableField<String> viewType = new ObservableField<>();
    public ObservableField<String> viewTypeName = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> naviStatus = new ObservableField<>();
    public ObservableField<String> naviPlan = new ObservableField<>();
    /**
     * isevcar and isphevcar are held as String text rather than Boolean, so callers compare their
     * text instead of testing them directly, and an unset holder yields null.
     */
    public ObservableField<String> isevcar = new ObservableField<>();
    public ObservableField<String> isphevcar = new ObservableField<>();
    public ObservableField<String> dcmtype = new ObservableField<>();
    public ObservableField<String> dcmmodelyear = new ObservableField<>();
    public ObservableField<String> serviceNameDvs = new ObservableField<>();
    /**
     * 是否是BDA车辆
     */
    public ObservableField<Boolean> isBdaCar = new ObservableField<>();
    /**
     * 当前车辆是否是数字钥匙车辆
     */
    public ObservableField<Boolean> isDkCar = new ObservableField<>();
    /**
     * 车辆数字钥匙状态
     */
    public ObservableField<String> keyStatus = new ObservableField<>();
    /**
     * vehicleType and vehicleRoleType are free text; nothing in this class limits them to a fixed
     * set of values.
     */
    public ObservableField<String> vehicleType = new ObservableField<>();
    public ObservableField<String> vehicleRoleType = new ObservableField<>();

    public ObservableField<String> modelsfx = new ObservableField<>();


    /**
     * Only the image address text is kept here; nothing in this class fetches or checks it.
     */
    public ObservableField<String> vehicleImageUrl = new ObservableField<>();

    /**
     * Returns the holder, not the Boolean inside it; get() on a holder that was never set returns
     * null, and unboxing that null into a boolean throws NullPointerException.
     */
    public ObservableField<Boolean> getIsBdaCar() {
        return isBdaCar;
    }

    /**
     * Replacing the holder leaves any binding or callback that subscribed to the previous
     * ObservableField attached to that old object, so it no longer sees later changes; calling set
     * on the existing holder is what reaches current observers.
     */
    public void setIsBdaCar(ObservableField<Boolean> isBdaCar) {
        this.isBdaCar = isBdaCar;
    }

    /**
     * The same null rule as getIsBdaCar applies: an unset holder returns null from get().
     */
    public ObservableField<Boolean> getIsDkCar() {
        return isDkCar;
    }

    public void setIsDkCar(ObservableField<Boolean> isDkCar) {
        this.isDkCar = isDkCar;
    }

    /**
     * keyStatus is a String holder, so each key state arrives as text to be compared by the
     * reader.
     */
    public ObservableField<String> getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(ObservableField<String> keyStatus) {
        this.keyStatus = keyStatus;
    }

    public ObservableField<String> getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(ObservableField<String> vehicleType) {
        this.vehicleType = vehicleType;
    }

    public ObservableField<String> getVehicleRoleType() {
        return vehicleRoleType;
    }

    public void setVehicleRoleType(ObservableField<String> vehicleRoleType) {
        this.vehicleRoleType = vehicleRoleType;
    }

    public ObservableField<String> getModelsfx() {
        return modelsfx;
    }

    public void setModelsfx(ObservableField<String> modelsfx) {
        this.modelsfx = modelsfx;
    }

    public ObservableField<String> getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public void setVehicleImageUrl(ObservableField<String> vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    /**
     * viewType and viewTypeName are separate holders; setting one does not touch the other, so
     * callers keep them in step themselves.
     */
    public ObservableField<String> getViewTypeName() {
        return viewTypeName;
    }

    public void setViewTypeName(ObservableField<String> viewTypeName) {
        this.viewTypeName = viewTypeName;
    }

    public ObservableField<String> getCode() {
        return code;
    }

    public void setCode(ObservableField<String> code) {
        this.code = code;
    }

    public ObservableField<String> getViewType() {
        return viewType;
    }

    public void setViewType(ObservableField<String> viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the live holder itself, so a caller that calls set on the result changes this bean
     * for every other reader and observer.
     */
    public ObservableField<String> getCarName() {
        return carName;
    }

    public void setCarName(ObservableField<String> carName) {
        this.carName = carName;
    }

    public ObservableField<String> getCarColor() {
        return carColor;
    }

    public void setCarColor(ObservableField<String> carColor) {
        this.carColor = carColor;
    }

    public ObservableField<String> getCarRegNo() {
        return carRegNo;
    }

    public void setCarRegNo(ObservableField<String> carRegNo) {
        this.carRegNo = carRegNo;
    }

    public ObservableField<String> getCarPreferred() {
        return carPreferred;
    }

    public void setCarPreferred(ObservableField<String> carPreferred) {
        this.carPreferred = carPreferred;
    }

    public ObservableField<String> getDpccartyp() {
        return dpccartyp;
    }

    public void setDpccartyp(ObservableField<String> dpccartyp) {
        this.dpccartyp = dpccartyp;
    }

    public ObservableField<String> getIdentification() {
        return identification;
    }

    public void setIdentification(ObservableField<String> identification) {
        this.identification = identification;
    }

    public ObservableField<String> getCarVin() {
        return carVin;
    }

    /**
     * Like every setter here, this stores the caller's holder by reference; later set calls the
     * caller makes on that holder change this bean as well.
     */
    public void setCarVin(ObservableField<String> carVin) {
        this.carVin = carVin;
    }

    public ObservableField<String> getGuid() {
        return guid;
    }

    public void setGuid(ObservableField<String> guid) {
        this.guid = guid;
    }

    public ObservableField<String> getOwnersId() {
        return ownersId;
    }

    public void setOwnersId(ObservableField<String> ownersId) {
        this.ownersId = ownersId;
    }

    /**
     * The buy, binding, inspection and insurance dates are all stored as plain String with no
     * format enforced here, so parsing them is up to the reader.
     */
    public ObservableField<String> getCarBuyDate() {
        return carBuyDate;
    }

    public void setCarBuyDate(ObservableField<String> carBuyDate) {
        this.carBuyDate = carBuyDate;
    }

    public ObservableField<String> getCarBindingDate() {
        return carBindingDate;
    }

    public void setCarBindingDate(ObservableField<String> carBindingDate) {
        this.carBindingDate = carBindingDate;
    }

    public ObservableField<String> getCarInspectionDate() {
        return carInspectionDate;
    }

    public void setCarInspectionDate(ObservableField<String> carInspectionDate) {
        this.carInspectionDate = carInspectionDate;
    }

    public ObservableField<String> getCarInsuranceDate() {
        return carInsuranceDate;
    }

    public void setCarInsuranceDate(ObservableField<String> carInsuranceDate) {
        this.carInsuranceDate = carInsuranceDate;
    }

    public ObservableField<String> getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(ObservableField<String> engineNo) {
        this.engineNo = engineNo;
    }

    /**
     * naviStatus and naviPlan are independent String holders; nothing in this class ties a plan to
     * a status.
     */
    public ObservableField<String> getNaviStatus() {
        return naviStatus;
    }

    public void setNaviStatus(ObservableField<String> naviStatus) {
        this.naviStatus = naviStatus;
    }

    public ObservableField<String> getNaviPlan() {
        return naviPlan;
    }

    public void setNaviPlan(ObservableField<String> naviPlan) {
        this.naviPlan = naviPlan;
    }

    public ObservableField<String> getIsevcar() {
        return isevcar;
    }

    public void setIsevcar(ObservableField<String> isevcar) {
        this.isevcar = isevcar;
    }

    public ObservableField<String> getIsphevcar() {
        return isphevcar;
    }

    public void setIsphevcar(ObservableField<String> isphevcar) {
        this.isphevcar = isphevcar;
    }

    public ObservableField<String> getDcmtype() {
        return dcmtype;
    }

    public void setDcmtype(ObservableField<String> dcmtype) {
        this.dcmtype = dcmtype;
    }

    public ObservableField<String> getDcmmodelyear() {
        return dcmmodelyear;
    }

    public void setDcmmodelyear(ObservableField<String> dcmmodelyear) {
        this.dcmmodelyear = dcmmodelyear;
    }

    public ObservableField<String> getServiceNameDvs() {
        return serviceNameDvs;
    }

    public void setServiceNameDvs(ObservableField<String> serviceNameDvs) {
        this.serviceNameDvs = serviceNameDvs;
    }
}
