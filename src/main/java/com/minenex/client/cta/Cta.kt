package com.minenex.client.cta

/** A call to action as the APIs send it: its label, its link and what it does. */
data class Cta(val title: String, val url: String, val type: CtaType)

/** What a call to action does; a type the app does not know is NO_TYPE. */
enum class CtaType {
    NO_TYPE,
    GO_TO,
    FEEDBACK,
    GO_BACK,
    WHAT_NEXT,
    PRIMARY_ACTION,
    SECONDARY_ACTION,
    TERTIARY_ACTION;

    companion object {
        fun fromValue(value: String?): CtaType = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NO_TYPE
    }
}
