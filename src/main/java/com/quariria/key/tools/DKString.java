package com.quariria.key.tools;

/**
 * Number parsing of key fields.
 */
public final class DKString {

    private DKString() {
    }

    /**
     * The value of text in the given radix; 0 for empty text.
     *
     * @throws NumberFormatException for text that is not a number in that radix
     */
    public static long toLong(String text, int radix) {
        if (text == null || text.isEmpty()) {
            return 0L;
        }
        return Long.parseLong(text, radix);
    }
}
