/*
 * Fixed table of per-action execution-time settings, each giving an allowed range and default
 * time, a picker step, a command step, an index byte for the device command, a label and a key
 * string.
 */
package com.quariria.nokey.ui.setting.controltime

enum class ControlTimeType(
    val index: Byte, val min: Int, val max: Int, val defaultTime: Int,
    val pickerStep: Int,
    val cmdStep: Int,
    val label: String,
    val key: String
) {
    LOCK(0, min = 300, max = 1500, defaultTime = 300, 50, 50, "闭锁执行时间", "key_lock_time"),
    UNLOCK(
        1,
        min = 300,
        max = 1500,
        defaultTime = 300,
        50,
        50,
        "开锁执行时间",
        "key_un_lock_time"
    ),
    TRUCK(2, min = 300, max = 8000, defaultTime = 3000, 100, 50, "尾门执行时间", "key_truck_time"),
    SEARCH(
        3,
        min = 300,
        max = 1500,
        defaultTime = 300,
        50,
        50,
        "寻车执行时间",
        "key_search_time"
    ),
    /**
     * pickerStep spaces the choices that getTimeOptions builds, and cmdStep divides the chosen
     * time before it is sent; here the picker offers 3000, 4000 … 18000, and 5000 is sent as 50.
     */
    LOCK_CLOSE_WINDOW(
        4,
        min = 3000,
        max = 18000,
        defaultTime = 5000,
        1000,
        100,
        "闭锁升窗执行时间",
        "key_lock_close_window"
    ),
    TRUCK_1(
        5,
        min = 300,
        max = 2000,
        defaultTime = 300,
        100,
        50,
        "尾门第一次执行时间",
        "key_truck_time_1"
    ),
    TRUCK_2(
        2,
        min = 300,
        max = 8000,
        defaultTime = 3000,
        100,
        50,
        "尾门第二次执行时间",
        "key_truck_time_2"
    )
}
