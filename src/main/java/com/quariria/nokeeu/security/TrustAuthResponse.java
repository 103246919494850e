package com.quariria.nokeeu.security;

/**
 * The car's answer to a trust-key authentication, as SecurityEngineImpl parses it:
 * status (0 = accepted), the car's ephemeral EC public key (65 bytes, uncompressed) and the car's
 * 16-byte random. The key and random are only set when status is 0.
 */
class TrustAuthResponse {
    short status;
    byte[] remotePublicKey;
    byte[] remoteRandom;
}
