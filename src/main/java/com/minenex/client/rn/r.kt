package com.minenex.client.rn

/** The kind of a summary's breakdown portion. */
enum class r {
    FRUIT, VEG;

    companion object d {
        /** Exact names only; null or unknown names give null. */
        fun a(type: String?): r? = values().firstOrNull { it.name == type }
    }
}
