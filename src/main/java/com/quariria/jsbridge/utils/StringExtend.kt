/*
 * Top-level helpers for converting between hex strings, byte arrays and Base64, splitting
 * length-prefixed record lists, reading fixed-position hex fields from protocol strings, and
 * parsing numbers leniently. They share no state, but several build on each other: the result
 * checks turn bytes into hex with ByteArray.toHexString before comparing, the sequence checks read
 * the hex characters at positions 10 to 14, and the byte-record splitter reads each length with
 * twoBytesToInt. The number and Base64 helpers fall back to zero, an empty array or an empty
 * string after printing the stack trace, while the substring-based readers throw on strings that
 * are too short.
 */
package com.quariria.jsbridge.utils

import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Formatter
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Splits the whole array into its length-prefixed records, starting at offset 0.
 */
fun ByteArray.analysisClog(): ArrayList<String> {
    val list = arrayListOf<String>()
    getClogForIndex(0, list)
    return list
}

/**
 * Appends the current epoch milliseconds to the receiver; a null receiver yields the milliseconds
 * alone.
 */
fun String?.buildTransaction(): String {
    return if (this == null) System.currentTimeMillis()
        .toString() else this + System.currentTimeMillis()
}

fun ByteArray.cloneEx(): ByteArray {
    return if (size == 0) {
        byteArrayOf()
    } else {
        val target = ByteArray(size)
        System.arraycopy(this, 0, target, 0, size)
        target
    }
}

/**
 * Compares dot-separated numeric versions part by part and returns -1, 0 or 1 for the first
 * argument against the second; if the shared parts are equal, the one with more parts is greater.
 * A part that isn't an integer throws NumberFormatException.
 */
private fun compareVersion(versionOld: String, newVersionName: String): Int {
    var promptUpdate = 0
    val versionNewArray = versionOld.split("."). toTypedArray()
    val versionOldArray = newVersionName.split("."). toTypedArray()
    val minLength = versionNewArray.size.coerceAtMost(versionOldArray.size)
    for (i in 0 until minLength) {
        val versionNewAtIndex = versionNewArray[i].toInt()
        val versionOldAtIndex = versionOldArray[i].toInt()
        if (versionNewAtIndex < versionOldAtIndex) {
            promptUpdate = -1
            break
        }
        if (versionNewAtIndex > versionOldAtIndex) {
            promptUpdate = 1
            break
        }
    }
    if (promptUpdate == 0 && versionNewArray.size != versionOldArray.size) {
        promptUpdate = if (versionNewArray.size > versionOldArray.size) {
            1
        } else {
            -1
        }
    }
    return promptUpdate
}

/**
 * True when versionOld is lower than the receiver, e.g. "1.2.3".compareVersion_2("1.2") compares
 * "1.2" with "1.2.3": equal prefix, fewer parts, so -1 and true.
 */
fun String.compareVersion_2(versionOld: String): Boolean {
    return compareVersion(versionOld,this) == -1
}

fun String.conditionAck(): Boolean {
    // Needs at least 14 characters, and isNewProtocolVersion also reads characters 8 to 10.
    val ack = substring(10, 14)
    return (ack == "0000" || ack == "FFFF") && isNewProtocolVersion()
}

/**
 * Returns an empty array instead of throwing when the input isn't valid Base64.
 */
fun String.getBase64Decode(): ByteArray {
    val byte = byteArrayOf()
    return try {
        Base64.decode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        byte
    }
}

fun ByteArray.getBase64Encode(): ByteArray {
    val byte = byteArrayOf()
    return try {
        Base64.encode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        byte
    }
}

