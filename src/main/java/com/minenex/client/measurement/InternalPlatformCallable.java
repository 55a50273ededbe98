/*
 * Each call builds a fresh script object named internal.platform whose properties map holds a
 * single getVersion entry bound to a ZeroValueFunction; INSTANCE is one shared callable with no
 * state.
 */
package com.minenex.client.measurement;

import java.util.concurrent.Callable;

public final class InternalPlatformCallable implements Callable {
    public static final InternalPlatformCallable INSTANCE = new InternalPlatformCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScriptObject platform = new UndefinedFunction("internal.platform");
        platform.properties.put("getVersion", new ZeroValueFunction("getVersion"));
        return platform;
    }
}
