/*
 * Product offered for a vehicle digital key, with a fee and a currency symbol.
 */
package com.quariria.nokey.network.entity

/**
 * @desc 爱车数字钥匙产品item
 *
 */
data class LoveKeyProduct(
    val productionId: Int,
    val productionName: String?,
    val saleServiceFee: Float,
    val currencySymbol: String?
) {
    /**
     * Falls back to ¥ when currencySymbol is null or empty, so the price label always has a
     * symbol.
     */
    fun getCurrencySymbolShow(): String {
        val symbol = currencySymbol ?: ""
        return if (symbol.isEmpty()) "¥" else symbol
    }
}
