// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi;

/** Coordinate system the map works in. */
public enum CoordType {
    BD09LL,
    GCJ02
}
