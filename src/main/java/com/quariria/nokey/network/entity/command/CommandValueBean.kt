package com.quariria.nokey.network.entity.command

/**
 * Name: CommandValueBean
 */

data class CommandValueBean(
    val name: String = "",
    val actionAlias: String = "",
    var tag: Byte = 0,
    val value: Byte = 0
)
