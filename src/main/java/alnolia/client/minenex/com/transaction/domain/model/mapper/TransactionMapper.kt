/*
 * Turns stored transaction rows into domain Transaction objects and into one flat list of typed
 * rows for a grouped transaction list. The list builder calls the single-row map for each entity,
 * then places those items between a Header row and a closing Loading row, adding a Date row
 * whenever the shown date changes. Single-row mapping gives each points value a sign, humanises
 * both dates through TransactionDateFormatter and takes its localized labels from the injected
 * Context.
 */
package alnolia.client.minenex.com.transaction.domain.model.mapper

import android.content.Context
import javax.inject.Inject
import alnolia.client.minenex.com.transaction.R
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionWIthDetailsEntity
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType
import alnolia.client.minenex.com.transaction.domain.model.Transaction
import alnolia.client.minenex.com.transaction.domain.model.TransactionGroup
import alnolia.client.minenex.com.transaction.util.TransactionDateFormatter

class TransactionMapper @Inject constructor(
    private val context: Context,
    private val transactionDateFormatter: TransactionDateFormatter
) {
    /**
     * Each row's pos is the list size when it is added, so pos values run 0, 1, 2 and match row positions.
     * Empty input gives no rows at all, and an error gives one Error row in place of all data.
     */
    fun map(dto: List<TransactionWIthDetailsEntity>, showError: Boolean, showDelay: Boolean): List<TransactionGroup.ViewType> {
        return when {
            dto.isEmpty() -> mutableListOf<TransactionGroup.ViewType>()
            showError -> mutableListOf<TransactionGroup.ViewType>().apply {
                add(TransactionGroup.ViewType.Error(pos = size))
            }
            else -> mutableListOf<TransactionGroup.ViewType>().apply {
                add(TransactionGroup.ViewType.Header(pos = size))
                // With the delay flag, the "today" Date row and the Delayed row come straight
                // after the Header, at pos 1 and 2, before any stored item.
                if (showDelay) {
                    add(TransactionGroup.ViewType.Date(pos = size, date = context.getString(R.string.date_today)))
                    add(TransactionGroup.ViewType.Delayed(pos = size))
                }

                // A date header is inserted whenever the date changes from the previous item
                var previousDate: String? = null
                dto.forEach {
                    val transaction =  map(it)
                    // The comparison uses the humanised date text, so rows whose raw dates
                    // humanise the same share one Date row; dates A, A, B give Date, Item, Item,
                    // Date, Item.
                    if (transaction.transactionDate != previousDate) {
                        add(TransactionGroup.ViewType.Date(pos = size, date = transaction.transactionDate))
                    }
                    add(TransactionGroup.ViewType.Item(pos = size, transaction = transaction))
                    previousDate = transaction.transactionDate
                }

                // Whenever there is data and no error, a Loading row is the last entry.
                add(TransactionGroup.ViewType.Loading(pos = size))
            }
        }
    }

    fun map(dto: TransactionWIthDetailsEntity): Transaction = Transaction(

            ref = dto.transaction.reference,
            description = dto.transaction.description,
            title = dto.transaction.title,
            detailsText = dto.transaction.detailText,
            points = getPoints(dto.transaction.points, dto.transaction.type),
            transactionDate = transactionDateFormatter.toHumanisedString(dto.transaction.transactionDate),
            processedDate = transactionDateFormatter.toHumanisedString(dto.transaction.processedDate),
            processedDateTitle = if (dto.transaction.points.startsWith("-")) context.getString(R.string.wallet_transaction_detail_points_redeemed) else context.getString(R.string.wallet_transaction_detail_points_added),
            detailsList = mapDetails(dto)
    )

    private fun mapDetails(dao: TransactionWIthDetailsEntity): List<Transaction.Details> = mutableListOf<Transaction.Details>().apply {
        // A null additionalInfoList gives an empty details list, never null.
        dao.additionalInfoList?.forEach {data ->
            add(Transaction.Details(description = data.description, points = data.points))
        }
    }

    /**
     * Values that already carry a sign are kept as they are; otherwise CREDIT gets a minus and
     * every other type a plus, so "50" becomes "-50" for CREDIT and "+50" otherwise, while an
     * empty value stays empty.
     */
    private fun getPoints(value: String, type: TransactionType): String = if (value.isEmpty()) {
        ""
    } else {
        when {
            value.startsWith("+").or(value.startsWith("-")) -> value
            type == TransactionType.CREDIT -> "-$value"
            else -> "+$value"
        }
    }
}
