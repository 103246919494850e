/*
 * Inflates a small command layout whose icon and title come from XML attributes, and gives touch
 * feedback by swapping the command background. A press sets a clicked circle, and a release
 * restores a background chosen by switch state. partState starts as a default UIPartStateBean: its
 * enable flag gates the feedback and its switchState picks the background to restore.
 */
package com.quariria.nokey.ui.v2.control.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import com.quariria.nokey.R
import com.quariria.nokey.databinding.LayoutSmallCommandViewBinding
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.PartSwitchState

class SmallCommandView: BaseCommandView {

    private var partState: UIPartStateBean = UIPartStateBean()
    private var binding: LayoutSmallCommandViewBinding? = null


    constructor (context: Context): this (context, null)
    constructor (context: Context, attrs: AttributeSet?): super(context, attrs) {
        // attachToParent is true, so the inflated layout becomes this view's child, and binding is
        // set before the attributes are applied to it.
        binding = LayoutSmallCommandViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SmallCommandView, 0, 0)
            // Missing attributes fall back to the trunk-off icon and the empty string resource, so
            // the view always gets an icon and a title.
            val icon = array.getResourceId(R.styleable.SmallCommandView_commandIcon, R.drawable.v2_command_trunk_icon_off)
            val title = resources.getText(array.getResourceId(R.styleable.SmallCommandView_commandTitle, R.string.empty))
            binding?.icon?.setImageResource(icon)
            binding?.title?.text = title
            // The TypedArray is recycled only after both values are read from it.
            array.recycle()
        }


    }

    private fun getBackgroundRes(): Int {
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
        // When the part is disabled, the background is left unchanged and LinearLayout handles the
        // touch as usual.
        if (!partState.enable) { return super.onTouchEvent(event) }
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding?.commandView?.setBackgroundResource(R.drawable.bg_circle_clicked_qs10)
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_OUTSIDE ) {
            // Release, cancel and outside all restore the state background, so an aborted press
            // does not leave the clicked look. For example, ON_STATE restores
            // bg_circle_1a5588ff_56, and STATELESS or OFF_STATE restore bg_circle_99e2e2e2.
            binding?.commandView?.setBackgroundResource(getBackgroundRes())
        }
        // The event is always passed on, so the superclass still handles clicks.
        return super.onTouchEvent(event)
    }

}
