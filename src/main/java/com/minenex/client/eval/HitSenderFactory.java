/*
 * Holds the shared dependencies for building ResourceLoader instances, so each create call
 * supplies only the per-load request and callback.
 */
package com.minenex.client.eval;

import android.content.Context;

import com.minenex.client.service.ServiceOptions;
import com.minenex.client.service.ServiceScope;

public final class HitSenderFactory {
    private final Context context;
    private final ServiceOptions appInfo;
    private final ServiceScope store;
    private final String propertyId;

    public HitSenderFactory(Context context, ServiceOptions serviceOptions, ServiceScope serviceScope, String propertyId) {
        // Keeps the application context rather than the one passed in, so a short-lived context is
        // not retained.
        this.context = context.getApplicationContext();
        this.appInfo = serviceOptions;
        this.store = serviceScope;
        this.propertyId = propertyId;
    }

    public final ResourceLoader create(LoadRequest request, LoadCallback callback) {
        return new ResourceLoader(this.context, this.propertyId, request, callback, this.appInfo, this.store);
    }
}
