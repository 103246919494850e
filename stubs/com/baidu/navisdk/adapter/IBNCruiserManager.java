// Stand-in for the Baidu Navigation SDK (not served by any registry here): plain state, answers through the app's listeners and handler.
package com.baidu.navisdk.adapter;

/** Cruise mode (free driving without a route). */
public interface IBNCruiserManager {

    boolean isCruiserStarted();

    void stopCruise();
}
