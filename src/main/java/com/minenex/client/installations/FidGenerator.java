/*
 * Builds a random 22-character identifier from a UUID, fixing the top four bits of its first byte
 * to 0111.
 */
package com.minenex.client.installations;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class FidGenerator {

    private static final byte versionBits = Byte.parseByte("01110000", 2);
    private static final byte maskBits = Byte.parseByte("00001111", 2);

    public static String generateFid() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        byte b = array[0];
        array[16] = b;
        array[0] = (byte) (versionBits | ((byte) (b & maskBits)));
        // Flags 11 select URL-safe, unwrapped, unpadded Base64. The 17 bytes give 23 characters,
        // and the last one is cut off.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
