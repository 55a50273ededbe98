/*
 * Holds a byte array as a resource: get returns the stored array itself, getSize returns its
 * length, and recycle does nothing.
 */
package com.minenex.client.bytes;

import com.minenex.client.resource.Resource;
import com.minenex.client.util.ViewBindings;

public final class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        ViewBindings.checkNotNull(bArr, "Argument must not be null");
        this.bytes = bArr;
    }

    @Override
    public final int getSize() {
        // Size in bytes; for example, a 4096-byte array reports 4096.
        return bytes.length;
    }

    @Override
    public final void recycle() {}

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return bytes;
    }
}
