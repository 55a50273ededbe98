/*
 * Bundles voucher type, subtitle and expiry text with two VoucherSection blocks and a VoucherCta.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherComplete(
    val type: String?,
    val subtitle: String?,
    val expiry: String?,
    val spend: VoucherSection?,
    val info: VoucherSection?,
    val cta: VoucherCta?,
)
