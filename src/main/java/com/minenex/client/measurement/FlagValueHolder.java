/*
 * Thin wrapper whose getValue reruns the loader's query, letting getFlags retry once.
 */
package com.minenex.client.measurement;

public final class FlagValueHolder {
    private FlagMapLoader flagCache;

    public FlagValueHolder(FlagMapLoader flagMapLoader) {
        this.flagCache = flagMapLoader;
    }

    public final Object getValue() {
        return this.flagCache.loadFlags();
    }
}
