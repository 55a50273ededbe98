/*
 * Switch table that turns method-to-invoke ordinals into the case numbers used by dynamicMethod.
 */
package com.minenex.client.measurement;

final class ValueTypeMap {
    // Maps method-to-invoke constants to the switch cases of dynamicMethod.
    static final int[] TYPE_MAP = new int[ProtoMessageBase.MethodToInvoke.values().length];

    static {
        try {
            TYPE_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            TYPE_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
