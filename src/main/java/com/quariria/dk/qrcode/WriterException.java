package com.quariria.dk.qrcode;

/**
 * A class which wraps exceptions from the ZXing lib.
 *
 * generate QRCode
 */
public final class WriterException extends Exception {

    /**
     * Thrown by Writer.encode. It may wrap a lower-level cause.
     */
    public WriterException() {
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
