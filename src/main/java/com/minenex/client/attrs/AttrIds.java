/*
 * Holds five public static int arrays of attribute ids. An index into an array selects the id at
 * that position, so reordering entries changes what each index refers to.
 */
package com.minenex.client.attrs;

// Styleable attribute id arrays.
public final class AttrIds {
    /**
     * Groups A and E both begin with 16843173, so one id can appear in more than one group.
     */
    public static int[] attrGroupA = {16843173, 16843551, 16844359, 2130968627, 2130969248};
    public static int[] attrGroupB = {2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146};
    public static int[] attrGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969138, 2130969147, 2130969148,
            2130969149, 2130969917};
    public static int[] attrGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrGroupE = {16843173, 16844052};
}
