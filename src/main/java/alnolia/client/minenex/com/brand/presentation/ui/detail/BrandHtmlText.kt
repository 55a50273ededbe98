/*
 * Maps taps on links in a brand's HTML description to analytics events, chosen by the link text
 * and brand name. A link that matches no case logs nothing.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

import com.minenex.client.alnolia.analytics.Analytics
import alnolia.client.minenex.com.brand.domain.model.BrandDetail

class BrandHtmlText(private val analytics: Analytics) {

    fun onHyperLinkClicked(brand: BrandDetail, url: String, linkText: String) {
        when {

            (linkText == "Find your nearest store") -> {
                analytics.logSpendPartnerStoreLocator()
            }

            (linkText == "here" && brand.name.contains("argos",true)) -> {
                // Needs an exact "here" and a brand name containing "argos" in any case. Other
                // "here" links log nothing.
                analytics.logPartnerLinkageDescription(brand.name,brand.category)

            }

            (linkText.contains("link",true)) -> {
                // Any other text containing "link" in any case, such as "Link now", logs the same
                // event.
                analytics.logPartnerLinkageDescription(brand.name,brand.category)
            }
        }
    }
}
