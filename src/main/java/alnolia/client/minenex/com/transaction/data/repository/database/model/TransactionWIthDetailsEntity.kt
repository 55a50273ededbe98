/*
 * A Room query result that pairs an embedded TransactionEntity with every AdditionalInfoEntity
 * whose parent_reference column equals its transaction_reference column, filled in by Room.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.model

import androidx.room.Embedded
import androidx.room.Relation

class TransactionWIthDetailsEntity(
    @Embedded
            var transaction: TransactionEntity
) {
    @Relation(
        parentColumn = "transaction_reference",
        entityColumn = "parent_reference"
    )
    var additionalInfoList: List<TransactionEntity.AdditionalInfoEntity>? = null
}
