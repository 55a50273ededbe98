/*
 * Array-backed random-access list whose mutators first call the base class's ensureIsMutable. The
 * constructor's flag goes to that base: false for the shared EMPTY, true for
 * mutableCopyWithCapacity copies. size counts live slots, while array may be longer. Every add,
 * remove and set increments modCount.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ReportingHelpers;

import java.util.Arrays;
import java.util.RandomAccess;

final class RandomAccessArrayList<E> extends AbstractProtoList<E> implements RandomAccess {
    private static final RandomAccessArrayList<Object> EMPTY = new RandomAccessArrayList<>(new Object[0], 0, false);
    private E[] array;
    private int size;

    private RandomAccessArrayList(E[] eArr, int i, boolean z) {
        super(z);
        this.array = eArr;
        this.size = i;
    }

    /**
     * Valid indices run from 0 to size - 1; the message reports both the index and the size.
     */
    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ReportingHelpers.formatStringIntStringInt("Index:", i, ", Size:", this.size));
        }
    }

    public static <E> RandomAccessArrayList<E> emptyList() {
        return (RandomAccessArrayList<E>) EMPTY;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, E r5) {
        ensureIsMutable();
        // Insertion allows i == size, which appends at the end. With spare room the tail shifts
        // right, so inserting at 1 into size 3 moves elements 1 and 2 to slots 2 and 3. Otherwise
        // a new array sized by scaleAndOffset receives the prefix and the tail, leaving a gap at
        // i.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(ReportingHelpers.formatStringIntStringInt("Index:", i, ", Size:", this.size));
        }
        int i2 = this.size;
        E[] eArr = this.array;
        if (i2 < eArr.length) {
            System.arraycopy(eArr, i, eArr, i + 1, i2 - i);
        } else {
            E[] eArr2 = (E[]) new Object[ReportingHelpers.scaleAndOffset(i2, 3, 2, 1)];
            System.arraycopy(eArr, 0, eArr2, 0, i);
            System.arraycopy(this.array, i, eArr2, i + 1, this.size - i);
            this.array = eArr2;
        }
        this.array[i] = r5;
        this.size++;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public final E get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final E remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        E[] eArr = this.array;
        E e = eArr[i];
        int i2 = this.size;
        // Only non-last removals shift. With size 5, removing index 1 copies the three elements
        // from index 2 down to 1.
        if (i < i2 - 1) {
            System.arraycopy(eArr, i + 1, eArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override // java.util.AbstractList, java.util.List
    public final E set(int i, E r4) {
        ensureIsMutable();
        checkIndex(i);
        E[] eArr = this.array;
        E e = eArr[i];
        eArr[i] = r4;
        this.modCount++;
        return e;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // com.minenex.client.measurement.MutableProtoList
    public final MutableProtoList mutableCopyWithCapacity(int i) {
        // A capacity below size throws IllegalArgumentException; Arrays.copyOf pads the extra
        // slots with null.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new RandomAccessArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean add(E e) {
        ensureIsMutable();
        int i = this.size;
        E[] eArr = this.array;
        // A full array grows to size * 3 / 2 + 1, so length 4 becomes 7 and length 0 becomes 1.
        if (i == eArr.length) {
            this.array = Arrays.copyOf(eArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr[i2] = e;
        this.modCount++;
        return true;
    }
}
