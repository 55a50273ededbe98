/*
 * Room converters that store OfferState, OfferStatus and OfferType as their enum names and read
 * them back through each enum's parse, which receives a nullable column value. Renaming a constant
 * changes the stored text, so existing rows and the OfferDao literals would stop matching.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import androidx.room.TypeConverter
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType

class OfferTypeConverter {
    @TypeConverter
    fun fromState(state: OfferState): String = state.name

    @TypeConverter
    fun toState(state: String?): OfferState = OfferState.parse(state)

    @TypeConverter
    fun fromStatus(status: OfferStatus): String = status.name

    @TypeConverter
    fun toStatus(status: String?): OfferStatus = OfferStatus.parse(status)


    @TypeConverter
    fun fromType(type: OfferType): String = type.name

    @TypeConverter
    fun toType(type: String?): OfferType = OfferType.parse(type)



}
