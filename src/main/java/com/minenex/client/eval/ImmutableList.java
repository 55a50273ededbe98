/*
 * Base for read-only random-access lists: subclasses supply size and get, and it builds search,
 * equality, hashing, iteration and slicing from those two. Every mutator that takes an index
 * throws UnsupportedOperationException. Slices are ListSlice views over the same list rather than
 * copies, and empty results reuse the shared EMPTY list and EMPTY_ITERATOR.
 */
package com.minenex.client.eval;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ReadOnlyCollection implements List, RandomAccess {
    public static final int INITIAL_INDEX = 0;
    /**
     * One shared iterator is handed out for every empty list, which avoids an allocation per call.
     */
    private static final ReadOnlyListIterator EMPTY_ITERATOR = new ListItemIterator(ImmutableObjectArrayList.EMPTY, 0);

    @Override
    int copyInto(Object[] array) {
        // The caller must supply an array with room for at least size elements; the returned count
        // is how many slots were filled, starting at 0.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    /**
     * Positional add, addAll, remove and set throw UnsupportedOperationException unconditionally.
     */
    @Override
    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            int i = 0;
            // Random-access lists are compared by index; other lists fall back to walking both
            // iterators in step.
            if (list instanceof RandomAccess) {
                while (i < size) {
                    Object mine = get(i);
                    Object theirs = list.get(i);
                    if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
            Iterator iterator = iterator();
            Iterator it = list.iterator();
            while (iterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = iterator.next();
                Object otherNext = it.next();
                if (next != otherNext && (next == null || !next.equals(otherNext))) {
                    return false;
                }
            }
            // The other list must also be exhausted, or it held extra trailing elements.
            return !it.hasNext();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same 31-based formula as List.hashCode; for example a one-element list gives 31 +
            // that element's hash.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument is never found, so indexOf and lastIndexOf return -1 for it and contains
        // returns false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // After the range check, a length equal to size can only mean the whole list, so this is
        // returned. For example, on a size-5 list, subList(0, 5) returns this, subList(2, 2)
        // returns EMPTY, and subList(1, 3) returns a two-element view starting at index 1.
        return length == size() ? this : length == 0 ? ImmutableObjectArrayList.EMPTY : new ListSlice(this, fromIndex, length);
    }

    @Override
    public final ReadOnlyListIterator listIterator(int index) {
        // The index may equal size, which positions the iterator at the end.
        IndexChecks.checkPosition(index, size());
        return isEmpty() ? EMPTY_ITERATOR : new ListItemIterator(this, index);
    }
}
