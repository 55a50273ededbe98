/*
 * Holds an int read from a run of ASCII digits, together with the index just past them. parseRange
 * returns null for an empty range, a range that does not start with a digit, or a value above
 * Integer.MAX_VALUE. For example, "42px" from 0 gives value 42 and end index 2.
 */
package com.minenex.client.parsing;

final class IntParseResult {
    private long value;
    private int endIndex;

    IntParseResult(int i, long j) {
        this.value = j;
        this.endIndex = i;
    }

    static IntParseResult parseRange(int start, int end, String text) {
        long value = 0L;
        if (start < end) {
            int ch;
            int index = start;
            while (index < end && (ch = (int)text.charAt(index)) >= 48 && ch <= 57) {
                value = value * 10L + (long)(ch - 48);
                if (value > Integer.MAX_VALUE) {
                    return null;
                }
                ++index;
            }
            if (index != start) {
                return new IntParseResult(index, value);
            }
            return null;
        }
        return null;
    }

    public final int getValue() {
        return (int)this.value;
    }

    final int getEndIndex() {
        return this.endIndex;
    }
}
