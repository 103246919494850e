/*
 * Keeps one lazily created instance per string key in a concurrent map, and subclasses supply
 * creation through generate.
 */
package com.quariria.nokeeu.key.multiton;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Multiton<T> {
    private ConcurrentHashMap<String, T> pool = new ConcurrentHashMap<>();

    // Returns the instance for the key, creating it on first use
    public T get(String key) {
        T instance = pool.get(key);
        if (instance == null) {
            instance = generate();
            // Two threads may both call generate for a new key. putIfAbsent keeps the first
            // instance stored, both callers return it, and the other instance is dropped.
            T existing = pool.putIfAbsent(key, instance);
            if (existing != null) {
                instance = existing;
            }
        }
        return instance;
    }

    public ConcurrentHashMap<String, T> getMultitonPool() {
        return pool;
    }

    protected abstract T generate();
}
