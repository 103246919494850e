/*
 * Builds two shared Gson instances: a stock one and a tolerant one that turns JSON nulls into 0,
 * false or empty strings, reads numbers and booleans from quoted text, and ignores fields whose
 * names start with an underscore. Both are created once in init, so they are ready as soon as the
 * object is first used. The object also offers a loose string-to-boolean rule, used by the Boolean
 * adapter, and a parse helper that returns null instead of throwing on missing or malformed input.
 */
package com.quariria.nokey.network.converter

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.toDouble
import com.quariria.nokey.architecture.utils.toFloat
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.architecture.utils.toLong
import java.lang.reflect.Type

object CustomJson {

    /**
     * Tolerant instance: the adapters below replace Gson's defaults for the types they are
     * registered for, and underscore-prefixed fields are skipped in both reading and writing.
     */
    val gson: Gson

    /**
     * Stock Gson with default settings; neither the adapters nor the underscore rule apply to it.
     */
    val plainGson: Gson

    // 自定义实现字符类型的反序列接口
    private val stringAdapter = object : TypeAdapter<String>() {

        // A null or empty value is written as "" so the output never holds a JSON null for a
        // string.
        override fun write(jsonWriter: JsonWriter, value: String?) {
            if (null != value && !value.isEmpty()) {
                jsonWriter.value(value)
            } else {
                jsonWriter.value("")
            }
        }

        override fun read(jsonReader: JsonReader): String {
            // nextNull consumes the null token; returning without it would leave the reader
            // positioned on that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return ""
            }

            // nextString also accepts a NUMBER token and returns its text, so 42 in the JSON
            // becomes "42".
            val result = jsonReader.nextString()
            return if (result != null && result.isNotEmpty()) {
                result
            } else {
                ""
            }
        }
    }

    // 自定义实现Int类型的反序列化接口
    private val intAdapter = object : TypeAdapter<Int>() {

        override fun write(jsonWriter: JsonWriter, value: Int?) {

            // Null is written as 0 rather than as JSON null.
            if (value == null)
                jsonWriter.value(0)
            else
                jsonWriter.value(value)
        }

        override fun read(jsonReader: JsonReader): Int {

            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0
            }

            // Reading as text lets both 5 and "5" arrive as the same string before the imported
            // toInt helper converts it.
            val value = jsonReader.nextString()

            return value.toInt()
        }
    }

    // 自定义实现Long类型的反序列化接口
    private val longAdapter = object : TypeAdapter<Long>() {

        override fun write(jsonWriter: JsonWriter, value: Long?) {
            if (value == null) {
                jsonWriter.value(0)
            } else {
                jsonWriter.value(value)
            }

        }

        override fun read(jsonReader: JsonReader): Long {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0L
            }

            // Same pattern as the Int adapter; the Float and Double adapters below also read text
            // and hand it to their imported helpers.
            val nextString = jsonReader.nextString()

            return nextString.toLong()
        }
    }

    // 自定义实现Float类型的序列化接口
    private val floatAdapter = object : TypeAdapter<Float>() {

        override fun write(jsonWriter: JsonWriter, value: Float?) {
            if (value == null) {
                jsonWriter.value(0)
            } else {
                jsonWriter.value(value)
            }
        }

        override fun read(jsonReader: JsonReader): Float {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0f
            }

            val nextString = jsonReader.nextString()

            return nextString.toFloat()
        }
    }

    // 自定义实现Double类型的序列化接口
    private val doubleAdapter = object : TypeAdapter<Double>() {

        override fun write(jsonWriter: JsonWriter, value: Double?) {
            if (value == null) {
                jsonWriter.value(0)
            } else {
                jsonWriter.value(value)
            }
        }

        override fun read(jsonReader: JsonReader): Double {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return 0.0
            }

            val nextString = jsonReader.nextString()

            return nextString.toDouble()
        }
    }

    // 自定义实现Boolean类型的反序列化接口
    private val booleanAdapter = object : TypeAdapter<Boolean>() {

        override fun write(jsonWriter: JsonWriter, value: Boolean?) {
            if (value == null)
                jsonWriter.value(false)
            else
                jsonWriter.value(value)
        }

        override fun read(jsonReader: JsonReader): Boolean {

            // Four token kinds are handled: strings go through toBoolean, true/false are taken as
            // they are, and numbers count as true when non-zero, so 0 gives false and 3 gives
            // true; any other token gives false.
            when (jsonReader.peek()) {
                JsonToken.STRING -> {
                    return toBoolean(jsonReader.nextString())
                }
                JsonToken.NULL -> {
                    jsonReader.nextNull()
                    return false
                }
                JsonToken.BOOLEAN -> {
                    return jsonReader.nextBoolean()
                }
                JsonToken.NUMBER -> {
                    return jsonReader.nextInt() != 0
                }
                else -> {
                    return false
                }
            }
        }
    }

    init {
        val strategy = object : ExclusionStrategy {
            override fun shouldSkipField(fa: FieldAttributes): Boolean {
                // Only the gson instance uses this rule: a field named _cache is neither read nor
                // written by it, while plainGson keeps it.
                return fa.name.startsWith("_")
            }

            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        }

        plainGson = Gson()

        // serializeNulls and generateNonExecutableJson only change what this instance writes: null
        // fields are emitted instead of dropped, and output starts with Gson's non-executable
        // prefix.
        gson = GsonBuilder()
                .serializeNulls()
                .generateNonExecutableJson()
                .setExclusionStrategies(strategy)
                .registerTypeAdapter(String::class.java, stringAdapter)
                .registerTypeAdapter(Int::class.java, intAdapter)
                .registerTypeAdapter(Int::class.javaPrimitiveType, intAdapter)
                .registerTypeAdapter(Long::class.java, longAdapter)
                .registerTypeAdapter(Long::class.javaPrimitiveType, longAdapter)
                .registerTypeAdapter(Float::class.java, floatAdapter)
                .registerTypeAdapter(Float::class.javaPrimitiveType, floatAdapter)
                .registerTypeAdapter(Double::class.java, doubleAdapter)
                .registerTypeAdapter(Double::class.javaPrimitiveType, doubleAdapter)
                .registerTypeAdapter(Boolean::class.java, booleanAdapter)
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, booleanAdapter)
                .create()

    }


    /**
     * False for null, empty, "false" in any case, and exactly "0"; any other text is true. E.g.
     * "TRUE" gives true, "False" false, "yes" true and "00" true.
     */
    fun toBoolean(name: String?): Boolean {
        return name != null && name.isNotEmpty() && !name.equals("false", true) && (name.equals("true", true) || name != "0")
    }

    /**
     * Parses with the tolerant gson. It returns null without parsing when the text is null or
     * empty or the type is null. When parsing throws, it logs the message and returns null, so
     * Gson exceptions do not reach callers.
     */
    fun <T> fromJson(jsonString: String?, type: Type?): T? {
        if (jsonString.isNullOrEmpty() || type == null) {
            return null
        } else {
            try {
                return gson.fromJson<T>(jsonString, type)
            } catch (e: Exception) {
                LogUtils.logd("TAG", "Json = ${e.message}")
            }

            return null
        }

    }

}
