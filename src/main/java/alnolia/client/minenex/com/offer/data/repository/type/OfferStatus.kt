/*
 * Lists two offer statuses, and parse maps text onto them without throwing.
 */
package alnolia.client.minenex.com.offer.data.repository.type

enum class OfferStatus {
    LOCKED,
    UNKNOWN;

    companion object {
        fun parse(status: String?): OfferStatus {
            return if (status == null) {
                UNKNOWN
            } else {
                try {
                    // An exact, case-sensitive name is needed: "LOCKED" gives LOCKED, while null
                    // or "locked" gives UNKNOWN.
                    valueOf(status)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }
}
