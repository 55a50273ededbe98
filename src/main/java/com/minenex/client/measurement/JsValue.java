/*
 * Common interface for script values. It provides shared singletons for undefined, null, the three
 * control signals, both booleans and the empty string, plus conversion, copying, iteration and
 * named-method application.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    NullValue NULL_VALUE = new NullValue();
    ControlSignal CONTINUE = new ControlSignal("continue");
    ControlSignal BREAK = new ControlSignal("break");
    ControlSignal RETURN = new ControlSignal("return");
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING = new StringValue("");

    JsValue apply(String str, EvaluationContext evaluationContext, ArrayList arrayList);

    JsValue copy();

    Boolean toBoolean();

    Double toNumber();

    String toStringValue();

    Iterator<JsValue> valueIterator();
}
