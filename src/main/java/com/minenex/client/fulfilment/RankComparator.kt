/*
 * Sorts hero brands ahead of others, since true sorts after false and arguments are swapped.
 */
package com.minenex.client.fulfilment

import com.minenex.client.brand.Brand

class RankComparator<T> : Comparator<Brand> {
    override fun compare(first: Brand, second: Brand): kotlin.Int = compareValues(second.isHero, first.isHero)
}
