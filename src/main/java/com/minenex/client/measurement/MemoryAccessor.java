/*
 * Declares abstract getObject and putObject operations that take a long and an object, and hands
 * out two shared static helpers, a ListMerger and a RepeatedFieldMerger, through its static
 * getters.
 */
package com.minenex.client.measurement;

abstract class MemoryAccessor {
    private static final ListMerger UNSAFE_ACCESSOR = new ListMerger();
    private static final RepeatedFieldMerger MEMORY_ACCESSOR = new RepeatedFieldMerger();

    abstract void getObject(long j, Object obj);

    abstract void putObject(long j, Object obj, Object obj2);

    static ListMerger getUnsafeAccessor() {
        return UNSAFE_ACCESSOR;
    }

    static RepeatedFieldMerger getMemoryAccessor() {
        return MEMORY_ACCESSOR;
    }

    public MemoryAccessor() {
    }
}
