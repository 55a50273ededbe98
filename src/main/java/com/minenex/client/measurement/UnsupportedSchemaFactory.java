/*
 * A schema factory that reports every class as unsupported; asking it for message info throws
 * IllegalStateException.
 */
package com.minenex.client.measurement;

final class UnsupportedSchemaFactory implements MessageInfoFactory {
    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override
    public final SchemaInfo messageInfoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
