/*
 * Wraps enableEdgeToEdge for a ComponentActivity so that its content draws behind the system bars.
 */
package com.quariria.nokey.architecture.utils

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

fun ComponentActivity.makeEdgeToEdge(){
    if (Build.VERSION.SDK_INT <= 34) {
        enableEdgeToEdge()
    } else {
        enableEdgeToEdge()
    }
}
