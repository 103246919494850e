/*
 * Models one renewal fee option and builds its display strings: fees with a currency symbol, a
 * price comparison and a title.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.withoutDot

data class InteligentRenewBean(
    var feePeriod: Int,
    var feePeriodNum: Int,
    var marketServiceFee: Float,
    var productionCode: String? = "",
    var productionId: Int,
    var productionName: String? = "",
    var saleServiceFee: Float,
    var currencySymbol: String? = "",

    var selected: Boolean = false
) {

    fun getCurrencySymbolShow(): String {
        currencySymbol.run {
            // A null or empty symbol falls back to ¥.
            return if (isNullOrEmpty()) "¥" else this
        }
    }

    fun getMarketFee(): String {
        return getCurrencySymbolShow() + marketServiceFee.withoutDot()
    }

    fun getSaleFee(): String {
        return saleServiceFee.withoutDot()
    }


    /**
     * 是否设置的市场价
     */
    fun priceSame(): Boolean {
        return marketServiceFee == saleServiceFee
    }

    private fun getUnit(): String {
        // Maps 3 to 周, 2 to 月 and any other value to 年.
        return when (feePeriod) {
            3 -> "周"
            2 -> "月"
            else -> "年"
        }
    }

    /*存在productionName则展示productionName
    * 否则按续费周期拼接标题*/
    fun getRenewTitle(): String? {
        // Only null triggers the fallback, so an empty name stays empty; for example, period 2
        // with count 6 gives "续费 6 月".
        return productionName ?: "续费 $feePeriodNum ${getUnit()}"
    }
}
