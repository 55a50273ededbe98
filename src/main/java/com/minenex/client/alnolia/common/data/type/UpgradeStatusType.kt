package com.minenex.client.alnolia.common.data.type

// region UpgradeStatusType
enum class UpgradeStatusType {
    FORCE,
    SUGGEST,
    OK;

    companion object {

        /**
         * valueOf is case-sensitive, so "force" or "" also yields OK.
         */
        fun getType(type: String): UpgradeStatusType {
            return try {
                // Matches FORCE, SUGGEST or OK by name
                UpgradeStatusType.valueOf(type)
            } catch (e: Exception) {
                // Defaults to OK for any other value
                OK
            }
        }

    }
}
// endregion UpgradeStatusType
