/*
 * Reports whether the second byte equals 0x01; arrays shorter than two bytes are never events.
 */
package com.quariria.nokeeu.key.xplan.transport;

public final class EventTypeChecker {
    private static byte eventType = (byte) 0x01;

    public static boolean isEventType(byte[] xeventData) {
        if (xeventData.length < 2) {
            return false;
        }
        return xeventData[1] == eventType;
    }
}
