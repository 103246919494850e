/*
 * Contract for Context-backed caches: init loads and returns the cache, reload refills it from
 * storage, onSave persists it.
 */
package com.quariria.dk.analysis.dharma.cache;

import android.content.Context;

public abstract class DKPBaseCache {

    public abstract DKPBaseCache init(Context context);

    protected abstract DKPBaseCache reload(Context context);

    public abstract void onSave(Context context);

}
