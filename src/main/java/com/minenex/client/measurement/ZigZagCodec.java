/*
 * Undoes zigzag encoding for 32- and 64-bit values, mapping 0, 1, 2, 3 back to 0, -1, 1, -2.
 */
package com.minenex.client.measurement;

public abstract class ZigZagCodec {
    public static int zigZagDecode32(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long zigZagDecode64(long n) {
        return (-(n & 1)) ^ (n >>> 1);
    }
}
