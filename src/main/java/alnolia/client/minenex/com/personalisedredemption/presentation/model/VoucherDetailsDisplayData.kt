/*
 * Holds the parcelable content of a voucher details view: its type, subtitle, expiry label, two
 * sections and a call to action.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData

@Parcelize
data class VoucherDetailsDisplayData(
    val type: VoucherTypeDomainData,
    val subtitle: String,
    val expiryLabel: String,
    val spendSection: VoucherSectionDisplayData,
    val infoSection: VoucherSectionDisplayData,
    val cta: VoucherDetailsCta
) : Parcelable {
    @Parcelize
    data class VoucherDetailsCta(
        val title: String,
        val url: String
    ) : Parcelable
}
