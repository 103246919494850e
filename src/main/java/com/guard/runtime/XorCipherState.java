package com.guard.runtime;

/**
 * Working state of one string-decoding loop. The loop and the helper methods it calls by
 * reflection read and write these fields.
 */
public final class XorCipherState {

    public int seed;
    public int index;
}
