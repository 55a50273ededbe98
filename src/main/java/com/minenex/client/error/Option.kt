/*
 * A labeled, enum-parameterised choice that adds an enabled flag and a CardStatus category.
 */
package com.minenex.client.error

import com.minenex.client.card2.CardStatus

interface Option<E : Enum<E>> : Labeled {
    val isEnabled: Boolean
    val category: CardStatus
}
