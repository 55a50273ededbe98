/*
 * SchemaInfo whose three methods each throw NoSuchMethodError, so any call on it fails.
 */
package com.minenex.client.measurement;

final class UnsupportedConsentBackend implements SchemaInfo {
    public final boolean isProto3() {
        throw new NoSuchMethodError();
    }

    public final FieldInfo getFieldInfo() {
        throw new NoSuchMethodError();
    }

    public final MessageStructure getStructure() {
        throw new NoSuchMethodError();
    }
}
