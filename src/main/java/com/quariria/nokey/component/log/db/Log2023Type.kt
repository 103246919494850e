/*
 * Marker annotation for log type ints. With SOURCE retention it is absent from compiled classes.
 */
package com.quariria.nokey.component.log.db

@Retention(AnnotationRetention.SOURCE)
annotation class Log2023Type
