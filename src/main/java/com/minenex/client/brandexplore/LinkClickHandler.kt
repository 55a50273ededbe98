/*
 * Maps clicked description links to analytics events by matching the link's visible text.
 */
package com.minenex.client.brandexplore

import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.brand.BrandDetail

class LinkClickHandler(private val analytics: AnalyticsTracker) {

  fun handleLink(brandDetail: BrandDetail, url: String, category: String, linkText: String) {

    when {

      linkText == "Find your nearest store" -> analytics.trackSearchResults()

      // && binds tighter than ||, so any text containing "link" tracks a session event for every
      // brand, while "here" does so only for matching brand names.
      linkText == "here" && brandDetail.name.contains("argos", ignoreCase = true) ||
        linkText.contains("link", ignoreCase = true) -> {

        analytics.trackSessionEvent(brandDetail.name, category)
      }
    }
  }
}
