/*
 * Keeps named float values per target object in nested hash maps, each value held in the first
 * slot of a float array. getFloat reads that slot back, and setFloat creates the map entries or
 * overwrites the slot.
 */
package com.minenex.client.curve;

import java.util.Arrays;
import java.util.HashMap;

public final class FloatStore {
    HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public final float getFloat(String name, Object target) {
        if (!this.values.containsKey(target)) {
            // A missing target, a missing name, or a null or empty array all yield NaN rather than
            // an exception.
            return Float.NaN;
        }
        HashMap<String, float[]> attributes = this.values.get(target);
        if (attributes == null || !attributes.containsKey(name)) {
            return Float.NaN;
        }
        float[] stored = attributes.get(name);
        if (stored == null || stored.length <= 0) {
            return Float.NaN;
        }
        return stored[0];
    }

    public final void setFloat(Object target, String name, float value) {
        if (!this.values.containsKey(target)) {
            HashMap<String, float[]> attributes = new HashMap<>();
            attributes.put(name, new float[]{value});
            this.values.put(target, attributes);
            return;
        }
        HashMap<String, float[]> attributes = this.values.get(target);
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        if (!attributes.containsKey(name)) {
            attributes.put(name, new float[]{value});
            this.values.put(target, attributes);
            return;
        }
        float[] stored = attributes.get(name);
        if (stored == null) {
            stored = new float[0];
        }
        if (stored.length <= 0) {
            // An existing array is written in place, grown to one slot only when empty. Any other
            // holder of that same array therefore sees the new value.
            stored = Arrays.copyOf(stored, 1);
        }
        stored[0] = value;
        attributes.put(name, stored);
    }
}
