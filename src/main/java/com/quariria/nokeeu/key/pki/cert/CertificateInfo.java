package com.quariria.nokeeu.key.pki.cert;

/**
 * A PKI certificate handed to DKTAHelper.storeCertificate. The certificate id is the certificate
 * type the TA stores it under (the same numbers loadCertificate takes, e.g. 6 for the
 * authentication certificate).
 */
public class CertificateInfo {

    private final int certificateId;

    public CertificateInfo(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getCertificateId() {
        return certificateId;
    }
}
