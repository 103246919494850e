/*
 * String codes for key states, "0" to "4" plus ROATAION "9"; being strings, compare them with
 * equals rather than as numbers.
 */
package com.quariria.dk.http.response;

public class DSPKeyStatus {
    public static final String INIT = "0";
    public static final String TOKENED = "1";
    public static final String DOWNLOAD = "2";
    public static final String ENABLED = "3";
    public static final String DELETED = "4";
    public static final String ROATAION = "9";
}
