package com.minenex.client.rn

/** The kind of a summary's breakdown portion. */
enum class BreakdownType {
    FRUIT, VEG;

    companion object {
        /** Exact names only; null or unknown names give null. */
        fun resolveType(type: String?): BreakdownType? = values().firstOrNull { it.name == type }
    }
}
