package com.minenex.client.reward

/**
 * A saved voucher's card in a partner's voucher list. A zero-point voucher is external: it opens on
 * its own screen rather than in the list's detail.
 */
data class NavigationEvent(
    val transactionId: String,
    private val code: String,
    private val isZeroPointRedemption: Boolean,
    val logoUrl: String,
    val title: String,
    val expiry: String,
    val expiresTimeStamp: Long
) {
    fun isExternal(): Boolean = isZeroPointRedemption

    fun voucherCode(): String = code
}
