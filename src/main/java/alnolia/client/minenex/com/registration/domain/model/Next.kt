/*
 * Lists the registration steps and maps step-name strings to them, falling back to UNKNOWN when
 * nothing matches.
 */
package alnolia.client.minenex.com.registration.domain.model

enum class Next {
    DO_AUTHENTICATE_NECTAR,
    DO_AUTHENTICATE_PIANO,
    DO_EMAIL_CHECK,
    DO_LOGIN,
    DO_CONFIRM_SIGN_UP,
    DO_CONFIRM_SIGN_UP_SKIP_ADDRESS,
    DO_VERIFY_ANALOGUE_NECTAR,
    DO_CARD_CHECK,
    UNKNOWN;

    companion object {
        fun getNext(list: List<String>): Next {
            // Only the first entry is read, and an empty list gives UNKNOWN.
            return if (list.isEmpty()) UNKNOWN else getNext(list[0])
        }

        fun getNext(next: String): Next {
            for (value: Next in Next.values()) {
                // Matching is exact and case-sensitive, so "do_login" yields UNKNOWN.
                if (next == value.name)
                    return value
            }
            return UNKNOWN
        }
    }
}
