/*
 * Table from ValueType ordinals to case numbers 1, 2 and 3 for switching on value types; every
 * other type keeps 0.
 */
package com.minenex.client.measurement;

final class WireTypeSwitchMap {
    static final int[] $SwitchMap$com$minenex$client$measurement$ValueType = new int[ValueType.values().length];

    static {
        // Each entry swallows NoSuchFieldError, so a constant missing at runtime does not abort
        // class initialisation.
        try {
            $SwitchMap$com$minenex$client$measurement$ValueType[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$minenex$client$measurement$ValueType[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ValueType voidType = ValueType.VOID;
            $SwitchMap$com$minenex$client$measurement$ValueType[6] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
