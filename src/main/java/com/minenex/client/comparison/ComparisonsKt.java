/*
 * Null-aware comparison helpers: compareNullable puts null before any value and returns 0 for the
 * same reference, and naturalOrder returns one shared comparator instance.
 */
package com.minenex.client.comparison;

import java.util.Comparator;

public final class ComparisonsKt extends Placeholder {
    public static int compareNullable(Comparable t, Comparable t2) {
        if (t == t2) {
            return 0;
        }
        // Checked only after the identity test, so two nulls have already returned 0; for example
        // compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
        return t == null ? -1 : t2 == null ? 1 : t.compareTo(t2);
    }

    public static Comparator naturalOrder() {
        return NaturalOrder.INSTANCE;
    }
}
