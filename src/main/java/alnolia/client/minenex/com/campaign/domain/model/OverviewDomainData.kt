/*
 * Bundles the data for one campaign overview: header image with alt text, title, HTML description,
 * and the targets and badges lists, each paired with its own layout value.
 */
package alnolia.client.minenex.com.campaign.domain.model

data class OverviewDomainData(val headerImage: String,
                              val headerImageAltText: String,
                              val title: String,
                              val htmlDescription: String,
                              val targets: List<DomainTarget>,
                              val targetsLayout: TargetLayout,
                              val badges: List<DomainBadge>,
                              val badgesLayout: BadgeLayout,
                              val badgesTitle: String)
