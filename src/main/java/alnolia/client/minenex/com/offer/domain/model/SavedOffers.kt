/*
 * Holds a mixed list of saved items. Each item is wrapped in a sealed ViewType subclass that pairs
 * a fixed Type tag with two timestamps read from the wrapped model. Callers can therefore read
 * expiryDate and savedDate from any entry without checking which subclass it is. The three has…
 * methods scan the list for tag groups: vouchers with double-ups, piano offers with four other
 * offer kinds, and coalition offers alone.
 */
package alnolia.client.minenex.com.offer.domain.model

import alnolia.client.minenex.com.reward.domain.model.VoucherItemList

data class SavedOffers(val offers: List<ViewType> = ArrayList()) {

    /**
     * These tags are what the has… checks compare against, and each ViewType subclass fixes its
     * own tag when it is constructed.
     */
    enum class Type() {
        TYPE_VOUCHER,
        TYPE_PIANO_OFFER,
        TYPE_COALITION_OFFER,
        TYPE_BARCODE_OFFER,
        TYPE_INCENTIVE_OFFER,
        TYPE_DOUBLE_UP_VOUCHER,
        TYPE_FILTER,
        TYPE_POINTS_MULTIPLIER_OFFER,
        TYPE_TRIGGER_OFFER
    }

    /**
     * Each subclass passes one Type to this constructor and maps both dates from its wrapped
     * model, so a list can be sorted or filtered by date without a when-match on subclass.
     */
    sealed class ViewType(val type: Type) {
        abstract val expiryDate: Long
        abstract val savedDate: Long

        data class Voucher(val voucher: VoucherItemList) :
            ViewType(Type.TYPE_VOUCHER) {
            override val expiryDate: Long
                get() = voucher.expiresTimeStamp
            /**
             * A voucher has no saved timestamp here, so -1 is returned, which compares lower than
             * any non-negative timestamp.
             */
            override val savedDate: Long
                get() = -1
        }

        data class PianoOffer(val offer: Offer) : ViewType(Type.TYPE_PIANO_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        /**
         * Only this variant carries a sponsor alongside its offer, and both dates still come from
         * the offer.
         */
        data class CoalitionOffer(val sponsor: Sponsor, val offer: Offer) :
            ViewType(Type.TYPE_COALITION_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        data class Barcode(val offer: Offer) : ViewType(Type.TYPE_BARCODE_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        data class Incentive(val offer: Offer) : ViewType(Type.TYPE_INCENTIVE_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        data class DoubleUp(val offer: SavedDoubleUp) : ViewType(Type.TYPE_DOUBLE_UP_VOUCHER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        /**
         * This singleton holds no data and returns -1 for both dates, so it only marks a typed
         * position in the list.
         */
        object Filter : ViewType(Type.TYPE_FILTER) {
            override val expiryDate: Long
                get() = -1L
            override val savedDate: Long
                get() = -1L
        }

        data class PointsMultiplier(val offer: Offer) : ViewType(Type.TYPE_POINTS_MULTIPLIER_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }

        data class Trigger(val offer: Offer) : ViewType(Type.TYPE_TRIGGER_OFFER) {
            override val savedDate: Long
                get() = offer.savedOnTimeStamp
            override val expiryDate: Long
                get() = offer.expiresTimeStamp
        }
    }

    /**
     * Returns true at the first double-up or plain voucher; for example, [Filter, DoubleUp] gives
     * true. An empty list returns false before the loop, which is the same result the loop would
     * give.
     */
    fun hasVouchers(): Boolean {
        if (offers.isEmpty()) {
            return false
        } else {
            for (offer in offers) {
                if (offer.type == Type.TYPE_DOUBLE_UP_VOUCHER || offer.type == Type.TYPE_VOUCHER) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Barcode, incentive, points multiplier and trigger offers count together with piano offers.
     * Coalition, voucher, double-up and filter entries never make this true.
     */
    fun hasPianoOffers(): Boolean {
        if (offers.isEmpty()) {
            return false
        } else {
            for (type in offers) {
                if (type.type == Type.TYPE_PIANO_OFFER ||
                    type.type == Type.TYPE_BARCODE_OFFER ||
                    type.type == Type.TYPE_INCENTIVE_OFFER ||
                    type.type == Type.TYPE_POINTS_MULTIPLIER_OFFER ||
                    type.type == Type.TYPE_TRIGGER_OFFER
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only coalition entries match, so a list holding just piano offers returns false here but
     * true from hasPianoOffers.
     */
    fun hasCoalitionOffers(): Boolean {
        if (offers.isEmpty()) {
            return false
        } else {
            for (offer in offers) {
                if (offer.type == Type.TYPE_COALITION_OFFER) {
                    return true
                }
            }
        }
        return false
    }
}
