/*
 * Script function that ignores its arguments and always returns UNDEFINED. Only its name differs
 * between instances.
 */
package com.minenex.client.measurement;

import java.util.List;

public final class UndefinedFunction extends ScriptObject {
    @Override
    public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> list) {
        return JsValue.UNDEFINED;
    }

    public UndefinedFunction(String str) {
        super(str);
    }
}
