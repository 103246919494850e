/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<CommandTimeConfigBean> available
 * at runtime for parsing.
 */
package com.quariria.nokey.ui.control.command

import com.google.gson.reflect.TypeToken
import com.quariria.nokey.network.entity.command.CommandTimeConfigBean

class CommandTimeConfigListType : TypeToken<ArrayList<CommandTimeConfigBean>>() {
}
