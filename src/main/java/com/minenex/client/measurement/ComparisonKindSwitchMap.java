/*
 * Translates a method-kind ordinal into the case number that AppMeasurementRecord.dynamicMethod
 * switches on. For example, ordinal 3 becomes case 1 (new instance) and ordinal 6 becomes case 5
 * (parser). Slots that are never assigned keep 0, which reaches that switch's default branch.
 */
package com.minenex.client.measurement;

final class ComparisonKindSwitchMap {
    static final int[] ordinalMap = new int[com.minenex.client.measurement.ProtoMessageBase.MethodKind.all().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
