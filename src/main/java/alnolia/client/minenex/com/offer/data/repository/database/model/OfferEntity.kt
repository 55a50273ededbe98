/*
 * Holds one offer as the database layer stores it, with sponsor, display text, dates, barcode
 * data, flags and a position. Equality and hashing rest on id alone, so sets and maps keep one
 * entry per offer id even when other fields differ.
 */
package alnolia.client.minenex.com.offer.data.repository.database.model

import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import java.util.Date

/**
 * Only the four barcode and voucher fields default to null; every other argument, nullable ones
 * included, must be passed.
 */
data class OfferEntity(
    val id: String,
    val sponsorId: String,
    val sponsorName: String,
    val accessibilitySponsorName: String,
    val complimentaryOfferId: String?,
    val complimentaryOffer2Id: String?,
    val imgUrl: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val expiryDate: Date?,
    val savedDate: Date?,
    val howToUse: String,
    val type: OfferType,
    val state: OfferState,
    val status: OfferStatus,
    val barcodeNumber: String? = null,
    val barcodeImage: String? = null,
    val discountAmount: String? = null,
    val voucherType: String? = null,
    val isPointsMultiplier: Boolean,
    val termsAndConditions: String,
    val isHero: Boolean,
    val offerCode: String,
    val offerUrl: String,

    val rewardId: String?,

    val ctaText: String,
    val isBookmarked: Boolean,
    val isEstore: Boolean,
    val isFinancial: Boolean,
    val isTrigger: Boolean,
    val isCoalition: Boolean,
    val isPiano: Boolean,
    val isNectarPrice: Boolean,
    val isVldx: Boolean,
    val isGolOnly: Boolean,
    val phoneNumber: String?,
    val position: Int,
    val dataGuidance: String,
    val sku: String,
    val offerCategoryId: String,
    val isNbmMoneyOff: Boolean
){
    // Entities with the same id are treated as equal
    override fun equals(other: Any?): Boolean {
        // Null or any other type fails this check and falls through below.
        if (other is OfferEntity) {
            if (other.id == id) return true
        }

        // This is Any's reference check, because the data class equals is replaced, so distinct
        // entities with different ids are never equal.
        return super.equals(other)
    }

    // Equal entities share an id, so the hash is the id's alone.
    override fun hashCode(): Int = id.hashCode()
}
