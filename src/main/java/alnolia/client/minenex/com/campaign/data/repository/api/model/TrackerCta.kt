/*
 * Describes a call-to-action as nullable raw strings. The nested enums list the fixed style and
 * type values, and CtaType.resolveType turns the type string into a CtaType.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class TrackerCta(
    val type: String?,
    val url: String?,
    val text: String?,
    val style: String?,
) {
    enum class CtaStyle {
        Outlined,
        Plain
    }

    enum class CtaType {
        SHARE,
        TERMS_AND_CONDITIONS,
        GO_BACK,
        PORTIONS;

        companion object {
            /** Exact names only; null or unknown types give null. */
            fun resolveType(type: String?): CtaType? = values().firstOrNull { it.name == type }
        }
    }
}
