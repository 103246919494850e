/*
 * Helpers that flatten a string array and test list membership.
 */
package com.quariria.nokey.architecture.utils

import java.util.ArrayList

// 转换为安全字符串
fun Array<String>.toCleanString(): String {
    // ["a","b"] becomes [a, b] and then a b; commas inside the elements are dropped as well.
    return this.contentToString()
            .replace(",", "")
            .replace("[", "")
            .replace("]", "")
}

/**
 * Looks for an element equal to str, not for a substring.
 */
fun ArrayList<*>.hasPart(str: String): Boolean {
    val index = this.indexOf(str)
    return index != -1
}
