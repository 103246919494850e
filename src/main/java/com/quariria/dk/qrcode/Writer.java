package com.quariria.dk.qrcode;

import com.quariria.dk.qrcode.common.BitMatrix;

import java.util.Map;

/**
 * The base class for all objects which encode/generate a barcode image.
 *
 * generate QRCode
 */
public interface Writer {

    /**
     * Same as the overload with hints, but with none. width and height give the requested size of
     * the returned matrix.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException;

    /**
     * hints may adjust settings such as error correction, character set or margin.
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType, ?> hints)
            throws WriterException;

}
