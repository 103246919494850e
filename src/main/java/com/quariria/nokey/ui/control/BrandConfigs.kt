/*
 * Stores a per-vehicle integer brand setting in XCache, keyed by a short tag built from the serial
 * number, and checks whether it equals 3.
 */
package com.quariria.nokey.ui.control

import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.utils.buildShortTag

class BrandConfigs {
    companion object BrandConfigStore {

        fun isConfigType3(sn: String): Boolean {
            return loadBrandConfig(sn) == 3
        }

        fun saveBrandConfig(sn: String, brandConfig: Int) {
            if (sn.isEmpty()) return
            val tag = "key_brand_config_" + sn.buildShortTag()

            XCache.saveValue(tag, brandConfig)
        }

        fun loadBrandConfig(sn: String): Int {
            val tag = "key_brand_config_" + sn.buildShortTag()

            // A serial that was never saved reads back as 0, so isConfigType3 stays false until 3
            // is saved.
            return XCache.getInt(tag, 0)
        }
    }

}
