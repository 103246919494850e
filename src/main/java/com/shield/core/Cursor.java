package com.shield.core;

/**
 * Working state of one string-decoding loop. The loop and the helper methods it calls by
 * reflection read and write these fields.
 */
public final class Cursor {

    public int index;
    public char current;
}
