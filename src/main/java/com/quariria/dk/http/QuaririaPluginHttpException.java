package com.quariria.dk.http;

/**
 * Error delivered to QuaririaDisposeDataListener.onFailure: a code and a message. Code 4000 means
 * the request never got a usable answer (no network, transport failure, empty body); code 3003
 * means the answer could not be read as the service envelope.
 */
public class QuaririaPluginHttpException extends Exception {

    public static final int REQUEST_FAIL = 4000;

    public static final int SERVICE_EXCEPTION = 3003;

    private final int errorCode;

    private final String errorMessage;

    public QuaririaPluginHttpException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * True when the request did not reach the server or got no answer.
     */
    public boolean isRequestFail() {
        return errorCode == REQUEST_FAIL;
    }

    /**
     * True when the server answered with something that is not a readable envelope.
     */
    public boolean isServiceException() {
        return errorCode == SERVICE_EXCEPTION;
    }

    @Override
    public String toString() {
        return "QuaririaPluginHttpException{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
