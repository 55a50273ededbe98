package com.minenex.client.safetynet;

import android.content.Context;
import android.os.Looper;

import com.minenex.client.api.Api;
import com.minenex.client.api.ApiConnection;
import com.minenex.client.internal.SafetyNetClientImpl;
import com.minenex.client.playservices.ClientSettings;

/**
 * Builds the SafetyNet client for the API declared in SafetyNet.
 */
final class SafetyNetClientFactory extends Api.ClientBuilder<SafetyNetClientImpl, Api.Options.NoOptions> {
    public SafetyNetClientFactory() {
    }

    @Override
    public final Api.ApiDescriptor buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.Options.NoOptions options, ApiConnection.ConnectionCallbacks connectionCallbacks, ApiConnection.ConnectionFailedListener connectionFailedListener) {
        // options is not used, since this API has none; the looper and callbacks pass straight to
        // the client.
        return new SafetyNetClientImpl(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
