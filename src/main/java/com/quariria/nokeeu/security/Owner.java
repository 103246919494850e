package com.quariria.nokeeu.security;

/**
 * <p>
 * Certificate owner info
 * 车辆标识：VIN
 * 终端标识：SN
 * </p>
 */
public final class Owner {
    /**
     * owner id
     */
    public String ownerId;

    /**
     * owner name
     */
    public String ownerName;

    /**
     * constructor
     */
    public Owner() {
    }
}
