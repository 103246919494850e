package com.quariria.ares.analytics.model;

/**
 * Base information of the app sent with the analytics records: c version name, d version code,
 * e reserved (empty), g screen size (as BaseInfoUtils.fillBaseInfo fills them).
 */
public class AMBaseInfo {
    public String c;
    public String d;
    public String e;
    public String g;
}
