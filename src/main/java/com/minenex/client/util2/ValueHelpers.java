/*
 * Groups pure lookup tables that map small integers to other integers or to comparison-type names,
 * string-building helpers, a JSON string read that passes the value through an SDK call, and a
 * provider of coroutine exception handlers. As a Features.Toggle, the class always reports
 * disabled.
 */
package com.minenex.client.util2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import com.minenex.client.features.Features;
import com.minenex.client.mainthread.PreHandlerExceptionHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import org.json.JSONObject;

public final class ValueHelpers implements Features.Toggle {
    /**
     * Maps 0 through 4 to 1 through 5, so 2 gives 3. Any other position, including a negative one,
     * gives 0 instead of throwing.
     */
    public static int positionToNumber(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Same table as positionToNumber: 0 through 4 map to 1 through 5, and everything else gives 0.
     */
    public static int indexToNumber(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Returns 1, 2, 3 or 4 unchanged, reusing result for the first three cases. Any other input
     * throws NullPointerException.
     */
    public static int requireKnownNumber(int number) {
        int result = 1;
        if (number != 1) {
            result = 2;
            if (number != 2) {
                result = 3;
                if (number != 3) {
                    if (number != 4) {
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return result;
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The list is appended using its own toString, so its elements appear in bracketed,
     * comma-separated form.
     */
    public static String appendListAndString(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * optString returns an empty string rather than null when the key is missing, so the not-null
     * check passes in that case too.
     */
    public static String optStringChecked(JSONObject object, String key, String expression) {
        String value = object.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return com.salesforce.marketingcloud.internal.m.b(value);
    }

    /**
     * Yields exactly one handler. Any Throwable raised while building it is rethrown as
     * ServiceConfigurationError, keeping the original as its cause.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList((CoroutineExceptionHandler) new PreHandlerExceptionHandler()).iterator();
        }
        catch (final Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Codes 1 through 5 map to names, with 1 giving "UNKNOWN_COMPARISON_TYPE" and 5 giving
     * "BETWEEN". Any other code throws NullPointerException.
     */
    public static String comparisonTypeName(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            throw null;
                        }
                        return "BETWEEN";
                    }
                    return "EQUAL";
                }
                return "GREATER_THAN";
            }
            return "LESS_THAN";
        }
        return "UNKNOWN_COMPARISON_TYPE";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
