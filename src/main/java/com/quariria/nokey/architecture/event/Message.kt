package com.quariria.nokey.architecture.event

class Message @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null,
    var bool : Boolean = false
)
