/*
 * Holds five attribute resource ids in one array, in ascending order.
 */
package com.minenex.client.resources;

public final class AttributeIds {
    public static int[] attributeIds = {
        16842766, 16842904, 16842964, 2130969721, 2130969865
    };
}
