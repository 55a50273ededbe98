/*
 * Lists offer kinds, and parse turns text into one of them, with UNKNOWN as the fallback instead
 * of an exception.
 */
package alnolia.client.minenex.com.offer.data.repository.type

enum class OfferType {
    PRODUCT,
    BASKET,
    TRIGGER,
    OPTIN,
    OPTIN_VISIT_WEBSITE,
    VISIT_WEBSITE,
    SHOW_CODE,
    BASKET_AND_PRODUCT,
    BARCODE,
    ALL,
    WELCOME,
    CALL,
    OTHER,
    UNKNOWN,
    POINTS_MULTIPLIER,
    ONLINE,
    PROMO;

    companion object {
        fun parse(type: String?): OfferType {
            return if (type == null) {
                UNKNOWN
            } else {
                try {
                    // Only exact, case-sensitive constant names match. For example, "OPTIN" gives
                    // OPTIN, while "optin", "" or null give UNKNOWN, as does the text "UNKNOWN"
                    // itself.
                    OfferType.valueOf(type)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN
                }
            }
        }
    }
}
