/*
 * Three upgrade levels, plus a lenient lookup from a name.
 */
package alnolia.client.minenex.com.auth.data.type

enum class UpgradeStatusType {
    FORCE, SUGGEST, OK;

    companion object {
        fun getType(type: String): UpgradeStatusType =
            try {
                // The match is exact and case-sensitive, so "force" or an unknown name yields OK.
                enumValueOf(type)
            } catch (e: Exception) {
                OK
            }
    }
}
