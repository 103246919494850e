/*
 * Links the off-state and on-state background frames of a bound layout to one click callback, and
 * can enable or disable both frames together.
 */
package com.quariria.nokey.ui.v2.control.view

import com.quariria.nokey.databinding.LayoutBigCommandViewBinding

class BigCommandView protected constructor(): BaseCommandView(null!!) {

    private lateinit var binding: LayoutBigCommandViewBinding

    private fun setEnableClick(enable: Boolean) {
        binding.frameOffStateBg.isEnabled = enable
        binding.frameOnStateBg.isEnabled = enable
    }

    fun setClickCallback(callback: (BigCommandView) -> Unit) {
        // Both frames pass the same view instance, so the callback cannot tell which frame was
        // tapped.
        binding.frameOffStateBg.setOnClickListener { callback.invoke(this) }
        binding.frameOnStateBg.setOnClickListener { callback.invoke(this) }
    }

    override fun release() {}
}
