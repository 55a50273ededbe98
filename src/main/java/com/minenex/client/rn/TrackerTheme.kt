package com.minenex.client.rn

/** A tracker's colour theme. */
enum class TrackerTheme {
    COREPURPLE, GREEN, YELLOW, RED, DARKPUTTY;

    companion object {
        /** Exact names only; null or unknown names give COREPURPLE. */
        fun resolveTheme(theme: String?): TrackerTheme = values().firstOrNull { it.name == theme } ?: COREPURPLE
    }
}
