/*
 * Holds one tracker's values with no logic of its own. Every property is nullable, so a caller
 * must handle any of them being absent.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

/**
 * As a data class, equality, hashCode and copy are built from all seventeen properties.
 */
data class Target(
  val trackerName: String?,
  val trackerId: String?,
  val completionDate: String?,
  val titles: List<String>?,
  val subtitles: List<String>?,
  val description: String?,
  val shoppingStats: String?,
  val portionsHowItWorks: TrackerCta?,
  val points: Int?,
  val completedUnits: Int?,
  val targetUnits: Int?,
  val trackerType: String?,
  val trackerStyle: String?,
  val theme: String?,
  val state: String?,
  val ctas: List<TrackerCta>?,
  val images: Images?,
)
