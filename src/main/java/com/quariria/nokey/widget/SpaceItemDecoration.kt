/*
 * Gives every item the left and right offsets, and adds the top offset only from adapter position
 * 1 onward. The gap between two neighbouring items therefore comes from the top value, and the
 * start of the list gets none.
 */
package com.quariria.nokey.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项四周留白（像素）：top 仅用于第一项之后的项，bottom 仅用于最后一项
 */
class SpaceItemDecoration(
    private val top: Int,
    private val left: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = left
        outRect.right = right
        outRect.top = if (position > 0) top else 0
        // With 3 items, positions 1 and 2 get top and only position 2 gets bottom; a single item
        // gets bottom but no top.
        outRect.bottom = if (position == count - 1) bottom else 0
    }
}
