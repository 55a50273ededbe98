package com.minenex.client.rn

/** A tracker's colour theme. */
enum class j {
    COREPURPLE, GREEN, YELLOW, RED, DARKPUTTY;

    companion object d {
        /** Exact names only; null or unknown names give COREPURPLE. */
        fun a(theme: String?): j = values().firstOrNull { it.name == theme } ?: COREPURPLE
    }
}
