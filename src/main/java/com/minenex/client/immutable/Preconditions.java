/*
 * Argument check used inside this package: a negative int raises IllegalArgumentException whose
 * message gives the argument name and its value.
 */
package com.minenex.client.immutable;

public final class Preconditions {
    static void checkNonNegative(int value, String name) {
        if (value < 0) {
            StringBuilder sb = new StringBuilder(name.length() + 40);
            sb.append(name);
            sb.append(" cannot be negative but was: ");
            sb.append(value);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
