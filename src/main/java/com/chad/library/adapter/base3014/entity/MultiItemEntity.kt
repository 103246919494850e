package com.chad.library.adapter.base3014.entity

/**
 * An item of BaseMultiItemQuickAdapter. itemType picks the row layout registered with addItemType.
 */
interface MultiItemEntity {
    val itemType: Int
}
