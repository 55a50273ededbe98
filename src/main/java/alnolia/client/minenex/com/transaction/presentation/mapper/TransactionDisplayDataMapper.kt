/*
 * Turns a domain transaction into the ordered list of display rows a screen shows, or null when no
 * transaction is given. map always puts a Header first, adds a Subtitle only when detailsText is
 * non-empty, then ends with either one Body built from the user name and dates or, via mapList,
 * one Transaction row per detail entry. The result also carries the transaction date.
 */
package alnolia.client.minenex.com.transaction.presentation.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.transaction.domain.model.Transaction
import alnolia.client.minenex.com.transaction.presentation.model.TransactionDisplayData
import alnolia.client.minenex.com.transaction.presentation.model.TransactionDisplayElement

class TransactionDisplayDataMapper @Inject constructor() {

    fun map(user: String, transaction: Transaction?): TransactionDisplayData? =
        transaction?.let {
            val list = mutableListOf<TransactionDisplayElement>()
            list.add(
                TransactionDisplayElement.Header(
                    transactionDate = it.transactionDate,
                    title = it.title,
                    points = it.points,
                    description = it.description
                )
            )
            if (it.detailsText.isNotEmpty()) {
                list.add(
                    TransactionDisplayElement.Subtitle(it.detailsText)
                )
            }
            // Body and detail rows exclude each other: two details give Header, an optional
            // Subtitle, then two Transaction rows and no Body.
            if (it.detailsList.isEmpty()) {
                list.add(
                    TransactionDisplayElement.Body(
                        userName = user,
                        shoppedDate = it.transactionDate,
                        processedDate = it.processedDate,
                        processedDateTitle = it.processedDateTitle
                    )
                )
            } else {
                list.addAll(mapList(it.detailsList))
            }
            TransactionDisplayData(it.transactionDate, list)
        }

    private fun mapList(detailsList: List<Transaction.Details>): List<TransactionDisplayElement> =
        detailsList.map {
            TransactionDisplayElement.Transaction(it.description, it.points)
        }
}
