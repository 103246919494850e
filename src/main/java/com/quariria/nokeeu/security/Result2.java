package com.quariria.nokeeu.security;

/**
 * OperationResult with return data
 */
public class Result2<T> {
    /**
     * result code
     */
    public int code;

    /**
     * the value
     */
    public T value;
}
