/*
 * Holds one public static array of attribute ids for view styling. The array is not final, so
 * every reader shares and can change the same instance.
 */
package com.minenex.client.viewstyles;

public final class ViewStyleables {
    public static int[] viewStyleAttrs = new int[] {
            16842948,
            16842987,
            16842993,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969264,
            2130969607,
            2130969673,
            2130969689,
    };
}
