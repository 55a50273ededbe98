// Part of the stand-in for the OneTrust SDK: its text helper, called by the app as a.k(text),
// true for a null or empty text.
package com.lansano.otpublishers.headless.Internal;

public final class a {
    private a() {}

    public static boolean k(String text) {
        return text == null || text.isEmpty();
    }
}
