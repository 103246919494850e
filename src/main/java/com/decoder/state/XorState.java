package com.decoder.state;

/**
 * Working state of one string-decoding loop. The loop and the helper methods it calls by
 * reflection read and write these fields.
 */
public final class XorState {

    public int key;
    public int index;
}
