/*
 * Mutable per-write state: an index, an offset and a value, tied to one registry.
 */
package com.minenex.client.measurement;

final class WriterState {
    public int index;
    public long offset;
    public Object value;
    public final ExtensionRegistry writer;

    WriterState(ExtensionRegistry extensionRegistry) {
        // getClass() makes a null registry fail at construction.
        extensionRegistry.getClass();
        this.writer = extensionRegistry;
    }
}
