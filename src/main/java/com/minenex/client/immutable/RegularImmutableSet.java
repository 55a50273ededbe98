/*
 * Hash-based immutable set that keeps its elements twice: in order in elements, used for copying,
 * iteration and list views, and in an open-addressed table used only by contains. contains hashes
 * the object, then probes linearly, ANDing each index with mask so the probe wraps inside table.
 * hashCode returns the hash passed to the constructor instead of recomputing it, and iteration
 * goes through a list view of elements.
 */
package com.minenex.client.immutable;

import java.util.Iterator;

final class RegularImmutableSet<E> extends ImmutableSet<E> {
    private static final Object[] EMPTY_ARRAY = null;
    static final RegularImmutableSet<Object> EMPTY;
    final transient Object[] elements;
    private final transient int hash;
    /**
     * Lookup table for contains; a null slot marks an empty position and ends a probe.
     */
    final transient Object[] table;
    /**
     * ANDed with every probe index, so an index past the end wraps back to the start of table.
     */
    private final transient int mask;
    private final transient int length;

    static {
        // The empty set uses one zero-length array for both elements and table, so contains
        // returns on table.length == 0 without hashing.
        Object[] emptyArray = new Object[0];
        EMPTY = new RegularImmutableSet<>(0, 0, 0, emptyArray, emptyArray);
    }

    RegularImmutableSet(int hash, int mask, int length, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.length = length;
    }

    @Override
    final int copyIntoArray(Object[] target) {
        Object[] elements = this.elements;
        int length = this.length;
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never a member, so it returns false without probing.
        if (object != null) {
            Object[] table = this.table;
            // A zero-length table would leave no slot to probe, so the empty case exits here.
            if (table.length != 0) {
                // Probe from the hashed slot until a match or an empty slot is found.
                int index = Hashing.hash(object);
                while (true) {
                    // Example: with mask 7 and a table of 8, a probe that reaches index 8 wraps to
                    // 8 & 7 = 0.
                    index &= this.mask;
                    Object candidate = table[index];
                    // An empty slot ends the search with false; the loop needs at least one null
                    // slot in table, or a lookup for an absent object never ends.
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(object)) {
                        return true;
                    }
                    // Linear probing: move to the next slot, wrapped by the mask at the top of the
                    // loop.
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    @Override
    final int internalLength() {
        return this.length;
    }

    @Override
    final int offset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final UnmodifiableIterator<E> listIterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    final ImmutableList<E> asList() {
        // Wraps elements with length through ImmutableList.create on each call.
        return ImmutableList.create(this.length, this.elements);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
