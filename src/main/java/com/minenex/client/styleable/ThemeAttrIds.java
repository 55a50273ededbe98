/*
 * Holds the attribute resource ids of one styleable as an int array.
 */
package com.minenex.client.styleable;

/**
 * The array is public, static and not final, so any code can reassign it or change its entries.
 */
public final class ThemeAttrIds {

    // Attribute resource ids of a styleable
    public static int[] attrIds = new int[]{
            16843071,
            16843072,
            2130968755,
            2130968756,
            2130968757,
            2130968759,
            2130968760,
            2130968761,
            2130968927,
            2130968928,
            2130968930,
            2130968931,
            2130968933
    };

}
