package com.quariria.nokeeu.security.boot;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;

/**
 * Reading of the simple ASN.1 values found in a key attestation record.
 */
final class Asn1Utils {

    private Asn1Utils() {
    }

    /**
     * The value of an INTEGER or ENUMERATED element.
     *
     * @throws IllegalArgumentException for any other element type or a value beyond int range
     */
    static int getIntegerFromAsn1(ASN1Encodable value) {
        if (value instanceof ASN1Integer) {
            return ((ASN1Integer) value).intValueExact();
        }
        if (value instanceof ASN1Enumerated) {
            return ((ASN1Enumerated) value).intValueExact();
        }
        throw new IllegalArgumentException("Integer value expected; found "
                + (value == null ? "null" : value.getClass().getName()) + " instead.");
    }
}
