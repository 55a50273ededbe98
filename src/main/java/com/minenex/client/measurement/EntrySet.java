/*
 * Entry-set view over a SortedArrayMap. Every operation forwards to the map, so changes made
 * through the view land in the map, and the view reads the map's current contents.
 */
package com.minenex.client.measurement;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class EntrySet extends AbstractSet {
    private final SortedArrayMap map;

    EntrySet(SortedArrayMap map) {
        this.map = map;
    }

    /**
     * Returns false when the same key already maps to an equal value. Otherwise the key, which
     * must be Comparable, goes to putEntry with the value.
     */
    public final boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            return false;
        }
        Comparable key = (Comparable) entry.getKey();
        Object value = entry.getValue();
        this.map.putEntry(key, value);
        return true;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object current = this.map.get(key);
        Object value = entry.getValue();
        // The same reference, including both being null, counts as a match. Otherwise equals
        // decides, so a stored null never matches a non-null value.
        if (current != value) {
            return current != null && current.equals(value);
        }
        return true;
    }

    public Iterator iterator() {
        return new SortedMapIterator(this.map);
    }

    public final boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Removes only when both key and value match, so an entry carrying a different value
        // leaves the map untouched.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    public final int size() {
        return this.map.size();
    }
}
