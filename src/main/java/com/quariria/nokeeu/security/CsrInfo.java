package com.quariria.nokeeu.security;

/**
 * <p>
 * CSR request info
 * </p>
 */
public class CsrInfo {
    /**
     * country
     */
    public String country;

    /**
     * User/organization name
     */
    public String organization;

    /**
     * common name
     */
    public String commonName;

    /**
     * locality name
     */
    public String locality;

    /**
     * timestamp
     */
    public long timestamp;

    /**
     * alias of key
     */
    public String alias;

    /**
     * certificate info
     */
    public CertificateInfo certificate;

    /**
     * owner info
     */
    public Owner owner;

    /**
     * Every field starts null or 0. The caller fills the public fields directly, and nothing here
     * checks them.
     */
    public CsrInfo() {
    }
}
