/*
 * Pairs a result listener with an optional target class; when the class is null, the response
 * callback hands back the raw JSONObject.
 */
package com.quariria.dk.http.callback;

public class QuaririaDisposeDataHandle<T> {

    public QuaririaDisposeDataListener mListener = null;

    public Class<T> mClass = null;

    public QuaririaDisposeDataHandle(QuaririaDisposeDataListener listener) {
        this.mListener = listener;
    }

    public QuaririaDisposeDataHandle(QuaririaDisposeDataListener listener, Class<T> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
    }
}
