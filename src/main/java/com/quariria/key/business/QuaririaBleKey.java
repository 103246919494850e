package com.quariria.key.business;

/**
 * A BLE key known to the key SDK, registered under its public key.
 */
public class QuaririaBleKey {
}
