/*
 * Puts the five copy-text sections (intro, select, confirm, how-to-use and created) into one
 * immutable value.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

data class CopyTextDomainData(
    val intro: IntroDomainData,
    val voucherSelect: VoucherSelectDomainData,
    val voucherConfirm: VoucherConfirmDomainData,
    val howToUseVoucher: HowToUseVoucherDomainData,
    val voucherCreated: VoucherCreatedDomainData,
)
