package com.minenex.client.safetynet;

import android.content.Context;

import com.minenex.client.api.Api;
import com.minenex.client.api.ApiClient;
import com.minenex.client.common.CloseableUtils;

/**
 * Client for the SafetyNet API; it takes no options.
 */
public final class SafetyNetApiClient extends ApiClient<Api.Options.NoOptions> {
    public SafetyNetApiClient(Context context, Api api, CloseableUtils closeableUtils) {
        super(context, api, closeableUtils);
    }
}
