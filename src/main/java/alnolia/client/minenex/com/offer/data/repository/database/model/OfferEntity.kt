package alnolia.client.minenex.com.offer.data.repository.database.model

import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.data.repository.type.OfferStatus
import alnolia.client.minenex.com.offer.data.repository.type.OfferType
import java.util.Date

/**
 * Database model for one offer. The barcode, discount and voucher fields default to null, so
 * callers that have no barcode data can leave them out.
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
        if (other is OfferEntity) {
            if (other.id == id) return true
        }

        // Reached when the ids differ or the other object is not an OfferEntity. The supertype is
        // Any, so this is true only for the same instance.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value and adds the next field's hash. Int overflow
        // wraps silently, so large or negative results are expected.
        var result = id.hashCode()
        result = result * 31 + sponsorId.hashCode()
        result = result * 31 + sponsorName.hashCode()
        result = result * 31 + accessibilitySponsorName.hashCode()
        result = result * 31 + imgUrl.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + subtitle.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + (expiryDate?.hashCode() ?: 0)
        result = result * 31 + (savedDate?.hashCode() ?: 0)
        result = result * 31 + howToUse.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + status.hashCode()
        // hashCode on a nullable String uses Kotlin's Any?.hashCode(), which returns 0 for null,
        // so these calls cannot throw.
        result = result * 31 + barcodeNumber.hashCode()
        result = result * 31 + barcodeImage.hashCode()
        result = result * 31 + discountAmount.hashCode()
        result = result * 31 + termsAndConditions.hashCode()
        result = result * 31 + isHero.hashCode()
        result = result * 31 + offerCode.hashCode()
        result = result * 31 + offerUrl.hashCode()
        result = result * 31 + rewardId.hashCode()
        result = result * 31 + ctaText.hashCode()
        result = result * 31 + isBookmarked.hashCode()
        result = result * 31 + isEstore.hashCode()
        result = result * 31 + isFinancial.hashCode()
        result = result * 31 + isTrigger.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        // position is already an Int, so it is added as is. For example, 7 contributes 7.
        result = result * 31 + position
        result = result * 31 + voucherType.hashCode()
        result = result * 31 + isPointsMultiplier.hashCode()
        result = result * 31 + complimentaryOfferId.hashCode()
        result = result * 31 + complimentaryOffer2Id.hashCode()
        result = result * 31 + dataGuidance.hashCode()
        result = result * 31 + isPiano.hashCode()
        result = result * 31 + isCoalition.hashCode()
        result = result * 31 + isNectarPrice.hashCode()
        result = result * 31 + sku.hashCode()
        result = result * 31 + isVldx.hashCode()
        result = result * 32 + isGolOnly.hashCode()
        result = result * 32 + isNbmMoneyOff.hashCode()
        return result
    }
}
