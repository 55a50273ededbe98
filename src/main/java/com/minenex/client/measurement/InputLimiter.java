/*
 * Tracks a byte limit over buffered input. pushLimit narrows the limit, hides buffered bytes past
 * it, and returns the old limit so it can be restored. A limit above the current one throws.
 */
package com.minenex.client.measurement;

final class InputLimiter extends ZigZagCodec {
  private int bufferPos;
  private int bufferSizeAfterLimit;
  private int currentLimit;

  InputLimiter(int bufferPos) {
    this.currentLimit = Integer.MAX_VALUE;
    this.bufferPos = bufferPos;
  }

  public final int pushLimit(int byteLimit) throws InvalidProtocolException {
    if (byteLimit < 0) {
      throw InvalidProtocolException.negativeSize();
    }
    if (byteLimit >= 0) {
      int oldLimit = this.currentLimit;
      if (byteLimit <= oldLimit) {
        this.currentLimit = byteLimit;
        // Brings back bytes hidden by the previous limit before clipping again. For example,
        // bufferPos 100 with limit 60 leaves bufferPos 60 and 40 bytes set aside.
        this.bufferPos += this.bufferSizeAfterLimit;
        int newPos = this.bufferPos;
        int overflow = newPos - byteLimit;
        if (overflow > 0) {
          this.bufferSizeAfterLimit = overflow;
          this.bufferPos = newPos - overflow;
        } else {
          this.bufferSizeAfterLimit = 0;
        }
        return oldLimit;
      }
      throw InvalidProtocolException.exceedsLimit();
    }
    throw InvalidProtocolException.negativeLimit();
  }
}
