/*
 * Shows a centred toast inflated from layout_custom_toast with a drawable above the message text.
 * show drops only empty messages and posts to the main looper. showToastMsg skips repeats, reuses
 * one toast below Android P or replaces it from P on, and records the last shown message and time.
 * The context defaults to the application, and create replaces it.
 */
package com.quariria.nokey.architecture.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R

class XToastWithIcon {

    private var toast: Toast? = null
    private var textView: TextView? = null
    private var lastTime: Long = 0
    private var lastMessage: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private var context: Context = Utils.getApp()

    companion object {
        fun create(context: Context): XToastWithIcon {
            return XToastWithIcon().apply { this.context = context }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showToastMsg(
        message: String,
        @DrawableRes icon: Int,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        LogUtils.logd("Toast", message)

        // Only the text is compared, so the same message with a different icon within 2000 ms of
        // the last shown one is still skipped.
        if (System.currentTimeMillis() - lastTime < 2000 && lastMessage == message){
            return
        }


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (toast == null) {
                toast = Toast(context)
            }
        } else {
            toast?.cancel()
            toast = null
            toast = Toast(context)
        }
        val view = View.inflate(context, R.layout.layout_custom_toast, null)
        toast!!.view = view
        toast!!.setDuration(duration)
        toast!!.setGravity(Gravity.CENTER, 0, 0)
        textView = toast!!.view?.findViewById(R.id.tvMessage)
        textView?.text = message
        // The icon is set as the top compound drawable at its intrinsic size, so it sits above the
        // text.
        textView?.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        toast!!.show()

        lastMessage = message
        lastTime = System.currentTimeMillis()
    }

    /**
     * 取消并释放当前 toast
     */
    @SuppressLint("RestrictedApi")
    fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    fun show(msg: String, @DrawableRes icon: Int, duration: Int = Toast.LENGTH_SHORT) {
        if (TextUtils.isEmpty(msg))
            return
        // run only scopes the handler, so this is the same as handler.post.
        handler.run {
            post {
                showToastMsg(msg, icon, duration)
            }
        }
    }

}
