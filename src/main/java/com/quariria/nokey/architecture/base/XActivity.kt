/*
 * Serves as the base activity that other screens extend, bundling four concerns: a foreground flag
 * kept by the lifecycle, toast helpers that are built lazily and posted to the UI thread,
 * shortcuts for building or starting explicit intents, and a companion of typed Intent extension
 * properties. The companion's properties let a caller fill an Intent from buildIntent before
 * starting it, and let the target screen read the same values back from its own intent. Java
 * callers reach a subset of those properties through the companion's paired functions. Toast
 * fields are created on first use and reused for the life of the activity.
 */
package com.quariria.nokey.architecture.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quariria.nokey.architecture.utils.BigToast
import com.quariria.nokey.architecture.widget.XSnackBar
import com.quariria.nokey.architecture.widget.XToast
import com.quariria.nokey.architecture.widget.XToastWithIcon

/**
 * @Description: 基础Activity扩展
 */
open class XActivity : AppCompatActivity() {
    /**
     * Created on the UI thread by the first showToast or showLongToast call and reused afterwards,
     * so successive messages go through one instance. It stays null until one of those calls runs.
     */
    protected var xToast: XToast? = null
    /**
     * Follows the same lazy pattern as xToast, but only showDialogToastWithIcon creates or uses
     * it.
     */
    protected var xToastIcon: XToastWithIcon? = null

    /**
     * True only between onResume and onPause, so other code can tell whether this screen is in the
     * foreground. It starts false.
     */
    var showing = false

