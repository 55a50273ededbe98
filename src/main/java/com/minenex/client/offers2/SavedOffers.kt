/*
 * Models a user's saved offers as a sealed hierarchy, with each subclass tagging itself with an
 * OfferType2 value through the base constructor. The has-checks scan that tag with any, so on an
 * empty list they return false. Six sponsor-backed subclasses read their start and end times from
 * the wrapped offer's saved and expiry timestamps on every access. The voucher takes its end time
 * from its navigation event, and the filter placeholder reports -1 for both times.
 */
package com.minenex.client.offers2

import com.minenex.client.reward.NavigationEvent

/**
 * Defaults to an empty list, so a default instance answers false to every has-check.
 */
data class SavedOffers(val offers: List<Offer> = mutableListOf()) {
    fun hasCoalitionOffer(): Boolean =
        offers.any { it.type == OfferType2.TYPE_COALITION_OFFER }

    /**
     * Matches exactly four types: piano, barcode, points multiplier and trigger; coalition and
     * voucher kinds never count here.
     */
    fun hasActivatableOffer(): Boolean =
        offers.any {
            it.type == OfferType2.TYPE_PIANO_OFFER
                    || it.type == OfferType2.TYPE_BARCODE_OFFER
                    || it.type == OfferType2.TYPE_POINTS_MULTIPLIER_OFFER
                    || it.type == OfferType2.TYPE_TRIGGER_OFFER
        }

    fun hasVoucherOffer(): Boolean =
        offers.any {
            // Plain and refund vouchers both count, so a list holding only a RefundVoucherOffer
            // returns true.
            it.type == OfferType2.TYPE_VOUCHER
                    || it.type == OfferType2.TYPE_REFUND_VOUCHER_OFFER
        }

    /**
     * Every has-check compares this tag, not the Kotlin subclass.
     */
    sealed class Offer(val type: OfferType2) {

        /**
         * Subclasses supply these as body getters, not constructor fields, so data-class equals,
         * hashCode and copy ignore them.
         */
        abstract val startTime: Long
        abstract val endTime: Long

        data class PianoOffer(val sponsor: Sponsor, val offer: com.minenex.client.offers2.Offer) :
            Offer(OfferType2.TYPE_PIANO_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        data class BarcodeOffer(val sponsor: Sponsor, val offer: com.minenex.client.offers2.Offer) :
            Offer(OfferType2.TYPE_BARCODE_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        data class TriggerOffer(val sponsor: Sponsor, val offer: com.minenex.client.offers2.Offer) :
            Offer(OfferType2.TYPE_TRIGGER_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        data class PointsMultiplierOffer(val sponsor: Sponsor, val offer: com.minenex.client.offers2.Offer) :
            Offer(OfferType2.TYPE_POINTS_MULTIPLIER_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        data class CoalitionOffer(val sponsor: Sponsor, val offer: com.minenex.client.offers2.Offer) :
            Offer(OfferType2.TYPE_COALITION_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        data class RefundVoucherOffer(
            val sponsor: Sponsor,
            val offer: com.minenex.client.offers2.Offer,
        ) : Offer(OfferType2.TYPE_REFUND_VOUCHER_OFFER) {
            override val startTime: Long get() = offer.savedDateTimestamp
            override val endTime: Long get() = offer.expiryTimestamp
        }

        /**
         * A voucher has no start time, so -1 is returned, as in FilterOffer.
         */
        data class VoucherOffer(val voucher: NavigationEvent) : Offer(OfferType2.TYPE_VOUCHER) {
            override val startTime: Long get() = -1
            override val endTime: Long get() = voucher.expiresTimeStamp
        }

        /**
         * Takes any OfferType2, and the has-checks match on type alone. A filter built with
         * TYPE_COALITION_OFFER, for example, makes hasCoalitionOffer return true.
         */
        class FilterOffer(type: OfferType2) : Offer(type) {
            override val startTime: Long get() = -1
            override val endTime: Long get() = -1

            companion object {
                /**
                 * Shared TYPE_FILTER instance; FilterOffer is not a data class, so two FilterOffer
                 * objects compare equal only if they are the same instance.
                 */
                val DEFAULT = FilterOffer(OfferType2.TYPE_FILTER)
            }
        }
    }

    /**
     * The order of the saved list's groups: only TYPE_REFUND_VOUCHER_OFFER (0) comes before the rest.
     */
    enum class OfferType2(val sortOrder: Int) {
        /**
         * Seven entries share sortOrder 1, so sorting by it alone leaves them tied.
         */
        TYPE_VOUCHER(1),
        TYPE_PIANO_OFFER(1),
        TYPE_COALITION_OFFER(1),
        TYPE_BARCODE_OFFER(1),
        TYPE_REFUND_VOUCHER_OFFER(0),
        TYPE_FILTER(1),
        TYPE_POINTS_MULTIPLIER_OFFER(1),
        TYPE_TRIGGER_OFFER(1)
    }
}
