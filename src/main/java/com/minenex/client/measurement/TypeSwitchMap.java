/*
 * Maps each ProtoMessageBase.Operation position to the case number used by the dispatch switch in
 * ItemListMessage; positions left unset stay 0, which lands in the default branch there.
 */
package com.minenex.client.measurement;

final class TypeSwitchMap {
    static final int[] ordinals;

    static {
        ordinals = new int[ProtoMessageBase.Operation.all().length];
        try {
            // For example, position 3 maps to case 1, so dispatch(4) builds a new message
            // instance.
            ordinals[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
