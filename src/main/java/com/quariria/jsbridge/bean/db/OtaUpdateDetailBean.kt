package com.quariria.jsbridge.bean.db

import java.io.Serializable

/**
 * Details of an upgrade plan (ota/a/v1/plan/detail): target version, size, description and the
 * release notes (each note a map of title / content texts).
 */
data class OtaUpdateDetailBean(
    var configId: String? = null,
    var targetVersion: String? = null,
    var fileSize: Long = 0,
    var description: String? = null,
    var noteList: ArrayList<Map<String, String>>? = null
) : Serializable
