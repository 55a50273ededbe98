/*
 * Sends a surprise reward response from the home activity to one of two screens. A reward whose
 * event name contains LWFL opens TargetOverlayActivity, with the reward's fields passed as extras.
 * Every other reward opens the recovery reward screen through the navigator.
 */
package com.minenex.client.alnolia.home.ui

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.cta.CtaType
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.reward.SurpriseMessage
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity

internal class RewardResultHandler(private val activity: HomeActivity) : (ApiResponse<SurpriseMessage?>) -> Unit {
    override fun invoke(response: ApiResponse<SurpriseMessage?>) {
        // The error message shows only when data is null. With data present but no points, nothing is shown
        // and no error is raised.
        response.data?.let {
            if (it.points.isNotEmpty()) {
                with(it) {
                    when {
                        // This is a substring check, so an event name with LWFL anywhere in it
                        // takes the overlay path. The event name itself becomes the event id
                        // extra.
                        eventName.contains("LWFL") -> {
                            val eventId = eventName
                            // The raw theme value is turned into a ColorTheme before it is passed
                            // as a serializable extra.
                            val colorTheme = ColorTheme.fromValue(theme)
                            // The button label comes from the first CTA of type GO_TO. If there is
                            // none, an empty string is passed.
                            val buttonText = ctas.find { it.type == CtaType.GO_TO }?.title ?: ""
                            ActivityUtils.startActivityWithFlags(
                                activity = activity,
                                activityClass = TargetOverlayActivity::class.java,
                                extras = Bundle().apply {
                                    putString("EXTRA_EVENT_ID", eventId)
                                    putSerializable("EXTRA_THEME", colorTheme)
                                    putString("EXTRA_TITLE", title)
                                    putString("EXTRA_SUBTITLE", subtitle)
                                    putString("EXTRA_POINTS", points)
                                    putString("EXTRA_DESCRIPTION", description)
                                    putString("EXTRA_BUTTON", buttonText)
                                }
                            )
                        }
                        else -> {
                            // The title is the recovery_reward_points string resource formatted
                            // with the points value. The image URL is passed on unchanged.
                            activity.navigator.openRecoveryReward(
                                activity = activity,
                                title = activity.getString(R.string.recovery_reward_points, points),
                                description = description,
                                imageUrl = imageUrl
                            )
                        }
                    }
                }
            }
        } ?: activity.showErrorMessage(response.errorMessage, null, null)
    }
}
