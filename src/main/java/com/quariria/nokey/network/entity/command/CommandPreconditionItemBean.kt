/*
 * Links a command alias to its list of preconditions.
 */
package com.quariria.nokey.network.entity.command

data class CommandPreconditionItemBean(
        var commandAlias: String,
        var preconditionItemList: ArrayList<PreconditionItemBean>
)
