/*
 * Two public static arrays of attribute ids, one for toolbar styling and one for chip styling.
 * Neither array is final, so every reader shares and can change the same instance.
 */
package com.minenex.client.chipstyles;

public final class ChipStyleables {
    public static int[] toolbarStyleAttrs = new int[]{
            16842931,
            2130969266,
            2130969267,
            2130969268,
            2130969317,
            2130969330,
            2130969331,
    };

    public static int[] chipStyleAttrs = new int[]{
            2130969247,
            2130969708,
    };
}
