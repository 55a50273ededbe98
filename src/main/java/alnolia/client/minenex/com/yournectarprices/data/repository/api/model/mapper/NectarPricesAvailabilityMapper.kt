/*
 * Converts the nullable API response into the app's availability model. Every missing text or URL
 * becomes an empty string, and a missing availability flag becomes false. Only the first CTA of
 * each list is kept, and up to three "how it works" sections are flattened into numbered title and
 * subtitle fields.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.api.model.mapper

import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import com.minenex.client.nectarprices.ErrorOverlay
import com.minenex.client.nectarprices.Help
import com.minenex.client.nectarprices.HowItWorks
import com.minenex.client.nectarprices.NectarPricesAvailability
import com.minenex.client.nectarprices.SummaryPod
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.NectarPricesAvailabilityResponse

class NectarPricesAvailabilityMapper {

  fun map(
    dto: NectarPricesAvailabilityResponse,
  ): NectarPricesAvailability {
    // The error overlay's title, image and text come from the response's top-level fields. Its cta
    // is only the text of the first top-level CTA, not a Cta object. With two sections,
    // getOrNull(INDEX_2) returns null, so section3Title and section3Subtitle are both empty
    // strings.
    return NectarPricesAvailability(
      isAvailable = dto.available ?: false,
      summary = SummaryPod(
        title = dto.summary?.title ?: "",
        text = dto.summary?.text ?: "",
        cta = Cta(
          title = dto.summary?.ctas?.firstOrNull()?.text ?: "",
          type = CtaType.fromValue(""),
          url = dto.summary?.ctas?.firstOrNull()?.url ?: "",
        ),
      ),
      errorOverlay = ErrorOverlay(
        title = dto.title ?: "",
        imageUrl = dto.imageUrl ?: "",
        text = dto.text ?: "",
        help = Help(
          title = dto.help?.title ?: "",
          text = dto.help?.text ?: "",
          cta = Cta(
            title = dto.help?.ctas?.firstOrNull()?.text ?: "",
            type = CtaType.fromValue(""),
            url = dto.help?.ctas?.firstOrNull()?.url ?: "",
          ),
        ),
        howItWorks = HowItWorks(
          title = dto.howItWorks?.title ?: "",
          section1Title = dto.howItWorks?.sections?.firstOrNull()?.title ?: "",
          section1Subtitle = dto.howItWorks?.sections?.firstOrNull()?.text ?: "",
          section2Title = dto.howItWorks?.sections?.getOrNull(INDEX_1)?.title ?: "",
          section2Subtitle = dto.howItWorks?.sections?.getOrNull(INDEX_1)?.text ?: "",
          section3Title = dto.howItWorks?.sections?.getOrNull(INDEX_2)?.title ?: "",
          section3Subtitle = dto.howItWorks?.sections?.getOrNull(INDEX_2)?.text ?: "",
        ),
        cta = dto.ctas?.firstOrNull()?.text ?: "",
      ),
    )
  }

  companion object {

    /**
     * These are zero-based list positions, so INDEX_1 reads the second section and INDEX_2 reads
     * the third.
     */
    private const val INDEX_1 = 1
    private const val INDEX_2 = 2
  }
}
