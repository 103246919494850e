/*
 * Holds the two home-screen labels and the progress bar built from them. The left label shows
 * cabin temperature. The right label shows fuel, range or charge. initFromVehicleConfig sets keys
 * and titles from the vehicle's regulation items and stores its air-condition range.
 * initTemperatureLabel, initOilLabel and initRemainE then fill in values from live items. The
 * stored range turns temperatures at or beyond its limits into HI or LO. oilType, set by
 * initOilLabel, picks the maximum in getMaxProgress, and "- -" marks a missing value throughout.
 */
package com.quariria.nokey.network.entity

import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.toSafeFloat
import com.quariria.android.utils.toSafeInt
import com.quariria.jsbridge.bean.aircondition.AirConditionBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.info.part.CabinTempPart
import com.quariria.nokey.ui.info.part.RemainEPartBean
import com.quariria.nokey.ui.info.part.RemainFuelPart
import com.quariria.nokey.ui.info.part.RemainMileagePart

data class HomeDisplayInfoBean(
    // 左边label key
    var label1Key : String = "acLeftTemp",
    // 左边label 标题 摄氏度
    var label1Title : String = id2String(R.string.app_ac_in_temper_title),
    // 左边label 值
    var label1Value : String = "- -",
    // 左边label 二值
    var label1ValueB : String = "- -",
    // 右边label key
    var label2Key : String = "",
    // 右边label 标题 油量/续航
    var label2Title : String? = "",
    // 右边label 单位
    var label2Unit : String = "",
    // 右边label 值
    var label2Value : String = "- -",
    // 油车电量属于哪个类型
    var oilType : Int = 1,
    // 是否是电车
    var electricCar : Boolean = false,
    // 剩余电量
    var remainE: RemainEPartBean? = null) {
    // 空调温度范围
    private var airConditionRangeBean: AirConditionBean? = null

    /**
     * Appends auto, initiative and data regulation items in that order, and a null parse
     * contributes nothing, so the result may be empty.
     */
    private fun getAllRegulationList(vehicleConfig: VehicleDetailBean?): List<Regulation.Item> {
        val result = mutableListOf<Regulation.Item>()
        ConditionParser.parseAutoRegulation(vehicleConfig)?.apply {
            result.addAll(items)
        }
        ConditionParser.parseInitiativeRegulation(vehicleConfig)?.apply {
            result.addAll(items)
        }
        ConditionParser.parseDataRegulation(vehicleConfig)?.apply {
            result.addAll(items)
        }
        return result
    }

    /**
     * The unit is added in parentheses only when non-empty, e.g. name "Temp" with unit "C" gives
     * "Temp(C)", and name "Temp" with an empty unit gives "Temp".
     */
    private fun initLabelInfo(item: Regulation.Item) {
        label1Key = item.key
        label1Title = "${item.name}${if (item.unit.isEmpty()) "" else "(${item.unit})"}"
        label1Value = initLabel1Value()
    }


    private fun containLeftTempValue(): Boolean {
        return XConfig.contains("${App.getNoKeyId()}-key_air_left_temp")
    }

    private fun getLeftTempValue(): Float {
        return XConfig.getFloat("${App.getNoKeyId()}-key_air_left_temp", 0F)
    }

    /**
     * Reads the left temperature cached under a key prefixed with the NoKey id, so each vehicle
     * keeps its own cached value.
     */
    private fun initLabel1Value(): String {
        return if (containLeftTempValue()) getLeftTempValue().toString() else "- -"
    }

    /**
     * Placeholders and HI/LO are shown as they are, minus spaces, so "- -" becomes "--", while
     * numbers are formatted into the inside-temperature unit string.
     */
    fun getHomeTempStr(): String {
        return if (arrayOf("- -", "HI", "LO").contains(label1Value)) {
            label1Value.replace(" ", "")
        } else {
            id2String(R.string.app_common_temp_inside_unit, label1Value.replace(" ", ""))
        }
    }

    private fun initNullOil() {
        label2Key = ""
        label2Title = ""
        label2Unit = ""
        label2Value = "- -"
    }

    /**
     * Returns this for chaining. The right label is cleared unless the configured oil key matches
     * a regulation item.
     */
    fun initFromVehicleConfig(item: VehicleDetailBean?): HomeDisplayInfoBean {
        airConditionRangeBean = item?.airCondition
        electricCar = item?.electricCar == 1
        val regulationList = getAllRegulationList(item)
        // Every item with displayOnHome 1 overwrites label 1, so the last one wins. Its title is
        // then replaced by the fixed temperature title, and a failure on one item is swallowed so
        // the others still run.
        regulationList.forEach {
            runCatching {
                if (it.displayOnHome == 1) {
                    initLabelInfo(it)
                }
            }
        }
        // 摄氏度
        label1Title = id2String(R.string.app_ac_in_temper_title)
        // 空调温度左前固定和后端key一致
        if (label1Key.isEmpty()) {
            // With no home item, the key falls back to the air-condition left temperature and its
            // cached value.
            label1Key = "acLeftTemp"
            label1Value = initLabel1Value()
        }
        // 剩余油量
        val config = GsonUtils.fromJson(item?.uiDisplayRelation, UiDisplayRelationBean::class.java)
        // An empty or absent oil key, or one matching no regulation item, leads to initNullOil.
        config?.oil?.takeIf {
            it.isNotEmpty()
        }?.let { oil ->
            val regulation = regulationList.find {
                it.key == oil
            }
            if (regulation != null) {
                // key 变化时清空旧值
                if (label2Key != regulation.key) {
                    // The old reading is kept only while the key is unchanged, so a refresh with
                    // the same key does not blank the value.
                    label2Key = regulation.key
                    label2Value = "- -"
                }
                label2Title = regulation.name
                label2Unit = regulation.unit
            } else {
                initNullOil()
            }
            return this@HomeDisplayInfoBean
        }
        initNullOil()
        return this@HomeDisplayInfoBean
    }

    /**
     * The live value is used only for a supported part while power or the AC switch is on.
     * Otherwise, or for any other key, the cached left temperature fills in when present.
     */
    fun initTemperatureLabel(item: VehicleInfoItem?, power: Boolean, airSwitch: Boolean) {
        if (item?.key == "acLeftTemp") {
            val part = CabinTempPart().bindInfo(item)
            label1Title = part.getPartName()
            label1Value = if (part.support && (power || airSwitch)) {
                part.getPartValue()
            } else {
                "- -"
            }
        } else {
            label1Value = "- -"
            label1Title = id2String(R.string.app_ac_in_temper_title)
        }

        if (label1Value == "- -" && containLeftTempValue()) {
            label1Value = getLeftTempValue().toString()
        }
        airConditionRangeBean?.run {
            // With max 32 and min 16, a value of 32 or more becomes HI and 16 or less becomes LO,
            // while "- -" passes through unchanged.
            label1Value = when {
                label1Value == "- -" -> {
                    label1Value
                }
                maxTemperature <= label1Value.toSafeFloat() -> {
                    "HI"
                }
                minTemperature >= label1Value.toSafeFloat() -> {
                    "LO"
                }
                else -> {
                    label1Value
                }
            }
        }
    }

    fun initOilLabel(item: VehicleInfoItem?) {
        // A null item leaves label 2 untouched, and an unknown key clears only the value while
        // title and unit stay.
        item ?: return
        // oilType 4 is percent range, 1 is mileage, 3 is percent fuel and 2 is fuel volume, and
        // getMaxProgress picks the bar's maximum from it.
        when (item.key) {
            "continuationMileage" -> {
                item.let {
                    val part = RemainMileagePart().bindInfo(it)
                    label2Title = it.name
                    label2Unit = it.unit
                    label2Value = part.getPartValue()
                    oilType = if (it.isPercent) 4 else 1
                }
            }
            "remainLMileage" -> {
                item.let {
                    val part = RemainFuelPart().bindInfo(it)
                    label2Title = it.name
                    label2Unit = it.unit
                    label2Value = part.getPartValue()
                    oilType = 1
                }
            }
            "remainL" -> {
                item.let {
                    val part = RemainFuelPart().bindInfo(it)
                    label2Title = it.name
                    label2Unit = it.unit
                    label2Value = part.getPartValue()
                    oilType = if (it.isPercent) 3 else 2
                }
            }
            else -> {
                label2Value = "- -"
            }
        }
    }

    fun initRemainE(partBean: RemainEPartBean) {
        this.remainE =  partBean
    }

    fun getRemainELabel(): String {
        return remainE?.getShowValue() ?: "- -"
    }

    fun getRemainEProgress(): Float {
        return remainE?.getProgressValue()?.toFloat() ?: 0F
    }

    fun getLabel2ValueInt(): Int {
        // "- -" maps to 0 without parsing.
        if (label2Value == "- -") {
            return 0
        }
        return label2Value.toSafeInt()
    }

    /**
     * Returns 0 whenever the maximum is 0. Otherwise supported electric charge uses its progress
     * and any other case uses the integer right-label value, on the same scale as getMaxProgress.
     */
    fun getProgress(vehicle: VehicleDetailBean?): Float {
        if (getMaxProgress(vehicle) == 0F) {
            return 0F
        }
        // 如果是电车
        return if (isRemainESupport()) {
            getRemainEProgress()
        } else {
            getLabel2ValueInt().toFloat()
        }
    }

    fun getMaxProgress(vehicle: VehicleDetailBean?): Float {
        // Percent types and electric charge use 100, type 1 uses mileageMax and any other type
        // uses fuelVolumeMax. A null vehicle or field yields 0.
        if (!isRemainESupport()) {
            when (oilType) {
                4, 3 -> {
                    return 100F
                }
                1 -> {
                    return vehicle?.mileageMax?.toFloat() ?: return 0F
                }
                else -> {
                    return vehicle?.fuelVolumeMax?.toFloat() ?: return 0F
                }
            }
        } else {
            return 100F
        }
    }

    fun isOilNotNull(): Boolean {
        // "- -" is rejected before conversion, so only a positive number counts as present.
        return label2Value != "- -" && label2Value.toInt() > 0
    }

    fun isRemainESupport(): Boolean {
        // The electric flag alone is not enough, since remainE must also be set and report support
        // and validity.
        return electricCar && remainE?.isSupportAndValid() == true
    }

    fun isLabel2Empty(): Boolean? {
        // Null when the title itself is null, so callers get three states rather than two.
        return label2Title?.isEmpty()
    }
}
