/*
 * Checked exception in this package that carries only a message string.
 */
package com.minenex.client.parsing;

final class NumericParseException extends Exception {
    public NumericParseException(String str) {
        super(str);
    }
}
