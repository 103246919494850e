/*
 * Single shared BaseLiveData of Integer values; the holder class creates it on the first
 * getInstance call, and the private constructor prevents other instances.
 */
package com.quariria.dk.factory;

public class ConnectStatusLiveData extends BaseLiveData<Integer> {

    private ConnectStatusLiveData() {
    }

    public static ConnectStatusLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final ConnectStatusLiveData INSTANCE = new ConnectStatusLiveData();
    }

}