fun ByteArray.getBase64EncodeString(): String {
    return try {
        Base64.encodeToString(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}

/**
 * Reads the first four characters as a hex byte count, or 0 when the string has four characters or
 * fewer.
 */
private fun  String.getClogDataLength(): Int {
    return if (this.length > 4) subSequence(0, 4).toString().toInt(16) else 0
}

/**
 * Each record is a two-byte big-endian length followed by that many bytes, stored as Base64. For
 * example, [00 02 AA BB 00 01 CC] gives two entries, for AA BB and CC. A length that runs past the
 * end of the array makes arraycopy throw.
 */
fun ByteArray.getClogForIndex(starIndex: Int, list: ArrayList<String>) {
    val lenByte = ByteArray(2)
    System.arraycopy(this, starIndex, lenByte, 0, 2)
    val len = lenByte.twoBytesToInt()
    val clogByte = ByteArray(len)
    val index = starIndex + 2
    System.arraycopy(this, index, clogByte, 0, len)
    val clogStr = java.util.Base64.getEncoder().encodeToString(clogByte)
    list.add(clogStr)
    val endIndex = starIndex + 2 + len
    // Recurses until the next record would start at or past the end.
    if (endIndex < size) {
        getClogForIndex(endIndex, list)
    }
}

fun String.getClogList(): ArrayList<String> {
    val dataList = arrayListOf<String>()
    getClogSingle(this, this.getClogDataLength(), dataList)
    return dataList
}

/**
 * Hex-string form of the record split: the length counts bytes, so it takes length * 2 characters.
 * Example: "0002ABCD0001EF" gives "ABCD", then "0001EF" gives "EF". A remainder of four characters
 * or fewer is dropped.
 */
private fun getClogSingle(clog: String, length: Int, list: ArrayList<String>) {
    if (clog.length > 4) {
        val dataList = clog.drop(4)
        list.add(dataList.take(length * 2))
        val surplusData = dataList.drop(length * 2)
        if (surplusData.isNotEmpty()) {
            getClogSingle(surplusData, surplusData.getClogDataLength(), list)
        }
    }
}

fun String.getConditionSequenceId(): Int {
    // Strings shorter than 20 characters count as sequence id 0.
    return if (this.length < 20) {
        0
    } else {
        val condition = substring(10, 14)
        condition.toInt(16)
    }
}

fun String.getConditionSequenceIdStr(): String {
    return substring(10, 14)
}

fun ByteArray.getLastByte(): Byte? {
    return if (size == 0) {
        null
    } else {
        get(size - 1)
    }
}

fun ByteArray.getSHA256(): ByteArray {
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(this)
        digest.digest()
    } catch (e: Exception) {
        e.printStackTrace()
        return byteArrayOf()
    }
}

fun hexStringToByteArray(hexStr: String?): ByteArray {
    if (hexStr.isNullOrEmpty()) return byteArrayOf()
    val hexAry = "0123456789ABCDEF"
    val hexU = hexStr.uppercase(Locale.CHINA)
    val b = ByteArray(hexU.length / 2)
    val hexC = hexU.toCharArray()
    for (i in b.indices) {
        // Characters p and p + 1 hold the high and low nibble of byte i. With an odd length, the
        // last character is ignored because of the integer division above. Example: "0aF1" becomes
        // [0x0A, 0xF1].
        val p = i * 2 // 乘以2，一个字节由两个字符组成
        //hexAry.indexOf(hexC[p]) shl 4，将hexAry字符串下标所指字符 左移四位
        //hexAry.indexOf(hexC[p + 1])，取得低四位的值
        // 再二者相加（相当于位操作中的或），最后将相加后数转为byte,赋给当前数组下标为i的元素
        b[i] = (hexAry.indexOf(hexC[p]) shl 4 or hexAry.indexOf(hexC[p + 1])).toByte()
    }
    return b
}

fun String?.hexToByteArray(): ByteArray {
    return if (this.isNullOrEmpty()) byteArrayOf() else hexStringToByteArray(this)
}

/**
 * Allowed when the other string's id is greater than this one's, or when the other id is 0, which
 * includes strings shorter than 20 characters.
 */
fun String.isCanUseSequence(other: String): Boolean {
    val lastId = other.getConditionSequenceId()
    val currentId = getConditionSequenceId()
    return lastId > currentId || lastId == 0
}

fun String?.isDefaultInvalidValue(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        this == "--" || this == "- -"
    }
}

fun String?.isHexString(): Boolean {
    if(this.isNullOrEmpty()) return false
    // A leading "0x" in either case is stripped. "0x" alone leaves an empty string, which the +
    // pattern rejects.
    val r = if (this.startsWith("0x", true)) {
        this.substring(2)
    } else {
        this
    }
    var patten = Pattern.compile("[0-9a-fA-F]+")
    val macher: Matcher = patten.matcher(r)

    return macher.matches()
}

fun String.isJSONStr(): Boolean {
    return isJSONValid(this)
}

fun isJSONValid(jsonInString: String?): Boolean {
    return try {
        val gson = Gson()
        gson.fromJson(jsonInString, Any::class.java)
        true
    } catch (ex: JsonSyntaxException) {
        false
    }

}

fun String.isMobile(): Boolean {
    return length == 11
}

fun String.isNewProtocolVersion(): Boolean {
    val lvBKVersion = substring(8, 10)
    // The two hex characters at positions 8 to 10 must exceed 0xF0 (240).
    return lvBKVersion.toInt(16) > "F0".toInt(16)
}

fun String.isStudySuccessResult(): Int {
    // Parses the first two characters as a decimal number, not hex.
    val result = substring(0, 2)
    return result.toInt()
}

fun ByteArray?.isSuccessResult(length: Int = 1): Boolean {
    return when {
        this == null -> {
            false
        }
        size == 0 -> {
            false
        }
        else -> {
            // Builds length copies of "00", so length 2 requires the hex form to begin with
            // "0000", meaning the first two bytes are zero.
            var strResult = ""
            for (index in 0 until length) {
                strResult += "00"
            }
            toHexString().startsWith(strResult,false)
        }
    }
}

