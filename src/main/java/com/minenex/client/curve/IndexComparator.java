/*
 * Orders SortedPair objects by ascending index; Integer.compare avoids the overflow that
 * subtracting the indices could cause.
 */
package com.minenex.client.curve;

import java.util.Comparator;

final class IndexComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Integer.compare(((SortedPairs.SortedPair) first).index, ((SortedPairs.SortedPair) second).index);
    }

    public IndexComparator() {
    }
}
