package com.quariria.dk.api.listener;

/**
 * Link events as the host app receives them: by VIN, with vehicle status as bytes.
 */
public interface QuaririaBleListener {

    void onConnect(String vin, int errorCode);

    void onDisconnect(String vin, int errorCode);

    void onReceiveData(String vin, byte[] data);
}
