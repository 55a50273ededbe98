/*
 * Reply to the voucher status check, holding a single non-nullable ready flag.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class VoucherReadyResponse(
    val ready: Boolean
)
