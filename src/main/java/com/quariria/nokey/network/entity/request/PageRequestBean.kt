package com.quariria.nokey.network.entity.request

//分页接口
data class PageRequestBean(
    val pageNo: Int = 1,
    val pageSize: Int = 10,
)
