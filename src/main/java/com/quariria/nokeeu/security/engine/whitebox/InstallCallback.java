/*
 * Reports an install's result: success, or a TaException with an error code.
 */
package com.quariria.nokeeu.security.engine.whitebox;

import com.quariria.nokeeu.security.ta.error.TaException;

public interface InstallCallback {
    void onSuccess();

    void onError(TaException e);
}
