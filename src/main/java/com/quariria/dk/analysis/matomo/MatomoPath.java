/*
 * Shared path strings for Matomo tracking: command names and brand prefixes, which are public
 * static final as interface fields. The brand values end in a slash, so joining DK24 and DOOR_LOCK
 * gives "24DK/doorLock".
 */
package com.quariria.dk.analysis.matomo;

/**
 * <功能描述> 不同页面，统一 path
 */
public interface MatomoPath {

    interface MatomoCmd {
        String RIGHT_SLIDE_OPEN = "rightSlideOpen";
        String RIGHT_SLIDE_CLOSE = "rightSlideClose";
        String LEFT_SLIDE_OPEN = "leftSlideOpen";
        String LEFT_SLIDE_CLOSE = "leftSlideClose";
        String TRUNK_CLOSE = "trunkClose";
        String TRUNK_OPEN = "trunkOpen";
        String DOOR_UNLOCK = "doorUnlock";
        String DOOR_LOCK = "doorLock";
    }

    interface DKBrand {
        String DK24 = "24DK/";
        String DCM19 = "DCMDK/";
        String MC19 = "MCDCMDK/";
    }
}
