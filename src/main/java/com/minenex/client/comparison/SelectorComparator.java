/*
 * Compares two objects by a list of key selectors. Each selector is tried in array order, and the
 * first that tells the objects apart decides the result.
 */
package com.minenex.client.comparison;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Function1[] selectors;

    public SelectorComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object first, Object second) {
        Function1[] selectors = this.selectors;
        int result = 0;
        // Each selector runs once per argument. Its result is cast to Comparable and ordered with
        // nulls first. If every key ties, or the array is empty, the result is 0; for keys (name,
        // age) with equal names, the ages decide.
        for (Function1 selector : selectors) {
            int comparison = ComparisonsKt.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }
        return result;
    }
}
