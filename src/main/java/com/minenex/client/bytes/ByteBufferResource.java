/*
 * Lets a ByteBuffer be read again from the start. rewind resets the position to zero and returns
 * the same buffer, and the nested factory wraps each buffer it is given.
 */
package com.minenex.client.bytes;

import com.minenex.client.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferResource implements DataRewinder {
    private final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object rewind() {
        // Calling position through Buffer binds to Buffer.position(int), not the ByteBuffer
        // override added in Java 9. The limit is kept, and any mark beyond zero is discarded.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public final void cleanup() {}

    public static final class ByteBufferFactory implements DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataRewinder create(Object obj) {
            return new ByteBufferResource((ByteBuffer) obj);
        }
    }
}
