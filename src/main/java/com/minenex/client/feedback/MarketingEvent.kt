/*
 * Models a marketing event as immutable nested data classes: a list of challenges, a list of
 * options, a points pod, three Cta links and two nullable extras. Each class only holds values,
 * and colours travel as Theme values with light and dark variants plus Android colour resource
 * fallbacks.
 */
package com.minenex.client.feedback

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge.ChallengeUiType
import com.minenex.client.cta.Cta

/**
 * completionOverlay and alertPod are nullable, so any code reading an event has to handle either
 * being absent; every other field is required.
 */
data class MarketingEvent(
    val id: String,
    val name: String,
    val title: String,
    val subtitle: String,
    val challenges: List<Challenge>,
    val options: List<Option>,
    val pointsPod: PointsPod,
    val feedback: Cta,
    val terms: Cta,
    val howItWorks: Cta,
    val completionOverlay: CompletionOverlay?,
    val alertPod: AlertPod?,
) {

    data class AlertPod(
        val message: String
    )

    /**
     * progress and objective are both Float, while points is a String, unlike the Int points in
     * PointsPod; progressBar is required here, whereas Details carries its own nullable one.
     */
    data class Challenge(
        val name: String,
        val progress: Float,
        val objective: Float,
        val points: String,
        val uiType: ChallengeUiType?,
        val details: Details,
        val progressBar: ProgressBar
    )

    data class CompletionOverlay(
        val title: String,
        val subtitle: String,
        val body: String,
        val cta: String
    )

    data class Details(
        val header: String,
        val title: String?,
        val subtitle: String?,
        val image: String,
        val imageAltText: String?,
        val description: String?,
        val progressText: String?,
        val state: DetailState,
        val theme: ColorTheme,
        val ctas: List<Cta>,
        val progressBar: ProgressBar?,
        val promptTitle: String,
        val promptDescription: String
    )

    data class Option(
        val optionId: String,
        val lineOne: String,
        val lineTwo: String,
        val lineThree: String,
        val enabled: Boolean,
        val details: Detail,
    ) {
        data class Detail(
            val title: String,
            val leftLineOne: String,
            val leftLineTwo: String,
            val rightLineOne: String,
            val rightLineTwo: String,
            val imageUrl: String,
            val imageAltText: String,
            val description: String,
            val updatedBalance: String,
            val ctas: List<Cta>,
        )

    }

    data class PointsPod(
        val title: String,
        val points: Int,
        val pointsText: String,
        val value: String
    )

    data class ProgressBar(
        val text: String,
        val colors: Theme,
        val indicatorColor: Theme
    )

    /**
     * Colors entries default to empty strings, while Fallback defaults to R.color resource ids, so
     * a Theme built from only light and dark still holds resource colours.
     */
    data class Theme(
        val light: Colors,
        val dark: Colors,
        val fallback: Fallback = Fallback(),
    ) {
        data class Colors(
            val primary: String = "",
            val secondary: String = "",
            val background: String = ""
        )

        data class Fallback(
            val primary: Int = R.color.nectar_purple,
            val secondary: Int = R.color.primary_text,
            val background: Int = R.color.white
        )
    }
}
