/*
 * Dispatches script call expressions to built-in functions by name, or binds a named variable,
 * depending on which constructor built the instance. The no-argument form keeps a FunctionCall as
 * the fallback for names with no registered function. create and getValue cast the fields to
 * context types, so they throw ClassCastException on an instance from the no-argument constructor.
 */
package com.minenex.client.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Holds either a context with a variable name, or a table of functions keyed by operator name.
public final class FunctionRegistry implements WriterFactory {

    private Object functions;
    private Object defaultFunction;

    public FunctionRegistry(Object functions, String defaultFunctionName) {
        this.functions = functions;
        this.defaultFunction = defaultFunctionName;
    }

    // Maps every operator name handled by the function to that function.
    private final void registerFunctions(Function customFunction) {
        // The cast requires supportedOperators to be an ArrayList. The map keys are the
        // Operator.toString() results, so a call is found only if its name has that exact form.
        ArrayList<Operator> operators = (ArrayList<Operator>) customFunction.supportedOperators;
        for (Operator op : operators) {
            String opStr = op.toString();
            ((Map) this.functions).put(opStr, customFunction);
        }
    }

    @Override
    public final EvaluationContext create(JsValue context) {
        Object eh = this.functions;
        ((EvaluationContext) eh).define((String) this.defaultFunction, context);
        return (EvaluationContext) eh;
    }

    public final JsValue evaluate(EvaluationContext context, JsValue value) {
        OperatorUtil.validateContext(context);
        if (value instanceof CallExpression) {
            ArrayList<JsValue> arrayList = ((CallExpression) value).getArguments();
            String customAppsFuncName = ((CallExpression) value).getName();
            // Unknown names go to the fallback, which also receives the name. For example, a call
            // named foo with no registered function runs FunctionCall.call("foo", context, args).
            return (((Map) this.functions).containsKey(customAppsFuncName) ? (Function) ((Map) this.functions).get(customAppsFuncName) : (FunctionCall) this.defaultFunction).call(customAppsFuncName, context, arrayList);
        }
        // Values that are not call expressions are returned as they are.
        return value;
    }

    public final Object getValue() {
        return ((VariableScope) this.functions).lookup((String) this.defaultFunction);
    }


    public FunctionRegistry() {

        functions = new HashMap();
        defaultFunction = new FunctionCall();

        // Order matters: when two of these functions claim the same operator name, the later one
        // in this list replaces the earlier in the map.
        registerFunctions(new LogicFunction());
        registerFunctions(new ControlFlowFunction());
        registerFunctions(new ComparisonFunction());
        registerFunctions(new ObjectFunction());
        registerFunctions(new VariableFunction());
        registerFunctions(new ArithmeticFunction());
        registerFunctions(new StringFunction());
    }

}
