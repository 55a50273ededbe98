/*
 * Defers one call to the SDK's static a method, passing the stored SDK instance, context and
 * intent on whatever thread runs it.
 */
package com.minenex.client.tasks2;

import android.content.Context;
import android.content.Intent;

import com.appsflyer.internal.AFb1zSDK;

public final class AttributionRunnable implements Runnable {

    public final Object sdk;
    public final Object context;

    public final Object intent;

    public AttributionRunnable(Object sdk, Context context, Object intent) {
        this.sdk = sdk;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The fields are typed Object, so these casts throw ClassCastException if sdk or intent
        // holds another type.
        AFb1zSDK.a((AFb1zSDK) this.sdk, (Context) this.context, (Intent) this.intent);
    }
}
