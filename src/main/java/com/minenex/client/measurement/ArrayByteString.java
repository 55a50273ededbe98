/*
 * Byte sequence backed by a whole byte array, with an offset hook for subclasses. Decoding,
 * writing, hashing and the UTF-8 check all span getOffset() for getLength() bytes, so a subclass
 * overriding both changes them consistently. Equality checks length, then cached hashes, then
 * bytes.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ReportingHelpers;
import com.minenex.client.output.ByteOutput;
import java.nio.charset.Charset;

class ArrayByteString extends AbstractSupport {
    protected final byte[] bytes;

    ArrayByteString(byte[] bytes) {
        // Calling getClass() throws NullPointerException for a null array before it is stored.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        // Indexes the backing array directly, ignoring getOffset().
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (getLength() != ((ByteSequence) obj).getLength()) {
            return false;
        }
        // Two empty sequences are equal whatever their concrete type.
        if (getLength() == 0) {
            return true;
        }
        if (obj instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) obj;
            int hashValue = hashValue();
            int otherHashValue = arrayByteString.hashValue();
            // A hash of zero counts as not yet computed, so only two known, differing hashes end
            // the check early. For example, hashes 17 and 0 still reach the byte loop.
            if (hashValue == 0 || otherHashValue == 0 || hashValue == otherHashValue) {
                int length = getLength();
                if (length > arrayByteString.getLength()) {
                    throw new IllegalArgumentException("Length too large: " + length + getLength());
                } else if (length <= arrayByteString.getLength()) {
                    // Walks both arrays in lock step from their own offsets. The limit bounds only
                    // this side, which is enough because the lengths already matched.
                    int limit = getOffset() + length;
                    int thisIndex = getOffset();
                    int otherIndex = arrayByteString.getOffset();
                    while (thisIndex < limit) {
                        if (this.bytes[thisIndex] != arrayByteString.bytes[otherIndex]) {
                            return false;
                        }
                        thisIndex++;
                        otherIndex++;
                    }
                    return true;
                } else {
                    throw new IllegalArgumentException(ReportingHelpers.formatStringIntStringInt("Ran off end of other: 0, ", length, ", ", arrayByteString.getLength()));
                }
            } else {
                return false;
            }
        } else {
            // Other ByteSequence kinds decide equality themselves, with this object as the
            // argument.
            return obj.equals(this);
        }
    }

    @Override
    public final ByteSequence balance() {
        // computeChunk(0, 47, length) picks how many leading bytes to keep. Zero gives the shared
        // EMPTY sequence; otherwise a BoundedByteArray is built over the same array reference and
        // offset.
        int computeChunk = computeChunk(0, 47, getLength());
        return computeChunk == 0 ? EMPTY : new BoundedByteArray(this.bytes, getOffset(), computeChunk);
    }

    @Override
    protected final String decodeString(Charset charset) {
        return new String(this.bytes, getOffset(), getLength(), charset);
    }

    @Override
    final void writeTo(ByteOutput output) {
        output.write(this.bytes, getOffset(), getLength());
    }

    @Override
    byte byteAtUnchecked(int i) {
        return this.bytes[i];
    }

    @Override
    public int getLength() {
        return this.bytes.length;
    }

    protected int getOffset() {
        return 0;
    }

    @Override
    protected final int partialHash(int i, int length) {
        int offset = getOffset();
        byte[] shared = ProtoSupport.SHARED_BYTES;
        for (int index = offset; index < offset + length; index++) {
            // Polynomial hash with multiplier 31, folded onto the running value i. For example,
            // i=1 over bytes {2,3} gives (1*31+2)*31+3 = 1026.
            i = (i * 31) + this.bytes[index];
        }
        return i;
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        // The third argument is an absolute end index (offset plus length), not a count.
        return Utf8Support.isValidUtf8Range(this.bytes, offset, getLength() + offset);
    }
}
