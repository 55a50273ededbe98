package com.minenex.client.safetynet;

import com.minenex.client.api.Api;
import com.minenex.client.internal.SafetyNetApiImpl;

/**
 * Entry point holding the SafetyNet API description and its extension helpers. Both are built once
 * when the class loads.
 */
public final class SafetyNet {
    @Deprecated
    public static final Api<Api.Options.NoOptions> api;

    @Deprecated
    public static final SafetyNetApiImpl clientExtensions;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        SafetyNetClientFactory factory = new SafetyNetClientFactory();
        // The name and the new client key identify this API to the client framework.
        api = new Api<>("SafetyNet.API", factory, clientKey);
        clientExtensions = new SafetyNetApiImpl();
    }
}
