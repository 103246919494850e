/*
 * The constructor sets the logging switch from the configuration, calls BaseInfoUtils.fillBaseInfo
 * and starts one Session that is used for every later event. addExecuteEvent builds each record as
 * an ordered map and Gson turns it into JSON. upload then posts it asynchronously on OkHttp's
 * dispatcher, so the caller returns before the server answers and never sees the outcome.
 */
package com.quariria.ares;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.ares.analytics.model.AMBaseInfo;
import com.quariria.ares.config.AresConfiguration;
import com.quariria.ares.core.AresExConfig;
import com.quariria.ares.dev.GlobalConfig;
import com.quariria.ares.log.AresLogger;
import com.quariria.ares.session.Session;
import com.quariria.ares.util.BaseInfoUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Entry of the analytics SDK. Each event is sent at once, as one JSON record posted to the
 * configuration's upload URL with its headers; when an EncryptCallBack is set, the body is what it
 * returns for the JSON. Records carry the app id, the session id with a sequence number, the VCK
 * version, the app's base info, the event id, the time and the event's values. Upload failures are
 * only logged.
 */
public class AnalyticsOps {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final AresConfiguration configuration;
    private final Session session;
    /**
     * One client per instance; its connection pool and threads are shared by all uploads of this
     * object.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Records built before setVckVersion is called carry this initial value.
     */
    private String vckVersion = "";

    public AnalyticsOps(Context context, AresConfiguration configuration) {
        this.configuration = configuration;
        GlobalConfig.setLogEnable(configuration.isLogEnable());
        BaseInfoUtils.fillBaseInfo(context.getApplicationContext(), null);
        this.session = new Session(new AresExConfig());
        AresLogger.info(AresLogger.SESSION_TAG, "session start " + session);
    }

    public void setVckVersion(String vckVersion) {
        this.vckVersion = vckVersion;
    }

    public void addExecuteEvent(String eventId, AnalyticsValue value) {
        // LinkedHashMap keeps insertion order, so the JSON fields appear in the order they are
        // put.
        Map<String, Object> record = new LinkedHashMap<String, Object>();
        record.put("app_id", configuration.getAppId());
        record.put("session_id", session.getSessionId());
        // Taken from the session made in the constructor, in the order events are added.
        record.put("seq_num", session.nextSeqNum());
        record.put("vck_version", vckVersion);
        AMBaseInfo baseInfo = BaseInfoUtils.getBaseInfo();
        record.put("app_version", baseInfo.c);
        record.put("app_version_code", baseInfo.d);
        record.put("screen", baseInfo.g);
        record.put("event_id", eventId);
        record.put("time", System.currentTimeMillis());
        // A null value is sent as an empty JSON object rather than null.
        record.put("values", value == null ? new LinkedHashMap<String, Object>() : value.getValues());
        upload(configuration.getUploadUrl(), gson.toJson(record));
    }

    private void upload(String url, String json) {
        // Without an upload URL the record is only logged and never queued.
        if (TextUtils.isEmpty(url)) {
            AresLogger.info(AresLogger.EVENT_TAG, "no upload url, record dropped: " + json);
            return;
        }
        String body = json;
        if (configuration.getEncryptCallBack() != null) {
            body = configuration.getEncryptCallBack().onEncrypt(json);
        }
        // A null result from the encrypt callback becomes an empty body.
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(body == null ? "" : body, JSON));
        for (Map.Entry<String, String> header : configuration.getHeaders().entrySet()) {
            // Null keys or values are skipped, since OkHttp's header() rejects them.
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        final Request request = builder.build();
        // Both callbacks run on OkHttp's worker threads, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AresLogger.error("upload failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                AresLogger.info(AresLogger.EVENT_TAG, "upload answered " + response.code());
                // Closing releases the connection; the body is never read.
                response.close();
            }
        });
    }
}
