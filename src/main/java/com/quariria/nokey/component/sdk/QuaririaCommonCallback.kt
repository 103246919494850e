/*
 * Hooks to share a bitmap to WeChat or open a web URL.
 */
package com.quariria.nokey.component.sdk

import android.content.Context
import android.graphics.Bitmap

interface QuaririaCommonCallback {
	fun shareImgToWeChat(bitmap: Bitmap)
	fun openWebPage(context: Context, webUrl: String, title: String?)
}
