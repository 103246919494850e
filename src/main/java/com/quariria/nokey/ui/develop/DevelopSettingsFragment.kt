/*
 * Builds the developer settings screen from an XML preference resource and ties each preference
 * key to stored state, a flag held in the companion object, or an action. onCreatePreferences runs
 * once per creation: it finds each preference, sets its starting checked state or summary, and
 * attaches a listener. The listeners are built by factory functions in the companion, and those
 * that need the host get the fragment passed in. Toggles write to XConfig, XCache or companion
 * fields, and clicks open dialogs or activities. The remote-command flow runs showBottomSheet,
 * then showRemoteCommandDialog, the spinner, applyCommandTemplate, sendRemoteCommand, and finally
 * the host activity's sendCommand, with currentCommand carrying the selected name between these
 * steps.
 */
package com.quariria.nokey.ui.develop

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quariria.android.httplogger.HttpLogListActivity
import com.quariria.android.httplogger.HttpLoggerDetailActivity
import com.quariria.android.httplogger.changeHttpLogEnable
import com.quariria.android.httplogger.getHttpLoggerEnable
import com.quariria.android.webview.QuaririaWebView
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isProductBuildEnvironment
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.common.QuaririaWebViewActivity
import com.quariria.nokey.ui.control.LogShareHelper
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.utils.ThrowableFactory
import com.quariria.nokey.utils.safeStartActivity

/**
 * Several paths cast the host activity to DevelopSettingsActivity, AppActivity or XActivity, so
 * this fragment expects to be hosted by DevelopSettingsActivity.
 */
