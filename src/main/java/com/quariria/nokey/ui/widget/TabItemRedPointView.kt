/*
 * Tab item that shows or hides a red-point view for the message flag; with no view held,
 * setHasMessage has no effect.
 */
package com.quariria.nokey.ui.widget

import android.view.View

open class TabItemRedPointView : TabItemView() {
    private var redPointView: View? = null
    override fun setHasMessage(hasMessage: Boolean) {
        if (redPointView != null) {
            if (hasMessage) {
                redPointView!!.visibility = View.VISIBLE
            } else {
                redPointView!!.visibility = View.GONE
            }
        }
    }

}
