/*
 * Named script function that ignores its context and arguments and always returns the number 0.
 */
package com.minenex.client.measurement;

import java.util.List;

final class ZeroValueFunction extends ScriptObject {
  public ZeroValueFunction(String str) {
    super(str);
  }

  @Override
  public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> list) {
    return new JsNumber(0.0d);
  }
}
