package com.minenex.client.feedback

/**
 * The colour theme that the server names for a tracker, a challenge or a reward overlay.
 */
enum class ColorTheme {
    ORIGINAL,
    GREEN,
    YELLOW,
    RED,
    PUTTY,
    COREPURPLE,
    PURPLE,
    BIRTHDAY,
    ORANGE;

    companion object {
        /**
         * The theme of that name in any case; null or an unknown name gives PUTTY.
         */
        fun fromValue(value: String?): ColorTheme =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PUTTY
    }
}
