/*
 * Download URL and header length for one firmware image.
 */
package com.quariria.nokey.network.entity

data class OtaFileUrlBean(
        var downloadUrl: String? = null,
        var headerLength: Int? = 0
)
