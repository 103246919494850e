/*
 * Asks whether the original car key is needed, then opens SelectLiteBrandActivity. Both choices
 * first require a network connection. Each choice forwards every extra from the launching intent
 * and adds a liteOpt flag: 1 when the key is needed, 0 when it is not. The layout reaches these
 * handlers through the bound page.
 */
package com.quariria.nokey.ui.lite

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityLiteSelectActiveKeyBinding
import com.quariria.nokey.utils.requireNetworkInActivity

class SelectLiteActiveKeyActivity : AppActivity<AppViewModel, NokeyActivityLiteSelectActiveKeyBinding>() {

    override fun layoutId(): Int {
        return R.layout.nokey_activity_lite_select_active_key
    }

    private var pin: String? = null
    private var sn: String? = null

    override fun initData() {
        // The pin and serial come from the launching intent's extras through IntentOptions.
        pin = intent?.let { IntentOptions.getPin(it) }
        sn = intent?.let { IntentOptions.getSn(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
    }

    /**
     * 需要原车钥匙
     *
     */
    fun needOriginalKey(v: View) {
        // If the network check fails, nothing starts.
        if (!requireNetworkInActivity()) {
            return
        }
        val intent = Intent(this, SelectLiteBrandActivity::class.java)
        // All incoming extras, such as the serial and pin, are copied so the brand screen gets
        // them unchanged.
        intent.putExtras(getIntent())
        // Only this flag differs between the two handlers: 1 here, 0 in notNeedOriginalKey.
        IntentOptions.setLiteOpt(intent, 1)
        startActivity(intent)
    }

    /**
     * 不需要原车钥匙
     *
     */
    fun notNeedOriginalKey(v: View) {
        if (!requireNetworkInActivity()) {
            return
        }
        val intent = Intent(this, SelectLiteBrandActivity::class.java)
        intent.putExtras(getIntent())
        IntentOptions.setLiteOpt(intent, 0)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
