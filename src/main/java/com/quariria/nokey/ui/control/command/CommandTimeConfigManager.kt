/*
 * Holds per-command timing settings in a process-wide singleton: minimum loading, run and maximum
 * loading times. updateFromVehicle resets command UI states, then replaces the list with entries
 * parsed from the vehicle's vehicleControlTime JSON. It keeps the previous list when nothing
 * parses and fills in the built-in list only when none is held. The getters look up an entry by
 * alias, take its timing bean for a type, and replace any time below 1000 ms with a fixed default.
 */
package com.quariria.nokey.ui.control.command

import com.blankj.utilcode.util.GsonUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.network.entity.command.CommandTimeConfigBean
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

class CommandTimeConfigManager private constructor() {

    companion object {
        private const val MIN_LOADING_TIME_DEFAULT = 2000L

        private const val MIN_RUN_TIME_DEFAULT = 3000L

        private const val MAX_LOADING_TIME_DEFAULT = 5000L

        /**
         * Created on first access. SYNCHRONIZED makes concurrent first calls share one instance.
         */
        val instance: CommandTimeConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommandTimeConfigManager() }
    }

    // ---- 线程安全的可变配置集合 ----
    private val configs = CopyOnWriteArrayList<CommandTimeConfigBean>()

    /**
     * 从 vehicleControlTime JSON 字符串加载配置，解析结果非空时替换当前配置集合
     */
    private fun loadConfigs(commandTimeStr: String) {
            if(commandTimeStr.isEmpty()) {
                return
            }
        val parsed = parseConfigList(commandTimeStr)
        // Empty or unparseable input leaves the current list untouched instead of clearing it.
        if (parsed.isNotEmpty()) {
            configs.clear()
            configs.addAll(parsed)
        }
    }

    /**
     * 根据 VehicleDetailBean 更新配置
     * 若无配置，回退内置默认列表
     */
    fun updateFromVehicle(vehicle: VehicleDetailBean?) {
        // 恢复默认值
        CommandStateHolder.resetAllStates()
        val commandTimeStr = vehicle?.vehicleControlTime
        loadConfigs(commandTimeStr ?: "")
        if (configs.isEmpty()) {
            configs.addAll(CommandTimeConfigBean.Companion.initConfigList())
        }
    }

    fun getMinLoadingTime2(actionAlias: String, type: String): Long {
        val time = findConfig(actionAlias).getCommandTimeBean(type).minLoadingTime
        // A configured 800 ms becomes 2000 ms here, while 1000 ms and above passes through
        // unchanged. The two getters below follow the same rule with 3000 ms and 5000 ms.
        return if (time < 1000L) MIN_LOADING_TIME_DEFAULT else time
    }

    fun getRuntime2(actionAlias: String, type: String): Long {
        val time = findConfig(actionAlias).getCommandTimeBean(type).runtime
        return if (time < 1000L) MIN_RUN_TIME_DEFAULT else time
    }

    fun getMaxLoadingTime2(actionAlias: String, type: String): Long {
        val time = findConfig(actionAlias).getCommandTimeBean(type).maxLoadingTime
        return if (time < 1000L) MAX_LOADING_TIME_DEFAULT else time
    }

    // ---- 内部方法 ----

    /**
     * 根据 alias 查找对应配置，未找到则回退内置默认
     */
    private fun findConfig(alias: String): CommandTimeConfigBean {
        // The first matching entry wins if several share an alias.
        return configs.find { it.alias == alias } ?: CommandTimeConfigBean.Companion.initDefault()
    }

    /**
     * 解析 vehicleControlTime JSON 字符串，返回配置列表
     */
    private fun parseConfigList(staticConfigJson: String?): ArrayList<CommandTimeConfigBean> {
        if (staticConfigJson.isNullOrEmpty()) {
            return arrayListOf()
        }
        try {
            val type: Type = CommandTimeConfigListType().type
            val list: MutableList<CommandTimeConfigBean> = GsonUtils.fromJson(staticConfigJson, type)
            // Any failure, including this cast, is caught below and gives an empty list.
            return list as ArrayList<CommandTimeConfigBean>
        } catch (e: Exception) {
            e.printStackTrace()
            return arrayListOf()
        }
    }

}
