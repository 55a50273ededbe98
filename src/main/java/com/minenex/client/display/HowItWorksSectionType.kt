package com.minenex.client.display

/** How a "how it works" section is laid out: numbered paragraphs, or a collapsible accordion. */
enum class HowItWorksSectionType {
    STANDARD,
    ACCORDION
}
