/*
 * Shows a centred toast inflated from layout_custom_toast, with the message in tvMessage. show
 * drops empty messages and one exact error text, then posts to the main looper, where showToastMsg
 * skips repeats and records the last shown message and time. The context defaults to the
 * application, and create replaces it.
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

import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.nokey.R

class XToast {

    private var textView: TextView? = null
    private var toast: Toast? = null
    private var lastTime: Long = 0
    private var lastMessage: String? = null
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var context: Context = Utils.getApp()

    companion object {

        fun create(context: Context): XToast {
            val xToast = XToast()
            xToast.context = context
            return xToast
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showToastMsg(message: String, duration: Int = Toast.LENGTH_SHORT) {
        LogUtils.logd("Toast", message)

        // The same text within 2000 ms of the last shown toast is skipped: shown at 0 ms, it is
        // dropped at 1500 ms and shown again at 2500 ms.
        if (System.currentTimeMillis() - lastTime < 2000 && lastMessage == message){
            return
        }

        // Below Android P one toast is kept and reused; from P on, the old one is cancelled and a
        // new one is made, so both paths leave toast non-null for the !! calls.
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

    fun show(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        if (TextUtils.isEmpty(msg) || msg == "Software caused connection abort") {
            return
        }
        handler.post { showToastMsg(msg, duration) }
    }

}
