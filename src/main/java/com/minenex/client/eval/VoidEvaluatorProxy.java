package com.minenex.client.eval;

import android.os.RemoteException;

import java.util.HashMap;

/**
 * Adapts the registry's evaluator proxy to CustomEvaluator for calls made only for their effect,
 * using the proxy's execute method.
 */
final class VoidEvaluatorProxy implements CustomEvaluator {
    final ContainerRegistry owner;

    VoidEvaluatorProxy(ContainerRegistry containerRegistry) {
        this.owner = containerRegistry;
    }

    // Forwards the call to the registry's proxy and discards any result.
    @Override
    public final Object evaluate(String str, HashMap hashMap) {
        try {
            ContainerRegistry.getEvaluatorProxy(this.owner).execute(str, hashMap);
            return null;
        } catch (RemoteException e) {
            // A failure is logged with the remote message, and null is returned just as on
            // success, so callers cannot tell the two apart.
            HexCodec.logError("Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage())));
            return null;
        }
    }
}
