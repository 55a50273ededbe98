/*
 * Compares with the compareTo arguments swapped, which gives descending order; reversing it
 * returns NaturalOrder.
 */
package com.minenex.client.comparison

internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
