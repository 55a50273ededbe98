package com.minenex.client.offers2

/**
 * The kind of a "how offers work" step, from its header's type in the documents-api JSON. The
 * adapter's view types are these ordinals: numbered step, step, call to action, heading.
 */
enum class HeaderType(val value: String) {
    LI("NUMBER"),
    IMG("IMAGE"),
    CTA("CTA"),
    HEADING("HEADING"),
}
