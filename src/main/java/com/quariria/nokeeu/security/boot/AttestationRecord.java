package com.quariria.nokeeu.security.boot;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * The key attestation record (KeyDescription) that Android Keystore puts into the leaf
 * certificate of an attested key: attestation and keymaster security levels, and the
 * hardware-enforced authorization list with its root of trust.
 */
public final class AttestationRecord {

    /** OID of the Android key attestation certificate extension. */
    private static final String KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17";

    private static final int ATTESTATION_VERSION_INDEX = 0;
    private static final int ATTESTATION_SECURITY_LEVEL_INDEX = 1;
    private static final int KEYMASTER_SECURITY_LEVEL_INDEX = 3;
    private static final int TEE_ENFORCED_INDEX = 7;

    /** Tag of the rootOfTrust entry in an AuthorizationList. */
    private static final int ROOT_OF_TRUST_TAG = 704;

    public enum SecurityLevel {
        SOFTWARE,
        TRUSTED_ENVIRONMENT,
        STRONG_BOX
    }

    public final int attestationVersion;
    public final SecurityLevel attestationSecurityLevel;
    public final SecurityLevel keymasterSecurityLevel;
    /** The hardware-enforced (TEE) authorization list. */
    public final AuthorizationList description;

    public AttestationRecord(ASN1Sequence sequence) {
        attestationVersion = Asn1Utils.getIntegerFromAsn1(sequence.getObjectAt(ATTESTATION_VERSION_INDEX));
        attestationSecurityLevel = toSecurityLevel(
                Asn1Utils.getIntegerFromAsn1(sequence.getObjectAt(ATTESTATION_SECURITY_LEVEL_INDEX)));
        keymasterSecurityLevel = toSecurityLevel(
                Asn1Utils.getIntegerFromAsn1(sequence.getObjectAt(KEYMASTER_SECURITY_LEVEL_INDEX)));
        description = new AuthorizationList(sequence.getObjectAt(TEE_ENFORCED_INDEX), attestationVersion);
    }

    /**
     * The KeyDescription sequence of the certificate's attestation extension.
     *
     * @throws IOException when the certificate has no attestation extension or it is malformed
     */
    public static ASN1Sequence getSequence(X509Certificate certificate) throws IOException {
        byte[] extension = certificate.getExtensionValue(KEY_DESCRIPTION_OID);
        if (extension == null || extension.length == 0) {
            throw new IOException("Couldn't find the keystore attestation extension data.");
        }
        ASN1OctetString octets = ASN1OctetString.getInstance(ASN1Primitive.fromByteArray(extension));
        return ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(octets.getOctets()));
    }

    private static SecurityLevel toSecurityLevel(int value) {
        switch (value) {
            case 0:
                return SecurityLevel.SOFTWARE;
            case 1:
                return SecurityLevel.TRUSTED_ENVIRONMENT;
            case 2:
                return SecurityLevel.STRONG_BOX;
            default:
                throw new IllegalArgumentException("Invalid security level: " + value);
        }
    }

    /**
     * The entries of one authorization list that the engine checks.
     */
    public static final class AuthorizationList {
        public final OptionalValue<RootOfTrust> rootOfTrust;

        AuthorizationList(ASN1Encodable list, int attestationVersion) {
            RootOfTrust found = null;
            for (ASN1Encodable entry : ASN1Sequence.getInstance(list)) {
                if (entry instanceof ASN1TaggedObject
                        && ((ASN1TaggedObject) entry).getTagNo() == ROOT_OF_TRUST_TAG) {
                    found = RootOfTrust.parse(ASN1Sequence.getInstance(
                            ((ASN1TaggedObject) entry).getExplicitBaseObject()), attestationVersion);
                }
            }
            rootOfTrust = OptionalValue.of(found);
        }
    }
}
