/*
 * Describes a campaign event overview as a tree of immutable data classes. The top level holds the
 * event's text and dates, its challenges and options, three call-to-action links, and optional
 * overlay, points and alert pods. Almost every field is nullable, so readers must null-check. Only
 * Details.header and ProgressBar.text are non-null. ProgressBar is reused both on a challenge and
 * inside its details.
 */
package alnolia.client.minenex.com.campaign.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta

data class MarketingEventOverviewResponse(
    val id: String?,
    val name: String?,
    val title: String?,
    val subtitle: String?,
    val startDate: String?,
    val endDate: String?,
    val challenges: List<Challenge>?,
    val feedback: ResponseCta?,
    val termsAndConditions: ResponseCta?,
    val howItWorks: ResponseCta?,
    val completionOverlay: CompletionOverlay?,
    val pointsPod: PointsPod?,
    val alert: AlertPod?,
    val options: List<Option>?,
) {
    /**
     * Colours are plain strings, and no format is checked here.
     */
    data class Theme(
        val backgroundColor: String?,
        val foregroundPrimaryColor: String?,
        val foregroundSecondaryColor: String?,
    )

    /**
     * Holds one Theme for light display and one for dark, and either may be null.
     */
    data class Colors(
        val light: Theme?,
        val dark: Theme?,
    )

    data class Option(
        val optionId: String?,
        val lineOne: String?,
        val lineTwo: String?,
        val lineThree: String?,
        val enabled: Boolean?,
        val details: Details?,
    ) {
        /**
         * This Details is separate from the outer Details that challenges use, and it has its own
         * fields.
         */
        data class Details(
            val title: String?,
            val leftLineOne: String?,
            val leftLineTwo: String?,
            val rightLineOne: String?,
            val rightLineTwo: String?,
            val imageUrl: String?,
            val imageAltText: String?,
            val description: String?,
            val updatedBalance: String?,
            val ctas: List<ResponseCta>?,
        )
    }

    data class PointsPod(
        val title: String?,
        val points: Int?,
        val pointsText: String?,
        val value: String?,
    )

    /**
     * details refers to the outer Details type, not Option.Details. progress and objective are
     * Floats, so a ratio such as 3 of 5 is left to the caller.
     */
    data class Challenge(
        val id: String?,
        val name: String?,
        val progress: Float?,
        val objective: Float?,
        val pointsAwarded: String?,
        val uiType: String?,
        val details: Details?,
        val progressBar: ProgressBar?,
    )

    /**
     * header is the only non-nullable field in this class.
     */
    data class Details(
        val header: String,
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val imageAltText: String?,
        val description: String?,
        val progressText: String?,
        val state: String?,
        val theme: String?,
        val ctas: List<ResponseCta>?,
        val progressBar: ProgressBar?,
        val prompt: Prompt?,
    ) {
        data class Prompt(
            val title: String?,
            val description: String?,
        )
    }

    data class CompletionOverlay(
        val title: String?,
        val subtitle: String?,
        val body: String?,
        val ctaTitle: String?,
    )

    /**
     * Unlike most fields, text is non-null.
     */
    data class ProgressBar(
        val text: String,
        val colors: Colors?,
        val indicatorColors: Colors?,
    )

    data class AlertPod(
        val message: String?,
    )
}
