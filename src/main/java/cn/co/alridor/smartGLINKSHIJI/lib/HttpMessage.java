package cn.co.alridor.smartGLINKSHIJI.lib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP exchange for {@link HttpUtil}: the request headers, content type and body, and after
 * the call the status code, the response headers (names in lower case) and body, or the error.
 */
public class HttpMessage {
    private HashMap<String, String> httpHeaders = new HashMap<String, String>();
    private String contentType;
    private byte[] rawPostData;

    private int responseCode = -1;
    private Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
    private String responseContents = "";
    private Throwable throwable;

    public HashMap<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(HashMap<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders == null ? new HashMap<String, String>() : httpHeaders;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public byte[] getRawPostData() {
        return rawPostData;
    }

    public void setRawPostData(byte[] rawPostData) {
        this.rawPostData = rawPostData;
    }

    public int getResponseCode() {
        return responseCode;
    }

    void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /** Response headers; the names are lower case. */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    void setResponseHeaders(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public String getResponseContents() {
        return responseContents;
    }

    void setResponseContents(String responseContents) {
        this.responseContents = responseContents;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
