/*
 * Groups header text and image fields, a TargetDetails holding the trackers, badge entries and
 * TrackerCta links. Every field is nullable, so readers must check each value before use.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class TrackersResponse(
  val hasProgressed: Boolean?,
  val message: String?,
  val headerImage: String?,
  val altText: String?,
  val title: String?,
  val description: String?,
  val targetDetails: TargetDetails?,
  val badgeDetails: List<BadgeDetails>?,
  val badgesTitle: String?,
  val howItWorks: TrackerCta?,
  val termsAndConditions: TrackerCta?,
)
