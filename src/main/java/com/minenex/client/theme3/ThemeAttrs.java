package com.minenex.client.theme3;

public final class ThemeAttrs {
    // Attribute resource ids.
    public static int[] attrs = {2130968779, 2130968780};
}
