/*
 * Caches three decoding rule sets (Regulation) per vehicle serial number, built from a
 * VehicleDetailBean, and later uses them to turn raw status bytes into named VehicleInfoItem
 * values. cacheRegulations must run for a vehicle before parse2 sees bytes for its sn; otherwise
 * parse2 finds no rule set and returns an empty map. All three maps are keyed by sn, and parse2
 * chooses among them with a version check on the incoming bytes.
 */
package com.quariria.nokey.ui.control.condition

import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.util.AssetReader
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.ui.info.VehicleConditionMapper
import java.util.concurrent.ConcurrentHashMap

object ConditionParser {

    private val TAG = "ConditionParser"
    /**
     * ConcurrentHashMap lets caching and parsing run on different threads without external
     * locking.
     */
    private val dataRegulations = ConcurrentHashMap<String, Regulation>()
    private val autoRegulations = ConcurrentHashMap<String, Regulation>()
    private val initiativeRegulations = ConcurrentHashMap<String, Regulation>()

    /**
     * Parses all three rule sets even when sn is null. An entry is written only when both the
     * parse result and sn are non-null, and a null parse leaves any earlier entry for that sn in
     * place instead of removing it.
     */
    fun cacheRegulations(item: VehicleDetailBean?) {
        val dataRegulation = parseDataRegulation(item)
        if (dataRegulation != null) {
            item?.sn?.also {
                dataRegulations[it] = dataRegulation
            }
        }

        val autoRegulation = parseAutoRegulation(item)
        if (autoRegulation != null) {
            item?.sn?.also {
                autoRegulations[it] = autoRegulation
            }
        }

        val initiativeRegulation = parseInitiativeRegulation(item)
        if (initiativeRegulation != null) {
            item?.sn?.also {
                initiativeRegulations[it] = initiativeRegulation
            }
        }
    }

    fun parseAutoRegulation(item: VehicleDetailBean?): Regulation? {
        if (item == null) {
            return null
        }
        // When useAssetRules is true, the rules come from a bundled JSON asset and are the same
        // for every vehicle. Otherwise they come from the bean's own low-frequency status field.
        if (useAssetRules) {
            val autoRules = AssetReader.read(Utils.getApp(), "vehicleInfoRulesAuto.json")
            return VehicleConditionMapper.parseRegulation(autoRules)
        }
        return VehicleConditionMapper.parseRegulation(item.vehicleStatusLowFrequency)
    }

    fun parseInitiativeRegulation(item: VehicleDetailBean?): Regulation? {
        if (item == null) {
            return null
        }
        if (useAssetRules) {
            val initRules = AssetReader.read(Utils.getApp(), "vehicleInfoRulesInitiative.json")
            return VehicleConditionMapper.parseRegulation(initRules)
        }
        return VehicleConditionMapper.parseRegulation(item.vehicleStatusHighFrequency)
    }

    fun parseDataRegulation(item: VehicleDetailBean?): Regulation? {
        if (item == null) {
            return null
        }
        if (useAssetRules) {
            val activeRules =
                AssetReader.read(Utils.getApp(), "vehicleInfoRules.json")
            return VehicleConditionMapper.parseRegulation(activeRules)
        }
        return VehicleConditionMapper.parseRegulation(
            item.vehicleStatusData
        )
    }

    /**
     * The auto check is tested first, so bytes that also pass the initiative check use the auto
     * rules. Anything matching neither check falls back to the data rules.
     */
    fun parse2(sn: String?, rawBytes: ByteArray?): Map<String, VehicleInfoItem> {
        if (sn == null) {
            LogUtils.logd(TAG, "parse() sn is null")
            return HashMap()
        }
        if (rawBytes == null) {
            LogUtils.logd(TAG, "parse() rawBytes is null")
            return HashMap()
        }
        var regulation : Regulation?
        if (rawBytes.isAutoStatusVersion()) {
            // isAuto 低频
            regulation = autoRegulations[sn]
        } else if (rawBytes.isInitiativeStatusVersion()) {
            // 高频
            regulation = initiativeRegulations[sn]
        } else {
            regulation = dataRegulations[sn]
        }
        // Each early exit returns a new empty HashMap, so callers never receive null. A missing
        // rule set is logged as an error, while null inputs are logged only at debug level.
        if (regulation == null) {
            LogUtils.loge(TAG, "parse() regulation is null，ERROR")
            return HashMap()
        }
        return VehicleConditionMapper.convertVehicleInfo2(regulation, rawBytes)
    }

    private var useAssetRules = false
}
