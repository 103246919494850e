package com.quariria.nokey.network.entity

/**
 * Only id is required; when missing, clickToType defaults to 1, closable to 0 and positionOrder to
 * 1.
 */
data class AdListItem(
    val backgroundPic: String?,      //背景
    val clickToType: Int = 1,        //跳转方式
    val closable: Int = 0,           //是否可关闭
    val id: String,                  //广告id
    val logo: String?,               //广告logo
    val positionOrder: Int = 1,      //弹窗广告顺序
    val subTitle: String?,           //副标题
    val title: String?,              //主标题
    val toUrl: String?               //跳转链接
)
