/*
 * Single shared BaseLiveData of Boolean values, created lazily when getInstance first loads the
 * holder class.
 */
package com.quariria.dk.factory;

public class BleStatusLiveData extends BaseLiveData<Boolean> {

    private BleStatusLiveData() {
    }

    public static BleStatusLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final BleStatusLiveData INSTANCE = new BleStatusLiveData();
    }
}
