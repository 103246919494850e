/*
 * Request carrying an optional device brand for fetching the FGS config.
 */
package com.quariria.nokey.network.entity.request

data class GetFGSConfigRequest(val deviceBrand: String?)
