/*
 * Item provider for BaseNode items; getAdapter returns null unless the attached adapter is a
 * BaseNodeAdapter.
 */
package com.chad.library.adapter.base3014.provider

import com.chad.library.adapter.base3014.BaseNodeAdapter
import com.chad.library.adapter.base3014.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {

    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
