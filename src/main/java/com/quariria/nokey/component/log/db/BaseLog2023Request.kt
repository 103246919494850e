/*
 * Wraps a list of items with the device brand, model, OS (default "Android") and request time.
 */
package com.quariria.nokey.component.log.db

data class BaseLog2023Request<T>(
    val deviceBrand: String,
    val deviceModel: String,
    val deviceOs: String = "Android",
    val requestTime: Long,
    val items: List<T>
)
