/*
 * Script require function: it takes one argument, evaluates it to an API name, and returns that
 * API from the registry. Object results are cached per name, so later requires share them.
 */
package com.minenex.client.measurement;

import java.util.HashMap;
import java.util.List;

public final class RequireFunction extends ScriptObject {
    private final HashMap cache = new HashMap();
    private final ApiRegistry apiProvider;

    public RequireFunction(ApiRegistry apiRegistry) {
        super("require");
        this.apiProvider = apiRegistry;
    }

    @Override
    public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> list) {
        // Checks that exactly one argument was given before anything is evaluated.
        OperatorUtil.validateArguments(1, "require", list);
        String apiName = evaluationContext.evaluate((JsValue) list.get(0)).toStringValue();
        HashMap hashMap = this.cache;
        // A cached name returns the same object without asking the registry's factory again.
        if (hashMap.containsKey(apiName)) {
            return (JsValue) hashMap.get(apiName);
        }
        JsValue api = this.apiProvider.getApi(apiName);
        // Only ScriptObject results are cached. UNDEFINED for an unknown name is not cached, so
        // the registry is asked again on each require of that name.
        if (api instanceof ScriptObject) {
            hashMap.put(apiName, (ScriptObject) api);
        }
        return api;
    }
}
