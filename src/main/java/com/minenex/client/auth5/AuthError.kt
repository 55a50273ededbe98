/*
 * Adapts an auth failure message and its CardStatus to Option, which reports itself enabled only
 * for UNKNOWN status.
 */
package com.minenex.client.auth5

import com.minenex.client.error.Option
import com.minenex.client.card2.CardStatus

class AuthError<T>(
    val message: String,
    val errorType: CardStatus
) : Option<CardStatus> {

    override val text get() = message

    override val isEnabled get() = errorType == CardStatus.UNKNOWN

    override val category get() = errorType
}
