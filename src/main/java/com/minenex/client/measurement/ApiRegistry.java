/*
 * Keeps named factories that create script API objects on request, so a script's require call can
 * look up a library by name. Each lookup runs the stored Callable again, so every call returns a
 * freshly built object.
 */
package com.minenex.client.measurement;

import com.minenex.client.enums.CodeUtil;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ApiRegistry {
    private HashMap providers = new HashMap();

    public final void register(String str, Callable<? extends ScriptObject> callable) {
        // Registering a name that is already present replaces the earlier factory, because
        // HashMap.put overwrites the old entry.
        this.providers.put(str, callable);
    }

    public final JsValue getApi(String str) {
        HashMap hashMap = this.providers;
        // An unknown name yields UNDEFINED rather than an exception. Any exception from the
        // factory becomes an IllegalStateException that names the API.
        if (hashMap.containsKey(str)) {
            try {
                return (JsValue) ((Callable) hashMap.get(str)).call();
            } catch (Exception ignored) {
                throw new IllegalStateException(CodeUtil.concat("Failed to create API implementation: ", str));
            }
        }
        return JsValue.UNDEFINED;
    }
}
