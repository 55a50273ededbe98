package com.minenex.client.safetynet;

import com.minenex.client.api.Result;

/**
 * Result type that carries a single result string.
 */
@Deprecated
public interface AttestationResult extends Result {
    String getResult();
}
