/*
 * Supplies a fresh Compose Boolean state that starts false on each invoke.
 */
package com.minenex.client.voucher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke() = androidx.compose.runtime.mutableStateOf(false)
}
