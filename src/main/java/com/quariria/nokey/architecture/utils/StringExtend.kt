/*
 * Extension helpers for strings, byte arrays and numbers: hex and Base64 conversion, digest
 * hashing, splitting length-prefixed segments, lenient number parsing, input checks and reads of
 * hex-encoded protocol frames. The frame checks read fixed character offsets of the uppercase hex
 * text that ByteArray.toHexString produces. Characters 8–9 hold a version byte and characters
 * 10–13 hold a sequence id. Segment splitting has two forms: analysisClog walks bytes and
 * Base64-encodes each segment, while getClogList walks a hex string and keeps hex. Most
 * conversions catch failures and return an empty array, zero, an empty string or null instead of
 * throwing.
 */
package com.quariria.nokey.architecture.utils

import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import androidx.core.text.HtmlCompat
import androidx.core.util.PatternsCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.common.Constant
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Formatter
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Each byte becomes two uppercase hex digits, and Formatter adds 256 to negative bytes, so [0x0A,
 * -1] gives "0AFF".
 */
fun ByteArray.toHexString(): String {
    if (isEmpty()) return ""
    val formatter = Formatter()
    for (b in this) {
        formatter.format("%02X", b)
    }
    return formatter.toString()
}

fun String.updateDefaultSn() {
    XCache.saveValue("default_vehicle_sn", this)
}

/**
 * 替换公告字段
 */
fun String?.replaceName(): String? {
        return this?.replace("(剩余电量百分比)", "")
}

fun isJSONValid(jsonInString: String): Boolean {
    return try {
        val gson = Gson()
        gson.getAdapter(JsonElement::class.java).fromJson(jsonInString)
        true
    } catch (ex: Exception) {
        false
    }
}

fun String.isJSONStr(): Boolean {
    return isJSONValid(this)
}

/**
 * The trailing-zero trim runs only when a dot follows the first character, so "100" stays as it
 * is, "12.500" becomes "12.5" and "3.00" becomes "3".
 */
fun String.subZeroAndDot(): String {
    var s: String = this
    if (s.indexOf(".") > 0) {
        s = s.replace("0+?$".toRegex(), "")
        s = s.replace("[.]$".toRegex(), "")
    }
    return s
}

// Segments are laid out as a 2-byte big-endian length followed by that many content bytes
fun ByteArray.getClogForIndex(starIndex: Int, list: ArrayList<String>) {
    // Stops unless both header bytes fit. For example, with size 5 and starIndex 4, the check 4 >
    // 3 returns. A declared length that runs past the end also stops the walk, and segments
    // already added stay in the list.
    if (starIndex < 0 || starIndex > size - 2) return
    val dst = ByteArray(2)
    System.arraycopy(this, starIndex, dst, 0, 2)
    //length content
    val intLength = dst.twoBytesToInt() and 0xFFFF
    if (intLength > size - starIndex - 2) return
    //value content
    val cByteContent = ByteArray(intLength)
    System.arraycopy(this, starIndex + 2, cByteContent, 0, intLength)
    // Uses the JDK encoder with padding. For the bytes 00 02 AA BB 00 01 CC the list becomes
    // ["qrs=", "zA=="].
    list.add(java.util.Base64.getEncoder().encodeToString(cByteContent))
    val newIndex = starIndex + 2 + intLength
    if (newIndex < size) {
        // Recurses once per segment, so each segment costs one stack frame.
        this.getClogForIndex(newIndex, list)
    }
}

fun ByteArray.analysisClog(): ArrayList<String> {
    val list = arrayListOf<String>()
    this.getClogForIndex(0, list)
    return list
}


/**
 * Appends the current epoch milliseconds to the prefix, so two calls within the same millisecond
 * give equal values.
 */
fun String?.buildTransaction(): String {
        return if (this == null) {
                "${System.currentTimeMillis()}"
        } else {
                "$this${System.currentTimeMillis()}"
        }
}


/**
 * Uses NO_WRAP, so the output has no line breaks. Any failure yields an empty array.
 */
fun ByteArray.getBase64Encode(): ByteArray {
    return try {
        Base64.encode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ByteArray(0)
    }
}

fun ByteArray.cloneEx(): ByteArray {
    if(this.isEmpty()) return ByteArray(0)
    val returnByte = ByteArray(this.size)
    System.arraycopy(this, 0, returnByte, 0, this.size)
    return returnByte
}

fun ByteArray.getLastByte(): Byte? {
    return if (this.isEmpty()) null else this[this.size - 1]
}

/**
 * Returns the 16-byte MD5 digest, or an empty array if the algorithm is unavailable. The SHA-256
 * variant below returns 32 bytes.
 */
