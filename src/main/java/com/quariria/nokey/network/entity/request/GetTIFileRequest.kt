/*
 * Holds the same four fields as GetNXPFileRequest, plus the boot type and boot version.
 */
package com.quariria.nokey.network.entity.request

data class GetTIFileRequest(

    val boardId: String, //板子Id

    val bootType: String,

    val bootVersion: String, //TI的版本

    val platform: String, //平台

    val remoteCode: String,

    val sdkVersion: String //SDK版本

)
