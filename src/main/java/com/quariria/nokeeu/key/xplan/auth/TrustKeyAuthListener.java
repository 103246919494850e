/*
 * Receives the outcome of a TrustKeyAuthenticator run: success, or failure with a BleAuthException
 * code.
 */
package com.quariria.nokeeu.key.xplan.auth;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleAuthException;

public interface TrustKeyAuthListener {

    void onTrustKeyAuthSuccess();

    void onTrustKeyAuthFailure(BleAuthException exception);
}
