/*
 * Carries the board id, platform, remote code and SDK version for requesting an NXP file.
 */
package com.quariria.nokey.network.entity.request

data class GetNXPFileRequest(

    val boardId: String, //板子Id

    val platform: String, //平台

    val remoteCode: String,

    val sdkVersion: String //SDK版本

)
