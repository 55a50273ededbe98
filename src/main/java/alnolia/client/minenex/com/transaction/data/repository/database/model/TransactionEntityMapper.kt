/*
 * Turns a list of API transaction records into two lists for the database: one TransactionEntity
 * per record, plus AdditionalInfoEntity rows for its line items. Each record's reference is its
 * list position followed by its parent transaction id. Each line item's reference is that value
 * plus an underscore and the item's own index, with parentReference linking it back to the record.
 * Missing text fields become empty strings and missing dates become null.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.model

import java.util.Date
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse.Transaction
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntity.AdditionalInfoEntity
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

/**
 * Mapper to map transaction between api response and database models
 */
class TransactionEntityMapper @Inject constructor(private val dateParser: SimpleDateParser) {

    /** Map dto model to database entities */
    fun map(entities: List<Transaction>): Pair<List<TransactionEntity>, List<AdditionalInfoEntity>> {
        val transactions = mutableListOf<TransactionEntity>()
        val infos = mutableListOf<AdditionalInfoEntity>()
        entities.forEachIndexed { index, entity ->
            val reference = "$index${entity.parentTransactionId}"
            transactions.add(mapTransaction(entity, reference))
            val additionalInfo = entity.lineItems?.let { list ->
                mapAdditionalInfo(reference, list)
            } ?: mutableListOf()
            infos.addAll(additionalInfo)
        }
        // Note: reference for TransactionEntity is index in the list + parentId
        // so no need to generate new unique ID here
        return Pair(transactions, infos)
    }


    private fun mapTransaction(dto: Transaction, reference : String) =
        TransactionEntity(
            reference = reference,
            processedDate = dto.processedDate?.let { dateParser.parseISO(it) },
            transactionDate = dto.transactionDate?.let { dateParser.parseISO(it) },
            headerText = dto.headerText ?: "",
            descriptionText = dto.descriptionText ?: "",
            detailText = getDetailTextFirstItem(dto),
            type = TransactionType.parse(dto.displayType ?: TransactionType.NORMAL.name),
            points = dto.points ?: "",
            isDeleted = false
        )

    private fun mapAdditionalInfo(reference : String, dto: List<Transaction.Line>) =
        mutableListOf<AdditionalInfoEntity>().apply {
            dto.forEachIndexed { index, entity ->
                add(AdditionalInfoEntity(
                    reference = "${reference}_$index",
                    descriptionText = entity.description ?: "",
                    points = entity.points ?: "",
                    parentReference = reference,
                    artworkUrl = entity.artworkUrl ?: ""
                ))
            }
        }

    /**
     * Only the first detail text is kept; a null or empty list gives an empty string.
     */
    private fun getDetailTextFirstItem(dto: Transaction) = dto.detailTexts?.getOrNull(0) ?: ""
}
