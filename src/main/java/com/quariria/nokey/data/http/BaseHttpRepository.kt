package com.quariria.nokey.data.http

/**
 * 网络请求仓库基类：子类各自通过 HttpService 创建 Retrofit 接口
 */
abstract class BaseHttpRepository
