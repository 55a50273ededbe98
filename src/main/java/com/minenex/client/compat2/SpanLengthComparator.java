/*
 * Orders j objects in ascending order of d() minus c(), each read as an int. For example,
 * differences of 6 and 2 make compare return 4, so the second object sorts first.
 */
package com.minenex.client.compat2;

import java.util.Comparator;
import com.minenex.client.O8.j;

public final class SpanLengthComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        j pair = (j) obj;
        j pair2 = (j) obj2;
        return (((Number) pair.d()).intValue() - ((Number) pair.c()).intValue()) - (((Number) pair2.d()).intValue() - ((Number) pair2.c()).intValue());
    }
}
