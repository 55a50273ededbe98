/*
 * Holds the rendered state: a subtitle with substrings to bold, plus lists of targets and badges,
 * each with progress, points, text and a colour theme.
 */
package alnolia.client.minenex.com.livewell.presentation.model

data class LiveWellDisplayData(
        val subtitle: String,
        val subtitleBoldSubstrings: List<String>,
        val targets: List<DisplayTarget>,
        val badges: List<DisplayBadge>
) {

  enum class TrackerColorTheme {
    PURPLE_ON_WHITE, YELLOW_ON_WHITE, GREEN_ON_WHITE
  }

  enum class BadgeColorTheme {
    PURPLE, YELLOW, RED, GREEN, PUTTY
  }

  /**
   * A target's progress counts toward steps, and it also carries separate locked and complete
   * flags.
   */
  data class DisplayTarget(
          val isComplete: Boolean,
          val isLocked: Boolean,
          val progress: Int,
          val steps: Int,
          val colorTheme: TrackerColorTheme,
          val pointsOnComplete: Int,
          val title: String,
          val description: String
  )

  /**
   * A badge's progress counts toward total.
   */
  data class DisplayBadge(
          val isComplete: Boolean,
          val progress: Int,
          val total: Int,
          val colorTheme: BadgeColorTheme,
          val pointsOnComplete: Int,
          val images: BadgeImages,
          val title: String,
          val description: String
  )

  /**
   * Each badge has one image URL per size, plus a shadow image for the large size.
   */
  data class BadgeImages(
          val smallImageUrl: String,
          val mediumImageUrl: String,
          val largeImageUrl: String,
          val largeImageShadowUrl: String
  )
}
