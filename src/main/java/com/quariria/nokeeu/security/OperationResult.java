package com.quariria.nokeeu.security;

/**
 * operation result data
 */
public class OperationResult {
    /**
     * result ,0  means success, otherwise means fail
     */
    public int resultCode;

    /**
     * message, free pattern string data, should not rely on this message to do some logical things
     */
    public String message;

    /**
     * resourced data of operation
     */
    public byte[] data;
}
