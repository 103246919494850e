/*
 * Receives either the parsed result of a call or the failure that ended it.
 */
package com.quariria.dk.http.callback;

import com.quariria.dk.http.QuaririaPluginHttpException;

public interface QuaririaDisposeDataListener<T> {

    void onSuccess(T responseObject);

    void onFailure(QuaririaPluginHttpException exception);

}
