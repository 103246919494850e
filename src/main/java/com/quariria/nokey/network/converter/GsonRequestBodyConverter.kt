/*
 * Serializes a request value to a JSON body with the adapter supplied by the factory, writing
 * UTF-8 into an in-memory buffer and sending it as application/json.
 */
package com.quariria.nokey.network.converter

import com.google.gson.TypeAdapter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class GsonRequestBodyConverter<T> (private val customJson: CustomJson,
                                   private val adapter: TypeAdapter<T>)
    : Converter<T, RequestBody> {

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = customJson.plainGson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the JSON writer and the OutputStreamWriter beneath it; without this the
        // buffer could still lack characters when it is read on the next line.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

}
