/*
 * Maps transaction-history API records into TransactionEntity rows, replacing absent text with
 * empty strings, an absent receipt flag with false and absent line items with an empty
 * additional-info list. map gives each record a reference built from its list position, parent
 * transaction id and transaction date, and mapTransaction copies the fields across. Dates are
 * parsed as ISO 8601 while the process default time zone is set to Europe/London, and the earlier
 * default is restored afterwards.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.mapper

import com.google.gson.internal.bind.util.ISO8601Utils
import com.minenex.client.logging.Logger
import java.text.ParseException
import java.text.ParsePosition
import java.util.Date
import java.util.TimeZone
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse.Transaction
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity.AdditionalInfoEntity
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

class TransactionEntityMapper {
    companion object {
        /**
         * Looked up once and shared by every date conversion this mapper does.
         */
        private val londonTimezone = TimeZone.getTimeZone("Europe/London")
    }

    fun map(entities: List<Transaction>): List<TransactionEntity> {
        // The index comes first, so records with the same parent id and date still get distinct
        // references within one call. For example, index 0, parent "P" and date "d" give "0Pd",
        // and a null parent gives "0nulld".
        return entities.mapIndexed { index: Int, dto: Transaction ->
            mapTransaction(
                    dto,
                    "$index" + dto.parentTransactionId + dto.transactionDate
            )
        }
    }

    private fun getDetailTextFirstItem(dto: Transaction): String {
        // Only the first detail text is kept, and a null or empty list gives an empty string.
        return dto.detailTexts?.getOrNull(0).orEmpty()
    }

    private fun mapTransaction(
            dto: Transaction,
            reference: String
    ): TransactionEntity {
        // A missing displayType is parsed as "NORMAL".
        return TransactionEntity(
                reference = reference,
                transactionId = dto.transactionId.orEmpty(),
                processedDate = dto.processedDate.toDate(londonTimezone),
                transactionDate = dto.transactionDate.toDate(londonTimezone),
                title = dto.headerText.orEmpty(),
                description = dto.descriptionText.orEmpty(),
                detailText = this.getDetailTextFirstItem(dto),
                type = TransactionType.parse(dto.displayType ?: "NORMAL"),
                monetaryValue = dto.monetaryValue.orEmpty(),
                points = dto.points.orEmpty(),
                paymentMethod = dto.paymentMethod.orEmpty(),
                digitalReceiptAvailable = dto.digitalReceiptAvailable ?: false,
                digitalReceiptId = dto.digitalReceiptId.orEmpty(),
                location = dto.location.orEmpty(),
                additionalInfo = arrayListOf<AdditionalInfoEntity>().apply {
                    // A null lineItems list becomes empty, so additionalInfo is never null, and
                    // each item's null fields become empty strings.
                    addAll(dto.lineItems.orEmpty().map {
                        AdditionalInfoEntity(
                                description = it.description.orEmpty(),
                                points = it.points.orEmpty(),
                                artworkUrl = it.artworkUrl.orEmpty()
                        )
                    })
                }
        )
    }

    // Parses an ISO 8601 date after switching the default time zone; null, empty or unparsable input gives null.
    private fun String?.toDate(timeZone: TimeZone): Date? {
        if (this == null || this.length == 0) return null
        // The previous default is captured before the switch so that the finally block can put it
        // back even if parsing throws.
        val previousTimeZone = TimeZone.getDefault()
        return try {
            // The default time zone is switched only for this parse and restored afterwards.
            TimeZone.setDefault(timeZone)
            ISO8601Utils.parse(this, ParsePosition(0))
        } catch (e: ParseException) {
            // The failure is logged only when the exception carries a message, and the date field
            // then becomes null.
            e.message?.let { Logger.log(it) }
            null
        } finally {
            // This runs on success and on failure alike, so the process-wide default is back to
            // its earlier value when the method returns.
            TimeZone.setDefault(previousTimeZone)
        }
    }
}
