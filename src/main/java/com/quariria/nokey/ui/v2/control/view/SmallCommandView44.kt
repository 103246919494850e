/*
 * Gives press feedback on a bound command background. Pressing sets a clicked circle, and
 * releasing restores a background chosen from the part's switch state. The feedback runs only
 * while partState.enable is true.
 */
package com.quariria.nokey.ui.v2.control.view

import android.view.MotionEvent
import com.quariria.nokey.R
import com.quariria.nokey.databinding.LayoutSmallCommandView44Binding
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class SmallCommandView44 protected constructor(): BaseCommandView(null!!) {

    private lateinit var partState: UIPartStateBean
    private var binding: LayoutSmallCommandView44Binding? = null

    private fun getBackgroundRes(): Int {
        // Only ON_STATE gets bg_circle_1a5588ff_56; STATELESS and OFF_STATE share
        // bg_circle_99e2e2e2.
        return when (partState.switchState) {
            PartSwitchState.STATELESS -> {
                R.drawable.bg_circle_99e2e2e2
            }
            PartSwitchState.ON_STATE -> {
                R.drawable.bg_circle_1a5588ff_56
            }
            PartSwitchState.OFF_STATE -> {
                R.drawable.bg_circle_99e2e2e2
            }
        }
    }



    override fun release() {

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled part skips the background swap, but the event still reaches the superclass
        // handler.
        if (!partState.enable) { return super.onTouchEvent(event) }
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding?.commandView?.setBackgroundResource(R.drawable.bg_circle_clicked_qs10)
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_OUTSIDE ) {
            // binding is nullable, so the safe calls turn the swap into a no-op when no layout is
            // bound.
            binding?.commandView?.setBackgroundResource(getBackgroundRes())
        }
        return super.onTouchEvent(event)
    }

}
