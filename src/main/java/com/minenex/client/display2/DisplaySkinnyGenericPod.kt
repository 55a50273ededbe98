/*
 * Holds the display data for one compact pod. It passes the header, logo, theme, footer and click
 * fields up to ClickedItemModel, and adds its own optional left and right icons, a title, and a
 * styled, aligned subtitle. Its notification count is fixed at 0, both in the value handed to the
 * parent constructor and in the overriding getter. equals, hashCode and toString are written out
 * by hand over the same nineteen fields, so two instances match by value and equal instances hash
 * alike.
 */
package com.minenex.client.display2

import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display2.ClickedItemModel.PodFooter
import com.minenex.client.display2.ClickedItemModel.RgbColour

public class DisplaySkinnyGenericPod(
  public override val id: String,
  public override val clickUrl: String,
  public override val podDisplayData: CampaignPodDisplayData?,
  public override val accessibilityText: String?,
  public override val headerTitle: String,
  public override val headerSubtitle: String,
  public override val logoUrl: String,
  public override val logoAltText: String?,
  public override val headerTheme: RgbColour,
  public override val bodyTheme: RgbColour,
  public override val eventId: String?,
  public override val footer: PodFooter,
  public val leftIcon: SkinnyIcon?,
  public val rightIcon: SkinnyIcon?,
  public val title: String,
  public val subtitle: String,
  public val subtitleStyles: List<SubtitleStyle>,
  public val subtitleAlignment: TextAlignment,
) : ClickedItemModel(
    notificationCount = 0,
    id = id,
    footer = footer,
    headerTheme = headerTheme,
    bodyTheme = bodyTheme,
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
   * The getter returns the constant 0 rather than a stored value, so no caller can give this pod a
   * count. equals and hashCode still include it, where it always compares and mixes in as 0.
   */
  override val notificationCount: Int
    get() = 0

  /**
   * Only another DisplaySkinnyGenericPod can be equal, so a different ClickedItemModel subclass
   * with identical shared fields fails the type check. Each field is compared with ==, which also
   * handles the nullable ones, and the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplaySkinnyGenericPod) return false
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
    if (eventId != other.eventId) return false
    if (footer != other.footer) return false
    if (leftIcon != other.leftIcon) return false
    if (rightIcon != other.rightIcon) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    // List equality goes element by element in order, so the same styles in a different order make
    // two pods unequal.
    if (subtitleStyles != other.subtitleStyles) return false
    if (subtitleAlignment != other.subtitleAlignment) return false
    return true
  }

  /**
   * Starts from the id hash and folds in each field as 31 * result + hash, with null fields adding
   * 0 and Int overflow wrapping silently. Every field that equals compares is mixed in, which
   * keeps equal pods on equal hashes.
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
    result = 31 * result + (eventId?.hashCode() ?: 0)
    result = 31 * result + footer.hashCode()
    result = 31 * result + (leftIcon?.hashCode() ?: 0)
    result = 31 * result + (rightIcon?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + subtitleStyles.hashCode()
    result = 31 * result + subtitleAlignment.hashCode()
    return result
  }

  override fun toString(): String = "DisplaySkinnyGenericPod(id=$id, notificationCount=$notificationCount, clickUrl=$clickUrl, " +
      "podDisplayData=$podDisplayData, accessibilityText=$accessibilityText, headerTitle=$headerTitle, " +
      "headerSubtitle=$headerSubtitle, logoUrl=$logoUrl, logoAltText=$logoAltText, headerTheme=$headerTheme, " +
      "bodyTheme=$bodyTheme, eventId=$eventId, footer=$footer, leftIcon=$leftIcon, rightIcon=$rightIcon, title=$title, " +
      "subtitle=$subtitle, subtitleStyles=$subtitleStyles, subtitleAlignment=$subtitleAlignment)"
}
