package com.minenex.client.safetynet;

import com.minenex.client.api.Response;

/**
 * Typed response wrapping an AttestationResult.
 */
public final class AttestationClient extends Response<AttestationResult> {
    public final String getAttestationString() {
        // Unwraps the result string from the attestation result.
        return getResult().getResult();
    }
}