    /**
     * The companion is named, so Kotlin code imports its extension properties (for example
     * intent.sn) and Java code calls the wrapper functions through XActivity.IntentOptions. Each
     * delegate below is a single instance shared by every Intent that uses the matching property.
     */
    companion object IntentOptions {
        private val snDelegate = IntentExtraString()
        private val macAddressDelegate = IntentExtraString()
        private val pinDelegate = IntentExtraString()
        private val roleIdDelegate = IntentExtraString()
        private val keyIdDelegate = IntentExtraString()
        private val mobileDelegate = IntentExtraString()
        private val modelIdDelegate = IntentExtraString()
        private val modelNameDelegate = IntentExtraString()
        private val extraDataDelegate = IntentExtraString()
        private val fromPageNameDelegate = IntentExtraString()
        private val finishToHomeDelegate = IntentExtraBoolean()
        private val webUrlDelegate = IntentExtraString()
        private val firmwareVersionDelegate = IntentExtraString()
        private val taskIdDelegate = IntentExtraInt()
        private val ssoDelegate = IntentExtraBoolean()
        private val shortcutsDelegate = IntentExtraBoolean()
        private val appWidgetDelegate = IntentExtraBoolean()
        private val insertDelegate = IntentExtraBoolean()
        private val intIdListDelegate = IntentExtraIntArray()
        private val shareSuccessIsWechatDelegate = IntentExtraBoolean()
        private val starTimeStrDelegate = IntentExtraString()
        private val endTimeStrDelegate = IntentExtraString()
        private val updateSuccessDelegate = IntentExtraBoolean()
        private val isEditDelegate = IntentExtraBoolean()
        private val isDeleteDelegate = IntentExtraBoolean()
        private val bitmapStrDelegate = IntentExtraString()
        private val refreshRemoteDelegate = IntentExtraBoolean()
        private val showRepairBtnDelegate = IntentExtraBoolean()
        private val rangeDataStrDelegate = IntentExtraString()
        private val fromGuideDelegate = IntentExtraBoolean()
        private val fromSpecicalDelegate = IntentExtraBoolean()
        private val isSuccessDelegate = IntentExtraBoolean()
        private val pushSelectDelegate = IntentExtraBoolean()
        private val pkeCodeDelegate = IntentExtraString()
        private val liteOptDelegate = IntentExtraInt()
        private val vehicleBrandStandardIdDelegate = IntentExtraInt()
        private val isShowVisibleDelegate = IntentExtraBoolean()
        private val codeDelegate = IntentExtraString()
        private val vinDelegate = IntentExtraString() // 车辆vin

        /**
         * Each property hands its Intent receiver to the delegate on every read and write. The
         * nullable or non-null type of each property follows the delegate type chosen for it
         * above.
         */
        var Intent.sn: String? by snDelegate
        var Intent.macAddress: String? by macAddressDelegate
        var Intent.pin: String? by pinDelegate
        var Intent.roleId: String? by roleIdDelegate
        var Intent.keyId: String? by keyIdDelegate
        var Intent.mobile: String? by mobileDelegate
        var Intent.modelId: String? by modelIdDelegate
        var Intent.modelName: String? by modelNameDelegate
        var Intent.extraData: String? by extraDataDelegate
        var Intent.fromPageName: String? by fromPageNameDelegate
        /**
         * Boolean and Int properties are non-null, so the value a read returns when the extra was
         * never set is decided by the delegate, not here.
         */
        var Intent.finishToHome: Boolean by finishToHomeDelegate
        var Intent.webUrl: String? by webUrlDelegate
        var Intent.firmwareVersion: String? by firmwareVersionDelegate
        var Intent.taskId: Int by taskIdDelegate
        var Intent.sso: Boolean by ssoDelegate
        var Intent.shortcuts: Boolean by shortcutsDelegate
        var Intent.appWidget: Boolean by appWidgetDelegate
        var Intent.insert: Boolean by insertDelegate
        var Intent.intIdList: ArrayList<Int>? by intIdListDelegate
        var Intent.shareSuccessIsWechat: Boolean by shareSuccessIsWechatDelegate
        var Intent.starTimeStr: String? by starTimeStrDelegate
        var Intent.endTimeStr: String? by endTimeStrDelegate
        var Intent.updateSuccess: Boolean by updateSuccessDelegate
        var Intent.isEdit: Boolean by isEditDelegate
        var Intent.isDelete: Boolean by isDeleteDelegate
        var Intent.bitmapStr: String? by bitmapStrDelegate
        var Intent.refreshRemote: Boolean by refreshRemoteDelegate
        var Intent.showRepairBtn: Boolean by showRepairBtnDelegate
        var Intent.rangeDataStr: String? by rangeDataStrDelegate
        var Intent.fromGuide: Boolean by fromGuideDelegate
        var Intent.fromSpecical: Boolean by fromSpecicalDelegate
        var Intent.isSuccess: Boolean by isSuccessDelegate
        var Intent.pushSelect: Boolean by pushSelectDelegate
        var Intent.pkeCode: String? by pkeCodeDelegate
        var Intent.liteOpt: Int by liteOptDelegate
        var Intent.vehicleBrandStandardId: Int by vehicleBrandStandardIdDelegate
        var Intent.isShowVisible: Boolean by isShowVisibleDelegate
        var Intent.code: String? by codeDelegate
        var Intent.vin: String? by vinDelegate

        // Java 风格的读写入口（getXxx(intent) / setXxx(intent, value)），与上面的扩展属性等价
        @JvmName("setEditOf") fun setEdit(intent: Intent, value: Boolean) {
            intent.isEdit = value
        }
        @JvmName("isEditOf") fun isEdit(intent: Intent): Boolean = intent.isEdit
        @JvmName("setDeleteOf") fun setDelete(intent: Intent, value: Boolean) {
            intent.isDelete = value
        }
        @JvmName("isDeleteOf") fun isDelete(intent: Intent): Boolean = intent.isDelete
        @JvmName("setSuccessOf") fun setSuccess(intent: Intent, value: Boolean) {
            intent.isSuccess = value
        }
        @JvmName("isSuccessOf") fun isSuccess(intent: Intent): Boolean = intent.isSuccess
        @JvmName("setShowVisibleOf") fun setShowVisible(intent: Intent, value: Boolean) {
            intent.isShowVisible = value
        }
        @JvmName("isShowVisibleOf") fun isShowVisible(intent: Intent): Boolean = intent.isShowVisible
        /**
         * Uses the same clash avoidance for a non-Boolean property: intent.sn compiles to getSn
         * and setSn, so these wrappers appear to Java as getSnOf and setSnOf.
         */
        @JvmName("getSnOf") fun getSn(intent: Intent): String? = intent.sn
        @JvmName("setSnOf") fun setSn(intent: Intent, value: String?) {
            intent.sn = value
        }
        @JvmName("getMacAddressOf") fun getMacAddress(intent: Intent): String? = intent.macAddress
        @JvmName("setMacAddressOf") fun setMacAddress(intent: Intent, value: String?) {
            intent.macAddress = value
        }
        @JvmName("getPinOf") fun getPin(intent: Intent): String? = intent.pin
        @JvmName("setPinOf") fun setPin(intent: Intent, value: String?) {
            intent.pin = value
        }
        @JvmName("getRoleIdOf") fun getRoleId(intent: Intent): String? = intent.roleId
        @JvmName("setMobileOf") fun setMobile(intent: Intent, value: String?) {
            intent.mobile = value
        }
        @JvmName("getModelIdOf") fun getModelId(intent: Intent): String? = intent.modelId
        @JvmName("setModelIdOf") fun setModelId(intent: Intent, value: String?) {
            intent.modelId = value
        }
        @JvmName("getModelNameOf") fun getModelName(intent: Intent): String? = intent.modelName
        @JvmName("setModelNameOf") fun setModelName(intent: Intent, value: String?) {
            intent.modelName = value
        }
        @JvmName("getExtraDataOf") fun getExtraData(intent: Intent): String? = intent.extraData
        @JvmName("setExtraDataOf") fun setExtraData(intent: Intent, value: String?) {
            intent.extraData = value
        }
        @JvmName("getFromPageNameOf") fun getFromPageName(intent: Intent): String? = intent.fromPageName
        @JvmName("setFromPageNameOf") fun setFromPageName(intent: Intent, value: String?) {
            intent.fromPageName = value
        }
        /**
         * Only getters are wrapped for finishToHome, sso, shortcuts, appWidget, insert and
         * pushSelect, so writing them goes through the Kotlin extension properties.
         */
        @JvmName("getFinishToHomeOf") fun getFinishToHome(intent: Intent): Boolean = intent.finishToHome
        @JvmName("getWebUrlOf") fun getWebUrl(intent: Intent): String? = intent.webUrl
        @JvmName("setWebUrlOf") fun setWebUrl(intent: Intent, value: String?) {
            intent.webUrl = value
        }
        @JvmName("getSsoOf") fun getSso(intent: Intent): Boolean = intent.sso
        @JvmName("getShortcutsOf") fun getShortcuts(intent: Intent): Boolean = intent.shortcuts
        @JvmName("getAppWidgetOf") fun getAppWidget(intent: Intent): Boolean = intent.appWidget
        @JvmName("getInsertOf") fun getInsert(intent: Intent): Boolean = intent.insert
        /**
         * Setter-only wrappers run from here through setBitmapStr: Java code can fill these
         * extras, while reading them back uses the Kotlin properties.
         */
        @JvmName("setIntIdListOf") fun setIntIdList(intent: Intent, value: ArrayList<Int>?) {
            intent.intIdList = value
        }
        @JvmName("setShareSuccessIsWechatOf") fun setShareSuccessIsWechat(intent: Intent, value: Boolean) {
            intent.shareSuccessIsWechat = value
        }
        @JvmName("setStarTimeStrOf") fun setStarTimeStr(intent: Intent, value: String?) {
            intent.starTimeStr = value
        }
        @JvmName("setEndTimeStrOf") fun setEndTimeStr(intent: Intent, value: String?) {
            intent.endTimeStr = value
        }
        @JvmName("setBitmapStrOf") fun setBitmapStr(intent: Intent, value: String?) {
            intent.bitmapStr = value
        }
        @JvmName("getRefreshRemoteOf") fun getRefreshRemote(intent: Intent): Boolean = intent.refreshRemote
        @JvmName("setRefreshRemoteOf") fun setRefreshRemote(intent: Intent, value: Boolean) {
            intent.refreshRemote = value
        }
        @JvmName("getRangeDataStrOf") fun getRangeDataStr(intent: Intent): String? = intent.rangeDataStr
        @JvmName("setRangeDataStrOf") fun setRangeDataStr(intent: Intent, value: String?) {
            intent.rangeDataStr = value
        }
        @JvmName("getPushSelectOf") fun getPushSelect(intent: Intent): Boolean = intent.pushSelect
        @JvmName("getLiteOptOf") fun getLiteOpt(intent: Intent): Int = intent.liteOpt
        @JvmName("setLiteOptOf") fun setLiteOpt(intent: Intent, value: Int) {
            intent.liteOpt = value
        }
        @JvmName("getVehicleBrandStandardIdOf") fun getVehicleBrandStandardId(intent: Intent): Int = intent.vehicleBrandStandardId
        @JvmName("setVehicleBrandStandardIdOf") fun setVehicleBrandStandardId(intent: Intent, value: Int) {
            intent.vehicleBrandStandardId = value
        }
        @JvmName("getCodeOf") fun getCode(intent: Intent): String? = intent.code
        @JvmName("setCodeOf") fun setCode(intent: Intent, value: String?) {
            intent.code = value
        }
        @JvmName("getVinOf") fun getVin(intent: Intent): String? = intent.vin
        @JvmName("setVinOf") fun setVin(intent: Intent, value: String?) {
            intent.vin = value
        }

    }

