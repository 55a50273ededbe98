/*
 * Counts, writes, validates and decodes UTF-8 for strings and byte arrays. encodedLength gives the
 * byte count encodeUtf8 writes for a string, and both throw on unpaired surrogates. decodeUtf8
 * fills a char array sized to the byte count, and trailingBytesState packs a sequence cut off at a
 * buffer end. The static block prepares UnsafeUtil only when it is available.
 */
package com.minenex.client.measurement;

import com.minenex.client.messages.MessageText;

final class Utf8
{
  private static final SafeUtf8Processor utf8Processor;
  
  static
  {
    if (UnsafeUtil.isAvailable()) {
      UnsafeUtil.initialize();
    }
    utf8Processor = new SafeUtf8Processor();
  }
  
  /**
   * Starts from the char count and adds the extra bytes: +1 for U+0080 to U+07FF, +2 from U+0800,
   * and +2 on the high half of a surrogate pair, for 4 bytes in all. For example, "é€" is 2 chars:
   * é adds 1 and € adds 2, giving 5.
   */
  static int encodedLength(String string)
  {
    int i = string.length();
    int j = 0;
    int k;
    for (k = 0; (k < i) && (string.charAt(k) < '\u0080'); k++) {}
    int m = i;
    while (k < i)
    {
      char c2 = string.charAt(k);
      if (c2 < '\u0800')
      {
        // (127 - c) >>> 31 is 1 exactly when c is above 0x7F, because only then is the difference
        // negative.
        m += (127 - c2 >>> 31);
        k++;
        continue;
      }
      int i1 = string.length();
      for (; k < i1; k++)
      {
        char c1 = string.charAt(k);
        if (c1 < '\u0800') {
          j += (127 - c1 >>> 31);
        } else {
          j += 2;
          if ((55296 <= c1) && (c1 <= 57343)) {
            // A surrogate whose code point stays below 0x10000 has no valid partner, so it throws
            // with its index and the string length.
            if (Character.codePointAt(string, k) < 65536) {
              throw new Utf8DecodeException(k, i1);
            }
            k++;
          }
        }
      }
      m += j;
      break;
    }
    // A total past Integer.MAX_VALUE wraps below the char count, so adding 2^32 shows the real
    // length in the message.
    if (m < i) {
      throw new IllegalArgumentException(MessageText.concat("UTF-8 length does not fit in int: ", m + 4294967296L));
    }
    return m;
  }
  
  // Writes the string as UTF-8 into bytes[offset, offset + length) and returns the position after the last byte
  static int encodeUtf8(String string, byte[] bytes, int offset, int length)
  {
    utf8Processor.getClass();
    int i = string.length();
    int j = length + offset;
    int k;
    for (k = 0; k < i; k++)
    {
      int m = k + offset;
      if (m >= j) {
        break;
      }
      char n = string.charAt(k);
      if (n >= 128) {
        break;
      }
      bytes[m] = ((byte)n);
    }
    int m;
    if (k == i)
    {
      m = offset + i;
    }
    else
    {
      m = offset + k;
      for (; k < i; k++)
      {
        char n = string.charAt(k);
        // Each branch needs room for all its bytes: 1 below 128, 2 below 2048, 3 for other
        // non-surrogates and 4 for a surrogate pair.
        if ((n < 128) && (m < j))
        {
          bytes[m] = ((byte)n);
          m++;
        }
        else if ((n < 2048) && (m <= j - 2))
        {
          int i1 = m + 1;
          // The byte cast keeps the low 8 bits, so 0x3C0 yields the 0xC0 lead marker; é (0xE9)
          // becomes 0xC3 0xA9.
          bytes[m] = ((byte)(n >>> 6 | 0x3C0));
          m += 2;
          bytes[i1] = ((byte)(n & 0x3F | 0x80));
        }
        else
        {
          // Reached for any surrogate, or when fewer than three bytes are free. m > j - 3 rules
          // out m <= j - 4, so only surrogates get the four-byte path.
          if (((n >= 55296) && (57343 >= n)) || (m > j - 3))
          {
            if (m <= j - 4)
            {
              int i1 = k + 1;
              if (i1 != string.length())
              {
                char c = string.charAt(i1);
                if (Character.isSurrogatePair(n, c))
                {
                  int i2 = Character.toCodePoint(n, c);
                  bytes[m] = ((byte)(i2 >>> 18 | 0xF0));
                  bytes[(m + 1)] = ((byte)(i2 >>> 12 & 0x3F | 0x80));
                  int i3 = m + 3;
                  bytes[(m + 2)] = ((byte)(i2 >>> 6 & 0x3F | 0x80));
                  m += 4;
                  bytes[i3] = ((byte)(i2 & 0x3F | 0x80));
                  k = i1;
                  continue;
                }
                k = i1;
              }
              // For an unpaired surrogate, --k reports the surrogate's own index, or one less when
              // it was the last char.
              throw new Utf8DecodeException(--k, i);
            }
            if ((55296 <= n) && (n <= 57343))
            {
              int i1 = k + 1;
              if ((i1 == string.length()) || (!Character.isSurrogatePair(n, string.charAt(i1)))) {
                throw new Utf8DecodeException(k, i);
              }
            }
            throw new ArrayIndexOutOfBoundsException("Failed writing " + n + " at index " + m);
          }
          bytes[m] = ((byte)(n >>> 12 | 0x1E0));
          int i1 = m + 2;
          bytes[(m + 1)] = ((byte)(n >>> 6 & 0x3F | 0x80));
          m += 3;
          bytes[i1] = ((byte)(n & 0x3F | 0x80));
        }
      }
    }
    return m;
  }
  
