package com.quariria.nokeeu.key.security;

/**
 * Working state of one string-decoding loop in CipherHelper. The loop and the helper methods it
 * calls by reflection read and write this field.
 */
public final class CharCursor {

    public int index;
}
