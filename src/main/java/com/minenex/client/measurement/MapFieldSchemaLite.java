/*
 * Schema operations for map fields stored as FreezableMap. A builder starts as a mutable copy of
 * the shared empty map, mergeFrom copies entries into the target after making it mutable if it is
 * frozen, and getFieldValue freezes the map in place. isInitialized reports whether the map is
 * frozen, and clearField always throws NoSuchMethodError.
 */
package com.minenex.client.measurement;

import java.util.Iterator;
import java.util.Map;

final class MapFieldSchemaLite implements SchemaOperations {
    public MapFieldSchemaLite() {
    }

    @Override
    public final void assignField(Object obj, Object obj2) {
        FreezableMap freezableMap = (FreezableMap) obj;
        MapEntryInfo entryInfo = (MapEntryInfo) obj2;
        if (freezableMap.isEmpty()) {
            // An empty map returns without touching entryInfo.
            return;
        }
        Iterator it = freezableMap.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            entry.getValue();
            // Non-empty maps are not handled by this schema.
            throw new NoSuchMethodError();
        }
    }

    @Override
    public final Object getFieldValue(Object obj) {
        ((FreezableMap) obj).makeImmutable();
        // The same object is returned after being frozen, so later writes through any reference to
        // it throw.
        return obj;
    }

    @Override
    public final FreezableMap builderFor(Object obj) {
        return (FreezableMap) obj;
    }

    @Override
    public final void clearField(Object obj) {
        MapEntryInfo entryInfo = (MapEntryInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final FreezableMap toImmutable(Object obj) {
        return (FreezableMap) obj;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        return !((FreezableMap) obj).isMutable();
    }

    @Override
    public final FreezableMap newBuilder() {
        // Each call returns a fresh mutable map, so builders never share state.
        return FreezableMap.emptyMap().mutableCopy();
    }

    @Override
    public final FreezableMap mergeFrom(Object obj, Object obj2) {
        FreezableMap freezableMap = (FreezableMap) obj;
        FreezableMap freezableMap2 = (FreezableMap) obj2;
        // An empty source returns the target unchanged, even if it is frozen.
        if (freezableMap2.isEmpty()) {
            return freezableMap;
        }
        if (!freezableMap.isMutable()) {
            // A frozen target is left as is; entries go into a fresh mutable copy that is returned
            // in its place, so callers must use the return value.
            freezableMap = freezableMap.mutableCopy();
        }
        freezableMap.mergeFrom(freezableMap2);
        return freezableMap;
    }
}
