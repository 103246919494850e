/*
 * Pairs an sn, empty by default, with an optional bleVer that defaults to null.
 */
package com.quariria.nokey.network.entity.request

data class LiteReportVersionRequestBean(var sn: String = "",
                                       var bleVer: String? = null)
