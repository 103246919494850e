package com.quariria.key.components.implementation.http.response.bean;

/**
 * One part of an OTA package description; type names the part (OtaUtils.findOtaBody looks parts
 * up by it).
 */
public class OtaBody {
    public String type;
}
