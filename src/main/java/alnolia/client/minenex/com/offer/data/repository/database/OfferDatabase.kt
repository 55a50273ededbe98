/*
 * Room database over the four offer tables, reached through OfferDao. The three converters
 * registered here apply to every entity and DAO in it, turning enums, similar-brand lists and data
 * guidance into text. With exportSchema false, Room writes no schema file; changing any entity
 * requires raising the version.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity

@Database(
    entities = [OfferEntity::class, SponsorEntity::class, SimilarBrandsEntity::class, ComplimentaryOfferEntity::class],
    version = 7, exportSchema = false
)
@TypeConverters(OfferTypeConverter::class, Converters::class, DataGuidanceConverter::class)
abstract class OfferDatabase : RoomDatabase() {
    abstract fun getOfferDao(): OfferDao
}
