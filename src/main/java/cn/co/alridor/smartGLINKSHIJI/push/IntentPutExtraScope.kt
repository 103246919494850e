/*
 * Receiver for a builder-style block that writes string extras into the wrapped Intent.
 */
package cn.co.alridor.smartGLINKSHIJI.push

import android.content.Intent

internal class IntentPutExtraScope(val intent: Intent) {
    fun set(key: String, value: String?) {
        intent.putExtra(key, value)
    }
}
