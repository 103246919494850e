/*
 * Pairs a nullable key record with the row type that picks its list layout.
 */
package com.quariria.nokey.ui.share.adapter

import com.chad.library.adapter.base3014.entity.MultiItemEntity
import com.quariria.nokey.network.entity.response.KeyItemBean

data class KeyItemEntity(
    override val itemType: Int,
    val keyItem: KeyItemBean?
): MultiItemEntity
