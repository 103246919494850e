package com.quariria.nokeeu.security.event;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Messages the native engine sends back through SecurityEngineImpl.onEvent.
 */
public final class EventMessages {

    private EventMessages() {
    }

    /**
     * Encrypt/decrypt request for the TA (events 1001 and 1002). Layout, like the other event
     * payloads: |1 byte keyId length|keyId|1 byte event type|2 bytes input length (big-endian)|
     * input|extra (the rest, may be empty).
     */
    public static final class EventPayload {
        public String keyId;
        public int eventType;
        public byte[] input;
        public byte[] extra;

        /**
         * Fills the fields from data. A payload shorter than its lengths say throws
         * IllegalArgumentException (onEvent catches it and answers null).
         */
        public void decode(byte[] data) {
            int index = 0;
            int keyIdLength = data[index] & 0xFF;
            index += 1;
            check(data, index + keyIdLength + 3);
            keyId = new String(Arrays.copyOfRange(data, index, index + keyIdLength), StandardCharsets.UTF_8);
            index += keyIdLength;
            eventType = data[index] & 0xFF;
            index += 1;
            int inputLength = ((data[index] & 0xFF) << 8) | (data[index + 1] & 0xFF);
            index += 2;
            check(data, index + inputLength);
            input = Arrays.copyOfRange(data, index, index + inputLength);
            index += inputLength;
            extra = Arrays.copyOfRange(data, index, data.length);
        }

        private static void check(byte[] data, int needed) {
            if (data.length < needed) {
                throw new IllegalArgumentException("event payload too short: " + data.length + " < " + needed);
            }
        }
    }
}
