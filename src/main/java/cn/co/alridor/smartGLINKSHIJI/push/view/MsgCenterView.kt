/*
 * Inflates the message-center layout into this RelativeLayout and lets callers swap the icon image
 * and show or hide the red dot; both calls only change views held by the binding.
 */
package cn.co.alridor.smartGLINKSHIJI.push.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes

import cn.co.alridor.smartGLINKSHIJI.databinding.LayoutViewMsgCenterBinding

class MsgCenterView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(ctx, attrs, defStyleAttr)
{
    /**
     * Passing this with attachToParent true adds the inflated layout as a child at once, so no
     * addView call is needed.
     */
    private val binding = LayoutViewMsgCenterBinding.inflate(
        LayoutInflater.from(ctx),
        this,
        true)

    enum class RedDotStatus { Show, Hide }
    fun controlRedDot(status: RedDotStatus) {
        binding.ivMsgDot.visibility = when(status) {
            RedDotStatus.Show -> {
                VISIBLE
            }
            RedDotStatus.Hide -> {
                GONE
            }
        }
    }

    fun setImgRes(@DrawableRes imgRes: Int) {
        binding.ivMsg.setImageResource(imgRes)
    }
}
