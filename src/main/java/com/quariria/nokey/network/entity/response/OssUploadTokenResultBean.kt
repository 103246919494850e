package com.quariria.nokey.network.entity.response

/**
 *    desc : OSS 上传,获取 Token 的返回对象
 */
data class OssUploadTokenResultBean(
    val endpoint: String,
    val bucket: String,
    val dir: String,
    val expiration: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String
)
