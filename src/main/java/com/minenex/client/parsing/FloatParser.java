/*
 * Parses a decimal float from text between start and end by hand, stopping at the first character
 * that cannot extend the number and recording that index in position. Digits build a long mantissa
 * and a base-ten exponent, an optional e or E exponent is added, and the result is scaled with the
 * float power-of-ten tables. Malformed input, counter overflow and magnitudes outside the float
 * range yield NaN rather than an exception.
 */
package com.minenex.client.parsing;

final class FloatParser {
    private static final float[] POSITIVE_POWERS_OF_TEN;
    private static final float[] NEGATIVE_POWERS_OF_TEN;
    /**
     * Index just past the last consumed character after parseFloat; it is read through getPosition
     * so a caller can continue scanning from there.
     */
    private int position;

    public FloatParser() {
    }

    final int getPosition() {
        return this.position;
    }

    final float parseFloat(String text, int start, int end) {
        this.position = start;
        if (start >= end) {
            return Float.NaN;
        }
        char c = text.charAt(start);
        boolean negative = false;
        if (c != '+') {
            if (c == '-') {
                negative = true;
                ++this.position;
            }
        } else {
            ++this.position;
        }
        int digitsStart = this.position;
        long mantissa = 0L;
        int significantDigits = 0;
        // zeros not yet folded into the mantissa; afterwards the decimal exponent
        int exponent = 0;
        // Zeros before the first nonzero digit. They stay out of the mantissa and only shift the
        // exponent when a point is present, for example the two in "0.05".
        int leadingZeros = 0;
        boolean hasDecimalPoint = false;
        int decimalPointIndex = 0;
        while (this.position < end) {
            char ch = text.charAt(this.position);
            if (ch == '0') {
                if (significantDigits == 0) {
                    ++leadingZeros;
                } else {
                    ++exponent;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Pending zeros are folded in only when a later nonzero digit arrives. So "1200"
                // ends with mantissa 12 and two pending zeros, which are scaled in later as 100.
                // significantDigits counts every digit from the first nonzero one.
                int digitsSoFar = significantDigits + exponent;
                while (exponent > 0) {
                    // The bound is Long.MAX_VALUE / 10. At exactly that value a digit above 7
                    // still wraps negative, which the check after the add catches.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                    --exponent;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = mantissa * 10L + (long)(ch - '0');
                significantDigits = digitsSoFar + 1;
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || hasDecimalPoint) {
                    break;
                }
                decimalPointIndex = this.position - digitsStart;
                hasDecimalPoint = true;
            }
            ++this.position;
        }
        // Rejects a point with no digit after it, such as "5." or a lone "."; ".5" passes.
        if (hasDecimalPoint && this.position - digitsStart == decimalPointIndex + 1) {
            return Float.NaN;
        }
        // All zeros count as one significant digit with mantissa 0; no digits at all, as in "-",
        // is NaN.
        if (significantDigits == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            significantDigits = 1;
        }
        if (hasDecimalPoint) {
            // This recomputation drops trailing zeros after the point. For "12.50" the point index
            // is 2 and there are 3 significant digits, so exponent is -1 and 125 * 0.1 = 12.5.
            exponent = decimalPointIndex - leadingZeros - significantDigits;
        }
        if (this.position < end) {
            char ch = text.charAt(this.position);
            if (ch == 'E' || ch == 'e') {
                int next = this.position + 1;
                this.position = next;
                if (next == end) {
                    return Float.NaN;
                }
                char signChar = text.charAt(next);
                boolean negativeExponent = false;
                boolean noExponent = false;
                if (signChar != '+') {
                    if (signChar != '-') {
                        switch (signChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                break;
                            default:
                                // An e not followed by a sign or digit is left unconsumed, so
                                // "3em" yields 3 with position on the e.
                                --this.position;
                                noExponent = true;
                                break;
                        }
                    } else {
                        negativeExponent = true;
                        ++this.position;
                    }
                } else {
                    ++this.position;
                }
                if (!noExponent) {
                    int exponentStart = this.position;
                    int exponentValue = 0;
                    while (this.position < end) {
                        char digit = text.charAt(this.position);
                        if (digit < '0' || digit > '9') {
                            break;
                        }
                        if (exponentValue > (Integer.MAX_VALUE - 9) / 10) {
                            return Float.NaN;
                        }
                        exponentValue = exponentValue * 10 + (digit - '0');
                        ++this.position;
                    }
                    // A sign with no digits after it, as in "1e+" or "1e-x", is NaN.
                    if (this.position == exponentStart) {
                        return Float.NaN;
                    }
                    if (negativeExponent) {
                        exponent -= exponentValue;
                    } else {
                        exponent += exponentValue;
                    }
                }
            }
        }
        int magnitude = significantDigits + exponent;
        // Magnitude is significantDigits plus exponent, and outside -44 to 39 the parse is NaN;
        // for example, "1e39" gives 40.
        if (magnitude <= 39 && magnitude >= -44) {
            float f = mantissa;
            if (mantissa != 0L) {
                // Magnitude is at most 39 and there is at least one significant digit, so exponent
                // here is at most 38, the last table index.
                if (exponent > 0) {
                    f *= POSITIVE_POWERS_OF_TEN[exponent];
                } else if (exponent < 0) {
                    // Exponents below -38 are stepped into table range in double, 1e-20 at a time:
                    // "1e-44" becomes 1e-20, then is multiplied by 1e-24.
                    while (exponent < -38) {
                        f = (float)((double)f * 1.0E-20);
                        exponent += 20;
                    }
                    f *= NEGATIVE_POWERS_OF_TEN[-exponent];
                }
            }
            return negative ? -f : f;
        }
        return Float.NaN;
    }

    static {
        float[] powers = new float[]{1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
        POSITIVE_POWERS_OF_TEN = powers;
        NEGATIVE_POWERS_OF_TEN = new float[]{1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    }
}
