/*
 * Declares no members; being final, it cannot be subclassed.
 */
package com.quariria.nokeeu.key.ble.callback.util;

public final class BleConstants {
}