  // Packs the bytes of a possibly unfinished sequence ending at limit into one int; -1 if they cannot start a valid sequence
  static int trailingBytesState(byte[] bytes, int index, int limit)
  {
    // b is the lead byte at index - 1, and limit - index counts its continuation bytes, from 0 to
    // 2; any other count fails the AssertionError.
    byte b = bytes[(index - 1)];
    int remaining = limit - index;
    if (remaining != 0)
    {
      if (remaining != 1)
      {
        if (remaining != 2) {
          throw new AssertionError();
        }
        byte b1 = bytes[index];
        byte b2 = bytes[(index + 1)];
        // As signed bytes, -12 is 0xF4 and -65 is 0xBF. A lead above 0xF4, or a next byte outside
        // 0x80 to 0xBF, gives -1, and valid bytes combine by XOR at shifts 0, 8 and 16.
        if ((b <= -12) && (b1 <= -65) && (b2 <= -65)) {
          return b2 << 16 ^ (b1 << 8 ^ b);
        }
        return -1;
      }
      byte b1 = bytes[index];
      if ((b <= -12) && (b1 <= -65)) {
        return b1 << 8 ^ b;
      }
      return -1;
    }
    if (b > -12) {
      return -1;
    }
    return b;
  }
  
  static boolean isValidUtf8(byte[] bytes)
  {
    int i = bytes.length;
    utf8Processor.getClass();
    return Utf8Validator.isValidUtf8(bytes, 0, i);
  }
  
  static String decodeUtf8(byte[] bytes, int index, int size)
    throws InvalidProtocolException
  {
    utf8Processor.getClass();
    // The OR is negative if index, size or the bytes left after the range is negative. For
    // example, length 10, index 8 and size 4 leave -2 and throw.
    if ((index | size | bytes.length - index - size) < 0) {
      throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", new Object[] { Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size) }));
    }
    int i = index + size;
    char[] chars = new char[size];
    int j = 0;
    while (index < i)
    {
      byte b = bytes[index];
      if (b < 0) {
        break;
      }
      index++;
      chars[j] = ((char)b);
      j++;
    }
    while (index < i)
    {
      int k = index + 1;
      byte b = bytes[index];
      if (b >= 0)
      {
        int m = j + 1;
        chars[j] = ((char)b);
        while (k < i)
        {
          byte b1 = bytes[k];
          if (b1 < 0) {
            break;
          }
          k++;
          chars[m] = ((char)b1);
          m++;
        }
        j = m;
        index = k;
        continue;
      }
      // Leads below -32 (0xE0) take two bytes, below -16 (0xF0) three, and all others four. Each
      // branch checks that its continuation bytes lie before the end, and otherwise throws
      // truncatedMessage.
      if (b < -32)
      {
        if (k >= i) {
          throw InvalidProtocolException.truncatedMessage();
        }
        index += 2;
        FunctionInvoker.decodeTwoByte(b, bytes[k], chars, j);
        j++;
        continue;
      }
      if (b < -16)
      {
        if (k >= i - 1) {
          throw InvalidProtocolException.truncatedMessage();
        }
        int m = index + 2;
        byte b1 = bytes[k];
        index += 3;
        FunctionInvoker.decodeThreeByte(b, b1, bytes[m], chars, j);
        j++;
        continue;
      }
      if (k >= i - 2) {
        throw InvalidProtocolException.truncatedMessage();
      }
      byte b1 = bytes[k];
      int m = index + 3;
      byte b2 = bytes[(index + 2)];
      index += 4;
      // A four-byte sequence advances the output by two chars.
      FunctionInvoker.decodeFourByte(b, b1, b2, bytes[m], chars, j);
      j += 2;
    }
    return new String(chars, 0, j);
  }
  
  static boolean isValidUtf8Range(byte[] bytes, int offset, int length)
  {
    utf8Processor.getClass();
    return Utf8Validator.isValidUtf8(bytes, offset, length);
  }
}
