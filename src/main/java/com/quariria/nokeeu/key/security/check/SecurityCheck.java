package com.quariria.nokeeu.key.security.check;

/**
 * The run-time environment check that InitBusiness starts before the TA is installed. The check
 * itself is created and started by reflection through {@link SecurityLoader}; what callers name
 * directly is only the callback through which it reports.
 */
public final class SecurityCheck {

    private SecurityCheck() {
    }

    /**
     * Result of the environment check: onSuccess when every inspection passed, onFailure with the
     * reason text of the first one that did not.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFailure(String errorCode);
    }
}
