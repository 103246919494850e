/*
 * Turns a response body into T after checking the shared result envelope. The text is first parsed
 * as BaseResultBean to test isSuccess, then parsed again in full by the tolerant adapter, so T
 * describes the whole JSON and not one nested field.
 */
package com.quariria.nokey.network.converter

import com.google.gson.TypeAdapter
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ResponseThrowable
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseBodyConverter<T> (private val customJson: CustomJson, private val adapter: TypeAdapter<T>)
    : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody)= value.use {
        // string() consumes the body, so the text is kept and reused for both parses; use closes
        // the body afterwards.
        val response = value.string()

        val baseResponse: BaseResultBean?
        try {
            baseResponse = customJson.fromJson<BaseResultBean>(response, BaseResultBean::class.java)
        } catch (e: Exception) {
            throw ResponseThrowable(ERROR.PARSE_ERROR, e)
        }

        // Null covers an empty body as well as JSON that fromJson could not parse, since it
        // returns null rather than throwing.
        if (baseResponse == null) {
            throw ResponseThrowable(ERROR.NULL_DATA)
        } else {
            if (!baseResponse.isSuccess()) {
                // A failed envelope is thrown with the server's code and message, and T is not
                // parsed.
                throw ResponseThrowable(baseResponse.code, baseResponse.message)
            } else {
                adapter.fromJson(response)
            }
        }

    }

}
