/*
 * Converts stored transaction entities into Transaction display models and assembles them into the
 * flat ListItem sequence of a transaction list. toListItems calls toTransaction for each entity
 * and inserts a DateHeader whenever the relative group date differs from the previous row's. Each
 * day therefore gets a single header only if its entities are adjacent. Dates come from the
 * injected DateFormats as relative or absolute text, and points strings are given an explicit
 * sign.
 */
package com.minenex.client.mapping

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dateformat.DateFormats
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.transaction.model.Transaction
import com.minenex.client.v4.formatAmount
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

class TransactionMapper(
    private val context: Context,
    private val dateFormatter: DateFormats
) {
    /**
     * The title is chosen by whether the raw points text starts with a minus, before the sign is
     * added below. transactionGroupDate is always relative, while absoluteDate switches only the
     * shown transaction and processed dates.
     */
    fun toTransaction(dto: TransactionEntity, absoluteDate: Boolean) =
        Transaction(
            ref = dto.reference,
            transactionId = dto.transactionId,
            type = dto.type,
            processedDateTitle = if (dto.points.startsWith("-")) {
                context.getString(R.string.wallet_transaction_detail_points_redeemed)
            } else {
                context.getString(R.string.wallet_transaction_detail_points_added)
            },
            transactionGroupDate = dateFormatter.formatRelativeDate(dto.transactionDate),
            transactionDate = if (absoluteDate) {
                dateFormatter.formatDateTime(dto.transactionDate)
            } else {
                dateFormatter.formatRelativeDate(dto.transactionDate)
            },
            processedDate = if (absoluteDate) {
                dateFormatter.formatDate(dto.processedDate)
            } else {
                dateFormatter.formatRelativeDate(dto.processedDate)
            },
            description = dto.description,
            title = dto.title,
            detailsText = dto.detailText,
            monetaryValue = dto.monetaryValue,
            paymentMethod = dto.paymentMethod,
            digitalReceiptAvailable = dto.digitalReceiptAvailable,
            digitalReceiptId = dto.digitalReceiptId,
            location = dto.location,
            // Unsigned points get a sign: credits are shown negative, everything else positive
            points = dto.points.run {
                // Example: "50" on a CREDIT becomes "-50" and on any other type "+50". "+50" or
                // "-50" is kept as it is, and an empty string stays empty.
                when {
                    isEmpty() -> ""
                    startsWith("+") || startsWith("-") -> this
                    dto.type == TransactionType.CREDIT -> "-$this"
                    else -> "+$this"
                }
            },
            detailsList = dto.additionalInfo.map {
                Transaction.Details(
                    description = it.description,
                    points = it.points
                )
            }
        )

    /**
     * Check order matters: an empty entity list returns an empty list before emptyState is read.
     * EmptyMessage therefore appears only when there are entities and emptyState is true.
     */
    fun toListItems(
        dto: List<TransactionEntity>,
        transactionsSummary: Long,
        emptyState: Boolean,
        showToday: Boolean,
        absoluteDate: Boolean
    ): ArrayList<ListItem> {
        if (dto.isEmpty()) return ArrayList<ListItem>()

        if (emptyState) {
            return ArrayList<ListItem>().apply {
                add(ListItem.EmptyMessage)
            }
        }

        // Starts as null, so the first transaction always gets a DateHeader.
        var lastDate: String? = null
        val transactionsList = ArrayList<ListItem>().apply {
            add(ListItem.HeaderItem(transactionsSummary.formatAmount(context.resources)))
            // With showToday, a Today header and TodayMarker come before every transaction,
            // whatever their dates.
            if (showToday) {
                add(
                    ListItem.DateHeader(
                        date = context.getString(R.string.date_today)
                    )
                )
                add(ListItem.TodayMarker)
            }
            dto.forEach { transaction ->
                toTransaction(transaction, absoluteDate).let {
                    // Example: group dates A, A, B give header A, entry, entry, header B, entry.
                    val displayDate = if (it.transactionGroupDate != lastDate) {
                        it.transactionGroupDate
                    } else {
                        null
                    }
                    displayDate?.let { date -> add(ListItem.DateHeader(date)) }
                    add(ListItem.TransactionEntry(it))
                    lastDate = it.transactionGroupDate
                }
            }
            // ListEnd is always last, so a non-empty result holds at least the summary header, one
            // entry and ListEnd.
            add(ListItem.ListEnd)
        }

        return transactionsList
    }
}