class DevelopSettingsFragment : PreferenceFragmentCompat() {
    /**
     * Name of the command picked in the remote-command spinner. It is reset to the first array
     * entry each time the dialog opens and is read when a command is sent.
     */
    private var currentCommand = ""

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.devlop_settings, rootKey)

        // The environment list gets two listeners: the click listener syncs the shown selection to
        // the current URL environment, and the change listener asks the host activity to switch.
        findPreference<ListPreference>("env_select")?.apply {
            onPreferenceClickListener = onEnvSelectClick(this)
            onPreferenceChangeListener = onDevSettingChanged(this@DevelopSettingsFragment)
        }

        findPreference<Preference>("view_all_activities")?.run {
            // Activities in this list are never offered by the activity cycler below.
            val blackList = arrayListOf(
                "com.quariria.android.app.SplashPageActivity",
                LoginActivity::class.java.name,
                MainPageActivity::class.java.name,
                "com.quariria.nokey.wxapi.WXEntryActivity",
                "com.quariria.nokey.wxapi.WXPayEntryActivity",
                "com.quariria.nokey.component.wxapi.WXEntryActivity",
                "com.quariria.nokey.component.wxapi.WXPayEntryActivity",
                DevelopSettingsActivity::class.java.name,
                HttpLoggerDetailActivity::class.java.name
            )
            val packageManager = context.packageManager

            // GET_ACTIVITIES is required, because without it packageInfo.activities is not filled
            // in.
            val packageInfo = packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_ACTIVITIES
            )

            // Only activities whose class name contains "quariria" and that are not in blackList can
            // be stepped through and launched from here.
            val all = packageInfo.activities.filter {
                it.name.contains("quariria")
            }.filter {
                !blackList.contains(it.name)
            }

            // An index saved past the end by an older build starts over at 0.
            if (currentIdx >= all.size) currentIdx = 0
            // The summary shows the next activity to launch as name, position and total. With
            // currentIdx 2 and 7 matches, it reads "<name> 3/7".
            summary = all[currentIdx].name + " " + (currentIdx + 1) + "/" + all.size

            onPreferenceClickListener = onLaunchActivityClick(this, all, this@DevelopSettingsFragment)
        }

        findPreference<CheckBoxPreference>("debug_option")?.run {
            // The checkbox state lives in XConfig under a different key than the preference
            // itself. It is read here on every creation and written back by
            // onDeveloperOptionChanged.
            isChecked = XConfig.getBoolean("developer_option_2", false)

            onPreferenceChangeListener = onDeveloperOptionChanged()
        }

        findPreference<CheckBoxPreference>("webview_debug_option")?.run {
            // Shows the in-memory companion flag, so the checkbox falls back to unchecked once the
            // process restarts.
            isChecked = webViewDebugEnabled

            onPreferenceChangeListener = onWebViewDebugChanged(this)
        }

        findPreference<CheckBoxPreference>("command_sound")?.run {
            // Command sound defaults to on when nothing has been saved yet.
            isChecked = XConfig.getBoolean("key_command_sound", true)

            onPreferenceChangeListener = onCommandSoundChanged()
        }


        findPreference<Preference>("jsapi")?.run {
            onPreferenceClickListener = onNativeJsClick(this)
        }

        findPreference<Preference>("app_log")?.run {
            onPreferenceClickListener = onFeedbackClick(this@DevelopSettingsFragment)
        }

        findPreference<CheckBoxPreference>("http_log_checkbox")?.run {
            // The HTTP logger module owns this state. The checkbox only mirrors and changes it.
            isChecked = getHttpLoggerEnable()

            onPreferenceChangeListener = onHttpLogEnableChanged()
        }

        findPreference<CheckBoxPreference>("event_upload_now_checkbox")?.run {
            // This flag is also in-memory only and is exposed to other code through
            // isEventUploadNow.
            isChecked = eventUploadNow

            onPreferenceChangeListener = onEventUploadNowChanged()
        }


        findPreference<Preference>("http_log")?.run {
            onPreferenceClickListener = onHttpLogListClick(this@DevelopSettingsFragment, this)
        }

        findPreference<Preference>("get_device_id")?.run {
            // The summary is filled once at creation, and a click copies the same value to the
            // clipboard.
            summary = EnvironmentService.getDeviceId()

            onPreferenceClickListener = onCopyDeviceId(this@DevelopSettingsFragment)
        }

        findPreference<Preference>("distance_range")?.run {
            onPreferenceClickListener = onDistanceRangeClick(this@DevelopSettingsFragment)
        }

        findPreference<Preference>("vbox_ota_update")?.run {
            onPreferenceClickListener = Preference.OnPreferenceClickListener { true }
        }

        findPreference<Preference>("ble_doctor")

        findPreference<Preference>("custom_4g_option")?.run {
            onPreferenceClickListener = onCustom4gClick(this@DevelopSettingsFragment)
        }

        findPreference<CheckBoxPreference>("force_ble_disable")?.run {
            // Each of the three force/disable checkboxes below reads its own XConfig boolean,
            // defaulting to false, and its listener writes the new value back under the same key.
            isChecked = XConfig.getBoolean("key_force_ble_disable", false)

            onPreferenceChangeListener = onForceBleDisableChanged()
        }

        findPreference<CheckBoxPreference>("force_reconnect_disable")?.run {
            isChecked = XConfig.getBoolean("key_ble_reconnect_disable", false)

            onPreferenceChangeListener = onBleReconnectDisableChanged()
        }

        findPreference<CheckBoxPreference>("force_4g_disable")?.run {
            isChecked = XConfig.getBoolean("key_force_4g_disable", false)

            onPreferenceChangeListener = onForce4gDisableChanged()
        }

        findPreference<Preference>("guide_novice")?.run {
            this.onPreferenceChangeListener = onClearGuideClick(this@DevelopSettingsFragment)
        }
    }

    /**
     * Opens the remote-command dialog as a bottom sheet that wraps its content height.
     */
    private fun showBottomSheet() {
        val activity = activity as AppActivity<*, *>
        showRemoteCommandDialog(BottomSheet(LayoutMode.WRAP_CONTENT))
    }

    /**
     * Shows a dialog that cannot be cancelled, so the user has to choose either close or upload.
     * Upload hands the host activity to LogShareHelper to share the logs.
     */
    private fun showFeedbackLogDialog() {
        val activity = activity as AppActivity<*, *>
        activity.showMultiDialog(
            "反馈问题日志",
            ThrowableFactory.getBaseUrl(),
            negativeButton = R.string.app_common_close,
            cancel = {},
            positiveBtn = R.string.upload_log,
            sure = { LogShareHelper.shareLog(activity) },
            cancelable = false
        )
    }

    private fun showDistanceRange() {
    }

    /**
     * Builds the custom remote-command dialog, prefills the SN, and wires the command spinner. If
     * the fragment is detached it returns without doing anything.
     */
    private fun showRemoteCommandDialog(dialogBehavior: DialogBehavior) {
        val activity = activity ?: return

        // The first entry of all_command_name matches the spinner's initial position, so
        // currentCommand agrees with what is shown before any selection event.
        currentCommand = resources.getStringArray(R.array.all_command_name)[0]

        val dialog = MaterialDialog(activity,dialogBehavior)
        dialog.title(R.string.custom_remote_command_title)
        dialog.customView(R.layout.layout_custom_remote_command, scrollable = true, horizontalPadding = true)
        // The positive button validates and sends. Because auto-dismiss is off, the dialog stays
        // open afterwards, including when a field error is shown.
        dialog.positiveButton(R.string.custom_remote_command_send) { dialog ->
            sendRemoteCommand(dialog.getCustomView())
        }
        dialog.negativeButton(android.R.string.cancel) { dialog.dismiss() }
        dialog.negativeButton(android.R.string.cancel)
        // Binding the dialog to the activity lifecycle lets the library dismiss it when the
        // activity is destroyed.
        dialog.lifecycleOwner(activity)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.cornerRadius(6f)
        // With auto-dismiss off, only the cancel handler closes the dialog, which keeps it open so
        // validation errors stay visible.
        dialog.noAutoDismiss()
        dialog.show()

        // The custom view is queried after show() so the fields below can be filled.
        val customView = dialog.getCustomView()

        val sn_input = customView.findViewById<TextInputEditText>(R.id.custom_remote_sn)
        // Prefills the SN from the cached default vehicle. An empty cache leaves the field empty,
        // and sending then stops at the SN check.
        val defaultSn = XCache.getString("default_vehicle_sn", "")
        sn_input.setText(defaultSn)

        val commandSpinner = customView.findViewById<Spinner>(R.id.custom_remote_command_spinner)
        val adapter =
            ArrayAdapter.createFromResource(
                activity,
                R.array.all_command_name,
                android.R.layout.simple_spinner_item
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        commandSpinner.adapter = adapter

        // A selection updates currentCommand and overwrites the hint and command field with that
        // command's template, which discards anything typed there.
        commandSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes the same string array the adapter was built from, so the name
                // always matches the visible item.
                currentCommand = resources.getStringArray(R.array.all_command_name)[position]
                applyCommandTemplate(currentCommand, customView)
            }

            // With nothing selected, the first command name is used, matching the dialog's initial
            // state.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                currentCommand = resources.getStringArray(R.array.all_command_name)[0]
            }
        }
    }

    private fun applyCommandTemplate(command: String, dialogView: View) {
        // Maps a command name to a Chinese hint for the input layout and a preset hex command
        // string. Names not listed get a generic custom-control hint and an empty value, so the
        // user must type the data.
        val (hint, commandValue) = when (command) {
            "lock" -> "中控锁控制(0：上锁 1：解锁)" to "010101"
            "window" -> "车窗控制(0：关 1：开)" to "020101"
            "skylight" -> "天窗控制(0：关 1：开)" to "030101"
            "search" -> "寻车(0：停止 1：开始)" to "040101"
            "trunk" -> "后备箱(0：停止 1：启动)" to "060101"
            "air_conditioning" -> "空调开关(0：关闭 1：打开)" to "050101"
            "ac_control" -> "空调A/C开关(0：关闭 1：打开)" to "0B0101"
            "air_regulation" -> "空调风量调节(0：减风量 1：加风量)" to "0A0101"
            "temp_regulation" -> "空调温度调节(传递温度值*2)" to "070132"
            "engine" -> "发动机(0：关闭 1：启动)" to "080101"
            "remote_engine" -> "远程发动机(0：关闭 1：启动)" to "090101"
            else -> "自定义车控" to ""
        }

        // The safe calls make the method do nothing if the dialog layout lacks either view.
        dialogView.findViewById<TextInputLayout>(R.id.custom_remote_command_input)
            ?.hint = hint
        dialogView.findViewById<TextInputEditText>(R.id.custom_remote_command)
            ?.setText(commandValue)
    }

    /**
     * Reads both fields, checks them in order (SN first, then command data), and only when both
     * are non-empty builds an RCommandBean from the SN, currentCommand and the typed data.
     */
    private fun sendRemoteCommand(dialogView: View) {
        val snInputLayout =
            dialogView.findViewById<TextInputLayout>(R.id.custom_remote_sn_input)
        val snInput = dialogView.findViewById<TextInputEditText>(R.id.custom_remote_sn)
        val commandInputLayout =
            dialogView.findViewById<TextInputLayout>(R.id.custom_remote_command_input)
        val commandInput =
            dialogView.findViewById<TextInputEditText>(R.id.custom_remote_command)
        val snString = snInput.text.toString()
        val commandString = commandInput.text.toString()

        // An empty SN shows the error and stops before the command field is checked, so at most
        // one error is shown per press.
        if (snString.isEmpty()) {
            snInputLayout.error = "SN不能为空"
            return
        }
        // Setting the error to an empty string clears a message left from an earlier failed press.
        snInputLayout.error = ""

        if (commandString.isEmpty()) {
            commandInputLayout.error = "车控指令数据不能为空"
            return
        }
        commandInputLayout.error = ""

        // The command name comes from the spinner state, not from the text field, so an edited hex
        // string is still sent under the selected name.
        val params = RCommandBean(snString, currentCommand, commandString)

        val activity = activity as DevelopSettingsActivity

        // Each send gets a fresh trace id: a random UUID passed through traceIdToSpanId.
        activity.sendCommand(StringUtils.randomUUID().traceIdToSpanId(), params)
    }

    /**
     * Shows the message only when the host is an XActivity; with any other host the call does
     * nothing.
     */
    fun showToast2(message: String) {
        if (activity is XActivity) {
            (activity as XActivity).showToast(message)
        }
    }

    companion object {
        /**
         * These flags live in the companion, so they outlive fragment instances but are not saved,
         * and they reset when the process restarts.
         */
        private var webViewDebugEnabled = false
        private var eventUploadNow = false

        /**
         * Persisted cursor into the filtered activity list, kept in XCache so the cycler continues
         * where it stopped across screen openings.
         */
        var currentIdx: Int
            get() = XCache.getInt("DevelopSettingsFragment_currentIdx", 0)
            set(value) {
                XCache.saveValue("DevelopSettingsFragment_currentIdx", value)
            }

        /**
         * Lets other code set the in-memory WebView debug flag that this screen displays and
         * toggles.
         */
        fun setWebViewDebugEnabled(value: Boolean) {
            webViewDebugEnabled = value
        }

        fun isEventUploadNow(): Boolean {
            return eventUploadNow
        }

        /**
         * Removes the "show_guide" entry from XConfig and shows a "cleared" toast, then accepts
         * the change.
         */
        private fun onClearGuideClick(fragment: DevelopSettingsFragment) = Preference.OnPreferenceChangeListener { _, _ ->
            XConfig.remove("show_guide")
            Toast.makeText(fragment.activity, "清除成功", Toast.LENGTH_SHORT).show()
            true
        }

        /**
         * Reads the device id again at click time instead of reusing the summary, then copies it
         * and confirms with a toast.
         */
        private fun onCopyDeviceId(fragment: DevelopSettingsFragment) =
            Preference.OnPreferenceClickListener {
                ClipboardUtils.copyText(EnvironmentService.getDeviceId())
                fragment.showToast2("copy success")
                true
            }

        private fun onEnvSelectClick(listPreference: ListPreference) =
            Preference.OnPreferenceClickListener {
                with(Constant.URL) {
                    // Checks run from production down. PROD selects index 3, pre-prod 2, UAT 1,
                    // and SIT or any unknown environment falls back to index 0.
                    when {
                        isPROD() -> listPreference.setValueIndex(3)
                        isPreProd() -> listPreference.setValueIndex(2)
                        isUAT() -> listPreference.setValueIndex(1)
                        isSIT() -> listPreference.setValueIndex(0)
                        else -> listPreference.setValueIndex(0)
                    }
                }
                true
            }

        /**
         * Passes the selected entry value as a String to the host's switchEnvironment.
         */
        private fun onDevSettingChanged(fragment: DevelopSettingsFragment) =
            Preference.OnPreferenceChangeListener { _, newValue ->

                val activity = fragment.activity

                // When detached, the switch is skipped, but returning true still accepts the new
                // value.
                if (activity != null) {
                    (activity as DevelopSettingsActivity).switchEnvironment(newValue as String)
                }

                true
            }

        /**
         * Launches the activity at currentIdx, then advances the cursor and refreshes the summary.
         */
        private fun onLaunchActivityClick(
            preference: Preference,
            all: List<ActivityInfo>,
            fragment: DevelopSettingsFragment
        ) = Preference.OnPreferenceClickListener {
            with(XActivity.IntentOptions) {
                // The class is loaded by name from the manifest list, and the intent is filled
                // with the extras that several activities read: the default vehicle SN, the
                // current vehicle's MAC and VIN (null when there is no current vehicle), the
                // feedback URL, a visibility flag, a sample VehicleYear and an unlock action.
                Intent(preference.context, Class.forName(all[currentIdx].name)).let {
                    it.sn = App.getDefaultVehicleSn()
                    it.macAddress = App.instance().currentVehicle.value?.macAddress
                    it.vin = App.instance().currentVehicle.value?.vin
                    it.webUrl = Constant.URL.feedbackUrl
                    it.isShowVisible = true
                    it.putExtra("brand_item_bean", VehicleYear("modelId", "yearName", 1))
                    it.putExtra("KeyActionType", SmartLockStates.unlockState.getAction())

                    fragment.startActivity(it)
                }
            }

            // Wraps to the start after the last entry. With 5 activities and currentIdx 4, it
            // launches index 4 and moves to 0, and the summary shows "1/5".
            currentIdx = (currentIdx + 1) % all.size

            preference.summary = all[currentIdx].name + " " + (currentIdx + 1) + "/" + all.size

            true
        }

        /**
         * Stores the new checkbox value under the separate XConfig key read at creation.
         */
        private fun onDeveloperOptionChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                XConfig.saveValue("developer_option_2", newValue as Boolean)
                true
            }

        /**
         * The listener ignores newValue and flips the companion flag instead, which keeps flag and
         * checkbox in step only while they agree at start.
         */
        private fun onWebViewDebugChanged(webviewDebugOption: CheckBoxPreference) =
            Preference.OnPreferenceChangeListener { _, _ ->
                if (!EnvironmentService.isProductBuildEnvironment()) {
                    webViewDebugEnabled = !webViewDebugEnabled

                    // runCatching swallows any failure from enabling debugging, but the flag has
                    // already been flipped and the checkbox change is still accepted.
                    runCatching {
                        QuaririaWebView.setWebContentsDebuggingEnabled(webViewDebugEnabled)
                    }

                    true
                } else {
                    false
                }
            }

        /**
         * Opens the fixed native-JS test page in the app's WebView activity through
         * safeStartActivity.
         */
        private fun onNativeJsClick(preference: Preference) =
            Preference.OnPreferenceClickListener {
                Intent(preference.context, QuaririaWebViewActivity::class.java).let {
                    with(XActivity.IntentOptions) {
                        it.webUrl = "https://h5-lib-dev.example/nativejs/"
                    }
                    preference.context.safeStartActivity(it)
                }
                true
            }

        private fun onFeedbackClick(fragment: DevelopSettingsFragment) =
            Preference.OnPreferenceClickListener {
                fragment.showFeedbackLogDialog()
                true
            }

        /**
         * Opens the HTTP logger's request list, using the preference's context to build the
         * intent.
         */
        private fun onHttpLogListClick(fragment: DevelopSettingsFragment, httpLog: Preference) =
            Preference.OnPreferenceClickListener {
                fragment.startActivity(Intent(httpLog.context, HttpLogListActivity::class.java))
                true
            }

        private fun onDistanceRangeClick(fragment: DevelopSettingsFragment) =
            Preference.OnPreferenceClickListener {
                fragment.showDistanceRange()
                true
            }

        private fun onCustom4gClick(fragment: DevelopSettingsFragment) =
            Preference.OnPreferenceClickListener {
                fragment.showBottomSheet()
                true
            }

        /**
         * Persists the command sound flag read at creation, where the default is true.
         */
        private fun onCommandSoundChanged() = Preference.OnPreferenceChangeListener { _, newValue ->
            XConfig.saveValue("key_command_sound", newValue as Boolean)
            true
        }

        /**
         * Delegates the new state to the HTTP logger module, which also supplies the value shown
         * at creation.
         */
        private fun onHttpLogEnableChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                changeHttpLogEnable(newValue as Boolean)
                true
            }

        /**
         * Only updates the in-memory flag, so the setting lasts until the process ends.
         */
        private fun onEventUploadNowChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                eventUploadNow = newValue as Boolean
                true
            }

        /**
         * Saves under the key the force_ble_disable checkbox reads at creation.
         */
        private fun onForceBleDisableChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                XConfig.saveValue("key_force_ble_disable", newValue as Boolean)
                true
            }

        /**
         * Saves under key_ble_reconnect_disable, the key the force_reconnect_disable checkbox
         * reads.
         */
        private fun onBleReconnectDisableChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                XConfig.saveValue("key_ble_reconnect_disable", newValue as Boolean)
                true
            }

        /**
         * Saves under the key the force_4g_disable checkbox reads at creation.
         */
        private fun onForce4gDisableChanged() =
            Preference.OnPreferenceChangeListener { _, newValue ->
                XConfig.saveValue("key_force_4g_disable", newValue as Boolean)
                true
            }


    }

}
