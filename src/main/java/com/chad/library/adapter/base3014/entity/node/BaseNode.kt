package com.chad.library.adapter.base3014.entity.node

/**
 * A node of the tree shown by BaseNodeAdapter. A null or empty childNode makes a leaf.
 */
abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}
