/*
 * Reads launch options from an Intent through IntentOptions and treats a null intent as absent:
 * the flag helpers return false and readSn returns an empty string. isInsertVehicle also needs a
 * non-empty sn and roleId, and isPushSelected needs a non-empty sn. readContact queries a picked
 * contact Uri through the ContentResolver and strips the country prefix, dashes and spaces from
 * the number.
 */
package com.quariria.nokey.architecture.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.blankj.utilcode.util.CloseUtils
import com.quariria.nokey.architecture.base.XActivity.IntentOptions

fun Intent?.getRouteUriString(): String? = this?.getStringExtra("route_uri")

fun Intent?.readSn(): String {
    if (this == null) return ""
    // A null sn and an empty sn both become an empty string.
    return IntentOptions.getSn(this).takeIf { it.isNullOrEmpty().not() } ?: ""
}

fun Intent?.isAppWidget(): Boolean {
    if (this == null) return false
    return IntentOptions.getAppWidget(this)
}

fun Intent?.isFromPage(pageName: String): Boolean {
    val fromPageName = this?.let {
        IntentOptions.getFromPageName(it)
    }
    // A null intent gives a null name, which equals no pageName.
    return pageName == fromPageName
}

/**
 * 绑定车辆
 *
 */
fun Intent?.isInsertVehicle(): Boolean {
    if (this == null) return false
    val sn: String = IntentOptions.getSn(this) ?: ""
    val roleId: String = IntentOptions.getRoleId(this) ?: ""
    return IntentOptions.getInsert(this) && sn.isNotEmpty() && roleId.isNotEmpty()
}

fun Intent?.isPushSelected(): Boolean {
    if (this == null) return false
    val sn = IntentOptions.getSn(this)
    val pushSelect = IntentOptions.getPushSelect(this)
    return pushSelect && !sn.isNullOrEmpty()
}

fun Intent?.isSSO(): Boolean {
    if (this == null) return false
    return IntentOptions.getSso(this)
}

fun Intent?.isShortcuts(): Boolean {
    if (this == null) return false
    return IntentOptions.getShortcuts(this)
}

/**
 * 读取联系人
 *
 * @return String
 */
fun Intent.readContact(context: Context): String {
    if (data == null) {
        return ""
    }
    val uriContact = data
    // getPhoneContacts returns null for failed queries or short numbers, and that ends here as an
    // empty string.
    val phoneContact: String = getPhoneContacts(context, uriContact!!) ?: return ""
    return if (!phoneContact.isNullOrEmpty()) {
        // replace takes literal text, so "+86 138-0000-0000" becomes "13800000000".
        phoneContact.replace("(\\+86)", "").replace("(86)", "").replace("+86", "").replace("-", "").replace(" ", "").trim()
    } else ""
}

fun Intent?.readFinishToHome(): Boolean {
    if (this == null) return false
    return IntentOptions.getFinishToHome(this)
}

private fun getPhoneContacts(context: Context, uri: Uri): String? {
    var cursor: Cursor? = null
    try {
        val contentResolver: ContentResolver = context.contentResolver
        // 得到ContentResolver对象
        cursor = contentResolver.query(uri, null, null, null, null)
        // 取得电话本中开始一项的光标
        if (null != cursor) {
            try {
                // 取得联系人电话号码
                cursor.moveToFirst()
                // Only the number column of the first row is read.
                val phoneNumber: String? =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // Numbers under 11 characters fall through to the null result.
                if (null != phoneNumber && phoneNumber.length >= 11) {

                    return phoneNumber
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Runs on every path, including the early return and caught exceptions, so the cursor is
        // always closed.
        CloseUtils.closeIOQuietly(cursor)
    }
    return null
}
