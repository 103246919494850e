package com.quariria.nokey.component

object NfcEventUriChecker {
    
    /**
     * 检查是否为合法的 NFC 事件指令
     * 验证内容：path是/event/cmd + id长度为24位
     * @param uriString 要检查的 URI 字符串
     * @return 是否为合法的事件指令
     */
    fun isValidEventCommand(uriString: String): Boolean {
        // 检查 path
        val path = RouterManager.getUriPath(uriString)
        val hasValidHostAndPath = path == "/event/cmd"
        
        val queryParams = RouterManager.parseQueryParams(uriString)
        // A missing id becomes an empty string, which fails the 24-length check.
        val id = queryParams["id"] ?: ""
        // Only the length is checked; the characters are not validated.
        val hasValidIdLength = id.length == 24
        
        return hasValidHostAndPath && hasValidIdLength
    }
    
    /**
     * 从 URI 中提取事件 ID
     * @param uriString 要解析的 URI 字符串
     * @return 事件 ID 字符串，没有 id 时返回空字符串
     */
    fun getEventId(uriString: String): String {
        val queryParams = RouterManager.parseQueryParams(uriString)
        return queryParams["id"] ?: ""
    }
}
