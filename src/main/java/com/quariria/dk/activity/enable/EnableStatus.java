/*
 * Integer codes for activation progress: initial, in progress, failed and succeeded.
 */
package com.quariria.dk.activity.enable;

/**
 * 激活状态
 * Init: 0   ACTIVE_ING: 1  ACTIVE_FAIL: 2  ACTIVE_SUCCESS: 3
 */
public class EnableStatus {
    public static final int ACTIVE_INIT = 0;
    public static final int ACTIVE_ING = 1;
    public static final int ACTIVE_FAIL = 2;
    public static final int ACTIVE_SUCCESS = 3;

}
