/*
 * Insertion-ordered map that can be frozen: clear, put, putAll, remove and mergeFrom check a
 * mutable flag and throw UnsupportedOperationException once makeImmutable has been called.
 * Equality and hashing compare byte array values by content instead of identity. One frozen empty
 * instance is shared through emptyMap, and mutableCopy turns any map into an editable copy. put
 * and putAll reject null keys and values.
 */
package com.minenex.client.measurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap<K, V> extends LinkedHashMap<K, V> {
    private static final FreezableMap<?, ?> EMPTY;
    /**
     * Set true by the no-argument constructor; the copy constructor leaves it at the default
     * false, so a map built that way starts frozen.
     */
    private boolean mutable;

    static {
        FreezableMap<?, ?> freezableMap = new FreezableMap<>();
        EMPTY = freezableMap;
        // The shared empty map is frozen so no caller can add to it.
        freezableMap.mutable = false;
    }

    private FreezableMap() {
        this.mutable = true;
    }

    // Byte arrays hash by content; enum values are not supported.
    private static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            byte[] bArr2 = ProtoUtil.EMPTY_BYTES;
            int length = bArr.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                // For the array {1, 2}: start at length 2, then 2 * 31 + 1 = 63, then 63 * 31 + 2
                // = 1955.
                hash = (hash * 31) + bArr[i];
            }
            // An empty array starts and ends at 0 and is therefore reported as 1.
            return hash == 0 ? 1 : hash;
        }
        if (obj instanceof ProtoEnum) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public static <K, V> FreezableMap<K, V> emptyMap() {
        return (FreezableMap<K, V>) EMPTY;
    }

    private final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final void mergeFrom(FreezableMap<K, V> freezableMap) {
        checkMutable();
        if (freezableMap.isEmpty()) {
            return;
        }
        putAll(freezableMap);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns the shared empty set instead of the backing entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry<K, V> entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            V value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // A pair of byte arrays compares by content; any other value uses its own equals.
            boolean same = (!(value instanceof byte[]) || !(obj2 instanceof byte[])) ? value.equals(obj2) : Arrays.equals((byte[]) value, (byte[]) obj2);
            if (!same) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            int hashCodeOf = hashCodeOf(next.getKey());
            // Each entry adds key hash XOR value hash, and summing makes the result independent of
            // entry order.
            i += hashCodeOf(next.getValue()) ^ hashCodeOf;
        }
        return i;
    }

    public final FreezableMap<K, V> mutableCopy() {
        // An empty source yields a fresh mutable map without copying.
        if (isEmpty()) {
            return new FreezableMap<>();
        }
        FreezableMap<K, V> freezableMap = new FreezableMap<>(this);
        // Needed because the copy constructor leaves mutable false.
        freezableMap.mutable = true;
        return freezableMap;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        byte[] bArr = ProtoUtil.EMPTY_BYTES;
        // getClass throws NullPointerException for a null key or value before anything is stored.
        k.getClass();
        v.getClass();
        return super.put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every entry is checked before any is stored, so a null anywhere leaves this map
        // unchanged.
        for (K k : map.keySet()) {
            byte[] bArr = ProtoUtil.EMPTY_BYTES;
            k.getClass();
            map.get(k).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    public FreezableMap(Map map) {
        super(map);
    }
}
