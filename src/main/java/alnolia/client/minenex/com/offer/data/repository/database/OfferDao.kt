/*
 * Room DAO for the offer cache. It reads offers and sponsors by state, type, category or sponsor,
 * counts them, and writes a refreshed set in one transaction. Methods returning LiveData are
 * observable: Room re-runs them and emits again when the tables they read change. The plain
 * methods run once and return a snapshot. State and type are compared as text, and
 * OfferTypeConverter writes those enums as their names, so the quoted literals here must match
 * those names exactly.
 */
package alnolia.client.minenex.com.offer.data.repository.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity

@Dao
abstract class OfferDao {

    /**
     * The argument is matched exactly against the stored text, so pass the enum name that
     * OfferTypeConverter writes.
     */
    @Query("SELECT * FROM offer WHERE state =:state ")
    abstract fun getOffersByState(state: String): List<OfferEntity>

    @Query("SELECT * FROM offer  ")
    abstract fun getAllOffers(): List<OfferEntity>

    @Query("SELECT * FROM COMPLIMENTARY_OFFER  WHERE id = :id")
    abstract fun getComplimentaryOffer(id: String): ComplimentaryOfferEntity

    @Insert
    abstract fun saveSponsors(offers: List<SponsorEntity>)

    @Insert
    abstract fun saveOffers(offers: List<OfferEntity>)

    @Insert
    abstract fun saveSimilarBrands(similarBrands: List<SimilarBrandsEntity>)

    @Query("DELETE FROM offer")
    abstract fun clearOffers()

    /**
     * Returns null when no sponsor has that id.
     */
    @Query("SELECT * FROM sponsor WHERE sponsorId = :sponsorId")
    abstract fun getSponsor(sponsorId: String): SponsorEntity?

    @Query("SELECT * FROM offer WHERE sponsorId = :sponsorId")
    abstract fun getOffersBySponsorId(sponsorId: String): List<OfferEntity>

    @Transaction
    @Query("SELECT * FROM offer WHERE type =='NECTAR_PRICES' AND state ='UNSAVED' ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\"))")
    abstract fun getUnsavedPianoOffers(): LiveData<List<OfferEntity>?>

    /**
     * The inner join drops offers with no matching sponsor row, so only offers of
     * COALITION_PARTNER sponsors are counted.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM offer inner join sponsor on offer.sponsorId == sponsor.sponsorId WHERE sponsor.type =='COALITION_PARTNER' AND state ='SAVED'")
    abstract fun countSavedCoalitionOffers(): Int

    /**
     * SQLite LIKE ignores ASCII case by default, so the substring matches in any case; no state
     * condition applies.
     */
    @Query("SELECT COUNT(*) FROM offer  WHERE type = 'NECTAR_PRICES' AND className LIKE '%Voucher%'")
    abstract fun countNectarPricesVouchers(): Int

    @Transaction
    @Query("SELECT * FROM offer WHERE state ='SAVED' ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\"))")
    abstract fun getSavedOffers(): LiveData<List<OfferEntity>?>

    /**
     * Filters on the sponsor row's type, unlike the no-argument overload below, which filters on
     * the offer's own type.
     */
    @Transaction
    @Query("SELECT * FROM offer inner join sponsor on offer.sponsorId == sponsor.sponsorId WHERE sponsor.type =='COALITION_PARTNER' AND state ='UNSAVED' AND sponsor.sponsorId = :sponsorId")
    abstract fun getUnsavedCoalitionOffers(sponsorId: String): LiveData<List<OfferEntity>?>

    @Transaction
    @Query("SELECT * FROM offer inner join sponsor on offer.sponsorId == sponsor.sponsorId WHERE sponsor.type =='COALITION_PARTNER' AND state ='SAVED' AND sponsor.sponsorId = :sponsorId ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\"))")
    abstract fun getCoalitionSavedOffers(sponsorId: String): LiveData<List<OfferEntity>?>

    /**
     * Returns only unsaved offers in this fixed category; getNectarPriceOffers below uses another
     * category and returns every state.
     */
    @Query("SELECT * FROM offer WHERE category_id = 'C27010' AND state ='UNSAVED'")
    abstract fun getNectarPricesOffers(): List<OfferEntity>

