/*
 * Operations a schema uses on map-valued fields: creating, merging and freezing FreezableMap
 * values, and reading, setting, clearing and checking field values.
 */
package com.minenex.client.measurement;

interface SchemaOperations {
    void assignField(Object obj, Object obj2);

    FreezableMap builderFor(Object obj);

    void clearField(Object obj);

    Object getFieldValue(Object obj);

    boolean isInitialized(Object obj);

    FreezableMap mergeFrom(Object obj, Object obj2);

    FreezableMap newBuilder();

    FreezableMap toImmutable(Object obj);
}
