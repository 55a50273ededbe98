/*
 * Adapts the registry's evaluator proxy to the CustomEvaluator interface by passing the name and
 * parameter map straight through and returning its result.
 */
package com.minenex.client.eval;

import android.os.RemoteException;

import java.util.HashMap;

final class EvaluatorProxy implements CustomEvaluator {
    final ContainerRegistry owner;

    EvaluatorProxy(ContainerRegistry containerRegistry) {
        this.owner = containerRegistry;
    }

    @Override
    public final Object evaluate(String str, HashMap hashMap) {
        try {
            return ContainerRegistry.getEvaluatorProxy(this.owner).evaluate(str, hashMap);
        } catch (RemoteException e) {
            // A RemoteException is logged and turned into a null result, so callers see null both
            // for a failed call and for a proxy that returns null.
            HexCodec.logError("Error calling customEvaluator proxy:".concat(String.valueOf(e.getMessage())));
            return null;
        }
    }
}
