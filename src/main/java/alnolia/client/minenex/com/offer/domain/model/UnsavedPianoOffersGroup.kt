/*
 * Models a group of unsaved offers as a mutable list of view rows plus an error flag. Each row is
 * a ViewType subclass that fixes its Type; five wrap an Offer, while SaveAll and Space are
 * singletons carrying none.
 */
package alnolia.client.minenex.com.offer.domain.model

data class UnsavedPianoOffersGroup(
    val offers: MutableList<ViewType> = ArrayList(),
    val showError: Boolean = false
) {
    /**
     * sortOrder is separate from declaration order: TYPE_TRIGGER is declared sixth yet holds 0, so
     * ordinal and sortOrder differ.
     */
    enum class Type(val sortOrder: Int) {
        TYPE_OFFER(4),
        TYPE_BARCODE_OFFER(3),
        TYPE_INCENTIVE_OFFER(2),
        TYPE_SAVE_ALL(5),
        TYPE_POINTS_MULTIPLIER(1),
        TYPE_TRIGGER(0),
        TYPE_SPACE(7)
    }

    /**
     * Each subclass passes its own Type, so a row's type always matches its class.
     */
    sealed class ViewType(val type: Type) {
        data class Item(
            val offer: Offer
        ) : ViewType(Type.TYPE_OFFER)

        data class Barcode(
            val offer: Offer
        ) : ViewType(Type.TYPE_BARCODE_OFFER)

        data class Incentive(
            val offer: Offer
        ) : ViewType(Type.TYPE_INCENTIVE_OFFER)

        data class PointsMultiplier(
            val offer: Offer
        ) : ViewType(Type.TYPE_POINTS_MULTIPLIER)

        data class Trigger(
            val offer: Offer
        ) : ViewType(Type.TYPE_TRIGGER)

        /**
         * Being objects, every SaveAll or Space row is the same instance and compares equal.
         */
        object SaveAll : ViewType(Type.TYPE_SAVE_ALL)
        object Space : ViewType(Type.TYPE_SPACE)
    }
}
