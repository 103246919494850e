/*
 * Maps each role to an int, OWNER 0 through INVALID 3, stored in a package-visible field.
 */
package com.quariria.dk.http.response;

public enum RoleType {
    OWNER(0),
    FAMILY(1),
    FRIEND(2),
    INVALID(3);
    int type;

    public int getType() {
        return this.type;
    }

    RoleType(int type) {
        this.type = type;
    }
}
