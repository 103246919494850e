/*
 * Event action that performs an HTTP POST described by string entries in the data map and returns
 * the parsed JSON reply through the callback. handle builds the URL from host and path, falling
 * back to the environment's cloud base URL. On a background executor it adds the headers decoded
 * by updateHeader, posts the body as JSON with the shared OkHttp client and parses the reply with
 * Gson. The callback runs on that executor thread, and request or parse failures yield an empty
 * JsonObject.
 */
package com.quariria.nokey.component.route

import android.content.Context
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.quariria.android.http.HttpService
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.AppExecutors
import com.quariria.environment.EnvironmentService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class CreateApiRequestEventAction :
    IEventAction<JsonObject?> {

    private val tag= "CreateApiRequestEventAction"

    private fun updateHeader(
        builder: Request.Builder,
        header: String
    ) {
        try {
            // header is a URL-encoded JSON object whose keys become header names with their string
            // values. An empty or malformed string fails here and is only logged, so no headers
            // are added. A failure partway through the keys keeps the headers already added.
            val jsonObject = JSONObject(EncodeUtils.urlDecode(header))
            jsonObject.keys().forEach {
                val value = jsonObject.getString(it)
                builder.addHeader(it, value!!)
            }
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }

    override fun handle(
        context: Context?,
        data: Map<String, String>,
        callback: (JsonObject?) -> Unit
    ) {
        val requestBodyJson = if (data.containsKey("body")) {
            data.getValue("body")
        } else {
            ""
        }

        val header = if (data.containsKey("header")) {
            data.getValue("header")
        } else {
            ""
        }

        val uriPath = if (data.containsKey("path")) {
            data.getValue("path")
        } else {
            ""
        }

        val baseUrl = if (data.containsKey("host")) {
            data.getValue("host")
        } else {
            ""
        }

        val completeUrl = if (baseUrl.isNotEmpty()) {
            baseUrl + uriPath
        } else {
            EnvironmentService.getCloudBaseUrl() + uriPath
        }

        LogUtils.logi(tag, "handle completeUrl:$completeUrl")

        AppExecutors.multiExecutor().execute {
            val senderPackageName = Request.Builder().url(completeUrl).also {
                updateHeader(it, header)
            }
            // A missing body posts an empty string. Network errors or a null response body yield
            // null here, which the branch below turns into an empty JsonObject.
            val responseBody = try {
                val request = senderPackageName
                    .post(requestBodyJson.toRequestBody(
                        "application/json; charset=UTF-8".toMediaType()))
                    .build()
                val response: Response = HttpService.okHttpClient.newCall(request).execute()
                response.body?.string()
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
                null
            }
            if (responseBody != null) {
                val parsed = try {
                    GsonUtils.fromJson(responseBody, JsonObject::class.java)
                } catch (e: Throwable) {
                    LogUtils.logw("TAG", "runCatchingAndLog", e)
                    JsonObject()
                }
                callback(parsed)
            } else {
                callback(JsonObject())
            }
        }
    }
}
