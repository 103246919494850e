/*
 * Carries one nullable show flag from a server response, as a serializable value.
 */
package com.quariria.nokey.network.entity.response

import java.io.Serializable

data class BrandUpgradeResultBean(
        val show: Boolean?
) : Serializable
