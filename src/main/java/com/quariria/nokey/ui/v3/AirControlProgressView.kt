/*
 * Turns vertical drags of a thumb into an air-conditioning temperature shown in a label, and
 * reports the result after the finger lifts. The thumb's top margin holds its position. A drag
 * moves the margin, updateProgressValue turns it into currentTemp, and release snaps the margin
 * onto that value and schedules a delayed main-thread callback. The top of the track maps to
 * range.end and the bottom to range.start, so a larger margin means a lower temperature. Drags are
 * refused while the air is off or the main-switch loading view is visible.
 */
package com.quariria.nokey.ui.v3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.LayoutAirControlProgressBinding
import kotlin.math.max
import kotlin.math.min

class AirControlProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding = LayoutAirControlProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private val logTag = "AirControlProgressView"
    private var isAirOn: Boolean = false

    /**
     * Values run from 16 at the bottom of the track to 42 at the top, in 0.5 steps, a span of 26.
     */
    private val range = AirTempRange(16f, 42f, 0.5f)

    /**
     * seek bar 所能滑动的最小值
     */
    private var minY = 0

    /**
     * seek bar 所能滑动的最大值
     */
    private var maxY = 0

    /**
     * Gap between the finger and the margin, taken at ACTION_DOWN; subtracting it on moves keeps
     * the thumb from jumping under the finger.
     */
    private var touchOffset = 0

    private var targetTemp: Float = 0f

    private var currentTemp: Float = 0f

    private var onValueChanged: ((Float, Float) -> Unit)? = null

    private val handler: Handler =
        Handler(Looper.getMainLooper()) { msg ->
            onMessage(msg)
        }

    /**
     * On down and move this stops scrolling parents from taking the vertical drag; returning false
     * still lets the touch reach the thumb's listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN ||
                it.action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean = true

    init {
        binding.rlSeekBar.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event ?: return false

                // With the air off the touch is consumed behind a toast, so the gesture never
                // moves the thumb.
                if (!isAirOn) {
                    (context as? XActivity)?.showToast(id2String(R.string.app_home_msg_open_air_first))
                    return true
                }

                if (isMainSwitchLoading()) {
                    return false
                }
                if (event.action == MotionEvent.ACTION_DOWN) {
                    minY = 0
                    maxY = getMaxY()
                    touchOffset = event.rawY.toInt() - getCurrentSeekBarMarginTop()
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    val seekBarLayout =
                        binding.rlSeekBar.layoutParams as? ViewGroup.MarginLayoutParams
                    seekBarLayout?.let {
                        // The margin is clamped to the track; calling getMaxY() here also
                        // refreshes maxY, which updateProgressValue divides by.
                        it.topMargin =
                            min(max(event.rawY.toInt() - touchOffset, minY), getMaxY())
                        binding.rlSeekBar.layoutParams = it
                    }
                    updateProgressValue()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Snaps onto the shown value: with maxY 260 and currentTemp 28.0 the margin
                    // becomes (42 − 28) × 260 / 26 = 140.
                    binding.rlSeekBar.post {
                        val seekBarLayout =
                            binding.rlSeekBar.layoutParams as? ViewGroup.MarginLayoutParams
                        seekBarLayout?.let {
                            it.topMargin =
                                ((range.end - currentTemp) * getMaxY() / (range.end - range.start)).toInt()
                            binding.rlSeekBar.layoutParams = it
                        }
                    }
                    scheduleCallback()
                }
                return true
            }
        })
    }

    fun setCallback(callback: (sourceTemp: Float, targetTemp: Float) -> Unit) {
        onValueChanged = callback
    }

    private fun onMessage(msg: Message):Boolean {
        if (currentTemp != targetTemp) {
            onValueChanged?.invoke(currentTemp, targetTemp)
        }
        return true
    }

    /**
     * Dropping the pending message first means releases within 100 ms of each other yield one
     * callback, and onMessage fires it only when currentTemp differs from targetTemp.
     */
    private fun scheduleCallback() {
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 100)
    }

    /**
     * With maxY 260 and margin 137, deltaTemp = 137 × 26 / 260 = 13.7 and the temperature is 28.3.
     * Then 28.3 / 0.5 = 56.6 truncates to 56, giving 28.0. Values at or past either end read LO or
     * HI.
     */
    private fun updateProgressValue() {
        val y = getCurrentSeekBarMarginTop()
        val deltaTemp = y * (range.end - range.start) / maxY
        val temperature = range.end - deltaTemp
        currentTemp = (temperature / range.step).toInt() * range.step
        binding.tvProgressValue.text =
            if (currentTemp <= range.start) {
                "LO"
            } else if (currentTemp >= range.end) {
                "HI"
            } else {
                "$currentTemp°"
            }
    }

    /**
     * This is the inverse of updateProgressValue: a targetTemp of 16 gives margin getMaxY(), the
     * bottom, labelled LO. Setting currentTemp to targetTemp stops onMessage from reporting until
     * a drag changes it.
     */
    private fun applyCurrentTemp() {
        val seekBarLayout =
            binding.rlSeekBar.layoutParams as? ViewGroup.MarginLayoutParams
        seekBarLayout?.let {
            it.topMargin =
                ((range.end - targetTemp) * getMaxY() / (range.end - range.start)).toInt()
        }
        currentTemp = targetTemp
        binding.tvProgressValue.text =
            if (currentTemp <= range.start) {
                "LO"
            } else if (currentTemp >= range.end) {
                "HI"
            } else {
                "$currentTemp°"
            }
    }

    private fun getCurrentSeekBarMarginTop(): Int {
        val seekBarLayout = binding.rlSeekBar.layoutParams as? ViewGroup.MarginLayoutParams
        return seekBarLayout?.topMargin ?: 0
    }

    /**
     * Travel is the track height minus the thumb height plus 5, and the result is also stored in
     * maxY.
     */
    private fun getMaxY(): Int {
        maxY = binding.progressBar.height - binding.rlSeekBar.height + 5
        return maxY
    }

    private fun isMainSwitchLoading(): Boolean {
        return binding.mainSwitchLoading.visibility == View.VISIBLE
    }
}