    @Query("SELECT * FROM offer WHERE category_id = 'C-NPFRIDGEPRIZE'")
    abstract fun getNectarPriceOffers(): List<OfferEntity>

    /**
     * The LEFT JOIN keeps offers that have no sponsor row. A row matches on either of two category
     * ids or on a LIKE over a name fragment in the categories JSON text. The query applies no
     * state condition.
     */
    @Query("SELECT * FROM offer LEFT JOIN sponsor on offer.sponsorId = sponsor.sponsorId WHERE category_id ='C02100' OR category_id ='C02900' OR categories LIKE '%\"name\":\"Sainsbury%' ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\"))")
    abstract fun getAlnoliaFoodSavedOffers(): LiveData<List<OfferEntity>?>

    @Query("DELETE FROM sponsor")
    abstract fun clearSponsors()

    @Query("SELECT * FROM sponsor ORDER BY firstLetterOfSponsor ASC")
    abstract fun getSponsors(): List<SponsorEntity>?

    @Query("SELECT * FROM sponsor  WHERE type = 'COALITION_PARTNER' ORDER BY `name` ASC")
    abstract fun getCoalitionSponsors(): LiveData<List<SponsorEntity>?>

    @Query("SELECT * FROM offer  WHERE id = :id")
    abstract fun getOffer(id: String): OfferEntity?

    @Query("SELECT * FROM offer  WHERE id = :id")
    abstract fun getOfferLiveData(id: String): LiveData<OfferEntity?>

    @Query("SELECT * FROM similar  WHERE id = :id")
    abstract fun getSimilarBrands(id: String): SimilarBrandsEntity

    /**
     * Counts only SAVED offers, not every row.
     */
    @Query("SELECT COUNT(*) FROM offer WHERE state = 'SAVED'")
    abstract fun getNumberOfOffers(): Int

    @Query("SELECT COUNT(*) FROM offer WHERE state = 'UNSAVED'")
    abstract fun getNumberOfUnsavedOffers(): Int

    @Query("SELECT COUNT(*) FROM offer  WHERE type = 'NECTAR_PRICES' AND state = 'SAVED'")
    abstract fun getNumberOfSavedPianoOffers(): Int

    /**
     * Filters on the offer's type COALITION rather than on a sponsor type.
     */
    @Transaction
    @Query("SELECT * FROM offer WHERE state = 'UNSAVED' AND type = 'COALITION' ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\")) ASC")
    abstract fun getUnsavedCoalitionOffers(): LiveData<List<OfferEntity>>

    @Transaction
    @Query("SELECT * FROM offer WHERE state = 'UNSAVED' AND type = 'COALITION' AND category_id = :categoryId ORDER BY LOWER(REPLACE(`className`, \"(?u)[^a-zA-Z0-9 ]\", \"\")) ASC")
    abstract fun getUnsavedCoalitionOffersByCategoryId(categoryId: String): LiveData<List<OfferEntity>>

    /**
     * Runs all five steps in one transaction, so any failing insert rolls back the whole batch,
     * for example a duplicate key under the default ABORT strategy. Sponsors are written first and
     * deletions run last. Deletion matches rows by the primary keys of the given entities.
     */
    @Transaction
    open fun insertAndDeleteOffers(
        sponsors: List<SponsorEntity>,
        offers: List<OfferEntity>,
        complimentaryOffers: List<ComplimentaryOfferEntity>,
        similarBrands: List<SimilarBrandsEntity>,
        deleteOffers: List<OfferEntity>,
    ) {
        saveSponsors(sponsors)
        saveOffers(offers)
        saveComplimentaryOffers(complimentaryOffers)
        saveSimilarBrands(similarBrands)
        deleteOffers(deleteOffers)
    }

    /**
     * REPLACE overwrites an existing complimentary offer that has the same primary key instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveComplimentaryOffers(offers: List<ComplimentaryOfferEntity>)

    @Delete
    abstract fun deleteOffers(offers: List<OfferEntity>)
}
