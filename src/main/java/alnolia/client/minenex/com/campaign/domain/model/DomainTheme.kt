/*
 * Lists the supported themes and maps a theme string onto one of them, defaulting to COREPURPLE.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class DomainTheme {
    COREPURPLE,
    GREEN,
    YELLOW,
    RED,
    DARKPUTTY;

    companion object {
        /**
         * The match is exact and case-sensitive, so null, "green" or "BLUE" all give COREPURPLE
         * instead of throwing.
         */
        fun resolveTheme(theme: String?): DomainTheme {

            return theme?.let {
                try {
                    DomainTheme.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    DomainTheme.COREPURPLE
                }
            } ?: DomainTheme.COREPURPLE

        }
    }
}
