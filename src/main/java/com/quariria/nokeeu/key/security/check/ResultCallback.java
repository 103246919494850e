/*
 * Receives the outcome of the inspection chain: one success, or one failure with a reason.
 */
package com.quariria.nokeeu.key.security.check;

public interface ResultCallback {

    void onSuccess();

    void onFailure(String reason);
}
