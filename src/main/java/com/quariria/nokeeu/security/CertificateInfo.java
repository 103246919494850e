package com.quariria.nokeeu.security;

/**
 * <p>
 * Certificate information
 * </p>
 */
public final class CertificateInfo {

    /**
     * certificate issuer/main info
     */
    public String issuer;

    /**
     * certificate status
     */
    public int status;

    /**
     * serial number
     */
    public String serialNumber;

    /**
     * subject of certificate
     */
    public String subject;

    /**
     * certificate data
     */
    public byte[] certData;

}
