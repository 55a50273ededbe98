/*
 * Holds the display data for a tracker pod. It forwards the shared header, logo, theme, footer,
 * click and notification fields to ClickedItemModel, and adds a subtitle with its style list and
 * text alignment. Like the standard pod, it takes the notification count from the caller, and it
 * adds subtitleAlignment, which that pod lacks. equals, hashCode and toString are hand-written
 * over the same sixteen fields, so equal instances always hash alike.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

public class DisplayTrackerGenericPod(
  public override val id: String,
  public override val notificationCount: Int,
  public override val clickUrl: String,
  public override val podDisplayData: CampaignPodDisplayData?,
  public override val accessibilityText: String?,
  public override val headerTitle: String,
  public override val headerSubtitle: String,
  public override val logoUrl: String,
  public override val logoAltText: String?,
  public override val headerTheme: RgbColour,
  public override val bodyTheme: RgbColour,
  public override val footer: PodFooter,
  public override val eventId: String?,
  public val subtitle: String,
  public val subtitleStyles: List<SubtitleStyle>,
  public val subtitleAlignment: TextAlignment,
) : ClickedItemModel(
  notificationCount = notificationCount,
  footer = footer,
  headerTheme = headerTheme,
  bodyTheme = bodyTheme,
  id = id,
  logoUrl = logoUrl,
  logoAltText = logoAltText,
  headerTitle = headerTitle,
  headerSubtitle = headerSubtitle,
  accessibilityText = accessibilityText,
  clickUrl = clickUrl,
  eventId = eventId,
  podDisplayData = podDisplayData,
) {
  /**
   * Only another DisplayTrackerGenericPod can be equal. Each field is compared with ==, nullable
   * ones included, and the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayTrackerGenericPod) return false
    if (id != other.id) return false
    if (notificationCount != other.notificationCount) return false
    if (clickUrl != other.clickUrl) return false
    if (podDisplayData != other.podDisplayData) return false
    if (accessibilityText != other.accessibilityText) return false
    if (headerTitle != other.headerTitle) return false
    if (headerSubtitle != other.headerSubtitle) return false
    if (logoUrl != other.logoUrl) return false
    if (logoAltText != other.logoAltText) return false
    if (headerTheme != other.headerTheme) return false
    if (bodyTheme != other.bodyTheme) return false
    if (footer != other.footer) return false
    if (eventId != other.eventId) return false
    if (subtitle != other.subtitle) return false
    // Compared as lists, so the order of the styles matters as well as their contents.
    if (subtitleStyles != other.subtitleStyles) return false
    // Two pods with identical subtitle text and styles but different alignment are unequal.
    if (subtitleAlignment != other.subtitleAlignment) return false
    return true
  }

  /**
   * Folds each of the sixteen fields in as 31 * result + hash, with null fields contributing 0 and
   * Int overflow wrapping. Reordering the steps changes the hash values, but as long as every
   * field compared in equals stays included, equal pods keep equal hashes.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + notificationCount
    result = 31 * result + clickUrl.hashCode()
    result = 31 * result + (podDisplayData?.hashCode() ?: 0)
    result = 31 * result + (accessibilityText?.hashCode() ?: 0)
    result = 31 * result + headerTitle.hashCode()
    result = 31 * result + headerSubtitle.hashCode()
    result = 31 * result + logoUrl.hashCode()
    result = 31 * result + (logoAltText?.hashCode() ?: 0)
    result = 31 * result + headerTheme.hashCode()
    result = 31 * result + bodyTheme.hashCode()
    result = 31 * result + footer.hashCode()
    result = 31 * result + (eventId?.hashCode() ?: 0)
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + subtitleStyles.hashCode()
    result = 31 * result + subtitleAlignment.hashCode()
    return result
  }

  override fun toString(): String = "DisplayTrackerGenericPod(id=$id, notificationCount=$notificationCount, clickUrl=$clickUrl, " +
      "podDisplayData=$podDisplayData, accessibilityText=$accessibilityText, headerTitle=$headerTitle, " +
      "headerSubtitle=$headerSubtitle, logoUrl=$logoUrl, logoAltText=$logoAltText, headerTheme=$headerTheme, " +
      "bodyTheme=$bodyTheme, footer=$footer, eventId=$eventId, subtitle=$subtitle, subtitleStyles=$subtitleStyles, " +
      "subtitleAlignment=$subtitleAlignment)"
}
