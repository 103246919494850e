/*
 * Small helpers that convert dp to pixels, round numbers up or down to Int, and run an action
 * after a delay.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import androidx.core.util.TypedValueCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.floor

@SuppressLint("ResourceType")
fun Int.dp2px() : Int {
    return Math.round(
        TypedValueCompat.dpToPx(
            toFloat(),
            Resources.getSystem().displayMetrics
        )
    )
}


fun Int.dp2px(ctx: Context) : Int {
    return this.dp2px()
}

fun Double.ceil() = ceil(this).toInt()

fun Float.ceil() = ceil(this).toInt()

fun Double.floor() = floor(this).toInt()

fun Float.floor() = floor(this).toInt()

/**
 * A delay of zero or less runs the action at once on the calling thread. Otherwise the action runs
 * on the main thread.
 */
fun delay(millis: Long, action: () -> Unit) {
    if (millis > 0) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(millis)
            action.invoke()
        }
    } else {
        action.invoke()
    }
}
