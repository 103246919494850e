package com.quariria.nokey.architecture.event

class Message @JvmOverloads constructor(
    var code: Int = 0,
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null,
    var bool : Boolean = false
) {
    /** 指令结果消息：msgType 即 code，isSuccess 即 bool */
    constructor(msgType: Int, isSuccess: Boolean) : this(code = msgType, bool = isSuccess)

    /** what 即 code，boolValue 即 bool */
    constructor(what: Int, obj: Any? = null, boolValue: Boolean) : this(code = what, obj = obj, bool = boolValue)

    /** 流程步骤消息：step 放在 obj 中 */
    constructor(code: Int, step: Any?) : this(code = code, obj = step)
}
