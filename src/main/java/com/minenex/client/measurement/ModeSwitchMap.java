/*
 * Switch lookup table sized to ResultProducer's values. Only index 1 is mapped, to case 1.
 */
package com.minenex.client.measurement;

final class ModeSwitchMap {
    static final int[] RESULT_PRODUCER_MAP = new int[ResultProducer.values().length];

    static {
        try {
            // Every other entry stays 0.
            RESULT_PRODUCER_MAP[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
