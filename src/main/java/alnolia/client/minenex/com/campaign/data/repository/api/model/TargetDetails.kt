/*
 * Wraps the list of Target trackers; the list itself is nullable, so a null list and an empty one
 * stay distinct.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

data class TargetDetails(
  val trackers: List<Target>?,
)
