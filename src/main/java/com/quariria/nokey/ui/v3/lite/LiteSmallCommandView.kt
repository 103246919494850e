/*
 * A round command button that builds its layout, reads two icons and a title from XML attributes,
 * and switches between an idle look and a pressed look as touches start and end. Pressing shows
 * the blue icon, a tinted circle and bold text. Release, cancel or an outside touch brings back
 * the black icon and plain text. Touch handling only changes the look and still passes every event
 * to LinearLayout.
 */
package com.quariria.nokey.ui.v3.lite

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.quariria.android.utils.id2Color
import com.quariria.nokey.R
import com.quariria.nokey.databinding.LayoutSmallCommandViewLiteBinding
import com.quariria.nokey.utils.setBoldText

class LiteSmallCommandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var binding: LayoutSmallCommandViewLiteBinding? = null

    private var blackIcon: Int = 0
    private var blueIcon: Int = 0
    private var commandTitle: String = ""

    init {
        binding =
            LayoutSmallCommandViewLiteBinding.inflate(LayoutInflater.from(context), this, true)
        // Without attributes, both icons stay 0 and the title stays empty, and the views get no
        // icon or title.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LiteSmallCommandView, 0, 0).apply {
                // If an icon attribute is missing, that icon falls back to the same lock drawable.
                blackIcon = getResourceId(
                    R.styleable.LiteSmallCommandView_blackCommandIcon,
                    R.drawable.icon_lock_blue_28
                )
                blueIcon = getResourceId(
                    R.styleable.LiteSmallCommandView_blueCommandIcon,
                    R.drawable.icon_lock_blue_28
                )
                commandTitle = getString(R.styleable.LiteSmallCommandView_liteCommandTitle) ?: ""
                // The values are copied into fields before recycling, so the view update below
                // uses only those fields.
                recycle()

                binding?.let {
                    it.icon.setImageResource(blackIcon)
                    it.title.text = commandTitle
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled view keeps its current look and skips the restyling.
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        if (event?.action == MotionEvent.ACTION_DOWN) {
            binding?.let {
                it.commandView.setBackgroundResource(R.drawable.bg_circle_1a5588ff_56)
                it.icon.setImageResource(blueIcon)
                it.title.setTextColor(R.color.AA.id2Color())
                it.title.setBoldText(true)
            }
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL || event?.action == MotionEvent.ACTION_OUTSIDE) {
            binding?.let {
                it.commandView.setBackgroundResource(R.drawable.bg_circle_0a000000)
                it.icon.setImageResource(blackIcon)
                it.title.setTextColor(R.color.W85.id2Color())
                it.title.setBoldText(false)
            }
        }
        return super.onTouchEvent(event)
    }

}
