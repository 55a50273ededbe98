/*
 * Mutable key-value entry owned by a SortedArrayMap. compareTo orders entries by key alone, while
 * equals and hashCode use both key and value as Map.Entry requires, so entries compare correctly
 * with entries from other maps. setValue asks the owner to ensureMutable before changing anything.
 */
package com.minenex.client.measurement;

import java.util.Map;

final class SortedMapEntry implements Comparable, Map.Entry {
    private final SortedArrayMap owner;
    private final Comparable key;
    private Object value;

    SortedMapEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public final int compareTo(Object other) {
        SortedMapEntry otherEntry = (SortedMapEntry) other;
        Comparable otherKey = otherEntry.key;
        Comparable ownKey = this.key;
        // A null key here throws NullPointerException. Two entries with equal keys but different
        // values compare as 0, yet they are not equal.
        return ownKey.compareTo(otherKey);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object key = entry.getKey();
        Comparable ownKey = this.key;
        if (ownKey == null) {
            if (key != null) {
                return false;
            }
        } else if (!ownKey.equals(key)) {
            return false;
        }
        Object ownValue = this.value;
        Object value = entry.getValue();
        if (ownValue != null) {
            return ownValue.equals(value);
        }
        return value == null;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable ownKey = this.key;
        int hashCode = ownKey == null ? 0 : ownKey.hashCode();
        Object ownValue = this.value;
        // The XOR of the key and value hashes, with null counting as 0; for example, key hash 5
        // and value hash 3 give 6.
        return (ownValue != null ? ownValue.hashCode() : 0) ^ hashCode;
    }

    public final Object setValue(Object newValue) {
        Object oldValue;
        // ensureMutable runs before the value is read or replaced, so if it throws, the entry is
        // left unchanged.
        this.owner.ensureMutable();
        oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // A null key or value shows as null through String.valueOf.
        return com.minenex.client.util.BundleBuilder.concat(keyText, "=", valueText);
    }
}
