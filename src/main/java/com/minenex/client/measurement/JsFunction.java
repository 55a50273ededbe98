/*
 * Script function value holding parameter names, body statements and the scope it was created in.
 * invoke binds arguments in a child of that captured scope and evaluates the body until a control
 * signal ends it. copy duplicates both lists but shares the scope.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsFunction extends ScriptObject {
    private final ArrayList argNames;
    private final ArrayList body;
    private EvaluationContext scope;

    private JsFunction(JsFunction jsFunction) {
        super(jsFunction.name);
        this.argNames = new ArrayList(jsFunction.argNames.size());
        this.argNames.addAll(jsFunction.argNames);
        this.body = new ArrayList(jsFunction.body.size());
        this.body.addAll(jsFunction.body);
        this.scope = jsFunction.scope;
    }

    @Override // com.minenex.client.measurement.ScriptObject
    public final JsValue invoke(EvaluationContext evaluationContext, List<JsValue> list) {
        // Arguments are evaluated in the caller's context but bound in the captured scope's child.
        // Missing arguments become UNDEFINED, and extra ones are never evaluated: with parameters
        // a and b and one argument, a gets its value and b gets UNDEFINED.
        EvaluationContext childScope = this.scope.createChild();
        for (int i = 0; i < this.argNames.size(); i++) {
            if (i < list.size()) {
                childScope.declare((String) this.argNames.get(i), evaluationContext.evaluate(list.get(i)));
            } else {
                childScope.declare((String) this.argNames.get(i), JsValue.UNDEFINED);
            }
        }
        ArrayList arrayList = this.body;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            JsValue result = childScope.evaluate((JsValue) obj);
            // A Reference result is evaluated once more. The first ControlSignal ends the call
            // with its value; if none appears, the result is UNDEFINED.
            if (result instanceof Reference) {
                result = childScope.evaluate(result);
            }
            if (result instanceof ControlSignal) {
                return ((ControlSignal) result).getValue();
            }
        }
        return JsValue.UNDEFINED;
    }

    @Override // com.minenex.client.measurement.JsValue
    public final JsValue copy() {
        return new JsFunction(this);
    }

    public JsFunction(String str, ArrayList arrayList, List list, EvaluationContext evaluationContext) {
        super(str);
        this.argNames = new ArrayList();
        this.scope = evaluationContext;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each parameter value becomes its name through toStringValue.
                this.argNames.add(((JsValue) it.next()).toStringValue());
            }
        }
        this.body = new ArrayList(list);
    }
}
