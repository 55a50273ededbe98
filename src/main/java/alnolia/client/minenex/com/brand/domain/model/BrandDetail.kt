/*
 * Holds one brand's full record: images, name, category, two flags, and up to three optional
 * sections for collecting, redeeming and shopping online, each null when the brand lacks it.
 */
package alnolia.client.minenex.com.brand.domain.model

import alnolia.client.minenex.com.base.domain.model.HtmlText

data class BrandDetail(
  val id: String,
  val img: String,
  val sponsorImg: String,
  val name: String,
  val title: String,
  val category: String,
  val collect: Detail? = null,
  val redeem: Detail? = null,
  val shopOnline: Detail? = null,
  val isFinancial: Boolean,
  val isSSOEnabled: Boolean
) {
  /**
   * One section's content and links; phone number and reward id may be null.
   */
  data class Detail(
    val description: HtmlText,
    val termsAndConditions: HtmlText,
    val howTo: HtmlText,
    val ctaText: String,
    val websiteUrl: String,
    val optInUrl: String,
    val phoneNumber: String?,
    val rewardId: String?,
    val title: String
  )
}
