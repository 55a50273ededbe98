/*
 * Exposes a slice of the inherited byte array handler as a byte sequence. The constructor checks
 * that offset plus length fits inside the array before storing them, and every read adds the
 * stored offset to the caller's index, so index 0 is the first byte of the slice.
 */
package com.minenex.client.measurement;

import com.minenex.client.util2.ReportingHelpers;
import com.minenex.client.util2.ValueHelpers;

/**
 * A view onto a slice of a byte array, starting at an offset and limited to a length.
 */
final class BoundedByteArray extends ArrayByteString {
    private final int bufferSize;
    private final int hashcode;

    BoundedByteArray(byte[] bArr, int i, int i2) {
        super(bArr);
        // The range is checked against the array length before the offset and length fields are
        // set.
        ByteSequence.checkRange(i, i + i2, bArr.length);
        // hashcode holds the slice's start offset, not a hash; getOffset returns it.
        this.hashcode = i;
        this.bufferSize = i2;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.bufferSize;
        // One sign test covers both bounds: with length 4, index 4 gives 4 - 5 = -1, and any
        // negative index sets the sign bit of the OR.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(ValueHelpers.appendInt("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(ReportingHelpers.formatStringIntStringInt("Index > length: ", i, ", ", i2));
        }
        return handler[this.hashcode + i];
    }

    @Override
    final byte byteAtUnchecked(int i) {
        return handler[this.hashcode + i];
    }

    @Override
    public final int getLength() {
        return this.bufferSize;
    }

    @Override
    protected final int getOffset() {
        return this.hashcode;
    }
}
