/*
 * Holds the display data for a standard pod. It forwards the shared header, logo, theme, footer,
 * click and notification fields to ClickedItemModel, and adds its own subtitle text and subtitle
 * style list. Unlike the skinny pod, the notification count comes from the caller. equals,
 * hashCode and toString cover the same fifteen fields by hand, so equal instances produce equal
 * hashes.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

public class DisplayStandardGenericPod(
  public override val notificationCount: Int,
  public override val footer: PodFooter,
  public override val headerTheme: RgbColour,
  public override val bodyTheme: RgbColour,
  public override val id: String,
  public override val accessibilityText: String?,
  public override val headerTitle: String,
  public override val headerSubtitle: String,
  public override val logoUrl: String,
  public override val logoAltText: String?,
  public override val clickUrl: String,
  public override val eventId: String?,
  public val subtitle: String,
  public val subtitleStyles: List<SubtitleStyle>,
  public override val podDisplayData: CampaignPodDisplayData?,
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
   * The type check admits only DisplayStandardGenericPod, so other ClickedItemModel subclasses
   * never match, even with equal shared fields. The remaining fields are compared with ==,
   * returning false at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayStandardGenericPod) return false
    if (id != other.id) return false
    if (notificationCount != other.notificationCount) return false
    if (podDisplayData != other.podDisplayData) return false
    if (accessibilityText != other.accessibilityText) return false
    if (headerTitle != other.headerTitle) return false
    if (headerSubtitle != other.headerSubtitle) return false
    if (logoUrl != other.logoUrl) return false
    if (logoAltText != other.logoAltText) return false
    if (headerTheme != other.headerTheme) return false
    if (bodyTheme != other.bodyTheme) return false
    if (clickUrl != other.clickUrl) return false
    if (eventId != other.eventId) return false
    if (footer != other.footer) return false
    if (subtitle != other.subtitle) return false
    if (subtitleStyles != other.subtitleStyles) return false
    return true
  }

  /**
   * Combines the fields in the same order as equals, each as 31 * result + value.
   * notificationCount is added as its raw Int, nullable fields add 0 when null, and overflow
   * wraps. For example, an id hashing to 1 with a count of 3 gives 31 * 1 + 3 = 34 after the
   * second step.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + notificationCount
    result = 31 * result + (podDisplayData?.hashCode() ?: 0)
    result = 31 * result + (accessibilityText?.hashCode() ?: 0)
    result = 31 * result + headerTitle.hashCode()
    result = 31 * result + headerSubtitle.hashCode()
    result = 31 * result + logoUrl.hashCode()
    result = 31 * result + (logoAltText?.hashCode() ?: 0)
    result = 31 * result + headerTheme.hashCode()
    result = 31 * result + bodyTheme.hashCode()
    result = 31 * result + clickUrl.hashCode()
    result = 31 * result + (eventId?.hashCode() ?: 0)
    result = 31 * result + footer.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + subtitleStyles.hashCode()
    return result
  }

  /**
   * Nullable fields print as null, and subtitleStyles is rendered by the list's own toString.
   */
  override fun toString(): String = "DisplayStandardGenericPod(id=$id, notificationCount=$notificationCount, " +
      "podDisplayData=$podDisplayData, accessibilityText=$accessibilityText, headerTitle=$headerTitle, " +
      "headerSubtitle=$headerSubtitle, logoUrl=$logoUrl, logoAltText=$logoAltText, headerTheme=$headerTheme, " +
      "bodyTheme=$bodyTheme, clickUrl=$clickUrl, eventId=$eventId, footer=$footer, subtitle=$subtitle, " +
      "subtitleStyles=$subtitleStyles)"
}
