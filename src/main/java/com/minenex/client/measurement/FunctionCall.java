/*
 * Calls a script function by name. A null, empty or unknown name throws "Command not found", and
 * the resolved value is invoked with the context and the raw argument list.
 */
package com.minenex.client.measurement;

import com.minenex.client.strings.StringFormat;
import com.minenex.client.text.BooleanStringBuilder;
import java.util.ArrayList;

public final class FunctionCall extends Function
{
	@Override
	public final JsValue evaluate(String functionName, EvaluationContext context, ArrayList args)
	{
		if ((functionName == null) || (functionName.isEmpty()) || (!context.hasFunction(functionName))) {
			throw new IllegalArgumentException(BooleanStringBuilder.concat("Command not found: ", functionName));
		}
		JsValue value = context.resolveName(functionName);
		// A known name can still resolve to a value that is not a ScriptObject; that case throws
		// its own IllegalArgumentException.
		if (!(value instanceof ScriptObject))
		{
			throw new IllegalArgumentException(StringFormat.format("Function ", functionName, " is not defined"));
		}
		return ((ScriptObject)value).invoke(context, args);
	}
}
