package com.quariria.nokey.data.location

/**
 * 定位源
 */
interface LocationSource
