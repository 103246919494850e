/*
 * Reads a boot-state record from a decoded ASN.1 sequence: element 0 is the boot key bytes,
 * element 1 the lock flag, element 2 a boot-state number and, for version 3 or later, element 3
 * the boot hash. Callers go through parse, which returns null for a null sequence and otherwise
 * runs the constructor. The constructor throws when the lock flag is not an ASN1Boolean or the
 * state is outside 0 to 3.
 */
package com.quariria.nokeeu.security.boot;

import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;

public final class RootOfTrust {
    private byte[] verifiedBootKey;
    private byte[] verifiedBootHash;
    public final boolean deviceLocked;
    public final VerifiedBootState verifiedBootState;

    public enum VerifiedBootState {
        VERIFIED,
        SELF_SIGNED,
        UNVERIFIED,
        FAILED
    }

    private RootOfTrust(ASN1Sequence sequence, int version) {
        this.verifiedBootKey = ((ASN1OctetString) sequence.getObjectAt(0)).getOctets();
        ASN1Encodable lockedValue = sequence.getObjectAt(1);
        if (!(lockedValue instanceof ASN1Boolean)) {
            throw new RuntimeException("Boolean value expected; found " + lockedValue.getClass().getName() + " instead.");
        }
        this.deviceLocked = ((ASN1Boolean) lockedValue).isTrue();
        int bootState = Asn1Utils.getIntegerFromAsn1(sequence.getObjectAt(2));
        if (bootState < 0 || bootState > 3) {
            throw new IllegalArgumentException("Invalid verified boot state.");
        }
        // Maps 0 to VERIFIED, 1 to SELF_SIGNED, 2 to UNVERIFIED and 3 to FAILED; for example, a
        // state of 2 fails the first two tests and then picks UNVERIFIED.
        VerifiedBootState verifiedBootState = bootState != 0 ? (bootState != 1 ? (bootState != 2 ? VerifiedBootState.FAILED : VerifiedBootState.UNVERIFIED) : VerifiedBootState.SELF_SIGNED) : VerifiedBootState.VERIFIED;
        this.verifiedBootState = verifiedBootState;
        // The verified boot hash is only present from version 3 on.
        if (version >= 3) {
            this.verifiedBootHash = ((ASN1OctetString) sequence.getObjectAt(3)).getOctets();
            return;
        }
        this.verifiedBootHash = null;
    }

    static RootOfTrust parse(ASN1Sequence sequence, int version) {
        if (sequence == null) {
            return null;
        }
        return new RootOfTrust(sequence, version);
    }
}
