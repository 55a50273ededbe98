/*
 * Runs a block once for each element of a collection, assigning each element to an already
 * declared variable named by the first argument. A BREAK from the block ends the loop with
 * UNDEFINED, a return result is passed back at once, and running out of elements also yields
 * UNDEFINED.
 */
package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForEachFunction extends BuiltInFunction {
    @Override
    public final Value evaluate(EvaluationContext context, Value... args) {
        Preconditions.checkArgument(args.length == 3);
        Preconditions.checkArgument(args[0] instanceof StringValue);
        String name = ((StringValue) args[0]).getString();
        // The loop variable must already exist in the context; this function does not declare it.
        Preconditions.checkArgument(context.isDeclared(name));
        Value collection = args[1];
        Preconditions.checkNotNull(collection);
        Value body = args[2];
        Preconditions.checkArgument(body instanceof ListValue);
        ArrayList statements = ((ListValue) body).getElements();
        Iterator iterator = collection.valueIterator();
        while (iterator.hasNext()) {
            context.setVariable((Value) iterator.next(), name);
            UndefinedValue result = ValueFactory.executeBlock(context, statements);
            if (result == UndefinedValue.BREAK) {
                return UndefinedValue.UNDEFINED;
            }
            if (result.isReturn()) {
                return result;
            }
        }
        return UndefinedValue.UNDEFINED;
    }
}
