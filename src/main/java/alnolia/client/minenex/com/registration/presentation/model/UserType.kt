/*
 * Lists the registration user types, each with the extra string it is passed as and a UserName;
 * parseExtraToEnum turns an extra back into a type.
 */
package alnolia.client.minenex.com.registration.presentation.model

enum class UserType(val extra: String = "EXTRA_USER_TYPE_EXISTING", val userName: UserName) {
    NEW("EXTRA_USER_TYPE_NEW", UserName.STEVE),
    DIGITAL(userName = UserName.KAREN),
    DIGITAL_PIANO(userName = UserName.PEDRO),
    ANALOGUE(userName = UserName.JIM),
    GHOST(userName = UserName.ERICA),
    EXISTING(userName = UserName.ERICA),
    OLD_NECTAR("EXTRA_USER_TYPE_OLD_NECTAR", UserName.SUZIE),
    OLD_NECTAR_PASSWORD("EXTRA_USER_TYPE_OLD_NECTAR_PASSWORD", UserName.SUZIE),
    AUTHENTICATE("EXTRA_USER_TYPE_AUTHENTICATE", UserName.ERICA);

    fun isExistingUser(): Boolean {
        return this != NEW
    }

    companion object {
        const val EXTRA_USER_TYPE = "EXTRA_USER_TYPE"

        // Unknown extras fall back to EXISTING
        fun parseExtraToEnum(extra: String): UserType {
            // Returns the first constant in declaration order whose extra matches, so the shared
            // default string yields DIGITAL, and reordering the constants changes that result.
            return values().firstOrNull {
                it.extra == extra
            } ?: EXISTING
        }
    }
}
