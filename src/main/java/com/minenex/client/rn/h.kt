package com.minenex.client.rn

/** A badge's or target's state. */
enum class h {
    ACTIVE, DEFAULT, COMPLETED, LOCKED;

    companion object d {
        /** Exact names only; null or unknown names give DEFAULT. */
        fun a(state: String?): h = values().firstOrNull { it.name == state } ?: DEFAULT
    }
}
