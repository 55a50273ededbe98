/*
 * Models a list of offer rows, each tagged with a position and a Type, plus an error flag; Hero,
 * Item and OptIn rows pair an offer with its sponsor, while Footer holds only a position.
 */
package alnolia.client.minenex.com.offer.domain.model

data class UnsavedCoalitionOffersGroup(
    val offers: List<ViewType> = mutableListOf(),
    val showError: Boolean = false
) {
    /**
     * The private constructor lets only the nested subclasses set position and type.
     */
    abstract class ViewType private constructor(
        val position: Int,
        val type: Type) {

        data class Hero(
            val pos: Int,
            val offer: Offer,
            val sponsor: Sponsor) : ViewType(pos, Type.TYPE_HERO)

        data class Item(
            val pos: Int,
            val offer: Offer,
            val sponsor: Sponsor) : ViewType(pos, Type.TYPE_OFFER)

        data class OptIn(
            val pos: Int,
            val offer: Offer,
            val sponsor: Sponsor) : ViewType(pos, Type.TYPE_OPT_IN)

        data class Footer(val pos: Int): ViewType(pos, Type.TYPE_FOOTER)
    }

    enum class Type {
        TYPE_HERO, TYPE_OFFER, TYPE_OPT_IN, TYPE_FOOTER
    }
}
