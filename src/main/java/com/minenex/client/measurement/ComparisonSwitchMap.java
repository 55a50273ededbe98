/*
 * Gives each Operator a fixed case number from 1 to 8, stored by ordinal, so the numbers do not
 * depend on the enum's declaration order. An Operator constant missing at run time raises
 * NoSuchFieldError, which is caught, so its slot stays 0 and the other constants are still filled.
 */
package com.minenex.client.measurement;

final class ComparisonSwitchMap {
    /**
     * Sized by Operator.values(), so every ordinal has a slot; constants not listed below read as
     * 0.
     */
    static final int[] operatorOrdinals = new int[Operator.values().length];

    static {
        try {
            operatorOrdinals[Operator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[Operator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