fun ByteArray?.isSuccessVboxResult(): Boolean {
    return when {
        this == null -> {
            false
        }
        size == 0 -> {
            false
        }
        else -> {
            // Dropping the first byte's two hex characters leaves exactly "0000" only for a
            // three-byte array whose last two bytes are zero.
            toHexString().drop(2) == "0000"
        }
    }
}

fun ByteArray.isUnSupportUri(): Boolean {
    return if(size == 0) {
        false
    } else {
        // Only the two-byte array 01 01 matches.
        toHexString() == "0101"
    }
}

fun String.isUserNameRegex(): Boolean {
    val mat = Pattern.compile(userNameRegex()).matcher(this)
    // The pattern matches any disallowed character, so the name passes when none is found; an
    // empty string passes.
    return !mat.find()
}

fun String?.replaceBlank(): String {
    var dest = ""
    if (this != null) {
        // The alternation starts with \s*, so replaceAll removes every whitespace run, and the
        // later alternatives add nothing.
        val p: Pattern = Pattern.compile("\\s*|\\t|\\r|\\n")
        val m: Matcher = p.matcher(this)
        dest = m.replaceAll("")
    }
    return dest
}

fun String?.takeHeadTail(length: Int = 4): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        // Masks the middle, e.g. "13812345678" with length 4 gives "1381***5678"; if length
        // exceeds the string's length, the string is returned unmasked.
        if (length > this.length) this else "${this.substring(0, length)}***${this.takeLast(length)}"
    }
}

fun String?.takeLastEx(length: Int): String {
    return if (isNullOrEmpty()) {
        ""
    } else {
        if (length > this.length) this else takeLast(length)
    }
}

fun Long.toByteArray(): ByteArray {
    // Eight bytes in ByteBuffer's default big-endian order.
    return ByteBuffer.allocate(java.lang.Long.SIZE / java.lang.Byte.SIZE)
        .putLong(this)
        .array()
}

fun toDouble(value: String): Double {
    return if (TextUtils.isEmpty(value)) {
        0.0
    } else {
        try {
            value.toDouble()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0.0
        }

    }
}

fun toFloat(value: String): Float {
    return if (TextUtils.isEmpty(value)) {
        0.0F
    } else {
        try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0.0F
        }

    }
}

fun Byte.toHexString(): String {
    // A Byte formats as two uppercase digits of its unsigned value, so -1 gives "FF".
    return "%02X".format(this)
}

fun Int.toHexString(): String {
    // Lowercase, and only single-digit values get a leading zero: 10 gives "0a", 255 gives "ff".
    val intStr = this.toString(16)
    return  if(intStr.length == 1) {
        "0"+intStr
    } else {
        intStr
    }
}

fun ByteArray.toHexString(): String {
    return if(size ==0) {
        ""
    } else {
        val formatter = Formatter()
        var resultFormat = ""
        for (i in 0 until size) {
            // The Formatter keeps appending to one internal buffer, and toString returns all of
            // it, so the last assignment holds the full string: [0x0A, 0xFF] gives "0AFF".
            resultFormat = formatter.format("%02X", get(i)).toString()
        }
        resultFormat
    }
}

fun String?.toHtml(): Spanned? {
    return if(this.isNullOrEmpty()) null else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun toInt(value: String): Int {
    return if (TextUtils.isEmpty(value)) {
        0
    } else {
        try {
            if (value.indexOf(".", 0, false) > -1) {
                // Drops everything after the first dot, so "12.7" gives 12; ".5" leaves an empty
                // part, which throws and returns 0.
                value.split(".")[0].toInt()
            } else {
                value.toInt()
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
    }
}

fun String.toIntToHexString(): String {
    // Calls the top-level toInt above, so "12.9" becomes 12 and then "0c".
    val intStr = toInt(this).toString(16)
    return  if(intStr.length == 1) {
        "0"+intStr
    } else {
        intStr
    }
}

fun toLong(value: String): Long {
    return if (TextUtils.isEmpty(value)) {
        0
    } else {
        try {
            value.toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

    }
}

fun ByteArray.twoBytesToInt(bigEndian: Boolean = true): Int {
    // Only the first two bytes are read, each taken as unsigned: [01 02] gives 258 big-endian and
    // 513 little-endian.
    return if (size == 0 || size < 2) {
        0
    } else {
        if (bigEndian)(((get(0).toInt() and 0xFF) shl 8) or (get(1).toInt()and 0xFF)) else (((get(1).toInt() and 0xFF) shl 8) or (get(0).toInt()and 0xFF))
    }
}

fun userNameRegex(): String {
    // Character class of anything other than ASCII letters, digits, underscore and the U+4E00 to
    // U+9FA5 range.
    return "[^a-zA-Z0-9\\u4E00-\\u9FA5_]"
}
