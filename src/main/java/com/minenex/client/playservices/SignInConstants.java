/*
 * Supplies a single DEFAULT constant of zero, assigned in a static initializer.
 */
package com.minenex.client.playservices;

public final class SignInConstants extends ServiceOptions.CommonConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
