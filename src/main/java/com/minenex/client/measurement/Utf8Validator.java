/*
 * Checks whether bytes in the range [index, limit) form well-formed UTF-8, using signed byte
 * comparisons. After the leading ASCII is skipped, each lead byte selects a 2-, 3- or 4-byte
 * sequence. Every continuation byte must lie in 0x80 to 0xBF, which is signed -65 or less. A
 * sequence cut off by limit makes the result depend on Utf8.incompleteState.
 */
package com.minenex.client.measurement;

abstract class Utf8Validator {
    public Utf8Validator() {
    }

    static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Skip the leading ASCII bytes.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                int first = bytes[index];
                if (first < 0) {
                    if (first < -32) {
                        // Two-byte sequence.
                        if (next < limit) {
                            // Lead bytes 0xC0 and 0xC1 (signed -64 and -63) would give overlong
                            // encodings, so only -62 and above are accepted.
                            if (first >= -62) {
                                index += 2;
                                if (bytes[next] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                    } else if (first < -16) {
                        // Three-byte sequence.
                        if (next < limit - 1) {
                            int third = index + 2;
                            byte second = bytes[next];
                            // A lead of 0xE0 (-32) needs a second byte of at least 0xA0 to rule
                            // out overlong forms, and a lead of 0xED (-19) needs one below 0xA0 to
                            // exclude surrogates.
                            if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                                index += 3;
                                if (bytes[third] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                        // For a truncated three-byte sequence, the state from incompleteState
                        // decides the result, and only 0 counts as valid.
                        first = Utf8.incompleteState(bytes, next, limit);
                    } else {
                        // Four-byte sequence.
                        if (next < limit - 2) {
                            int third = index + 2;
                            int second = bytes[next];
                            if (second <= -65) {
                                second += 112;
                                // Adding 112 to the second byte and the lead shifted left by 28
                                // leaves 0 after the shift right by 30 only for code points
                                // U+10000 to U+10FFFF. For example, F0 90 and F4 8F pass, while F0
                                // 8F and F4 90 fail.
                                if (((second + (first << 28)) >> 30) == 0) {
                                    int fourth = index + 3;
                                    if (bytes[third] <= -65) {
                                        index += 4;
                                        if (bytes[fourth] > -65) {
                                            return false;
                                        }
                                        continue;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        first = Utf8.incompleteState(bytes, next, limit);
                    }
                    // A truncated two-byte sequence reaches this line with its negative lead byte,
                    // so it returns false.
                    return first == 0;
                }
                // An ASCII byte in the tail advances the index by one.
                index = next;
            }
            return true;
        }
        return true;
    }
}
