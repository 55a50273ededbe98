/*
 * A named script function that ignores its arguments and returns the function object itself when
 * invoked.
 */
package com.minenex.client.measurement;

import java.util.List;

final class ReturnThisFunction extends ScriptObject {
    @Override
    public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> arguments) {
        return this;
    }

    public ReturnThisFunction(String name) {
        super(name);
    }
}
