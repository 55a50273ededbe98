/*
 * Orders hero brands before non-hero ones; ties compare equal, keeping input order.
 */
package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand

class ExpandedRankComparator<T> : Comparator<Brand> {
    override fun compare(first: Brand, second: Brand): kotlin.Int = compareValues(second.isHero, first.isHero)
}
