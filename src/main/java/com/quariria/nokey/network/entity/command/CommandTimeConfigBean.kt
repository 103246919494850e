/*
 * Stores per-command timing sets for the BLE and remote channels, looked up by alias. The
 * companion builds a fixed table of nine named commands plus a separate "default" entry.
 * getCommandTimeBean chooses which channel's CommandTimeBean applies.
 */
package com.quariria.nokey.network.entity.command

import java.util.concurrent.CopyOnWriteArrayList

data class CommandTimeConfigBean(
        val alias: String,
        val ble: CommandTimeBean,
        val remote: CommandTimeBean
) {
    /**
     * The match is exact and case-sensitive, so any string other than "ble" selects remote.
     */
    fun getCommandTimeBean(type: String = "ble"): CommandTimeBean {
        return if (type == "ble") {
            ble
        } else {
            remote
        }
    }

    companion object {

        /**
         * Each entry's arguments are runtime, min and max loading time. For example, closeTrunk
         * over BLE runs 3000 ms, loads at least 4000 ms and at most 10000 ms.
         */
        fun initConfigList(): List<CommandTimeConfigBean> {
            // Returned as a read-only List, but the backing list is a thread-safe copy-on-write
            // list.
            val list = CopyOnWriteArrayList<CommandTimeConfigBean>()
            list.add(CommandTimeConfigBean("lock", CommandTimeBean(3000, 1000, 6000), CommandTimeBean(4000, 1000, 6000)))
            list.add(CommandTimeConfigBean("unlock", CommandTimeBean(3000, 1000, 6000), CommandTimeBean(4000, 1000, 6000)))
            list.add(CommandTimeConfigBean("openWindow", CommandTimeBean(3000, 2000, 8000), CommandTimeBean(4000, 2000, 8000)))
            list.add(CommandTimeConfigBean("closeWindow", CommandTimeBean(3000, 3000, 8000), CommandTimeBean(4000, 3000, 8000)))
            list.add(CommandTimeConfigBean("search", CommandTimeBean(3000, 1000, 6000), CommandTimeBean(4000, 1000, 6000)))
            list.add(CommandTimeConfigBean("openTrunk", CommandTimeBean(3000, 2000, 6000), CommandTimeBean(4000, 2000, 6000)))
            list.add(CommandTimeConfigBean("closeTrunk", CommandTimeBean(3000, 4000, 10000), CommandTimeBean(4000, 4000, 10000)))
            list.add(CommandTimeConfigBean("openAirConditioner", CommandTimeBean(5000, 3000, 10000), CommandTimeBean(5000, 4000, 10000)))
            list.add(CommandTimeConfigBean("closeAirConditioner", CommandTimeBean(5000, 2000, 10000), CommandTimeBean(5000, 2000, 10000)))
            return list
        }

        /**
         * Gives a fallback under the alias "default". The BLE runtime is 3000 ms and the remote
         * runtime 4000 ms, both with 2000 to 5000 ms loading bounds.
         */
        fun initDefault(): CommandTimeConfigBean {
            val defaultBle = CommandTimeBean(3000, 2000, 5000)
            val defaultRemote = CommandTimeBean(4000, 2000, 5000)
            return CommandTimeConfigBean("default", defaultBle, defaultRemote)
        }
    }
}
