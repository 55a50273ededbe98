/*
 * Holds a Class reference to libcore.io.Memory for code that needs that class.
 */
package com.minenex.client.measurement;

import libcore.io.Memory;

final class MemoryClassHolder {
    /**
     * Loading this holder requires libcore.io.Memory to be resolvable at run time.
     */
    private static final Class<?> MEMORY_CLASS = Memory.class;

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }
}
