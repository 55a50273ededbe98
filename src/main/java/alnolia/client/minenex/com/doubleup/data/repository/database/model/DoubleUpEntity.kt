/*
 * Room row for one cached item, keyed by id, whose equality and hash go by id alone.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "doubleup_table")
data class DoubleUpEntity(
    @PrimaryKey val id: String,
    val title: String,
    val description: String,
    val expiryDate: Date?,
    val howToUse: String,
    val barcodeNumber: String,
    val barcodeImage: String,
    val discountAmount: String,
    val termsAndConditions: String
){
    override fun equals(other: Any?): Boolean {
        if(other is DoubleUpEntity){
            if (other.id == this.id){
                return true
            }
        }
        // Otherwise this is Any's identity check, so rows with different ids, or non-entities, are
        // never equal whatever their other fields hold.
        return super.equals(other)
    }

    override fun hashCode(): Int = id.hashCode()

}
