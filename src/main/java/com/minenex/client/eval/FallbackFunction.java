/*
 * Native function with two behaviours chosen by an integer type given at construction. Type 0
 * returns the first of two arguments unless it is falsy, and type 1 or any other number returns
 * the default locale's lowercase language code.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public final class FallbackFunction implements NativeFunction {
    public final int type;

    public FallbackFunction(int i) {
        this.type = i;
    }

    @Override
    public final Value evaluate(EvaluationContext evaluationContext, Value... valueArr) {
        switch (this.type) {
            case 0:
                boolean twoArgs = false;
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length == 2) {
                        twoArgs = true;
                    }
                }
                // Preconditions.checkArgument throws IllegalArgumentException on false, so a null
                // array or any count but two is rejected before indexing.
                Preconditions.checkArgument(twoArgs);
                Value first = ValueFactory.resolve(evaluationContext, valueArr[0]);
                // The second argument is resolved only when the first is not truthy, so it is
                // never evaluated otherwise.
                return !ValueConverter.isTruthy(first) ? ValueFactory.resolve(evaluationContext, valueArr[1]) : first;
            default:
                boolean noArgs = false;
                if (valueArr != null) {
                    Preconditions.checkArgument(true);
                    if (valueArr.length == 0) {
                        noArgs = true;
                    }
                }
                Preconditions.checkArgument(noArgs);
                Locale locale = Locale.getDefault();
                // A missing locale or language yields an empty string rather than null.
                StringValue stringValue = locale == null ? new StringValue("") : locale.getLanguage() != null ? new StringValue(locale.getLanguage().toLowerCase()) : new StringValue("");
                return stringValue;
        }
    }
}
