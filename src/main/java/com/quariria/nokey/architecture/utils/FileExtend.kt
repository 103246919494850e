/*
 * Null-tolerant File checks: getSize returns available() from a fresh stream, or 0 when the file
 * is null, missing or unreadable; notExist treats null as missing.
 */
package com.quariria.nokey.architecture.utils

import java.io.File
import java.io.FileInputStream

/**
 * 获取本地档当前大小
 */
fun File?.getSize(): Int {
    if (this == null) {
        return 0
    }
    return if (exists().not()) {
        0
    } else try {
        FileInputStream(this).use { it.available() }
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun File?.notExist(): Boolean {
    if (this == null) {
        return true
    }
    return exists().not()
}
