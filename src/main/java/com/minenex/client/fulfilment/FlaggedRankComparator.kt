/*
 * Puts hero brands first by comparing the flags in reverse; others compare equal.
 */
package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand

class FlaggedRankComparator<T> : Comparator<Brand> {
    override fun compare(first: Brand, second: Brand): kotlin.Int = compareValues(second.isHero, first.isHero)
}
