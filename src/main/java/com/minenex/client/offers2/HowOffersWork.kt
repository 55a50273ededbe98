/*
 * Immutable model of a titled, ordered list of steps. Each step pairs a header (type, index label
 * and text) with a description and a call to action that carries its text, link, app name and an
 * app-store flag.
 */
package com.minenex.client.offers2

data class HowOffersWork(
    val title: String,
    val step: List<Step>,
) {
    data class Step(
        val header: Header,
        val description: String,
        val cta: Cta,
    ) {
        data class Header(val type: HeaderType, val index: String, val text: String)

        data class Cta(
            val text: String,
            val link: String,
            val appName: String,
            val openInAppStore: Boolean,
        )
    }
}
