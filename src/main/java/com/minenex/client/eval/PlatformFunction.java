/*
 * Native function whose behaviour is picked by an integer type. The types are a ternary choice,
 * string comparison, variable lookup in the evaluation context, a constant undefined value and a
 * constant platform name. The no-argument constructor selects type 1, the comparison. Argument
 * counts are checked with Preconditions.checkArgument, which throws IllegalArgumentException.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

public final class PlatformFunction implements NativeFunction {
    public final int type;

    public PlatformFunction() {
        this(1);
    }

    public PlatformFunction(int i) {
        this.type = i;
    }

    @Override
    public final Value evaluate(EvaluationContext evaluationContext, Value... valueArr) {
        boolean argsValid;
        int i = this.type;
        boolean valid = true;
        switch (i) {
            case 0:
                boolean threeArgs = false;
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length == 3) {
                        threeArgs = true;
                    }
                }
                Preconditions.checkArgument(threeArgs);
                // Only the branch picked by the truthiness of the first argument is resolved; the
                // other is left unevaluated.
                Value result = !ValueConverter.isTruthy(ValueFactory.resolve(evaluationContext, valueArr[0])) ? ValueFactory.resolve(evaluationContext, valueArr[2]) : ValueFactory.resolve(evaluationContext, valueArr[1]);
                // An UndefinedValue result passes only if it is one of the two shared constants
                // UNDEFINED or NULL_VALUE; any other instance is rejected.
                if (!(result instanceof UndefinedValue) || result == UndefinedValue.UNDEFINED || result == UndefinedValue.NULL_VALUE) {
                    return result;
                }
                throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
            case 1:
                // Compares both arguments as strings and returns the String.compareTo result, so
                // "a" against "b" gives -1 and equal strings give 0. No argument count is checked
                // here.
                return new NumberValue(ValueConverter.asString(valueArr[0]).compareTo(ValueConverter.asString(valueArr[1])));
            case 2:
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length != 1) {
                        valid = false;
                    }
                    argsValid = valid;
                } else {
                    argsValid = false;
                }
                Preconditions.checkArgument(argsValid);
                // The single argument must be a StringValue, whose text is used as the name looked
                // up in the context.
                Preconditions.checkArgument(valueArr[0] instanceof StringValue);
                Value value = evaluationContext.get(((StringValue) valueArr[0]).getValue());
                if (value instanceof StatementValue) {
                    throw new IllegalStateException("Illegal Statement type encountered in Get.");
                }
                // The same rule for UndefinedValue applies as in the ternary case, but failure
                // throws IllegalStateException instead.
                if (!(value instanceof UndefinedValue) || value == UndefinedValue.UNDEFINED || value == UndefinedValue.NULL_VALUE) {
                    return value;
                }
                throw new IllegalStateException("Illegal InternalType encountered in Get.");
            case 3:
                boolean noArgs = false;
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length == 0) {
                        noArgs = true;
                    }
                }
                Preconditions.checkArgument(noArgs);
                // Requires an empty argument list and always yields the shared UNDEFINED value.
                return UndefinedValue.UNDEFINED;
            default:
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length != 0) {
                        valid = false;
                    }
                }
                Preconditions.checkArgument(valid);
                // Requires an empty argument list and returns the fixed platform name.
                return new StringValue("Android");
        }
    }
}
