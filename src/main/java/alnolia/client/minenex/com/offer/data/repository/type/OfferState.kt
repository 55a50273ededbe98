/*
 * Lists four offer states, and parse maps text onto them without throwing.
 */
package alnolia.client.minenex.com.offer.data.repository.type

enum class OfferState {
    UNLOADED,
    LOADED,
    OPTEDIN,
    UNKNOWN;

    companion object {
        fun parse(state: String?): OfferState {
            return if (state == null) {
                UNKNOWN
            } else {
                try {
                    // valueOf matches names exactly and case-sensitively, so null, "loaded" or any
                    // unknown text all give UNKNOWN.
                    OfferState.valueOf(state)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }
}
