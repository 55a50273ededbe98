/*
 * Evaluates arithmetic operator calls. evaluate maps the name to an Operator, checks the argument
 * count, resolves the arguments through the EvaluationContext and returns a NumberValue holding a
 * double. The exceptions are ADD, which returns a StringValue when either side is a string or
 * object, and the increment and decrement forms, which return a resolved argument unchanged.
 */
package com.minenex.client.measurement;

import com.minenex.client.text.TextConcat;
import java.util.ArrayList;

public final class ArithmeticFunction
    extends Function
{
	/**
	 * Registers the ten operator names this function answers to; evaluate has a case for each of
	 * them.
	 */
	protected ArithmeticFunction()
	{
		this.operatorNames.add(Operator.ADD);
		this.operatorNames.add(Operator.DIVIDE);
		this.operatorNames.add(Operator.MODULUS);
		this.operatorNames.add(Operator.MULTIPLY);
		this.operatorNames.add(Operator.NEGATE);
		this.operatorNames.add(Operator.POST_DECREMENT);
		this.operatorNames.add(Operator.POST_INCREMENT);
		this.operatorNames.add(Operator.PRE_DECREMENT);
		this.operatorNames.add(Operator.PRE_INCREMENT);
		this.operatorNames.add(Operator.SUBTRACT);
	}
	
	@Override
	public final JsValue evaluate(String name, EvaluationContext context, ArrayList args)
	{
		Operator operator = OperatorUtil.toOperator(name);
		JsValue second;
		JsValue operand;
		switch (operator)
		{
		default:
			throwUnsupported(name);
			// If throwUnsupported ever returns, throw null raises a NullPointerException, so this
			// branch never yields a value.
			throw null;
		case ADD: 
			OperatorUtil.validateArgCount(operator, 2, args);
			JsValue left = context.resolve((JsValue)args.get(0));
			JsValue right = context.resolve((JsValue)args.get(1));
			// Objects and strings concatenate, everything else adds numerically
			if (((left instanceof PropertyMap)) || ((left instanceof StringValue)) || ((right instanceof PropertyMap)) || ((right instanceof StringValue))) {
				return new StringValue(TextConcat.concatStrings(left.toStringValue(), right.toStringValue()));
			}
			// For example, NumberValue 2 and NumberValue 3 give NumberValue 5.0; operands of any
			// other type go through toNumber first.
			return new NumberValue(Double.valueOf(left.toNumber().doubleValue() + right.toNumber().doubleValue()));
		case NEGATE: 
			OperatorUtil.validateArgCount(operator, 1, args);
			return new NumberValue(Double.valueOf(context.resolve((JsValue)args.get(0)).toNumber().doubleValue() * -1.0D));
		// Remainder and division on doubles never throw on a zero divisor; they give NaN or
		// Infinity instead. % keeps the dividend's sign, so -7 % 3 gives -1.0.
		case MODULUS: 
			OperatorUtil.validateArgCount(operator, 2, args);
			return new NumberValue(Double.valueOf(context.resolve((JsValue)args.get(0)).toNumber().doubleValue() % context.resolve((JsValue)args.get(1)).toNumber().doubleValue()));
		case DIVIDE: 
			OperatorUtil.validateArgCount(operator, 2, args);
			return new NumberValue(Double.valueOf(context.resolve((JsValue)args.get(0)).toNumber().doubleValue() / context.resolve((JsValue)args.get(1)).toNumber().doubleValue()));
		case MULTIPLY: 
			OperatorUtil.validateArgCount(operator, 2, args);
			return new NumberValue(Double.valueOf(context.resolve((JsValue)args.get(0)).toNumber().doubleValue() * context.resolve((JsValue)args.get(1)).toNumber().doubleValue()));
		// No arithmetic happens here. The first argument is resolved and kept before the second is
		// resolved, so the returned value is the one read before the second argument's effects
		// run.
		case POST_INCREMENT: 
		case POST_DECREMENT: 
			OperatorUtil.validateArgCountByName(2, name, args);
			JsValue result = context.resolve((JsValue)args.get(0));
			second = (JsValue)args.get(1);
			context.resolve(second);
			return result;
		case PRE_INCREMENT: 
		case PRE_DECREMENT: 
			OperatorUtil.validateArgCountByName(1, name, args);
			operand = (JsValue)args.get(0);
			return context.resolve(operand);
		case SUBTRACT: 
			OperatorUtil.validateArgCount(operator, 2, args);
			// Subtraction is done as addition of the negated right side: 5 - 3 becomes 5 + (-3) =
			// 2.0.
			JsValue minuend = context.resolve((JsValue)args.get(0));
			NumberValue negated = new NumberValue(Double.valueOf(context.resolve((JsValue)args.get(1)).toNumber().doubleValue() * -1.0D));
			return new NumberValue(Double.valueOf(minuend.toNumber().doubleValue() + negated.toNumber().doubleValue()));
		}
	}
}
