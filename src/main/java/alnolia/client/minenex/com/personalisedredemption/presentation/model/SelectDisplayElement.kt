/*
 * Defines the parcelable row kinds of a voucher selection list: a title, a select button, how-to
 * text, a label and value balance, and voucher options. Because the class is sealed, a when over
 * SelectDisplayElement can cover every kind without an else branch.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherOptionDomainData

sealed class SelectDisplayElement : Parcelable {
    /**
     * These are plain classes, not data classes, so two rows holding the same text are not equal.
     */
    @Parcelize class TitleDisplayData(val text: String) : SelectDisplayElement()
    @Parcelize class SelectButtonDisplayData(val text: String) : SelectDisplayElement()
    @Parcelize class HowToDisplayData(val text: String) : SelectDisplayElement()
    @Parcelize class BalanceDisplayData(
        val label: String,
        val value: String
    ) : SelectDisplayElement()
    /**
     * Holds display strings together with the VoucherOptionDomainData behind them, so the domain
     * data stays attached to the option.
     */
    @Parcelize
    class VoucherOptionDisplayData(
        val voucherValue: String,
        val normalValue: String,
        val points: String,
        val newBalance: String,
        val domainData: VoucherOptionDomainData
    ) : SelectDisplayElement()
}
