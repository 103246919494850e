/*
 * Contract for routed actions: take string parameters, deliver a nullable result through a
 * callback.
 */
package com.quariria.nokey.component.route

import android.content.Context

interface IEventAction<T> {
    fun handle(context: Context?, data: Map<String, String>, callback: (T?)->Unit)
}
