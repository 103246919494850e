/*
 * Base for vehicle list entries, where each subclass reports its kind as an int through getType,
 * using the constants here.
 */
package com.quariria.dk.http.response.vehicles;

public abstract class VehicleItem {

    public static final int TYPE_GROUP = 2561;

    public static final int TYPE_OWNER = 2562;

    public static final int TYPE_FRIEND = 2563;

    public static final int TYPE_FAMILY = 2564;

    public static final int TYPE_FRIEND_INVALID = 2565;

    public abstract int getType();
}
