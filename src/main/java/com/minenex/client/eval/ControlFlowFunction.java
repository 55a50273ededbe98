/*
 * Implements two script functions chosen by kind: a break that yields the BREAK marker, and a
 * general loop driven by condition, update, run-first flag and body arguments. The loop runs its
 * statements through ValueFactory.executeBlock. It turns a BREAK result into UNDEFINED and passes
 * a return result straight back, so an enclosing function can return.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class ControlFlowFunction implements NativeFunction {
    // 0: break, otherwise: loop
    public final int kind;

    public ControlFlowFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Value invoke(EvaluationContext context, Value... args) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Preconditions.checkArgument(args != null);
                Preconditions.checkArgument(args.length == 0);
                // Returns the BREAK sentinel itself; the loops here detect it by identity and
                // swallow it.
                return UndefinedValue.BREAK;
            default:
                {
                    // args: condition, update, run body before first check, body
                    Preconditions.checkArgument(args != null);
                    Preconditions.checkArgument(args.length == 4);
                    // Only the body is evaluated up front; the condition args[0] and the update
                    // args[1] stay unevaluated and are evaluated anew on each pass.
                    Value body = ValueFactory.evaluate(context, args[3]);
                    Preconditions.checkArgument(body instanceof ListValue);
                    ArrayList statements = ((ListValue) body).getElements();
                    Value runFirst = args[2];
                    Preconditions.checkArgument(runFirst instanceof BooleanValue);
                    UndefinedValue result;
                    // When true, the body runs once before the condition is first tested, as in a
                    // do-while: with a condition that is false from the start, the body still runs
                    // exactly once.
                    if (((BooleanValue) runFirst).getBoolean()) {
                        result = ValueFactory.executeBlock(context, statements);
                        if (result == UndefinedValue.BREAK) {
                            return UndefinedValue.UNDEFINED;
                        }
                        if (result.isReturn()) {
                            return result;
                        }
                    }
                    while (true) {
                        if (!ValueUtils.isTruthy(ValueFactory.evaluate(context, args[0]))) {
                            result = UndefinedValue.UNDEFINED;
                            break;
                        }
                        result = ValueFactory.executeBlock(context, statements);
                        if (result == UndefinedValue.BREAK) {
                            result = UndefinedValue.UNDEFINED;
                            break;
                        }
                        if (result.isReturn()) {
                            break;
                        }
                        // The update runs only after a body pass that neither broke nor returned,
                        // and its value is discarded.
                        ValueFactory.evaluate(context, args[1]);
                    }
                    return result;
                }
        }
    }
}
