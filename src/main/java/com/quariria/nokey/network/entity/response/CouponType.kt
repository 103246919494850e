/*
 * Marker annotation with no parameters, kept only in source and dropped when compiled.
 */
package com.quariria.nokey.network.entity.response

@Retention(AnnotationRetention.SOURCE)
annotation class CouponType
