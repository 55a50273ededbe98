/*
 * Holds two unrelated groups of static helpers. invokeFunction calls a named method on a script
 * object: a property that is a ScriptObject is invoked with the given arguments, and a missing
 * name is accepted only for hasOwnProperty, which evaluates its single argument and tests the map
 * for it. The decode methods turn two-, three- and four-byte UTF-8 sequences into chars written at
 * a given position, throwing InvalidDataException on malformed input.
 */
package com.minenex.client.measurement;

import com.minenex.client.text.BooleanStringBuilder;
import com.minenex.client.text.TextJoiner;
import java.util.ArrayList;

public final class FunctionInvoker {
    public static JsValue invokeFunction(PropertyMap propertyMap, StringValue functionName, EvaluationContext evaluationContext, ArrayList arrayList) {
        // An own property with this name wins over the built-in hasOwnProperty.
        if (propertyMap.hasProperty(functionName.asString())) {
            JsValue property = propertyMap.getProperty(functionName.asString());
            if (!(property instanceof ScriptObject)) {
                throw new IllegalArgumentException(TextJoiner.join(functionName.asString(), " is not a function"));
            }
            return ((ScriptObject) property).invoke(evaluationContext, arrayList);
        }
        if (!"hasOwnProperty".equals(functionName.asString())) {
            throw new IllegalArgumentException(BooleanStringBuilder.concat("Object has no function ", functionName.asString()));
        }
        ScriptArgs.checkArgCount(1, "hasOwnProperty", arrayList);
        if (propertyMap.hasProperty(evaluationContext.evaluate((JsValue) arrayList.get(0)).asString())) {
            return JsValue.TRUE_VALUE;
        }
        return JsValue.FALSE_VALUE;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int position) throws InvalidDataException {
        // The shift test on first and second rejects four-byte forms that are overlong or above
        // U+10FFFF.
        if (isNotContinuation(second) || second + 112 + (first << 28) >> 30 != 0 || isNotContinuation(third) || isNotContinuation(fourth)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // 55232 is 0xD7C0, which is 0xD800 minus 0x10000 >>> 10; for U+1F600 this gives 0x7D +
        // 0xD7C0 = 0xD83D, and the next line gives 0x200 + 0xDC00 = 0xDE00.
        out[position] = (char) ((codePoint >>> 10) + 55232);
        out[position + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates.
    static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int position) throws InvalidDataException {
        // -32 is 0xE0 and -19 is 0xED: after 0xE0 the second byte must be at least 0xA0, and after
        // 0xED it must be below 0xA0.
        if (isNotContinuation(second) || first == -32 && second < -96 || first == -19 && second >= -96 || isNotContinuation(third)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[position] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
    }

    // Decodes a two-byte UTF-8 sequence, rejecting overlong forms.
    static void decodeTwoBytes(byte first, byte second, char[] out, int position) throws InvalidDataException {
        // Lead bytes below -62, which is 0xC2, could only encode a value under 0x80 and so would
        // be overlong.
        if (first < -62 || isNotContinuation(second)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[position] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }

    static boolean isNotContinuation(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65
        // is not one.
        return b > -65;
    }
}