fun ByteArray.getMd5(): ByteArray {
    return try {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(this)
        messageDigest.digest()
    } catch (e: Exception) {
        e.printStackTrace()
        ByteArray(0)
    }
}

fun ByteArray.getSHA256(): ByteArray {
    return try {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(this)
        messageDigest.digest()
    } catch (e: Exception) {
        e.printStackTrace()
        ByteArray(0)
    }
}

/**
 * Malformed Base64 throws inside decode, and the catch turns that into an empty array.
 */
fun String.getBase64Decode(): ByteArray {
    return try {
        Base64.decode(this, Base64.NO_WRAP)
    } catch (e: Throwable) {
        e.printStackTrace()
        ByteArray(0)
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
 * Hex-text counterpart of analysisClog. The first four hex characters give a length in bytes, and
 * that many bytes are read as twice as many characters, so "0002AABB0001CC" gives ["AABB", "CC"].
 */
fun String.getClogList(): ArrayList<String> {
    val list = arrayListOf<String>()
    this.getClogSingle(this.getClogDataLength(), list)
    return list
}


private fun String.getClogDataLength(): Int {
    // A string of four characters or fewer counts as length 0. A header that is not hex makes
    // toInt(16) throw.
    return if (this.length > 4) this.subSequence(0, 4).toString().toInt(16) else 0
}


private fun String.getClogSingle(length: Int, list: ArrayList<String>) {
    //数据长度 2字节
    if (this.length > 4) {
        val  selectContent = this.drop(4)
        // take truncates when fewer characters remain, so a short final segment is kept partial,
        // whereas analysisClog drops it.
        list.add(selectContent.take(length * 2))
        val  strLeft = selectContent.drop(length * 2)
        if (strLeft.isNotEmpty()) {
            strLeft.getClogSingle(strLeft.getClogDataLength(), list)
        }
    }
}

/**
 * Reads only the first two bytes as unsigned, giving 0..65535. For [0x01, 0x02] this is 258
 * big-endian and 513 little-endian. Fewer than two bytes gives 0.
 */
fun ByteArray.twoBytesToInt(bigEndian: Boolean = true): Int {
    if (isEmpty() || size < 2) return 0
    return if (bigEndian) {
        ((this[0].toInt() and 0xFF) shl 8) or (this[1].toInt() and 0xFF)
    } else {
        ((this[1].toInt() and 0xFF) shl 8) or (this[0].toInt() and 0xFF)
    }
}

/**
 * ByteBuffer writes big-endian by default, so the result is always 8 bytes with the high byte
 * first.
 */
fun Long.toByteArray(): ByteArray {
    return ByteBuffer.allocate(java.lang.Long.BYTES).putLong(this).array()
}

/**
 * Matches any character that is not an ASCII letter, a digit, an underscore or an ideograph in
 * U+4E00–U+9FA5.
 */
fun userNameRegex(): String = "[^a-zA-Z0-9\\u4E00-\\u9FA5_]"

/**
 * Valid when no forbidden character is found, so an empty string passes.
 */
fun String.isUserNameRegex(): Boolean {
    val regEx = userNameRegex()
    val pattern: Pattern = Pattern.compile(regEx)
    val matcher: Matcher = pattern.matcher(this)
    return !matcher.find()
}

/*判断手机号 扩展函数*/
fun String.isMobile(): Boolean {
    // Only the length is checked, not the digits.
    return this.length == 11
}

fun toFloat(value: String): Float {
    if (TextUtils.isEmpty(value)) return 0.0f
    return try {
        return value.toFloat()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0.0f
    }
}

/**
 * Truncates at the first dot: "12.9" gives 12 and "-3.7" gives -3. ".5" leaves an empty first
 * part, which fails to parse and gives 0.
 */
fun toInt(value: String): Int {
    if (TextUtils.isEmpty(value)) return 0
    return try {
        if (value.indexOf(".") > -1) {
            val arg = value.split(".").toTypedArray()
            Integer.parseInt(arg[0])
        } else {
            Integer.parseInt(value)
        }
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }
}

/**
 * Output is lowercase and padded only to two digits: "10" gives "0a" and "300" gives "12c".
 */
fun String.toIntToHexString(): String {
    var hex = toInt(this).toString(16)
    if (hex.length == 1) {
        hex = "0$hex"
    }
    return hex
}

fun toLong(value: String): Long {
    if (TextUtils.isEmpty(value)) return 0L
    return try {
        return value.toLong()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0L
    }
}

fun toDouble(value: String): Double {
    if (TextUtils.isEmpty(value)) return 0.0
    return try {
        return value.toDouble()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0.0
    }
}


/*支持html*/
fun String?.toHtml(): Spanned? {
    // A null or empty receiver gives null. Otherwise the text is parsed with legacy HTML mode.
    return if (TextUtils.isEmpty(this)) {
        null
    } else {
        HtmlCompat.fromHtml(this!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/*截取出四位和最后四位**/
fun String?.takeHeadTail(length: Int = 4): String {
    // "13812345678" gives "1381***5678". When length exceeds the text, the text comes back
    // unmasked. When length is more than half the text, head and tail overlap.
    return if (isNullOrEmpty()) "" else {
        if (length > this!!.length) return this
        val head = this.substring(0, length)
        val tail = this.takeLast(length)
        "$head***$tail"

    }
}

fun String?.takeLastEx(length: Int): String {
    return if (isNullOrEmpty()) "" else {
        if (length > this!!.length) return this
        this.takeLast(length)
    }
}


/**
 * Needs at least 14 characters, because substring is called without a length check.
 */
fun String.getConditionSequenceIdStr(): String {
    return substring(10, 14)
}

/**
 * Parses characters 10–13 as hex, so "0010" there gives 16. Strings shorter than 20 characters
 * give 0, which isCanUseSequence treats as usable.
 */
fun String.getConditionSequenceId(): Int {
    if (length < 20) return 0 //防护异常状态判断
    val sequenceIdString = substring(10, 14)
    return sequenceIdString.toInt(16)
}

/**
 * True only when the sequence id is exactly "0000" or "FFFF" and the version byte is above 0xF0.
 * The comparison is case-sensitive, so it expects uppercase hex.
 */
fun String.conditionAck(): Boolean {
    val sequenceIdString = if (length < 14) return false else substring(10, 14)
    return if (sequenceIdString == "0000"
            || sequenceIdString == "FFFF")
        isOldProtocolVersion()
    else
        false
}

/**
 * Reads byte index 4, the hex characters 8–9, so the array needs at least five bytes. Versions
 * 0xF2 and 0xF3 also count as old here.
 */
fun ByteArray.isOldProtocolVersion(): Boolean {
    return (toHexString().substring(8, 10).toInt(16) > 0xf0)
}

fun ByteArray.isAutoStatusVersion(): Boolean {
    val protocolVersion = toHexString()
    if (protocolVersion.length < 10) return false
    return (protocolVersion.substring(8, 10).toInt(16) == 0xf3)
}

fun ByteArray.isInitiativeStatusVersion(): Boolean {
    val protocolVersion = toHexString()
    if (protocolVersion.length < 10) return false
    return (protocolVersion.substring(8, 10).toInt(16) == 0xf2)
}

/**
 * String forms of the version checks. They do no length check, so the text needs at least 10
 * characters.
 */
fun String.isOldProtocolVersion(): Boolean {
    return (substring(8, 10).toInt(16) > 0xf0)
}

fun String.isAutoStatusVersion(): Boolean {
    return (substring(8, 10).toInt(16) == 0xf3)
}

fun String.isInitiativeStatusVersion(): Boolean {
    return (substring(8, 10).toInt(16) == 0xf2)
}



/**
 * True only for the exact placeholders "--" or "- -".
 */
fun String?.isDefaultInvalidValue() =
        if (isNullOrEmpty()) false else (this == "--" || this == "- -")

/**
 * Compares dot-separated parts as integers, so "1.10" vs "1.9" gives 1. When the shared parts are
 * equal, the longer version is larger: "1.2" vs "1.2.0" gives -1. A part that is not a number
 * throws NumberFormatException.
 */
private fun compareVersion_2(versionOld: String, newVersionName: String): Int {
    val oldParts = versionOld.split(".").toTypedArray()
    val newParts = newVersionName.split(".").toTypedArray()
    //循环小的版本号次数
    val n = oldParts.size.coerceAtMost(newParts.size)
    var result = 0
    for (i in 0 until n) {
        val oldPart = oldParts[i].toInt()
        val newPart = newParts[i].toInt()
        if (oldPart < newPart) {
            result = -1
            break
        } else if (oldPart > newPart) {
            result = 1
            break
        }
    }
    if (result == 0) {
        //如果匹配的都一样，长度短的，版本号小
        if (oldParts.size != newParts.size) {
            result = if (oldParts.size > newParts.size) {
                1
            } else {
                -1
            }
        }
    }
    return result
}

/**
 * True when the receiver is newer: "2.0".compareVersion("1.9") calls compareVersion_2("1.9",
 * "2.0"), which returns -1.
 */
fun String.compareVersion(versionOld: String): Boolean {
    return compareVersion_2(versionOld, this) == -1
}

/**
 * "[a, b，c]" becomes "a/b/c": brackets are removed, ASCII and full-width commas become slashes,
 * then spaces are stripped.
 */
fun String.abnormalWarn(): String {
    var abnormalWarnInfo = this
    abnormalWarnInfo =
        abnormalWarnInfo.replace("[", "").replace("]", "").replace(",", "/").replace("，", "/")
    abnormalWarnInfo = abnormalWarnInfo.replace(" ", "")
    return abnormalWarnInfo
}

/**
 * Skips the first byte and requires the rest to be exactly "0000", so only a three-byte array such
 * as 01 00 00 passes.
 */
fun ByteArray?.isSuccessVboxResult(): Boolean {
    return if (this == null || isEmpty()) false
    else toHexString().drop(2) == "0000"
}

/**
 * Checks that the first length bytes are zero. A length larger than the array fails startsWith and
 * gives false.
 */
fun ByteArray?.isSuccessResult(length: Int = 1): Boolean {
    return if (this == null || isEmpty()) false
    else {
        val success = StringBuilder()
        for (index in 0 until length) {
            success.append("00")
        }
        toHexString().startsWith(success.toString())
    }
}

/**
 * Parses the first two characters as decimal, not hex.
 */
fun String.isStudySuccessResult(): Int {
    return substring(0,2).toInt()
}

/**
 * True only for exactly the two bytes 01 01.
 */
fun ByteArray.isUnSupportUri() : Boolean {
    if(isEmpty()) return false
    return toHexString() == "0101"
}

/**
 * Accepts an optional 0x or 0X prefix followed by at least one hex digit, so "0x" alone gives
 * false.
 */
fun String?.isHexString(): Boolean {
    return if (isNullOrEmpty()) false
    else {
        if (startsWith("0x", ignoreCase = true)) {
            val numberStr = substring(2)
            return numberStr.matches("[0-9a-fA-F]+".toRegex())
        }
        return matches("[0-9a-fA-F]+".toRegex())
    }
}

fun String?.isValidEmail(): Boolean {
    return if (this == null) false
    else PatternsCompat.EMAIL_ADDRESS.toRegex().matches(this)
}

/**
 * Every character must come from the union of the three Constant.Regex classes, the length must be
 * 8–20, and at least two of the three classes must appear.
 */
fun String?.isValidPassword(): Boolean {
    if (this == null) return false
    val abcRegex = Constant.Regex.abcRegex
    val numberRegex = Constant.Regex.numberRegex
    val charRegex = Constant.Regex.charRegex
    val passwordRegex = "[${abcRegex.pattern}${numberRegex.pattern}${charRegex.pattern}]{8,20}".toRegex()
    if(!matches(passwordRegex)) return false
    var count = 0
    if (abcRegex.containsMatchIn(this)) count++
    if (numberRegex.containsMatchIn(this)) count++
    if (charRegex.containsMatchIn(this)) count++
    return count >= 2
}

/**
 * Parses decimal values in -128..127. Out-of-range or non-numeric text, or a null receiver, gives
 * null.
 */
fun String?.toSafeByte(): Byte ?{
    return try {
        this?.toByte()
    } catch (e: Exception){
        e.printStackTrace()
        null
    }
}

/**
 * Each pair of characters becomes one byte, so "0aff" gives [0x0A, 0xFF]. An odd final character
 * is ignored.
 */
fun hexStringToByteArray(hexStr: String?): ByteArray {
    return if (hexStr.isNullOrEmpty()) ByteArray(0) else {
        val upper = hexStr!!.uppercase(Locale.CHINA)
        val dataOut = ByteArray(upper.count() / 2)
        val chars = upper.toCharArray()
        for (i in dataOut.indices) {
            val index = i * 2
            dataOut[i] = ("0123456789ABCDEF".indexOf(chars[index]) shl 4 or "0123456789ABCDEF".indexOf(chars[index + 1])).toByte()
        }
        return dataOut
    }
}

fun String?.hexToByteArray(): ByteArray {
    return if(this.isNullOrEmpty()) ByteArray(0) else hexStringToByteArray(this)
}

/**
 * trace-id对应spanId
 * 规则：小写并取前十六位
 */
fun String?.traceIdToSpanId() : String {
    // Strings shorter than 16 characters come back unchanged, without lowercasing. Null gives an
    // empty string.
    return if (isNullOrEmpty()) this ?: "" else {
        if (this.length >= 16) {
            return this.lowercase(Locale.ROOT).take(16)
        }
        return this
    }
}

/**
 * Lowercase, padded only when a single digit results: 5 gives "05" and 300 gives "12c".
 */
fun Int.toHexString(): String {
    val hexStr = toString(16)
    if(hexStr.length ==1) return "0${hexStr}"
    return hexStr
}

/**
 * True when the remote sequence id is greater than this value or is 0. For example, with this = 5
 * and remote "0006" the result is true.
 */
fun Int.isCanUseSequence(other: String ): Boolean {
    val remoteInt = other.getConditionSequenceId()
    return if(remoteInt > this || remoteInt == 0) true
    else false
}
