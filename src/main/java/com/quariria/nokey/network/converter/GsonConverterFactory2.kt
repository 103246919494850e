/*
 * Plugs the converters into Retrofit. Request bodies are written with CustomJson's plain Gson, so
 * outgoing JSON keeps underscore fields and omits nulls. Responses are read with its tolerant Gson
 * and get the null defaults. createDefault binds the factory to the single CustomJson object.
 */
package com.quariria.nokey.network.converter

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory2(private val customJson: CustomJson) : Converter.Factory() {

    companion object {
        fun createDefault(): GsonConverterFactory2 {
            return create(CustomJson)
        }

        private fun create(ijson: CustomJson): GsonConverterFactory2 {
            return GsonConverterFactory2(ijson)
        }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        // The adapter comes from plainGson, so the tolerant String and number adapters never apply
        // to request bodies.
        val adapter = customJson.plainGson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(customJson, adapter)
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val adapter = customJson.gson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(customJson, adapter)
    }

}
