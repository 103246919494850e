/*
 * Supplies TrustKeyAuthenticator objects through the MultitonPool base class, as a lazily created,
 * double-checked singleton. generate() builds a new authenticator on every call, and how instances
 * are pooled or keyed is left to MultitonPool.
 */
package com.quariria.nokeeu.key.xplan.auth;

import com.quariria.nokeeu.key.pool.MultitonPool;

public class TrustKeyAuthenticatorFactory extends MultitonPool {

    private static volatile TrustKeyAuthenticatorFactory instance;

    private TrustKeyAuthenticatorFactory() {

    }

    public static TrustKeyAuthenticatorFactory getInstance() {
        if (instance == null) {
            synchronized (TrustKeyAuthenticatorFactory.class) {
                if (instance == null) {
                    instance = new TrustKeyAuthenticatorFactory();
                }
            }
        }
        return instance;
    }

    @Override
    public Object generate() {
        return new TrustKeyAuthenticator();
    }
}