    /**
     * Adds nothing beyond the framework call and is kept as an override point for subclasses that
     * call super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Set after super.onResume, so the flag turns true only once the framework has finished
        // resuming.
        showing = true
    }

    override fun onPause() {
        // Cleared before super.onPause, so any code reached during pausing already sees the screen
        // as not showing.
        showing = false
        super.onPause()
    }

    protected fun showDialogToast(msg:String){
        // Posts through runOnUiThread, so worker threads may call it. BigToast.show is called
        // fresh each time with no cached instance, unlike the XToast helpers.
        runOnUiThread { BigToast.show(this,msg) }
    }

    protected fun showDialogToastWithIcon(msg:String,icon:Int){
        runOnUiThread {
            // The check and the creation both run inside the posted block, so they happen on the
            // UI thread one after another, and two calls cannot create two instances.
            if (xToastIcon == null) xToastIcon = XToastWithIcon.create(this)
            xToastIcon?.show(msg,icon)
        }
    }

    protected fun showLongToast(msg:String){
        runOnUiThread {
            if (xToast == null) xToast = XToast.create(this)
            // Uses the same cached xToast as showToast but passes Toast.LENGTH_LONG explicitly,
            // while showToast relies on XToast's own default duration.
            xToast?.show(msg, Toast.LENGTH_LONG)
        }
    }

    protected open fun showToast(msgId: Int) {
        runOnUiThread {
            if (xToast == null) xToast = XToast.create(this)
            // Resolves the string resource inside the posted block, on the UI thread, just before
            // showing it.
            xToast?.show(getString(msgId))
        }
    }

    /**
     * Open and public, unlike the resource-id overload, so other code holding an XActivity can
     * show a message and subclasses can replace how it is displayed.
     */
    open fun showToast(msg:String){
        runOnUiThread {
            if (xToast == null) xToast = XToast.create(this)
            xToast?.show(msg)
        }
    }

    fun showSnackBar(msg: String) {
        // Returns silently when the content view is not found. Otherwise it looks the view up
        // again inside the posted block, because the result of this check is not kept.
        findViewById<View>(android.R.id.content) ?: return
        runOnUiThread { XSnackBar.show(findViewById(android.R.id.content), msg) }
    }

    open fun buildIntent(cls: Class<*>): Intent {
        // Returns an explicit Intent without starting it, so the caller can set extras such as
        // intent.sn before calling startActivity. startActivityTo below is the shortcut for
        // starting without extras.
        return Intent().setClass(this, cls)
    }

    open fun startActivityTo(cls: Class<*>) {
        startActivity(Intent().setClass(this, cls))
    }

    /**
     * Empty by default. The View parameter matches the signature used by layout onClick bindings,
     * so subclasses override only the buttons they actually have.
     */
    open fun onNextPress(view: View?) {}

    open fun onRetryPress(view: View?) {}

    open fun onBackPress(view: View?) {
        // The default back action only finishes this activity. Unlike onBackPressed, it is not
        // tied to the system back key and runs only when something calls it, such as a view's
        // click handler.
        finish()
    }
}
