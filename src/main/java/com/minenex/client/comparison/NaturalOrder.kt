/*
 * Compares comparables by their own compareTo; reversing it gives ReverseNaturalOrder, and
 * reversing that returns here.
 */
package com.minenex.client.comparison

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
